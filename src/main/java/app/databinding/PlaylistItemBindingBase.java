/*
 * Abstract binding for the playlist_item_base layout that holds a cover image, a title and the
 * current Playlist in mPlaylist. Subclasses implement setPlaylist, so callers can set the playlist
 * through this type. Its static helpers inflate that layout or bind an existing view.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlaylistItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView coverImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    // variables
    @androidx.annotation.Nullable
    public com.gardenor.app.domain.model.Playlist mPlaylist;

    static {
        // Set once here and never changed.
        ZERO = 0;
    }

    public PlaylistItemBindingBase(View root
        , android.widget.TextView Title
        , com.google.android.material.imageview.ShapeableImageView CoverImage
        , androidx.databinding.DataBindingComponent bindingComponent
    ) {
        // Zero local fields: the playlist is held as a plain variable and is not observed.
        super(bindingComponent, root, 0);
        this.coverImage = CoverImage;
        this.title = Title;
        }
    /**
     * PlaylistHeaderBinding implements this by storing the value in mPlaylist, raising its dirty
     * bit and scheduling a rebind.
     */
    public abstract void setPlaylist(@androidx.annotation.Nullable com.gardenor.app.domain.model.Playlist Playlist);

    public static PlaylistItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistItemBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistItemBindingBase bind(View view) {
        // The cast holds only for a view inflated from playlist_item_base.
        return (PlaylistItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.playlist_item_base);
    }
}
