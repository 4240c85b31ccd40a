/*
 * Abstract binding for the playlist_item6 layout that holds six views and the Playlist being
 * shown. setPlaylist is left to the concrete binding. Static factories inflate or bind the layout
 * with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.gardenor.app.domain.model.Playlist;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistItemBinding6 extends ViewDataBinding
{
    public static final int localFieldCount = 0;
    public final LinearLayoutCompat actionLayout;
    public final ShapeableImageView coverImage;
    public final TextView countText;
    public final TextView priceText;
    public Playlist mPlaylist;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments map by position: the first TextView to title, the second to subtitle, the image to
     * cover, the third TextView to count, the LinearLayoutCompat to actions and the fourth
     * TextView to price.
     */
    public PlaylistItemBinding6(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, ShapeableImageView shapeableImageView, TextView textView3, LinearLayoutCompat linearLayoutCompat, TextView textView4)
    {
        // The 0 is the local field count, so no observable field is registered.
        super(bindingComponent, view, 0);
        titleText = textView;
        subtitleText = textView2;
        coverImage = shapeableImageView;
        countText = textView3;
        actionLayout = linearLayoutCompat;
        priceText = textView4;
    }

    public abstract void setPlaylist(Playlist playlist);

    public static PlaylistItemBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item6, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistItemBinding6 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item6, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistItemBinding6 bind(View view) {
        return (PlaylistItemBinding6) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.playlist_item6);
    }
}
