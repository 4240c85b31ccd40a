/*
 * Declares the data-binding class for the player-controls layout. It holds the layout's views plus
 * two bindable variables, a media item and a view model, whose setters a concrete subclass
 * supplies. Each instance comes from the static inflate or bind factories. These go through
 * ViewDataBinding with the default binding component and the layout resource, and the subclass
 * then passes the views into the constructor in its fixed order.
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

import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.views.NonScrollTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;

/**
 * Player screen binding holding the media item and view model; it reserves one observed field.
 */
public abstract class MediaPlayerBinding extends ViewDataBinding {

    /**
     * Holds the item given to setMediaItem; this class never assigns it, so it stays null until a
     * subclass setter does.
     */
    public app.data.ListState mediaItem;

    /**
     * Like mediaItem, this is set only through the subclass's setViewModel and is null before that
     * call.
     */
    public MediaViewModel viewModel;

    /**
     * Each view field is final and assigned once in the constructor, so the references never
     * change for the life of the binding.
     */
    public final ShapeableImageView avatar;

    public final ShapeableImageView cover;

    public final TextView title;

    public final TextView subtitle;

    public final MaterialButton favoriteButton;

    public final MaterialButton prevButton;

    public final MaterialButton playButton;

    public final MaterialButton nextButton;

    public final MaterialButton repeatButton;

    public final MaterialButton shuffleButton;

    public final TextView currentTimeText;

    public final TextView totalTimeText;

    public final MaterialButton moreButton;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView durationText;

    public final TextView elapsedText;

    public final Slider seekSlider;

    public final LinearProgressIndicator progressBar;

    public final TextView errorText;

    public final View divider;

    public final ImageView artwork;

    public final NonScrollTextView description;

    /**
     * The parameter names differ from the field names; the mapping below is the contract that
     * subclasses rely on when passing views positionally.
     */
    public MediaPlayerBinding(final DataBindingComponent bindingComponent, final View root, final ShapeableImageView CoverView, final TextView TrackTitle, final TextView ArtistName, final MaterialButton BtnPlayPause, final MaterialButton BtnShuffle, final TextView TotalTime, final NonScrollTextView Description, final TextView Elapsed, final View Divider, final MaterialButton BtnPrevious, final MaterialButton BtnNext, final TextView CurrentTime, final TextView Total, final MaterialButton BtnRepeat, final MaterialButton FavoritesButton, final TextView ErrorText, final LinearProgressIndicator LoadingBar, final MaterialButton MoreButton, final ImageView ArtImage, final Slider Slider, final TextView Left, final TextView Right, final ShapeableImageView CircleImageView) {
        // The third argument sizes ViewDataBinding's table of observed local fields, so subclass
        // code that registers a listener has only slot 0 to use.
        super(bindingComponent, root, 1);
        this.cover = CoverView;
        this.title = TrackTitle;
        this.subtitle = ArtistName;
        this.playButton = BtnPlayPause;
        this.shuffleButton = BtnShuffle;
        // TotalTime goes to durationText and Total to totalTimeText, Elapsed to elapsedText and
        // CurrentTime to currentTimeText; swapping these swaps the labels shown.
        this.durationText = TotalTime;
        this.description = Description;
        this.elapsedText = Elapsed;
        this.divider = Divider;
        this.prevButton = BtnPrevious;
        this.nextButton = BtnNext;
        this.currentTimeText = CurrentTime;
        this.totalTimeText = Total;
        this.repeatButton = BtnRepeat;
        this.favoriteButton = FavoritesButton;
        this.errorText = ErrorText;
        this.progressBar = LoadingBar;
        this.moreButton = MoreButton;
        this.artwork = ArtImage;
        this.seekSlider = Slider;
        this.leftText = Left;
        this.rightText = Right;
        // CircleImageView is kept as avatar and CoverView as cover.
        this.avatar = CircleImageView;
    }

    /**
     * Abstract so the subclass can store the item and schedule the layout's expressions to
     * re-evaluate.
     */
    public abstract void setMediaItem(app.data.ListState mediaItem);

    public abstract void setViewModel(MediaViewModel viewModel);

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static MediaPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_controls, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and no attach, so the root view gets no parent layout parameters until
     * the caller adds it somewhere.
     */
    public static MediaPlayerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_controls, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MediaPlayerBinding bind(View view) {
        // ViewDataBinding.bind returns an untyped result, hence the cast; the view must be the
        // root of layout_player_controls for the result to be this type.
        return (MediaPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_player_controls);
    }
}
