/*
 * Abstract binding that exposes seven playback controls of the layout_toolbar_home layout, from
 * shuffle through favorite, as public final fields. It observes no local fields. Its static
 * factories inflate or bind that layout with the default DataBindingComponent and leave variable
 * handling to a concrete subclass.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MediaControlsBinding extends ViewDataBinding
{
    public final ImageView shuffleButton;
    public final ImageView previousButton;
    public final MaterialButton playPauseButton;
    public final ImageView nextButton;
    public final ImageView repeatButton;
    public final View progressView;
    public final ImageView favoriteButton;

    public MediaControlsBinding(DataBindingComponent bindingComponent, View view, ImageView shuffleButton, ImageView previousButton, MaterialButton playPauseButton, ImageView nextButton, ImageView repeatButton, View progressView, ImageView favoriteButton)
    {
        // The 0 is the local field count, so no observable field will mark this binding dirty.
        super(bindingComponent, view, 0);
        this.shuffleButton = shuffleButton;
        this.previousButton = previousButton;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.repeatButton = repeatButton;
        this.progressView = progressView;
        this.favoriteButton = favoriteButton;
    }

    public static MediaControlsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // All three factories use layout_toolbar_home, so each one returns a binding for the same
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MediaControlsBinding inflate(LayoutInflater inflater) {
        // With no parent the inflated root is not attached anywhere, and the caller has to add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MediaControlsBinding bind(View view) {
        return (MediaControlsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_home);
    }
}
