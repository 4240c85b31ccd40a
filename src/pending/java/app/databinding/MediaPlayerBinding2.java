/*
 * Binds the media player layout to two variables, a MediaViewModel and a ListState item, and to
 * the view model's elapsed observable. Each setter stores its variable, sets that variable's dirty
 * bit and requests a rebind. onFieldChange sets bit 1 when the observed elapsed value changes.
 * executeBindings snapshots and clears the flags, then runs two independent groups. The item group
 * (mask 0xC) copies likes, comments, files, user and playback state into the views. The elapsed
 * group (mask 0xB) formats the elapsed time into one text view. Bit 8 from invalidateAll triggers
 * both groups.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.gardenor.app.utils.views.NonScrollTextView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;

import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import lifecycle.ObservableValue;
import models.MediaAsset;
import playback.ListState;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import androidx.core.widget.ImageViewCompat;

public final class MediaPlayerBinding2 extends MediaPlayerBinding {
    /**
     * Maps twelve view ids to slots 16 to 27; slots 1 to 15 hold the views with binding
     * expressions.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * flags to 8.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.playerFooter, 16);
        viewsWithIds.put(R.id.slider, 17);
        viewsWithIds.put(R.id.browseButton, 18);
        viewsWithIds.put(R.id.prevTrackButton, 19);
        viewsWithIds.put(R.id.playPauseButton, 20);
        viewsWithIds.put(R.id.pauseButton, 21);
        viewsWithIds.put(R.id.nextTrackButton, 22);
        viewsWithIds.put(R.id.shareButton, 23);
        viewsWithIds.put(R.id.favoriteButton, 24);
        viewsWithIds.put(R.id.menuButton, 25);
        viewsWithIds.put(R.id.volumeIcon, 26);
        viewsWithIds.put(R.id.volumeProgress, 27);
    }

    public MediaPlayerBinding2(final DataBindingComponent n, final View view) {
        // Twenty-eight slots: 0 is the root, 1 to 15 are views with expressions, and 16 to 27 come
        // from viewsWithIds.
        this(n, view, ViewDataBinding.mapBindings(n, view, 28, null, viewsWithIds));
    }

    private MediaPlayerBinding2(final DataBindingComponent n, final View view, final Object[] array) {
        // Parent parameters are filled by slot, not by name; for example, slot 21 (pauseButton) is
        // cast to MaterialButton and slot 26 (volumeIcon) to Slider. Recheck every cast when the
        // layout changes, because a mismatch throws ClassCastException here.
        super(n, view, (ShapeableImageView)array[3], (TextView)array[1], (TextView)array[4], (MaterialButton)array[21], (MaterialButton)array[10], (TextView)array[11], (NonScrollTextView)array[18], (TextView)array[9], (View)array[16], (MaterialButton)array[24], (MaterialButton)array[14], (TextView)array[15], (TextView)array[13], (MaterialButton)array[23], (MaterialButton)array[7], (TextView)array[8], (LinearProgressIndicator)array[17], (MaterialButton)array[22], (ImageView)array[12], (Slider)array[26], (TextView)array[2], (TextView)array[5], (ShapeableImageView)array[6]);
        // Clears each bound view's tag after mapBindings has used it to locate the view.
        this.cover.setTag((Object)null);
        this.title.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        this.shuffleButton.setTag((Object)null);
        this.durationText.setTag((Object)null);
        this.elapsedText.setTag((Object)null);
        this.nextButton.setTag((Object)null);
        this.currentTimeText.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.totalTimeText.setTag((Object)null);
        this.favoriteButton.setTag((Object)null);
        this.errorText.setTag((Object)null);
        this.artwork.setTag((Object)null);
        this.leftText.setTag((Object)null);
        this.rightText.setTag((Object)null);
        this.avatar.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock, so a setter or field change that arrives mid-pass
            // sets fresh bits and causes another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaViewModel viewModel = this.viewModel;
        ListState media = this.mediaItem;
        // flag bits: 1 = elapsed value, 2 = view model, 4 = media item, 8 = full rebind
        long elapsedFlags = dirtyFlags & 0xBL;
        // If only setMediaItem ran, the flags are 4; 4 & 0xB = 0, so this group is skipped and the
        // elapsed text keeps its last value. If setViewModel ran, 2 & 0xB = 2, and the group runs.
        long elapsed;
        if (elapsedFlags != 0L) {
            ObservableValue<Long> elapsedValue;
            if (viewModel != null) {
                elapsedValue = viewModel.elapsed;
            } else {
                elapsedValue = null;
            }
            // Rebinds local field 0 to the current view model's elapsed observable, or unregisters
            // it when the view model is null, so that later changes arrive through onFieldChange
            // as bit 1. This must happen before the value is read, so a replaced view model is
            // observed.
            this.updateLiveDataRegistration(0, elapsedValue);
            Long value;
            if (elapsedValue != null) {
                value = elapsedValue.getValue();
            } else {
                value = null;
            }
            // A null view model, null observable or null value all fall back to 0.
            if (value != null) {
                elapsed = value;
            } else {
                elapsed = 0L;
            }
        } else {
            elapsed = 0L;
        }
        // Bits 4 and 8 only; after setViewModel alone (flags 2), 2 & 0xC = 0, so the item views
        // are left as they are.
        long mediaFlags = dirtyFlags & 0xCL;
        String description;
        boolean visible;
        String imageUrl;
        int playbackState;
        boolean liked;
        String likeCountText;
        String commentCountText;
        String avatarUrl;
        String userName;
        User loggedInUser;
        long timestamp;
        if (mediaFlags != 0L) {
            long likeCount;
            long commentCount;
            if (media != null) {
                liked = media.liked;
                loggedInUser = media.loggedInUser;
                playbackState = media.playbackState;
                likeCount = media.likeCount;
                List<MediaAsset> files = media.files;
                // Only the first file's description and image URL are used; an empty list yields
                // null for both.
                description = !files.isEmpty() ? files.get(0).getDescription() : null;
                files = media.files;
                imageUrl = !files.isEmpty() ? files.get(0).getImageUrl() : null;
                commentCount = media.commentCount;
                visible = media.visible;
                timestamp = media.timestamp;
            } else {
                timestamp = 0L;
                commentCount = 0L;
                likeCount = 0L;
                description = null;
                loggedInUser = null;
                playbackState = 0;
                imageUrl = null;
                liked = false;
                visible = false;
            }
            // A null user leaves both the name and the avatar URL null.
            if (loggedInUser != null) {
                userName = loggedInUser.getName();
                avatarUrl = loggedInUser.getAvatarUrl();
            } else {
                userName = null;
                avatarUrl = null;
            }
            // Counts are shown as plain decimal strings; for example, a likeCount of 12 becomes
            // "12".
            likeCountText = String.valueOf(likeCount);
            commentCountText = String.valueOf(commentCount);
        } else {
            avatarUrl = null;
            description = null;
            loggedInUser = null;
            likeCountText = null;
            commentCountText = null;
            liked = false;
            playbackState = 0;
            imageUrl = null;
            userName = null;
            visible = false;
            timestamp = 0L;
        }
        if (mediaFlags != 0L) {
            ShapeableImageView cover = this.cover;
            // A non-blank URL clears the tint and loads the image with a crop transform, using one
            // drawable as both placeholder and error image. A null or blank URL tints the cover
            // with a color resource and loads that same drawable directly.
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                ImageViewCompat.setImageTintList(cover, null);
                Glide.with(cover).load(imageUrl).apply(RequestOptions.cropTransform())
                        .placeholder(2131231249).error(2131231249).into(cover);
            } else {
                ImageViewCompat.setImageTintList(cover, ColorStateList.valueOf(ContextCompat.getColor(cover.getContext(), 2131099694)));
                Integer placeholder = 2131231249;
                Glide.with(cover).load(placeholder).into(cover);
            }
            BindingAdaptersKt.bindDescription(this.cover, description);
            BindingAdaptersKt.bindDescription(this.title, description);
            BindingAdaptersKt.bindDescription(this.subtitle, description);
            BindingAdaptersKt.bindVisible(this.shuffleButton, visible);
            // durationText receives the item through bindMedia and then the comment count text.
            BindingAdaptersKt.bindMedia(this.durationText, media);
            TextViewBindingAdapter.setText(this.durationText, commentCountText);
            BindingAdaptersKt.bindTime(this.elapsedText, timestamp);
            MaterialButton likeButton = this.nextButton;
            // The icon and the checked state both follow liked, so the button's look and state
            // stay in agreement.
            likeButton.setIconResource(liked ? 2131231296 : 2131231297);
            likeButton.setChecked(liked);
            BindingAdaptersKt.bindVisible(this.nextButton, visible);
            // currentTimeText receives the item through bindMedia and then the like count text.
            BindingAdaptersKt.bindMedia(this.currentTimeText, media);
            TextViewBindingAdapter.setText(this.currentTimeText, likeCountText);
            BindingAdaptersKt.bindVisible(this.totalTimeText, visible);
            MaterialButton playButton = this.favoriteButton;
            // A playbackState of 3 selects one icon; any other value, including the 0 used for a
            // null item, selects the other.
            playButton.setIconResource(playbackState == 3 ? 2131231329 : 2131231334);
            BindingAdaptersKt.bindVisible(this.artwork, visible);
            BindingAdaptersKt.bindUser(this.leftText, loggedInUser);
            BindingAdaptersKt.bindUser(this.rightText, loggedInUser);
            TextViewBindingAdapter.setText(this.rightText, userName);
            BindingAdaptersKt.bindUser(this.avatar, loggedInUser);
            BindingAdaptersKt.bindAvatar(this.avatar, avatarUrl);
        }
        // The elapsed value goes into errorText, formatted by AppUtils.formatDuration with that
        // view's context.
        if (elapsedFlags != 0L) {
            TextView elapsedView = this.errorText;
            Context context = elapsedView.getContext();
            elapsedView.setText(AppUtils.formatDuration(context, elapsed));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks (0xB and 0xC), so a full invalidation refreshes both the
            // item group and the elapsed group.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the elapsed observable registered in executeBindings; its change sets
        // bit 1, which only the elapsed mask covers.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setMediaItem(final ListState mediaItem) {
        this.mediaItem = mediaItem;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Notifies listeners with property id 16 before scheduling the rebind.
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void setViewModel(final MediaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The item id goes to setMediaItem and the viewModel id to setViewModel; any other id
        // returns false.
        if (BR.item == variableId) {
            setMediaItem((ListState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MediaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
