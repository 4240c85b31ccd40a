/*
 * Turns post, comment, station, order, user and media values into view state through data binding
 * adapters. That state covers visibility, tints, text, enabled, selected and activated flags,
 * looping animations and images loaded with Glide. Most adapters read only their arguments plus
 * the view's context, theme or tag. The audio thumbnail adapter also shares the file-level
 * retriever and the thumbnailPaths map across calls: it reads the file on the IO dispatcher and
 * writes the view back on Main. The second half of the file registers more names and view types
 * for the same attributes, and many of them hand over to the first-half adapters, so each rule is
 * written once.
 */
package com.gardenor.app.utils

import app.dto.CarouselPost
import app.dto.LiveRecordSetting
import state.ListState
import app.util2.AppUtils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.gardenor.app.R
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.OrderStatus
import com.gardenor.app.domain.model.PostAction
import com.gardenor.app.domain.model.PostContentAction
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.domain.model.PostStatus
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.utils.views.ExpandableTextView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import timber.log.Timber

/**
 * One retriever serves every audio thumbnail load below API 29. Callers lock on it because
 * setDataSource replaces the source for anyone else using the same instance.
 */
val metadataRetriever = MediaMetadataRetriever()

/**
 * The path most recently bound to each audio thumbnail view, read and written on the main thread.
 */
private val thumbnailPaths = WeakHashMap<View, String?>()

/**
 * Disabled posts take the bg theme colour, and all others, a null post included, take text_color,
 * with black as the fallback. An ImageView gets the colour as image tint and any other view as
 * background tint, so one adapter can dim either an icon or a filled shape.
 */
@BindingAdapter("post")
fun bindPostTint(view: View, post: DisplayPost?) {
    if (view is ImageView) {
        view.imageTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                view.context,
                if (post?.isDisabled == true) R.attr.bg else R.attr.text_color,
                Color.BLACK
            )
        )
    } else {
        view.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                view.context,
                if (post?.isDisabled == true) R.attr.bg else R.attr.text_color,
                Color.BLACK
            )
        )
    }
}

/**
 * Shows the view only when the post is published and its action is PLAY. A null action or status
 * hides it with GONE.
 */
