/*
 * Declares the abstract data-binding holder for the player header layout. The constructor stores
 * the view references a generated subclass passes in, setMedia is left to that subclass, and the
 * static inflate and bind methods create or attach a binding for layout_player_header through the
 * default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenor.app.utils.views.WaveformProgressView;

import androidx.databinding.DataBindingComponent;
import playback.ListState;

/**
 * Holder for the waveform player's views plus the media item it shows.
 */
public abstract class WaveformPlayerBinding extends ViewDataBinding {

    public final ImageView playButton;

    public final TextView elapsedView;
    public final ImageView shareButton;

    public final ImageView moreButton;
    public final TextView durationView;
    public final LinearLayout controlsLayout;

    public final ImageView skipForwardButton;
    public final ImageView skipBackButton;

    public final TextView remainingView;
    public final WaveformProgressView waveformView;

    /**
     * The current item stored for binding; subclasses set it through setMedia.
     */
    public ListState media;

    /**
     * The views arrive already resolved, so callers must pass them in this exact parameter order
     * or fields end up holding the wrong views.
     */
    public WaveformPlayerBinding(DataBindingComponent component, View root, ImageView playButton, TextView elapsedView,
                                 ImageView shareButton, ImageView moreButton, TextView durationView,
                                 LinearLayout controlsLayout, ImageView skipForwardButton, ImageView skipBackButton,
                                 TextView remainingView, WaveformProgressView waveformView) {
        // 0 means no observable fields are tracked.
        super(component, root, 0);
        this.playButton = playButton;
        this.elapsedView = elapsedView;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.durationView = durationView;

        this.controlsLayout = controlsLayout;
        this.skipForwardButton = skipForwardButton;
        this.skipBackButton = skipBackButton;
        this.remainingView = remainingView;
        this.waveformView = waveformView;
    }

    /**
     * Abstract, so the item reaches the views only through a subclass; this class never reads
     * media itself.
     */
    public abstract void setMedia(ListState media);

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static WaveformPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent the root view gets no parent layout parameters until it is attached
     * elsewhere.
     */
    public static WaveformPlayerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an inflated layout_player_header, since the result is cast to
     * this type.
     */
    public static WaveformPlayerBinding bind(View view) {
        return (WaveformPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_player_header);
    }
}
