/*
 * Typed view holder for the playlist_item2 layout, with a button, a title and a shaped cover
 * image, plus a playlist variable whose setter a concrete subclass supplies. Instances come from
 * the static inflate and bind factories through the default binding component.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PlaylistItemBinding2 extends ViewDataBinding {

    public final MaterialButton coverButton;
    public final TextView titleText;

    /**
     * Mutable, unlike the views, because it holds the layout's current variable.
     */
    public Playlist playlist;
    public final ShapeableImageView coverImage;

    /**
     * The parameter named textView is stored as titleText; the arguments are wired by position.
     */
    public PlaylistItemBinding2(
            DataBindingComponent bindingComponent,
            View view, 
            MaterialButton coverButton,
            TextView textView,
            ShapeableImageView coverImage) {

        // No observable local fields are reserved.
        super(bindingComponent, view, 0);
        this.coverButton = coverButton;
        this.titleText = textView;
        this.coverImage = coverImage;
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored and how the views are
     * refreshed.
     */
    public abstract void setPlaylist(Playlist playlist);

    public static PlaylistItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistItemBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistItemBinding2 bind(View view) {
        return (PlaylistItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.playlist_item2);
    }
}