@BindingAdapter("postAction", "postStatus")
fun bindPlayActionVisibility(view: View, action: PostAction?, status: PostStatus?) {
    if (status == PostStatus.PUBLISHED && action == PostAction.PLAY) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * IN_REVIEW, CHANGES_REQUIRED and PUBLISHED show the view. REJECTED, null and every other status
 * hide it with GONE. bindActiveVisibility further down differs only in also showing REJECTED.
 */
@BindingAdapter("postStatus")
fun bindActiveStatusVisibility(view: View, status: PostStatus?) {
    if (status == PostStatus.IN_REVIEW || status == PostStatus.CHANGES_REQUIRED || status == PostStatus.PUBLISHED) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Applies the same disabled rule as bindPostTint, but to the text colour.
 */
@BindingAdapter("post")
fun bindPostTextColor(view: TextView, post: DisplayPost?) {
    view.setTextColor(
        ColorStateList.valueOf(
            MaterialColors.getColor(
                view.context,
                if (post?.isDisabled == true) R.attr.bg else R.attr.text_color,
                Color.BLACK
            )
        )
    )
}

/**
 * An empty list gets post_text. A non-empty list gets post_sec_text, and so does a null list,
 * because the null-safe isEmpty comparison is then false.
 */
@BindingAdapter("isSelected")
fun bindListTextColor(view: TextView, list: List<*>?) {
    val color = if (list?.isEmpty() == true) {
        MaterialColors.getColor(view.context, R.attr.post_text, Color.BLACK)
    } else {
        MaterialColors.getColor(view.context, R.attr.post_sec_text, Color.BLACK)
    }
    view.setTextColor(color)
}

/**
 * Tints one icon of a selector from the selected index. Index 0 tints white. For 1 and 2, only the
 * icon whose tag equals the ui_most_popular or all_time string turns orange, and the others turn
 * white. Any other index leaves the tint as it was.
 */
@BindingAdapter("isSelected")
fun bindIconTint(view: ImageView, index: Int) {
    val context = view.context

    when (index) {
        0 -> ImageViewCompat.setImageTintList(
            view,
            ColorStateList.valueOf(MaterialColors.getColor(context, R.attr.white, Color.BLACK))
        )

        1 -> {
            val color =
                if (view.tag == context.getString(R.string.ui_most_popular)) R.attr.orange else R.attr.white
            ImageViewCompat.setImageTintList(
                view,
                ColorStateList.valueOf(MaterialColors.getColor(context, color, Color.BLACK))
            )
        }

        2 -> {
            val color =
                if (view.tag == context.getString(R.string.all_time)) R.attr.orange else R.attr.white
            ImageViewCompat.setImageTintList(
                view,
                ColorStateList.valueOf(MaterialColors.getColor(context, color, Color.BLACK))
            )
        }

        else -> {}
    }
}

@BindingAdapter("startRotation")
fun startRotation(view: ImageView) {
    // Drives the view's rotation from 0 to 360 degrees over 1000 ms at constant speed, repeating
    // forever. The animator is not kept anywhere, so nothing in this file cancels it.
    val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        repeatCount = ObjectAnimator.INFINITE
    }
    animator.start()
}

/**
 * Only ARTIST changes the image, giving it a 2dp stroke, 1dp padding on every side and 24dp
 * corners. Other types leave the shape unchanged, so a view bound earlier to an artist keeps that
 * shape.
 */
@BindingAdapter("artistShape")
fun bindArtistShape(imageView: ShapeableImageView, contentType: PostContentType?) {
    if (contentType == PostContentType.ARTIST) {
        val padding = AppUtils.dpToPx(1).toInt()
        imageView.strokeWidth = AppUtils.dpToPx(2)
        imageView.setPadding(padding, padding, padding, padding)
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCornerSizes(AppUtils.dpToPx(24)).build()
        imageView.shapeAppearanceModel = shapeAppearanceModel
    }
}

@BindingAdapter("bg")
fun bindRandomBackground(view: View) {
    if ("flag".isBlank()) return

    // colorPalette holds colour strings that toColorInt parses. A new colour is picked on each
    // bind, so the same view can change colour when it is bound again.
    val color = AppUtils.colorPalette.random(Random).toColorInt()
    view.setBackgroundColor(color)
}

/**
 * The six live types and SCHEDULE show the view. Null and every other type make it INVISIBLE,
 * which keeps its space in the layout.
 */
@BindingAdapter("contentType")
fun bindContentTypeVisibility(view: View, type: PostContentType?) {
    val visibility = when (type) {
        PostContentType.LIVE_SESSION_STN,
        PostContentType.LIVE_SESSION_ART,
        PostContentType.LIVE_SESSION_CHN,
        PostContentType.LIVE_USER_PUBLIC,
        PostContentType.LIVE_USER_PLAYLIST,
        PostContentType.LIVE_USER_PRIVATE,
        PostContentType.SCHEDULE -> View.VISIBLE

        else -> View.INVISIBLE
    }
    view.visibility = visibility
}

/**
 * Drives the live dot for the six live types and for null, where the text decides the outcome.
 * Null or blank text gives INVISIBLE and stops. "justShow" gives VISIBLE with no animation. Any
 * other non-blank text, such as a room id, gives VISIBLE and starts the pulse. Other content types
 * leave the view untouched.
 */
@BindingAdapter("roomId", "contentType")
fun bindPulseIndicator(indicator: View, text: String?, type: PostContentType?) {
    when (type) {
        null,
        PostContentType.LIVE_SESSION_STN,
        PostContentType.LIVE_SESSION_ART,
        PostContentType.LIVE_SESSION_CHN,
        PostContentType.LIVE_USER_PUBLIC,
        PostContentType.LIVE_USER_PLAYLIST,
        PostContentType.LIVE_USER_PRIVATE -> {
            indicator.visibility = if (text == "justShow" || !text.isNullOrBlank())
                View.VISIBLE
            else
                View.INVISIBLE

            // Visibility is set before these early returns, so a blank text still hides a dot that
            // an earlier bind had shown.
            if (text.isNullOrBlank()) return
            if (text == "justShow") return
            // The fade from 0.85 to 0.15 alpha and the scale from 0.65 to 0.9 on both axes share
            // the 900 ms duration and RESTART mode. Played together, they stay in step on every
            // loop.
            val alpha = ObjectAnimator.ofFloat(indicator, "alpha", 0.85f, 0.15f).apply {
                duration = 900
                interpolator = AccelerateDecelerateInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
            val scale = ObjectAnimator.ofPropertyValuesHolder(
                indicator,
                PropertyValuesHolder.ofFloat("scaleX", 0.65f, 0.9f),
                PropertyValuesHolder.ofFloat("scaleY", 0.65f, 0.9f)
            ).apply {
                duration = 900
                interpolator = AccelerateDecelerateInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
            val pulseAnimator = AnimatorSet().apply {
                playTogether(alpha, scale)
            }
            pulseAnimator.start()
        }

        else -> {}
    }
}

/**
 * Live types get the circle drawable tinted with the theme red. SCHEDULE clears the tint before
 * setting the calendar drawable, so a red tint left from an earlier live bind does not colour it.
 * Any other type leaves the icon as it was.
 */
@BindingAdapter("contentType")
fun bindContentIcon(indicator: ImageFilterView, type: PostContentType?) {
    when (type) {
        PostContentType.LIVE_SESSION_STN,
        PostContentType.LIVE_SESSION_ART,
        PostContentType.LIVE_SESSION_CHN,
        PostContentType.LIVE_USER_PUBLIC,
        PostContentType.LIVE_USER_PLAYLIST,
        PostContentType.LIVE_USER_PRIVATE -> {
            indicator.setImageResource(R.drawable.baseline_circle_24)
            val color = MaterialColors.getColor(indicator.context, R.attr.red, Color.BLACK)
            ImageViewCompat.setImageTintList(indicator, ColorStateList.valueOf(color))
        }

        PostContentType.SCHEDULE -> {
            ImageViewCompat.setImageTintList(indicator, null)
            indicator.setImageResource(R.drawable.baseline_calendar_month_24)
        }

        else -> {}
    }
}

/**
 * IN_REVIEW, CHANGES_REQUIRED and REJECTED each show their own label. PUBLISHED, null and the
 * remaining statuses hide the text with GONE.
 */
@BindingAdapter("postStatus")
fun bindStatusText(view: TextView, status: PostStatus?) {
    when (status) {
        PostStatus.IN_REVIEW -> {
            view.visibility = View.VISIBLE
            view.text = view.context.getString(R.string.in_review)
        }

        PostStatus.CHANGES_REQUIRED -> {
            view.visibility = View.VISIBLE
            view.text = view.context.getString(R.string.change_requested)
        }

        PostStatus.REJECTED -> {
            view.visibility = View.VISIBLE
            view.text = view.context.getString(R.string.rejected)
        }

        else -> view.visibility = View.GONE
    }
}

/**
 * Paid and pending orders get their own labels. Null and any other status fall back to the buy
 * label.
 */
@BindingAdapter("status")
fun bindOrderStatusText(view: TextView, status: OrderStatus?) {
    val text = when (status) {
        OrderStatus.ORDER_PAID -> view.getStringFromView(R.string.purchased)
        OrderStatus.ORDER_PENDING -> view.getStringFromView(R.string.pending)
        else -> view.getStringFromView(R.string.buy)
    }

    view.text = text
}

/**
 * Hides the view with GONE when any one condition holds: premiumStatus is true, the slug is blank
 * or missing, an explore screen shows a post with no comment, the post is locked, or the status is
 * NOTHING. For example, a null post makes noSlug true, so the view hides. Only a post that passes
 * all five checks is shown.
 */
@BindingAdapter("premiumStatus", "post", "isExplore")
fun bindPostVisibility(
    view: View,
    premiumStatus: Boolean?,
    post: DisplayPost?,
    isExplore: Boolean?
) {
    // let runs on the nullable slug, so a null post or null content counts as having no slug.
    val noSlug = (post?.content?.slug).let { it.isNullOrBlank() }
    val isExcluded = post?.comment == null && isExplore == true
    val premiumLiked = post?.isLocked == true
    val noStatus = post?.status == PostStatus.NOTHING
    view.visibility =
        if (premiumStatus == true || noSlug || isExcluded || premiumLiked || noStatus) View.GONE else View.VISIBLE
}

/**
 * Subscribable stations show the button. subscriptionStatus 0 reads subscribe and is not
 * activated, 1 reads subscribed and is activated, and 2 reads pending and is activated. Any other
 * value throws IllegalArgumentException. Null data, or canSubscribe false, gives INVISIBLE.
 */
@BindingAdapter("station")
fun bindSubscriptionButton(view: MaterialButton, data: StationData?) {
    if (data?.canSubscribe == true) {
        view.visibility = View.VISIBLE

        when (data.subscriptionStatus) {
            0L -> {
                view.text = view.getStringFromView(R.string.subscribe)
                view.isActivated = false
            }

            1L -> {
                view.text = view.getStringFromView(R.string.subscribed)
                view.isActivated = true
            }

            2L -> {
                view.text = view.getStringFromView(R.string.subscription_pending)
                view.isActivated = true
            }

            else -> throw IllegalArgumentException("Unknown subscription status provided")
        }
    } else {
        view.visibility = View.INVISIBLE
    }
}

/**
 * Each listed action gets its label. Null and any action not listed set the text to an empty
 * string.
 */
@BindingAdapter("contentAction")
fun bindContentActionText(view: TextView, action: PostContentAction?) {
    val text = when (action) {
        PostContentAction.RSVP -> view.getStringFromView(R.string.rsvp)
        PostContentAction.FOLLOW -> view.getStringFromView(R.string.follow)
        PostContentAction.START -> view.getStringFromView(R.string.start)
        PostContentAction.BUY -> view.getStringFromView(R.string.buy)
        PostContentAction.PLAY_ALL -> view.getStringFromView(R.string.playAll)
        else -> ""
    }
    view.text = text
}

/**
 * Counts below 1 show no_songs. Otherwise count.toInt() picks the plural form, and the full Long
 * goes through AppUtils.formatCount for the number shown. For example, 3 picks the plural form for
 * 3 with the formatted 3 as its argument.
 */
@BindingAdapter("sliderCount")
fun bindSliderText(view: TextView, count: Long) {
    val text = if (count < 1) {
        view.context.getString(R.string.no_songs)
    } else {
        view.context.resources.getQuantityString(
            R.plurals.DiscoverAudioSlides,
            count.toInt(),
            AppUtils.formatCount(count)
        )
    }
    view.text = text
}

@BindingAdapter("isBroken")
fun bindPostAlpha(view: View, post: DisplayPost?) {
    // A post with a blank slug is drawn at 40% alpha. A null post counts as not broken and stays
    // fully opaque.
    val isBroken = post?.run { content.slug.isBlank() } ?: false
    view.alpha = if (isBroken) .4f else 1.0f
}

/**
 * Shows the view for true, a non-empty list, a non-blank string, or an Int or Long of at least 1,
 * and any other non-null type counts as present. Null, false, empty, blank, 0 and negative values
 * hide it with GONE. For example, Long 0 gives GONE and Long 5 gives VISIBLE. Many adapters
 * further down route through this rule.
 */
@BindingAdapter("allowZero")
fun bindNonEmptyVisibility(view: View, value: Any?) {
    val shouldShow = value?.let {
        when (it) {
            is Boolean -> it
            is List<*> -> it.isNotEmpty()
            is String -> !it.isBlank()
            is Int -> it >= 1
            is Long -> it >= 1
            else -> true
        }
    } ?: false
    view.visibility = if (shouldShow) View.VISIBLE else View.GONE
}

/**
 * Needs at least two items. Null, empty and single-item lists hide the view with GONE.
 */
@BindingAdapter("artistArtworks")
fun bindMultipleVisibility(view: View, list: List<*>?) {
    view.visibility = if (list != null && list.size > 1) View.VISIBLE else View.GONE
}

/**
 * Uses the presence rule of bindNonEmptyVisibility, with three differences. Absent values hide
 * with INVISIBLE, which keeps the layout space. A Uri is absent when its string form is blank.
 * There is no Boolean branch, so both true and false fall to else and show.
 */
@BindingAdapter("notZero")
fun bindVisibleIfPresent(view: View, value: Any?) {
    val visibility = when (value) {
        null -> View.INVISIBLE
        is List<*> -> if (value.isEmpty()) View.INVISIBLE else View.VISIBLE
        is Uri -> if (value.toString().isBlank()) View.INVISIBLE else View.VISIBLE
        is String -> if (value.isBlank()) View.INVISIBLE else View.VISIBLE
        is Int -> if (value >= 1) View.VISIBLE else View.INVISIBLE
        is Long -> if (value >= 1) View.VISIBLE else View.INVISIBLE
        else -> View.VISIBLE
    }
    view.visibility = visibility
}

/**
 * Inverts the presence rule: the view shows only when the value is absent. Null or false gives
 * VISIBLE and true gives GONE. An empty list, a blank Uri or string, or a number below 1 gives
 * VISIBLE. Present values and unknown types give GONE. For example, Int 0 shows the view and Int 2
 * hides it.
 */
@BindingAdapter("notEmpty")
fun bindHiddenIfPresent(view: View, value: Any?) {
    val visibility = when (value) {
        null, false -> View.VISIBLE
        true -> View.GONE
        is List<*> -> if (value.isEmpty()) View.VISIBLE else View.GONE
        is Uri -> if (value.toString().isBlank()) View.VISIBLE else View.GONE
        is String -> if (value.isBlank()) View.VISIBLE else View.GONE
        is Int -> if (value >= 1) View.GONE else View.VISIBLE
        is Long -> if (value >= 1) View.GONE else View.VISIBLE
        else -> View.GONE
    }
    view.visibility = visibility
}

/**
 * A null or blank name leaves the previous text in place. The exact string "Unavailable Artist" is
 * replaced by the someone string, and any other name is shown as it is.
 */
@BindingAdapter("nonEmpty")
fun bindArtistName(view: TextView, name: String?) {
    name?.let {
        if (!it.isBlank()) {
            view.text =
                if (it == "Unavailable Artist")
                    view.getStringFromView(R.string.someone)
                else it
        }
    }
}

/**
 * A null details leaves the button untouched, and the user's own profile hides it with INVISIBLE.
 * Otherwise the button is visible. Neither following nor followed reads follow. A follower the
 * user does not follow back reads followBack. Any case with isFollowing true reads following and
 * is activated.
 */
@BindingAdapter("userDetails")
fun bindFollowButton(button: MaterialButton, details: UserDetails?) {
    if (details == null) return
    if (details.isMe) {
        button.visibility = View.INVISIBLE
    } else {
        if (!details.isFollowing && !details.isFollower) {
            button.isActivated = false
            button.visibility = View.VISIBLE
            button.text = button.context.getString(R.string.follow)
        } else if (!details.isFollowing && details.isFollower) {
            button.isActivated = false
            button.visibility = View.VISIBLE
            button.text = button.context.getString(R.string.followBack)
        } else {
            button.isActivated = true
            button.visibility = View.VISIBLE
            button.text = button.context.getString(R.string.following)
        }
    }
}

/**
 * Glide shows the bg_placeholder theme drawable both while loading and when the load fails. The
 * url is handed to Glide unchanged.
 */
@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    Glide.with(view)
        .load(url)
        .placeholder(view.getThemeDrawable(R.attr.bg_placeholder))
        .error(view.getThemeDrawable(R.attr.bg_placeholder))
        .into(view)
}

/**
 * Only SONG shows the play arrow. Every other type, null included, hides the icon with GONE.
 */
@BindingAdapter("contentType")
fun bindTypeIcon(view: ImageView, type: PostContentType?) {
    if (type == PostContentType.SONG) {
        view.visibility = View.VISIBLE
        view.setImageResource(R.drawable.baseline_play_arrow_24)
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Shows the stop icon while playing and the play arrow otherwise, replacing the button's icon on
 * each bind.
 */
@BindingAdapter("isPlaying")
fun bindPlayIcon(button: MaterialButton, playing: Boolean) {
    if (playing) {
        button.icon = button.context.getDrawable(R.drawable.baseline_stop_24)
    } else {
        button.icon = button.context.getDrawable(R.drawable.baseline_play_arrow_24)
    }
}

@BindingAdapter("listState")
fun bindStatsVisibility(view: View, state: ListState?) {
    // The smart cast that follows the isLoading check lets itemCount be read without a null check.
    // So a null state, or one still loading, gives INVISIBLE, and a loaded state with at least one
    // item gives VISIBLE.
    val shouldShow = state?.isLoading == false && (state.itemCount) >= 1
    view.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
}

/**
 * Visible only when the post is unlocked, published and its content action is PLAY. A null post
 * fails the published check and hides with GONE.
 */
@BindingAdapter("post")
fun bindPlayableVisibility(view: View, post: DisplayPost?) {
    val isLocked = post?.isLocked == true
    val isPublished = post?.status == PostStatus.PUBLISHED
    val isPlayAction = post?.content?.action == PostAction.PLAY

    view.visibility = if (isLocked || !isPublished || !isPlayAction)
        View.GONE else View.VISIBLE
}

/**
 * Liked posts get the filled heart tinted with the mainRed colour resource. Unliked or null posts
 * get the outline heart tinted with the theme text_color. Icon and tint are set together, so a
 * rebind switches both.
 */
@BindingAdapter("post")
fun bindHeartIcon(heart: ImageView, post: DisplayPost?) {
    heart.setImageResource(
        if (post?.liked == true) R.drawable.baseline_favorite_24
        else R.drawable.baseline_favorite_border_24
    )
    ImageViewCompat.setImageTintList(
        heart,
        if (post?.liked == true)
            ColorStateList.valueOf(ResourcesCompat.getColor(heart.resources, R.color.mainRed, null))
        else ColorStateList.valueOf(MaterialColors.getColor(heart.context, R.attr.text_color, Color.BLACK))
    )
}

/**
 * Hides premium store playlists and any post whose slug is blank. A null post stays visible,
 * because its slug check yields null rather than true.
 */
@BindingAdapter("post")
fun bindPlaylistVisibility(view: View, post: DisplayPost?) {
    val hidden = post?.isPremium == true &&
            post.content.contentType == PostContentType.STORE_PLAYLIST
    view.visibility = if (hidden || post?.content?.slug?.isBlank() == true)
        View.GONE
    else
        View.VISIBLE
}

/**
 * Shows the edited mark only for modifiable comments whose posted and edited date strings differ
 * within their first 19 characters. Differences after character 19 are ignored. A date string
 * shorter than 19 characters makes substring throw.
 */
@BindingAdapter("showEdit")
fun bindEditedVisibility(view: View, comment: Comment) {
    view.visibility = if (!(comment.isModifiable && comment.postedDate.substring(0, 19) != comment.editedDate.substring(
            0,
            19
        ))
    ) View.GONE else View.VISIBLE
}

/**
 * Visible only for modifiable comments that have at least one dislike or whose reactionType is 2.
 * So the user's own dislike keeps the view shown even when the count is 0.
 */
@BindingAdapter("showEdit")
fun bindLikesVisibility(view: View, comment: Comment) {
    view.visibility = if (
        !(comment.isModifiable)
        || (comment.dislikeCount < 1 && comment.reactionType != 2)
    ) View.GONE else View.VISIBLE
}

/**
 * Visible only for modifiable comments that have at least one like or whose reactionType is 1. So
 * the user's own like keeps the view shown even when the count is 0.
 */
@BindingAdapter("showEdit")
fun bindRepliesVisibility(view: View, comment: Comment) {
    view.visibility = if (
        !(comment.isModifiable)
        || (comment.likeCount < 1 && comment.reactionType != 1)
    ) View.GONE else View.VISIBLE
}

/**
 * Backs the isVisible and isModifiable adapters further down, with false hiding the view as GONE.
 */
@BindingAdapter("isActive")
fun bindVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * A null Comment leaves the text as it is. A comment whose text is null shows the deleted label.
 * Any other text goes through setClickableHtmlText.
 */
@BindingAdapter("htmlComment")
fun bindCommentText(view: TextView, comment: Comment?) {
    comment?.let {
        if (it.comment == null) {
            view.text = view.context.getString(R.string.deleted)
            return
        }
        view.setClickableHtmlText(it.comment ?: "")
    }
}

@BindingAdapter("numberText")
fun bindIntText(view: TextView, value: Int) {
    view.text = value.toString()
}

/**
 * Enabled only when the post is not disabled and its action is PLAY. A null post gives a null
 * action, so the view is disabled.
 */
@BindingAdapter("isPlayable")
fun bindEnabled(view: View, post: DisplayPost?) {
    val enabled = !(post?.isDisabled == true) &&
            (post?.content?.action == PostAction.PLAY)
    view.isEnabled = enabled
}

/**
 * This is an overload of bindEnabled. Kotlin picks between the two by the type of the second
 * argument: a Boolean here, a DisplayPost above.
 */
@BindingAdapter("enabled")
fun bindEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

/**
 * Positive counts show the comments plural with the formatted count. Zero and negative counts
 * clear the text and hide the view with GONE.
 */
@BindingAdapter("countText")
fun bindCountText(view: TextView, count: Int) {
    if (count > 0) {
        val text = view.context.resources.getQuantityString(
            R.plurals.DiscoverAudioComments,
            count,
            AppUtils.formatCount(count.toLong())
        )
        view.visibility = View.VISIBLE
        view.text = text
    } else {
        view.text = ""
        view.visibility = View.GONE
    }
}

/**
 * Logs each duration under the slider tag, then shows the text formatDuration builds for it.
 */
@BindingAdapter("sliderText")
fun bindDurationText(view: TextView, duration: Long) {
    Timber.tag("slider").d("$duration")
    view.text = formatDuration(view.context, duration)
}

/**
 * Strings and Int or Long values go through format when a format is given, and are shown as they
 * are otherwise. For example, 12 with "%d plays" gives "12 plays". Any other value type throws
 * IllegalArgumentException. A null value leaves the view untouched.
 */
@BindingAdapter("formattedText", "formatString")
fun bindFormattedText(view: View, value: Any?, format: String?) {
    var text: String? = null
    value?.let {
        when (it) {
            is String -> text = format?.let { f -> f.format(it) } ?: it
            is Int, is Long -> text = format?.let { f -> f.format(it) } ?: it.toString()
            else -> throw IllegalArgumentException("Invalid unformatted text")
        }

        view.setViewText(text)
    }
}

/**
 * With requireAll = false, the binding may call this with a null path. The view hides and records
 * the path before any load starts. Only a non-blank path then reads the file's artwork away from
 * the main thread.
 */
@BindingAdapter("audioThumbnail", requireAll = false)
fun bindAudioThumbnail(view: ImageView, path: String?) {
    view.visibility = View.INVISIBLE
    // Recording the path before launching means a later bind overwrites this entry, and the check
    // after the load compares against it.
    thumbnailPaths[view] = path

    if (!path.isNullOrBlank()) {
        // The coroutine is tied to a fresh scope, not to the view's lifecycle, so it still
        // completes even if the view has since been rebound, but then leaves the view alone.
        CoroutineScope(Dispatchers.Main).launch {
            val file = File(path)
            // On API 29 and later, the second value of the pair is a Bitmap; below that, it is the
            // embedded picture bytes. A missing file, or any Exception thrown while reading, gives
            // (false, null).
            val (exists, thumbnail) = if (file.exists()) {
                withContext(Dispatchers.IO) {
                    // API 29+ yields a decoded bitmap; older versions return the embedded picture bytes
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            // Size(48, 48) is the requested thumbnail size. The null third
                            // argument means the CancellationSignal is absent, so this call cannot
                            // be cancelled.
                            Pair(true, ThumbnailUtils.createAudioThumbnail(file, Size(48, 48), null))
                        } catch (e: Exception) {
                            Pair(false, null)
                        }
                    } else {
                        // This uses the single file-level retriever, so every call below API 29
                        // reuses the same instance, one call at a time, and replaces its data
                        // source with this path.
                        synchronized(metadataRetriever) {
                            try {
                                metadataRetriever.setDataSource(path)
                                val art = metadataRetriever.embeddedPicture
                                // A file with no embedded picture counts as not existing, so the
                                // view stays hidden.
                                Pair(art != null, art)
                            } catch (e: Exception) {
                                Pair(false, null)
                            }
                        }
                    }
                }
            } else Pair(false, null)

            // For example, path A is bound, then path B before A's load ends. The map now holds B,
            // so A's result is dropped here and only B's load can set the image. The map's weak
            // keys let a discarded view drop out of it.
            if (thumbnailPaths[view] != path) return@launch

            if (exists) {
                view.visibility = View.VISIBLE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    view.setImageBitmap(thumbnail as? Bitmap)
                } else {
                    (thumbnail as? ByteArray)?.let {
                        // decodeByteArray returns null for bytes it cannot decode. The view then
                        // stays visible with its image cleared.
                        val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                        view.setImageBitmap(bitmap)
                    }
                }
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }
}

@BindingAdapter(value = ["contentType"])
fun bindExpandableVisibility(view: View, type: PostContentType?) {
    // Live types hide an ExpandableTextView and show any other view. Every other type does the
    // opposite, so a text view and its live counterpart swap on the same content type.
    view.visibility = when (type) {
        PostContentType.LIVE_SESSION_STN,
        PostContentType.LIVE_SESSION_ART,
        PostContentType.LIVE_SESSION_CHN,
        PostContentType.LIVE_USER_PUBLIC,
        PostContentType.LIVE_USER_PLAYLIST,
        PostContentType.LIVE_USER_PRIVATE -> if (view is ExpandableTextView) View.GONE else View.VISIBLE

        else -> if (view is ExpandableTextView) View.VISIBLE else View.GONE
    }
}

/**
 * Sets only an error drawable, chat_bg, with no placeholder for the time the load is running.
 */
@BindingAdapter(value = ["setting"])
fun loadThumbnail(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url)
        .error(imageView.getThemeDrawable(R.attr.chat_bg))
        .into(imageView)
}

/**
 * Loads the image circle-cropped, with chat_placeholder both while loading and on failure.
 */
@BindingAdapter(value = ["setting"])
fun loadCircularImage(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url)
        .circleCrop()
        .placeholder(imageView.getThemeDrawable(R.attr.chat_placeholder))
        .error(imageView.getThemeDrawable(R.attr.chat_placeholder))
        .into(imageView)
}

/**
 * Works like loadThumbnail, but chat_bg also shows while the load is running.
 */
@BindingAdapter(value = ["setting"])
fun loadPlaceholderImage(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url)
        .placeholder(imageView.getThemeDrawable(R.attr.chat_bg))
        .error(imageView.getThemeDrawable(R.attr.chat_bg))
        .into(imageView)
}

