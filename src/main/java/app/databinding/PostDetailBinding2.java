/*
 * Renders one DisplayPost into the post item views. The setters store post, playable or
 * longPressed, OR a bit into pendingFlags and request a rebind. executeBindings then reads and
 * clears those bits under the lock, refreshes only the groups of views whose bits are set, and
 * finishes by running the included author binding. Enum values from the post are turned into case
 * numbers through the WhenMappings tables before the switches that choose visibility, icons,
 * colors and string resources. invalidateAll, which the constructor calls, sets the bit that
 * forces every group to refresh, including the one-time loading animation.
 */
package app.databinding;

import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.color.MaterialColors;
import com.gardenor.app.BR;
import android.content.Context;
import android.content.res.ColorStateList;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.data.db.entities.AddPostStatus;
import com.gardenor.app.data.db.entities.AddPostWorkState;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostImageResponse;
import com.gardenor.app.domain.model.PostStatus;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.post.images.NestedScrollableHost;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.gardenor.app.utils.views.ExpandableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Concrete binding whose view references come from the 41-slot bindings array built by
 * mapBindings.
 */
public final class PostDetailBinding2 extends PostItemBinding8 {
    /**
     * Sized for the 41 binding slots; the static block records that the author layout is included
     * inside slot 1 and fills slot 26.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(41);
    /**
     * Maps further view ids to slots 27 to 40 of the bindings array, after the slots up to 26.
     */
    public static final SparseIntArray viewIdIndex;
    // Dirty bits: 1 author binding, 2 playable, 4 longPressed, 8 post, 16 everything.
    public long pendingFlags;

    /**
     * The switch maps of executeBindings' whens: each constant's case number (a constant that no
     * case names is 0).
     */
    static final class WhenMappings {
        /**
         * Built at class load from ordinal(), so the case numbers do not depend on the order in
         * which an enum declares its constants.
         */
        static final int[] $SwitchMap$com$baja$app$domain$model$PostAction = new int[PostAction.values().length];
        static final int[] $SwitchMap$com$baja$app$domain$model$PostStatus = new int[PostStatus.values().length];
        static final int[] $SwitchMap$com$baja$app$data$db$entities$AddPostWorkState = new int[AddPostWorkState.values().length];
        static final int[] $SwitchMap$com$baja$app$domain$core$ResponseStatus = new int[ResponseStatus.values().length];
        static final int[] $SwitchMap$com$baja$app$data$db$entities$AddPostStatus = new int[AddPostStatus.values().length];

