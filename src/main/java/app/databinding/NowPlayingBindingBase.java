/*
 * Abstract binding for the small player layout, exposing its cover, play button, progress
 * indicator, artist image and two texts. The track and artist fields hold the layout's two
 * variables. Subclasses implement bindTrack and bindArtist to store them and schedule a rebind,
 * and the static helpers inflate the layout or bind an inflated view with the default binding
 * component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import media.ListState;

public abstract class NowPlayingBindingBase extends ViewDataBinding {

    public final ImageView coverImage;

    public final MaterialButton playButton;

    public final LinearProgressIndicator progressIndicator;

    public final ShapeableImageView artistImage;

    public final TextView artistText;

    public final TextView titleText;

    /**
     * Last value passed to bindTrack; it is read once per executeBindings pass and may be null.
     */
    public ListState track;

    /**
     * Last value passed to bindArtist; the subclass uses it only for the artist image, and it may
     * be null.
     */
    public String artist;

    public NowPlayingBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView coverImage,
            MaterialButton playButton, LinearProgressIndicator progressIndicator,
            ShapeableImageView artistImage, TextView artistText, TextView titleText) {
        // No local field slots are reserved, so neither variable is observed for changes inside
        // it.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.playButton = playButton;
        this.progressIndicator = progressIndicator;
        this.artistImage = artistImage;
        this.artistText = artistText;
        this.titleText = titleText;
    }

    /**
     * In the shown subclass, setVariable with BR.item also lands here, so both routes set the same
     * dirty bit.
     */
    public abstract void bindTrack(ListState track);

    public abstract void bindArtist(String artist);

    public static NowPlayingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NowPlayingBindingBase inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_small, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NowPlayingBindingBase bind(View view) {
        return (NowPlayingBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_player_small);
    }
}