/**
 * A null setting leaves the view as it is. A rounded setting loads a circle crop. Otherwise the
 * view's own shape gets 8dp corners before loading, with chat_bg as placeholder and error. The
 * round branch does not reset the corner sizes, so a shape set by an earlier bind stays.
 */
@BindingAdapter("setting")
fun bindProfileImage(imageView: ShapeableImageView, setting: LiveRecordSetting?) {
    setting?.run {
        if (roundedThumbnail) {
            Glide.with(imageView)
                .load(thumbnail)
                .circleCrop()
                .placeholder(imageView.getThemeDrawable(R.attr.chat_placeholder))
                .error(imageView.getThemeDrawable(R.attr.chat_placeholder))
                .into(imageView)
        } else {
            val shapeAppearanceModel = imageView.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(AppUtils.dpToPx(8))
                .build()
            imageView.shapeAppearanceModel = shapeAppearanceModel
            Glide.with(imageView)
                .load(thumbnail)
                .placeholder(imageView.getThemeDrawable(R.attr.chat_bg))
                .error(imageView.getThemeDrawable(R.attr.chat_bg))
                .into(imageView)

        }
    }
}

/**
 * Extends the rule of bindActiveStatusVisibility so that REJECTED also shows the view.
 */
@BindingAdapter("postStatus")
fun bindActiveVisibility(view: View, status: PostStatus?) {
    view.visibility =
        if (
            status == PostStatus.IN_REVIEW
            || status == PostStatus.CHANGES_REQUIRED
            || status == PostStatus.PUBLISHED
            || status == PostStatus.REJECTED
        ) View.VISIBLE
        else View.GONE
}

