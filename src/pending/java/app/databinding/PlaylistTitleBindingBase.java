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
import com.gardenor.app.utils.views.NonScrollTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for a playlist title row with a thumbnail and a count.
 */
public abstract class PlaylistTitleBindingBase extends ViewDataBinding {

    public final NonScrollTextView titleText;

    public final TextView countText;

    public final ShapeableImageView thumbnail;

    public Playlist playlist;

    public PlaylistTitleBindingBase(DataBindingComponent _bindingComponent, View _root,
            NonScrollTextView titleText, TextView countText, ShapeableImageView thumbnail) {
        // No observable fields; rebinding happens only through setPlaylist.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.countText = countText;
        this.thumbnail = thumbnail;
    }

    /**
     * Stores the playlist and schedules a rebind in the concrete class.
     */
    public abstract void setPlaylist(Playlist playlist);

    public static PlaylistTitleBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_title_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistTitleBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_title_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistTitleBindingBase bind(View view) {
        return (PlaylistTitleBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.playlist_title_base);
    }
}
