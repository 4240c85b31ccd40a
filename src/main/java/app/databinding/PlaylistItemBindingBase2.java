/*
 * Abstract binding for the playlist_item_base2 layout: it exposes the count and name texts, holds
 * the playlist variable and declares setPlaylist for subclasses. Its static helpers inflate the
 * layout or bind an inflated view through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.Playlist;

public abstract class PlaylistItemBindingBase2 extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView countLabel;

    public final TextView nameText;

    /**
     * Holds the last playlist passed to setPlaylist. The shown subclass reads it in
     * executeBindings and binds defaults when it is null.
     */
    public Playlist playlist;

    public PlaylistItemBindingBase2(DataBindingComponent _bindingComponent, View _root, TextView countLabel,
            TextView nameText) {
        // No observable fields; rebinding happens only when setPlaylist is called.
        super(_bindingComponent, _root, 0);
        this.countLabel = countLabel;
        this.nameText = nameText;
    }

    public abstract void setPlaylist(Playlist playlist);

    public static PlaylistItemBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false; with a parent and false, root supplies
        // layout params only.
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item_base2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistItemBindingBase2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item_base2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistItemBindingBase2 bind(View view) {
        return (PlaylistItemBindingBase2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.playlist_item_base2);
    }
}