// The adapters below are the ones that the binding classes call by these names. Where one does
// what an adapter above does for the same attribute, it hands over to that adapter.

@BindingAdapter("isVisible")
fun bindVisible(view: View, visible: Boolean) = bindVisibility(view, visible)

/**
 * Both isVisible names reach bindVisibility, so false hides the view with GONE rather than
 * INVISIBLE.
 */
@BindingAdapter("isVisible")
fun setVisible(view: View, visible: Boolean) = bindVisibility(view, visible)

@BindingAdapter("isModifiable")
fun setModifiable(view: ImageView, modifiable: Boolean) = bindVisibility(view, modifiable)

/**
 * A String reaching bindNonEmptyVisibility shows the view when it is non-blank. Null or blank
 * hides it with GONE.
 */
@BindingAdapter("showIfNotEmpty")
fun showIfNotEmpty(view: View, value: String?) = bindNonEmptyVisibility(view, value)

@BindingAdapter("visibleIfText")
fun setVisibleIfText(view: TextView, text: String?) = bindNonEmptyVisibility(view, text)

@BindingAdapter("description")
fun bindDescription(view: View, description: String?) = bindNonEmptyVisibility(view, description)

/**
 * A StationData here, or a CarouselPost in the next adapter, falls to the else branch of
 * bindNonEmptyVisibility. Any non-null value shows, and only null hides.
 */
