/*
 * Abstract binding that holds, in one type, the views of two layouts. The details views come from
 * layout_playlist_details and the rows of the FeedActions sheet come from feed_actions. The
 * constructor only stores each view in its field and passes zero local fields to ViewDataBinding,
 * so nothing is observed at this level. The static factories choose the layout: inflate with a
 * parent and bind use the details layout, and the one-argument inflate uses feed_actions.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistDetailsBinding extends ViewDataBinding
{
    public static final int localFieldCount = 0;
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final ImageView coverImage;
    public final ImageView detailsIcon;
    public final ConstraintLayout detailsLayout;
    public final TextView detailsText;
    public final TextView footerText;
    public final ConstraintLayout infoLayout;
    public final ImageView infoIcon;
    public final TextView infoText;
    public final ImageView statusIcon;
    public final ConstraintLayout statusLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    // The rows of the FeedActions sheet, which inflates this binding.
    public final TextView btnLive;
    public final TextView btnYoutube;
    public final TextView btnFacebook;
    public final TextView btnSomethingElse;
    public final TextView btnAi;
    public final TextView btnTheme;
    public final TextView btnCreate;
    public final TextView btnRepost;
    public final LinearLayout layoutYoutube;
    public final LinearLayout layoutCreate;
    // FeedActions' creator status banner and entry, and its live row.
    public final TextView btnPending;
    public final TextView btnBecome;
    public final LinearLayout layoutLive;

    /**
     * The second parameter, named container, is the root view handed to ViewDataBinding, while the
     * container field is filled from container1. The parameters follow a different order from the
     * field declarations, so a caller has to match this list and not the field list.
     */
    public PlaylistDetailsBinding(DataBindingComponent bindingComponent, View container, ConstraintLayout container1, TextView titleText, ImageView coverImage, MaterialButton actionButton,
                                     TextView subtitleText, ConstraintLayout infoLayout, TextView infoText, ImageView infoIcon, ConstraintLayout statusLayout, ImageView statusIcon,
                                     ConstraintLayout detailsLayout, TextView detailsText, ImageView detailsIcon, TextView footerText,
                                     TextView btnLive, TextView btnYoutube, TextView btnFacebook, TextView btnSomethingElse, TextView btnAi, TextView btnTheme, TextView btnCreate, TextView btnRepost, LinearLayout layoutYoutube, LinearLayout layoutCreate,
                                     TextView btnPending, TextView btnBecome, LinearLayout layoutLive)
    {
        // The 0 is the local field count, so no observable field is registered for this binding.
        super(bindingComponent, container, 0);
        this.container = container1;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.statusLayout = statusLayout;
        this.statusIcon = statusIcon;
        this.detailsLayout = detailsLayout;
        this.detailsText = detailsText;
        this.detailsIcon = detailsIcon;
        this.footerText = footerText;
        this.btnLive = btnLive;
        this.btnYoutube = btnYoutube;
        this.btnFacebook = btnFacebook;
        this.btnSomethingElse = btnSomethingElse;
        this.btnAi = btnAi;
        this.btnTheme = btnTheme;
        this.btnCreate = btnCreate;
        this.btnRepost = btnRepost;
        this.layoutYoutube = layoutYoutube;
        this.layoutCreate = layoutCreate;
        this.btnPending = btnPending;
        this.btnBecome = btnBecome;
        this.layoutLive = layoutLive;
    }

    public static PlaylistDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This form and bind both use layout_playlist_details, unlike the one-argument inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_playlist_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** FeedActions' sheet, the only caller: its own layout, whose rows fill the btn and layout fields. */
    public static PlaylistDetailsBinding inflate(LayoutInflater inflater) {
        // The result is cast to this type, so the binding made for feed_actions has to extend
        // PlaylistDetailsBinding or the caller gets a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_actions, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistDetailsBinding bind(View view) {
        return (PlaylistDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_playlist_details);
    }
}