        static {
            // PLAY is the only PostAction given a case, so executeBindings enables the button for
            // it alone.
            $SwitchMap$com$baja$app$domain$model$PostAction[PostAction.PLAY.ordinal()] = 1;

            // REJECTED gets case 1; executeBindings shows the button only for cases 2, 3 and 4.
            $SwitchMap$com$baja$app$domain$model$PostStatus[PostStatus.REJECTED.ordinal()] = 1;
            $SwitchMap$com$baja$app$domain$model$PostStatus[PostStatus.IN_REVIEW.ordinal()] = 2;
            $SwitchMap$com$baja$app$domain$model$PostStatus[PostStatus.CHANGES_REQUIRED.ordinal()] = 3;
            $SwitchMap$com$baja$app$domain$model$PostStatus[PostStatus.PUBLISHED.ordinal()] = 4;

            // FAILED is case 1 (error icon, retry button); ENQUEUED and RUNNING are cases 2 and 3
            // (loading icon).
            $SwitchMap$com$baja$app$data$db$entities$AddPostWorkState[AddPostWorkState.FAILED.ordinal()] = 1;
            $SwitchMap$com$baja$app$data$db$entities$AddPostWorkState[AddPostWorkState.ENQUEUED.ordinal()] = 2;
            $SwitchMap$com$baja$app$data$db$entities$AddPostWorkState[AddPostWorkState.RUNNING.ordinal()] = 3;

            // Cases 1 to 10 select the failure reason string; cases 8 and 10 also keep the retry
            // button hidden.
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.SERVER_ERROR.ordinal()] = 1;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.SERVER_401_ERROR.ordinal()] = 2;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.SERVER_403_ERROR.ordinal()] = 3;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.SERVER_404_ERROR.ordinal()] = 4;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.NETWORK_CONNECTION_ERROR.ordinal()] = 5;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.SERVER_400_ERROR.ordinal()] = 6;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.TIMEOUT_EXCEPTION.ordinal()] = 7;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.FILE_NOT_FOUND_ERROR.ordinal()] = 8;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.DISK_FULL_ERROR.ordinal()] = 9;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.UNKNOWN_IO_EXCEPTION.ordinal()] = 10;

            // Cases 1 to 12 select the upload status string; a constant left at 0 reaches the
            // default branch, which throws.
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.STARTED.ordinal()] = 1;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.UPLOADING_AUDIO.ordinal()] = 2;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.UPLOADING_AUDIO_FAILED.ordinal()] = 3;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.UPLOADING_CONTENT.ordinal()] = 4;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.UPLOAD_CONTENT_FAILED.ordinal()] = 5;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.PATCH_SONG_DETAILS_FAILED.ordinal()] = 6;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.PATCH_SONG_DETAILS.ordinal()] = 7;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.SUCCESS.ordinal()] = 8;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.UPLOADING_IMAGES.ordinal()] = 9;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.REMOVING_IMAGES.ordinal()] = 10;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.UPLOAD_IMAGES_FAILED.ordinal()] = 11;
            $SwitchMap$com$baja$app$data$db$entities$AddPostStatus[AddPostStatus.REMOVING_IMAGES_FAILED.ordinal()] = 12;
        }
    }

    static {
        // Index 1 is the parent slot, 26 is the slot the included binding fills, and the last
        // array gives its layout resource.
        includedLayouts.setIncludes(1, new String[]{"layout_post_author"}, new int[]{26}, new int[]{2131558597});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362698, 27);
        viewIdIndex.put(2131363048, 28);
        viewIdIndex.put(2131363065, 29);
        viewIdIndex.put(2131363058, 30);
        viewIdIndex.put(2131362563, 31);
        viewIdIndex.put(2131362562, 32);
        viewIdIndex.put(2131363363, 33);
        viewIdIndex.put(2131362298, 34);
        viewIdIndex.put(2131363069, 35);
        viewIdIndex.put(2131363071, 36);
        viewIdIndex.put(2131363046, 37);
        viewIdIndex.put(2131363122, 38);
        viewIdIndex.put(2131362651, 39);
        viewIdIndex.put(2131362442, 40);
    }

    public PostDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 41-element array by tag and by the id
        // index, with included layouts stored as their ViewDataBinding objects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includedLayouts, viewIdIndex));
    }

    private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the static tables: slot 26 holds the included author binding and
        // slots 27 to 40 the id-mapped views. Reordering either side breaks these casts.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageView) bindings[3],
                (MaterialButton) bindings[34], (View) bindings[35], (TextView) bindings[32],
                (CircleIndicator3) bindings[4], (View) bindings[31], (TextView) bindings[5],
                (ConstraintLayout) bindings[6], (PostAuthorBinding2) bindings[26], (ShapeableImageView) bindings[7],
                (LinearLayoutCompat) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (ImageView) bindings[37], (TextView) bindings[11], (ImageView) bindings[12],
                (MaterialButton) bindings[13], (TextView) bindings[14], (ExpandableTextView) bindings[39],
                (ConstraintLayout) bindings[27], (ImageView) bindings[15], (NestedScrollableHost) bindings[16],
                (ViewPager2) bindings[29], (ImageView) bindings[17], (View) bindings[40], (View) bindings[18],
                (ImageView) bindings[36], (TextView) bindings[19], (TextView) bindings[20],
                (MaterialButton) bindings[21], (ConstraintLayout) bindings[22], (ImageView) bindings[23],
                (ImageView) bindings[24], (TextView) bindings[25]);
        // Registers the author binding as contained in this binding.
        setContainedBinding((ViewDataBinding) bindings[26]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view, including the loading
        // animation that only that bit triggers.
        invalidateAll();
    }

    /**
     * Forwards every view to PostItemBinding8 without touching the dirty state; only the private
     * constructor clears tags and schedules the first pass.
     */
    public PostDetailBinding2(DataBindingComponent dataBindingComponent, View view, ConstraintLayout postLayout,
            ImageView postIcon, MaterialButton actionButton, View divider, TextView captionText,
            CircleIndicator3 pageIndicator, View divider2, TextView badgeText, ConstraintLayout contentLayout,
            PostAuthorBinding2 authorBinding, ShapeableImageView commentAvatarImage,
            LinearLayoutCompat actionsLayout, TextView commentCountText, TextView commentText, ImageView shareIcon,
            TextView bodyText, ImageView mediaImage, MaterialButton likeButton, TextView titleText,
            ExpandableTextView contentText, ConstraintLayout mediaContainer, ImageView postImage,
            NestedScrollableHost mediaHost, ViewPager2 mediaPager, ImageView playIcon, View footerView,
            View postOverlay, ImageView trailingIcon, TextView postStatusText, TextView labelText,
            MaterialButton retryButton, ConstraintLayout longPressLayout, ImageView errorIcon,
            ImageView loadingIcon, TextView uploadStatusText) {
        super(dataBindingComponent, view, postLayout, postIcon, actionButton, divider, captionText, pageIndicator,
                divider2, badgeText, contentLayout, authorBinding, commentAvatarImage, actionsLayout,
                commentCountText, commentText, shareIcon, bodyText, mediaImage, likeButton, titleText, contentText,
                mediaContainer, postImage, mediaHost, mediaPager, playIcon, footerView, postOverlay, trailingIcon,
                postStatusText, labelText, retryButton, longPressLayout, errorIcon, loadingIcon, uploadStatusText);
    }

    /**
     * One binding pass. Example: after only setPlayable, pendingFlags is 2, so 0x1a & 2 is nonzero
     * but 0x18 & 2 is zero. The post fields are not read and the large post block is skipped, so
     * only the four bindPlayable calls run before the author binding executes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so any bit a setter sets during the pass waits
        // for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // The variables are read once into locals, and every later step uses these copies.
        Boolean playable = this.playable;
        Boolean longPressed = this.longPressed;
        DisplayPost post = this.post;
        // Bits 2, 8 and 16 mark the groups that depend on playable or on the post.
        long postOrPlayableDirty = 0x1aL & dirtyFlags;
        PostStatus status;
        int commentCount;
        Comment comment;
        boolean showLabel;
        boolean showBadge;
        List<PostImageResponse> images;
        AddPostWorkState workState;
        String bodyValue;
        String titleValue;
        String imageUrl;
        String avatarUrl;
        // Reads the post only when the post bit or the full-refresh bit is set. Because 0x18 is a
        // subset of 0x1a, every pass that runs the post block below has these locals filled.
        if (postOrPlayableDirty != 0L && (dirtyFlags & 0x18L) != 0L) {
            PostContentResponse content;
            if (post != null) {
                status = post.getStatus();
                content = post.getContent();
                commentCount = post.getComments();
                comment = post.getComment();
                showLabel = post.isLocked();
                showBadge = post.isPremium();
                images = post.getImages();
                workState = post.getPostUploadState();
            } else {
                // A null post leaves every derived value at its empty default, and the views below
                // are bound as if there were no post.
                commentCount = 0;
                comment = null;
                showLabel = false;
                status = null;
                content = null;
                showBadge = false;
                images = null;
                workState = null;
            }
            // Title, thumbnail and description come from the content; missing content leaves all
            // three null.
            if (content != null) {
                titleValue = content.getTitle();
                imageUrl = content.getThumbnail();
                bodyValue = content.getDescription();
            } else {
                bodyValue = null;
                titleValue = null;
                imageUrl = null;
            }
            User user;
            // The commenter's avatar is read through the comment and then its user; if either is
            // null, the URL is null.
            if (comment != null) {
                user = comment.getCommentator();
            } else {
                user = null;
            }
            if (user != null) {
                avatarUrl = user.getThumbnail();
            } else {
                avatarUrl = null;
            }
        } else {
            // Defaults for passes where the post is not dirty; they are never read, because every
            // use sits in the 0x18 block.
            imageUrl = null;
            avatarUrl = null;
            commentCount = 0;
            comment = null;
            showLabel = false;
            status = null;
            bodyValue = null;
            showBadge = false;
            images = null;
            workState = null;
            titleValue = null;
        }
        // Bits 4 and 16: long press or full refresh.
        long longPressedDirty = dirtyFlags & 0x14L;
        if ((dirtyFlags & 0x18L) != 0L) {
            // Forwards the post to the included author binding, which refreshes its own views when
            // executeBindingsOn runs at the end.
            this.authorBinding.setDisplayPost(post);
            BindingAdaptersKt.bindPost(postLayout, post);
            BindingAdaptersKt.bindPostIcon(this.postIcon, post);
            BindingAdaptersKt.bindIndicator(pageIndicator, images);
            BindingAdaptersKt.bindVisible(badgeText, showBadge);
            View contentView = this.contentLayout;
            // Example: a post whose images list is empty gets the first color resource; a null or
            // non-empty list gets the second.
            contentView.setBackgroundColor(images != null && images.isEmpty()
                    ? ResourcesCompat.getColor(contentView.getResources(), 2131100576, null)
                    : ResourcesCompat.getColor(contentView.getResources(), 2131099684, null));
            BindingAdaptersKt.bindComment(commentAvatarImage, comment);
            BindingAdaptersKt.bindImageUrl(commentAvatarImage, avatarUrl);
            BindingAdaptersKt.bindPost(actionsLayout, post);
            BindingAdaptersKt.bindCount(commentCountText, commentCount);
            TextView commentView = commentText;
            // Only a non-null comment sets the text, and a null comment body is shown as an empty
            // string. With no comment, this step leaves the text as it was before bindComment
            // runs.
            if (comment != null) {
                String text = comment.getComment();
                commentView.setText(text == null ? "" : text);
            }
            BindingAdaptersKt.bindComment(commentText, comment);
            BindingAdaptersKt.bindForImages(bodyText, images);
            TextViewBindingAdapter.setText(bodyText, bodyValue);
            ImageView imageView = mediaImage;
            int imageVisibility;
            // Gone (8) when there are images or no usable thumbnail. Example: images null with a
            // non-blank thumbnail gives 0 (visible), while a list holding one entry gives 8
            // whatever the thumbnail is.
            if (images != null && !images.isEmpty() || imageUrl == null || StringsKt.isBlank(imageUrl)) {
                imageVisibility = 8;
            } else {
                imageVisibility = 0;
            }
            imageView.setVisibility(imageVisibility);
            // Glide loads the thumbnail only when the view is shown, using the same
            // theme-attribute drawable as placeholder and error image.
            if (imageVisibility == 0) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(imageUrl)
                        .placeholder(AppUtils.getAttrDrawable(imageView, 2130969647)))
                        .error(AppUtils.getAttrDrawable(imageView, 2130969647)))
                        .into(imageView);
            }
            MaterialButton button = likeButton;
            int unmapped = -1;
            boolean enabled;
            // Enabled only for a non-null post that is not disabled and whose content action is
            // PLAY. A null post gives a null action, which maps to case -1 and so leaves the
            // button disabled.
            if (post == null || !post.isDisabled()) {
                PostContentResponse content;
                PostAction action;
                if (post != null && (content = post.getContent()) != null) {
                    action = content.getAction();
                } else {
                    action = null;
                }
                if ((action == null ? -1
                        : WhenMappings.$SwitchMap$com$baja$app$domain$model$PostAction[action.ordinal()])
                        == 1) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            button.setEnabled(enabled);
            PostStatus postStatus;
            if (post != null) {
                postStatus = post.getStatus();
            } else {
                postStatus = null;
            }
            int statusIndex;
            if (postStatus == null) {
                statusIndex = -1;
            } else {
                statusIndex = WhenMappings.$SwitchMap$com$baja$app$domain$model$PostStatus[postStatus.ordinal()];
            }
            // Visible for IN_REVIEW, CHANGES_REQUIRED and PUBLISHED (cases 2 to 4); REJECTED, a
            // null status and any unmapped status (0) hide it.
            button.setVisibility(statusIndex != 1 && (statusIndex == 2 || statusIndex == 3 || statusIndex == 4) ? View.VISIBLE : View.GONE);
            ColorStateList tint;
            // The tint follows the enabled state just set: a fixed color resource when disabled,
            // otherwise a theme attribute color, with the third argument used if the theme lacks
            // that attribute.
            if (!button.isEnabled()) {
                tint = ColorStateList.valueOf(ResourcesCompat.getColor(button.getContext().getResources(), 2131099795, null));
            } else {
                Context context = button.getContext();
                tint = ColorStateList.valueOf(MaterialColors.getColor(context, 2130968955, -16777216));
            }
            button.setIconTint(tint);
            // The first drawable is used only when the post exists and is playing; a null post or
            // a false value picks the second.
            button.setIcon(Intrinsics.areEqual(post != null ? Boolean.valueOf(post.getPlaying()) : null, Boolean.TRUE)
                    ? button.getContext().getDrawable(2131231329) : button.getContext().getDrawable(2131231334));
            BindingAdaptersKt.bindForImages(titleText, images);
            TextViewBindingAdapter.setText(titleText, titleValue);
            BindingAdaptersKt.bindPostImage(postImage, post);
            BindingAdaptersKt.bindImagesHost(mediaHost, images);
            BindingAdaptersKt.bindPost(postOverlay, post);
            BindingAdaptersKt.bindStatus(postStatusText, status);
            BindingAdaptersKt.bindVisible(labelText, showLabel);
            View retryView = retryButton;
            AddPostWorkState currentWorkState;
            if (post != null) {
                currentWorkState = post.getPostUploadState();
            } else {
                currentWorkState = null;
            }
            int retryVisibility;
            // Retry is shown only for a FAILED upload whose response status is not
            // FILE_NOT_FOUND_ERROR or UNKNOWN_IO_EXCEPTION (cases 8 and 10). A null response
            // status counts as -1 and still shows it.
            if ((currentWorkState == null ? -1
                    : WhenMappings.$SwitchMap$com$baja$app$data$db$entities$AddPostWorkState[currentWorkState.ordinal()])
                    == 1) {
                // The post is non-null here, because a non-null work state was read from it.
                ResponseStatus responseStatus = post.getPosResponseStatus();
                int responseIndex;
                if (responseStatus == null) {
                    responseIndex = -1;
                } else {
                    responseIndex = WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[responseStatus.ordinal()];
                }
                if (responseIndex != 8 && responseIndex != 10) {
                    retryVisibility = 0;
                } else {
                    retryVisibility = 8;
                }
            } else {
                retryVisibility = 8;
            }
            retryView.setVisibility(retryVisibility);
            ImageView errorView = errorIcon;
            // The error icon shows only for FAILED and the loading icon below only for ENQUEUED or
            // RUNNING, so at most one of them is visible.
            errorView.setVisibility((workState == null ? -1
                    : WhenMappings.$SwitchMap$com$baja$app$data$db$entities$AddPostWorkState[workState.ordinal()])
                    == 1 ? View.VISIBLE : View.GONE);
            ImageView loadingView = loadingIcon;
            int workIndex;
            if (workState == null) {
                workIndex = -1;
            } else {
                workIndex = WhenMappings.$SwitchMap$com$baja$app$data$db$entities$AddPostWorkState[workState.ordinal()];
            }
            loadingView.setVisibility(workIndex != 2 && workIndex != 3 ? View.GONE : View.VISIBLE);
            TextView statusView = uploadStatusText;
            // The default status string, kept when the post is null, when the upload status is
            // null (-1), or when it is UPLOADING_AUDIO (case 2).
            int statusTextRes = 2132017926;
            if (post != null) {
                AddPostWorkState failedState = AddPostWorkState.FAILED;
                // Failure is checked directly against FAILED, and only a failed upload gets a
                // reason appended.
                boolean failed = post.getPostUploadState() == failedState;
                AddPostStatus addPostStatus = post.getPostUploadStatus();
                // The upload status picks the base string, and statuses that share a case, such as
                // UPLOADING_CONTENT and PATCH_SONG_DETAILS, share a string. An unmapped status (0)
                // throws NoWhenBranchMatchedException from the default branch.
                switch (addPostStatus == null ? -1
                        : WhenMappings.$SwitchMap$com$baja$app$data$db$entities$AddPostStatus[addPostStatus.ordinal()]) {
                    case -1:
                    case 2:
                        break;
                    case 1:
                        statusTextRes = 2132017927;
                        break;
                    case 3:
                        statusTextRes = 2132017928;
                        break;
                    case 4:
                    case 7:
                        statusTextRes = 2132017932;
                        break;
                    case 5:
                    case 6:
                        statusTextRes = 2132017930;
                        break;
                    case 8:
                        statusTextRes = 2132017929;
                        break;
                    case 9:
                    case 10:
                        statusTextRes = 2132017931;
                        break;
                    case 11:
                    case 12:
                        statusTextRes = 2132017933;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ResponseStatus responseStatus = post.getPosResponseStatus();
                Integer reasonRes;
                // The response status picks an optional reason string; a null or unmapped status
                // gives no reason.
                switch (responseStatus != null
                        ? WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[responseStatus.ordinal()]
                        : unmapped) {
                    case 1:
                        reasonRes = 2132017922;
                        break;
                    case 2:
                        reasonRes = 2132017919;
                        break;
                    case 3:
                        reasonRes = 2132017920;
                        break;
                    case 4:
                        reasonRes = 2132017921;
                        break;
                    case 5:
                        reasonRes = 2132017924;
                        break;
                    case 6:
                        reasonRes = 2132017918;
                        break;
                    case 7:
                        reasonRes = 2132017925;
                        break;
                    case 8:
                        reasonRes = 2132017533;
                        break;
                    case 9:
                        reasonRes = 2132017368;
                        break;
                    case 10:
                        reasonRes = 2132018128;
                        break;
                    default:
                        reasonRes = null;
                        break;
                }
                String text;
                // Example: a FAILED upload in UPLOAD_CONTENT_FAILED with SERVER_ERROR formats the
                // combined string, passing the status text and the reason text as its two
                // arguments. Without a reason, or when the upload has not failed, the status text
                // stands alone.
                if (failed) {
                    if (reasonRes != null) {
                        text = statusView.getContext()
                                .getString(2132017923, AppUtils.getString(statusView, statusTextRes),
                                        AppUtils.getString(statusView, reasonRes.intValue()));
                        // Falls back to the status text alone if the formatted string comes back
                        // null.
                        if (text == null) {
                            text = AppUtils.getString(statusView, statusTextRes);
                        }
                    } else {
                        text = AppUtils.getString(statusView, statusTextRes);
                    }
                } else {
                    text = AppUtils.getString(statusView, statusTextRes);
                }
                statusView.setText(text);
            } else {
                // With no post, the default status string is shown.
                statusView.setText(AppUtils.getString(statusView, 2132017926));
            }
        }
        // Runs for playable, post or full refresh. It uses the post read at the top of the pass,
        // so it works even when the post block above was skipped.
        if (postOrPlayableDirty != 0L) {
            ShapeableImageView avatarView = commentAvatarImage;
            Boolean yes = Boolean.TRUE;
            // The last argument differs per view: TRUE for the avatar and the comment text, FALSE
            // for the count and the play icon.
            BindingAdaptersKt.bindPlayable(avatarView, playable, post, yes);
            TextView countView = commentCountText;
            Boolean no = Boolean.FALSE;
            BindingAdaptersKt.bindPlayable(countView, playable, post, no);
            BindingAdaptersKt.bindPlayable(commentText, playable, post, yes);
            BindingAdaptersKt.bindPlayable(playIcon, playable, post, no);
        }
        // Bits 4 or 16. The layout is visible only when longPressed is exactly TRUE, so null
        // counts as false.
        if (longPressedDirty != 0L) {
            View overlay = longPressLayout;
            MediaMetadataRetriever retriever = BindingAdaptersKt.getMetadataRetriever();
            overlay.setVisibility(Intrinsics.areEqual(longPressed, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        }
        // Only the full-refresh bit starts the loading animation, so it is set up on the first
        // pass and after invalidateAll, but not on ordinary setter updates.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdaptersKt.bindLoadingAnimation(loadingIcon);
        }
        // Always runs the author binding's pending bindings, whatever bits were set.
        executeBindingsOn(authorBinding);
    }

    /**
     * Reports pending work if this binding has dirty bits or the included author binding still has
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (authorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything dirty here and in the author binding, then schedules a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 16L;
        }
        authorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the included author binding. A change reported with field id 0 sets bit 1
     * and returns true so a rebind follows; any other change is ignored. No mask in
     * executeBindings tests bit 1, so that pass does only the final author binding step.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            PostAuthorBinding2 author = (PostAuthorBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.pendingFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the post first, then sets bit 8 under the lock, notifies observers of the property
     * and schedules a pass; the other two setters follow the same order with their own bits.
     */
    @Override
    public final void setPost(DisplayPost post) {
        this.post = post;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setLongPressed(Boolean bool) {
        this.longPressed = bool;
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setPlayable(Boolean bool) {
        this.playable = bool;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    /**
     * Dispatches by BR id to the matching setter, and BR.expanded is routed to setPlayable.
     * Returns false for any other id, so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((DisplayPost) variable);
        } else if (BR.longPressed == variableId) {
            setLongPressed((Boolean) variable);
        } else if (BR.expanded == variableId) {
            setPlayable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