@BindingAdapter("station")
fun bindStation(view: View, station: StationData?) = bindNonEmptyVisibility(view, station)

@BindingAdapter("card")
fun bindCard(view: View, post: CarouselPost?) = bindNonEmptyVisibility(view, post)

/**
 * The images adapters split two ways. This one and the next show the view for any non-empty list.
 * The two after them need at least two images.
 */
@BindingAdapter("images")
fun bindImages(view: View, images: List<*>?) = bindNonEmptyVisibility(view, images)

@BindingAdapter("images")
fun bindImagesHost(view: View, images: List<*>?) = bindNonEmptyVisibility(view, images)

@BindingAdapter("images")
fun bindIndicator(view: View, images: List<*>?) = bindMultipleVisibility(view, images)

@BindingAdapter("images")
fun bindIndicatorImages(view: View, images: List<*>?) = bindMultipleVisibility(view, images)

@BindingAdapter("images")
fun bindForImages(view: TextView, images: List<*>?) {
    // A post's text stands in for its pictures: it shows only when the post has none.
    view.visibility = if (images.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("images")
fun bindImagesText(view: TextView, images: List<*>?) = bindForImages(view, images)

@BindingAdapter("imageUrl")
fun bindImageUrl(view: ImageView, url: String?) = loadImage(view, url)

@BindingAdapter("imageUrl")
fun loadPreview(view: ImageView, url: String?) = loadImage(view, url)

@BindingAdapter("imageUrl")
fun bindPreviewUrl(view: ImageView, url: String?) = loadImage(view, url)

/**
 * A view that is not an ImageView is left untouched.
 */
@BindingAdapter("imageUrl")
fun loadContentImage(view: View, url: String?) {
    if (view is ImageView) loadImage(view, url)
}

@BindingAdapter("thumbnail")
fun bindThumbnail(view: ImageView, url: String?) = loadThumbnail(view, url)

/**
 * Unlike bindThumbnail, this thumbnail adapter also shows a placeholder while the load is running.
 */
@BindingAdapter("thumbnail")
fun loadStationImage(view: ImageView, url: String?) = loadPlaceholderImage(view, url)

@BindingAdapter("avatar")
fun loadAvatar(view: ImageView, url: String?) = loadCircularImage(view, url)

@BindingAdapter("avatar")
fun bindCircularImageUrl(view: ImageView, url: String?) = loadCircularImage(view, url)

/**
 * The description is set on any view, but only an ImageView loads the round avatar.
 */
@BindingAdapter("avatar", "contentDescription")
fun bindAvatar(view: View, url: String?, description: String?) {
    view.contentDescription = description
    if (view is ImageView) loadCircularImage(view, url)
}

@BindingAdapter("startRotation")
fun bindLoadingAnimation(view: ImageView) = startRotation(view)

/**
 * Gives the view a random palette colour on each bind, just as bindRandomBackground does.
 */
@BindingAdapter("bg")
fun styleDivider(view: View) = bindRandomBackground(view)

@BindingAdapter("bg")
fun applyImageFilter(view: ImageFilterView) = bindRandomBackground(view)

@BindingAdapter("roomId", "contentType")
fun setAnimationState(view: View, state: String?, type: PostContentType?) = bindPulseIndicator(view, state, type)

/**
 * The label is a String here, so only the String and null branches of bindFormattedText can apply.
 */
@BindingAdapter("formattedText", "formatString")
fun bindLabel(view: View, label: String?, format: String?) = bindFormattedText(view, label, format)

@BindingAdapter("caption")
fun setCaption(view: View, caption: String?) {
    if (view is TextView) view.text = caption
}

@BindingAdapter("username")
fun bindUsername(view: TextView, username: String?) {
    view.text = if (username.isNullOrBlank()) "" else "@$username"
}

@BindingAdapter("isHighlighted")
fun setHighlighted(view: TextView, highlighted: Boolean) {
    view.isSelected = highlighted
}

@BindingAdapter("count")
fun bindCount(view: TextView, count: Int) {
    // Counts below 1 leave the label empty.
    view.text = if (count > 0) AppUtils.formatCount(count.toLong()) else ""
}

@BindingAdapter("count")
fun setCount(view: TextView, count: Int) = bindCount(view, count)

@BindingAdapter("count")
fun bindCommentCount(view: TextView, count: Int) = bindCount(view, count)

@BindingAdapter("count")
fun bindPostCount(view: TextView, count: Int) = bindCount(view, count)

/**
 * coerceIn keeps the plural quantity inside Int range, while formatCount still gets the full Long.
 * For example, 5_000_000_000 picks the plural form for Int.MAX_VALUE. A negative count picks the
 * form for 0.
 */
@BindingAdapter("subscribers")
fun bindSubscribersCount(view: TextView, count: Long) {
    view.text = view.context.resources.getQuantityString(
        R.plurals.subscribers_count,
        count.coerceIn(0, Int.MAX_VALUE.toLong()).toInt(),
        AppUtils.formatCount(count)
    )
}

@BindingAdapter("subscribers")
fun bindSubscribersText(view: TextView, count: Long) = bindSubscribersCount(view, count)

@BindingAdapter("htmlComment")
fun bindComment(view: TextView, comment: Comment?) = bindCommentText(view, comment)

@BindingAdapter("htmlComment")
fun setCommentContent(view: TextView, comment: Comment?) = bindCommentText(view, comment)

/**
 * An ImageView bound to a comment gets the commentator's thumbnail cropped to a circle. A null
 * comment or commentator sends a null url to the loader.
 */
@BindingAdapter("comment")
fun bindComment(view: ImageView, comment: Comment?) = loadCircularImage(view, comment?.commentator?.thumbnail)

@BindingAdapter("comment")
fun setCommentAuthor(view: TextView, comment: Comment?) {
    // A null comment or commentator clears the name.
    view.text = comment?.commentator?.name
}

/**
 * The nullable wrappers hide the view with GONE for a null comment before handing over to the
 * rules that need a non-null comment.
 */
@BindingAdapter("showEdit")
fun bindEdited(view: View, comment: Comment?) {
    if (comment == null) view.visibility = View.GONE else bindEditedVisibility(view, comment)
}

// bindRepliesVisibility applies the like rule (likeCount, reaction 1), bindLikesVisibility the
// dislike rule (dislikeCount, reaction 2).
@BindingAdapter("showEdit")
fun bindLikes(view: View, comment: Comment?) {
    if (comment == null) view.visibility = View.GONE else bindRepliesVisibility(view, comment)
}

@BindingAdapter("showEdit")
fun bindLike(view: View, comment: Comment?) = bindLikes(view, comment)

@BindingAdapter("showEdit")
fun bindDislikes(view: View, comment: Comment?) {
    if (comment == null) view.visibility = View.GONE else bindLikesVisibility(view, comment)
}

@BindingAdapter("showEdit")
fun bindDislike(view: View, comment: Comment?) = bindDislikes(view, comment)

@BindingAdapter("vote")
fun bindVoteIcon(view: ImageView, vote: Int) {
    // Both vote icons get the same vote (1 like, 2 dislike); each icon knows which one it is by
    // its tag.
    view.isSelected = when (view.tag) {
        // A view whose tag matches neither string is never selected.
        view.context.getString(R.string.comment_like) -> vote == 1
        view.context.getString(R.string.comment_dislike) -> vote == 2
        else -> false
    }
}

/**
 * Any positive reaction selects the icon. Zero and negative values deselect it.
 */
@BindingAdapter("reaction")
fun setReactionIcon(view: ImageView, reaction: Int) {
    view.isSelected = reaction > 0
}

@BindingAdapter("post")
fun bindPost(view: View, post: DisplayPost?) = bindPostTint(view, post)

@BindingAdapter("post")
fun bindPostView(view: View, post: DisplayPost?) = bindPostTint(view, post)

@BindingAdapter("post")
fun bindPostImage(view: ImageView, post: DisplayPost?) = bindPostTint(view, post)

@BindingAdapter("post")
fun bindPostText(view: TextView, post: DisplayPost?) = bindPostTextColor(view, post)

/**
 * postText takes a String, so a null or blank text hides the view through bindNonEmptyVisibility.
 */
@BindingAdapter("postText")
fun bindPostText(view: View, text: String?) = bindNonEmptyVisibility(view, text)

@BindingAdapter("post")
fun bindPostIcon(view: ImageView, post: DisplayPost?) = bindHeartIcon(view, post)

@BindingAdapter("isBroken")
fun bindPostContent(view: View, post: DisplayPost?) = bindPostAlpha(view, post)

@BindingAdapter("isPlayable")
fun bindPostButton(view: View, post: DisplayPost?) = bindEnabled(view, post)

/**
 * This and the next two adapters are further names for the five-condition rule in
 * bindPostVisibility.
 */
@BindingAdapter("premiumStatus", "post", "isExplore")
fun bindPostState(view: View, premiumStatus: Boolean?, post: DisplayPost?, isExplore: Boolean?) =
    bindPostVisibility(view, premiumStatus, post, isExplore)

@BindingAdapter("premiumStatus", "post", "isExplore")
fun bindPlayable(view: View, premiumStatus: Boolean?, post: DisplayPost?, isExplore: Boolean?) =
    bindPostVisibility(view, premiumStatus, post, isExplore)

@BindingAdapter("premiumStatus", "post", "isExplore")
fun bindPostCount(view: View, premiumStatus: Boolean?, post: DisplayPost?, isExplore: Boolean?) =
    bindPostVisibility(view, premiumStatus, post, isExplore)

@BindingAdapter("postAction", "postStatus")
fun bindPostAction(view: View, action: PostAction?, status: PostStatus?) = bindPlayActionVisibility(view, action, status)

@BindingAdapter("postStatus")
fun bindPostStatus(view: TextView, status: PostStatus?) = bindStatusText(view, status)

@BindingAdapter("postStatus")
fun bindStatus(view: TextView, status: PostStatus?) = bindStatusText(view, status)

@BindingAdapter("postStatus")
fun bindStatusIcon(view: View, status: PostStatus?) = bindActiveStatusVisibility(view, status)

@BindingAdapter("postStatus")
fun setPostStatus(view: View, status: PostStatus?) = bindActiveStatusVisibility(view, status)

/**
 * Of the postStatus adapters, only this one uses the rule that also shows REJECTED.
 */
@BindingAdapter("postStatus")
fun bindButtonStatus(view: View, status: PostStatus?) = bindActiveVisibility(view, status)

@BindingAdapter("isPlaying")
fun bindActive(button: MaterialButton, playing: Boolean) = bindPlayIcon(button, playing)

/**
 * Sets the activated state rather than visibility, unlike bindVisibility, which uses the same
 * isActive name on View.
 */
@BindingAdapter("isActive")
fun setButtonActive(view: View, active: Boolean) {
    view.isActivated = active
}

@BindingAdapter("post")
fun bindPostClick(view: View, post: CarouselPost?) {
    // An empty slot takes no taps.
    view.isClickable = post != null
}

@BindingAdapter("contentAction")
fun bindContentAction(view: View, action: PostContentAction?) {
    // A null action hides the view with GONE. For a TextView, the label follows. So an action that
    // bindContentActionText does not list leaves the view visible with an empty label.
    view.visibility = if (action == null) View.GONE else View.VISIBLE
    if (view is TextView) bindContentActionText(view, action)
}

@BindingAdapter("showAction", "contentAction")
fun setupContentActionButton(button: MaterialButton, show: Boolean, action: PostContentAction?) {
    // Visibility comes from show alone. A shown button with a null action therefore has an empty
    // label.
    button.visibility = if (show) View.VISIBLE else View.GONE
    bindContentActionText(button, action)
}

@BindingAdapter("artistShape")
fun bindContentType(view: ShapeableImageView, type: PostContentType?) = bindArtistShape(view, type)

@BindingAdapter("contentType")
fun setPostTypeIcon(view: ImageView, type: PostContentType?) = bindTypeIcon(view, type)

@BindingAdapter("contentType")
fun bindContentTypeImage(view: View, type: PostContentType?) = bindContentTypeVisibility(view, type)

@BindingAdapter("contentType")
fun bindContentTypeLayout(view: ImageFilterView, type: PostContentType?) = bindContentIcon(view, type)

@BindingAdapter("contentType")
fun bindContentTypeText(view: View, type: PostContentType?) = bindExpandableVisibility(view, type)

/**
 * roundPercent 1 makes a full circle and 0 gives square corners, so rebinding to a non-artist type
 * clears the rounding. Views that are not ImageFilterViews are left alone.
 */
@BindingAdapter("contentType")
fun bindContentTypeStyle(view: View, type: PostContentType?) {
    // Artists are shown round.
    if (view is ImageFilterView) view.roundPercent = if (type == PostContentType.ARTIST) 1f else 0f
}

@BindingAdapter("mediaUrl", "contentType")
fun bindContentTypeSource(view: ImageView, url: String?, type: PostContentType?) {
    // Artists load round through loadCircularImage with chat placeholders. Everything else goes
    // through loadImage with bg_placeholder.
    if (type == PostContentType.ARTIST) loadCircularImage(view, url) else loadImage(view, url)
}

/**
 * Live types hide the view with GONE. Every other type shows it, null and SCHEDULE included.
 */
@BindingAdapter("contentType")
fun bindThumbnailVisibility(view: View, type: PostContentType?) {
    // Live sessions have no thumbnail of their own.
    view.visibility = when (type) {
        PostContentType.LIVE_SESSION_STN,
        PostContentType.LIVE_SESSION_ART,
        PostContentType.LIVE_SESSION_CHN,
        PostContentType.LIVE_USER_PUBLIC,
        PostContentType.LIVE_USER_PLAYLIST,
        PostContentType.LIVE_USER_PRIVATE -> View.GONE

        else -> View.VISIBLE
    }
}

@BindingAdapter("status")
fun bindOrderStatus(view: TextView, status: OrderStatus?) = bindOrderStatusText(view, status)

/**
 * Hands over directly, so an unknown subscriptionStatus throws here too.
 */
@BindingAdapter("station")
fun bindSubscribeButton(view: MaterialButton, data: StationData?) = bindSubscriptionButton(view, data)
