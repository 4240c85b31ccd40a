/*
 * Collects the app's top-level helpers, and @file:JvmName lets Java call them as static methods of
 * AppUtils. Dialog, toast, bottom-sheet, permission and navigation helpers wrap a Fragment,
 * Activity or View context. The share flow turns a URL into a content type and an item, registers
 * a broadcast receiver, and starts a chooser that broadcasts the picked target back. PostPlay
 * items become MediaMetadataCompat with a media id built from the browse path, and toMediaSources
 * reads that metadata back into ExoPlayer sources, so keys written in one must match keys read in
 * the other. The only shared state is lastTimestamp and the single pending share receiver, and the
 * closing block forwards other names to earlier functions.
 */
@file:JvmName("AppUtils")

package com.gardenor.app.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.app.R
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.player.media.MediaId
import com.github.dhaval2404.imagepicker.provider.CroppingOptions
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import app.dto.CarouselPost
import app.dto.CarouselSocketItem
import app.dto.PostPlay
import app.util2.AppUtils
import app.util2.LinkHandlingPlugin
import app.util2.ShareActionReceiver
import app.util2.SnackbarAction
import app.util2.UiHelpers
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.model.NetworkCache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber
import helpers.TagClickHandler
import tracking.ActionTracker

@JvmField
var lastTimestamp: Long = 0L

/**
 * Button and EditText both extend TextView, so every TextView subtype reaches a setText branch;
 * any other view, such as an ImageView, throws IllegalArgumentException.
 */
fun View.setViewText(string: String) {
    when (this) {
        is Button -> setText(string)
        is EditText -> setText(string)
        is TextView -> setText(string)
        else -> throw IllegalArgumentException("$this view cannot have text")
    }
}

/**
 * Sizes the dialog's sheet as a share of screen height, for example 75 percent of a 1920 px screen
 * gives 1440 px. The dialog must already contain the standard design_bottom_sheet view, or the !!
 * below throws.
 */
fun FragmentActivity.setBottomSheetHeight(
    bottomSheetDialog: BottomSheetDialog,
    heightPercentage: Int,
    isFullTransparent: Boolean = true,
    heightPercentageForCollapsedState: Int? = null
) {
    val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
    // With skipCollapsed on, a sheet dragged down from expanded goes straight to hidden and skips
    // the collapsed state.
    bottomSheetBehavior.skipCollapsed = isFullTransparent
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = percentOfScreenHeight(this, heightPercentage)
    bottomSheet.layoutParams = layoutParams
    // With a collapsed percentage, only the peek height changes. Without one, isFullTransparent
    // expands the sheet at once; otherwise the peek height is set to the full sheet height, and
    // only when the sheet is already expanded.
    heightPercentageForCollapsedState?.let { percentage ->
        bottomSheetBehavior.peekHeight = percentOfScreenHeight(this, percentage)
    } ?: run {
        if(isFullTransparent)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        else {
            if(bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.peekHeight = percentOfScreenHeight(this, heightPercentage)
            }
        }
    }
}

/**
 * The negative button only closes the dialog. The title is set only when non-empty, so the default
 * gives a dialog with no title.
 */
fun Activity.showAlertDialog(
    message: CharSequence,
    title: String = "",
    positiveAction: String,
    negativeAction: String,
    positiveOnClickListener: () -> Unit
) {
    val builder = MaterialAlertDialogBuilder(this)
    builder.setPositiveButton(positiveAction) { _, _ -> positiveOnClickListener() }
    builder.setNegativeButton(negativeAction) { _, _ -> }
    builder.setMessage(message)
    if (title.isNotEmpty()) {
        builder.setTitle(title)
    }
    val alert = builder.create()
    alert.show()
}

/**
 * Works like showAlertDialog but takes the fragment's context, so it throws IllegalStateException
 * when the fragment is detached; the negative callback does nothing by default.
 */
fun Fragment.showFragmentAlertDialog(
    message: CharSequence,
    title: String = "",
    positiveAction: String,
    negativeAction: String,
    positiveOnClickListener: () -> Unit,
    negativeOnClickListener: () -> Unit = {}
) {
    val builder = MaterialAlertDialogBuilder(requireContext())
    builder.setPositiveButton(positiveAction) { _, _ -> positiveOnClickListener() }
    builder.setNegativeButton(negativeAction) { _, _ -> negativeOnClickListener() }
    builder.setMessage(message)
    if (title.isNotEmpty()) {
        builder.setTitle(title)
    }
    val alert = builder.create()
    alert.show()
}

fun TextInputLayout.showInputError(msg: String) {
    // Nothing here clears or disables the error again, so callers must reset it themselves.
    isErrorEnabled = true
    error = msg
}

/**
 * The fragment toasts all use requireContext, so they throw when the fragment is detached.
 */
fun Fragment.showLongToastRes(@StringRes i: Int) {
    Toast.makeText(requireContext(),i, Toast.LENGTH_LONG).show()
}

fun Fragment.showLongToast(s: String) {
    Toast.makeText(requireContext(),s, Toast.LENGTH_LONG).show()
}

fun Fragment.showShortToastRes(@StringRes i: Int) {
    Toast.makeText(requireContext(),i, Toast.LENGTH_SHORT).show()
}

fun Context.showShortToast(msg: String) {
    Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showShortFragmentToast(msg: String) {
    requireContext().showShortToast(msg)
}

/**
 * Holds only the receiver from the latest shareContent call. Being top-level, it is shared by
 * every activity, and it is null until the first share.
 */
private var shareActionReceiver: ShareActionReceiver? = null

fun FragmentActivity.shareContent(shareUrl: String) {
    var contentType = "unknown"
    var itemToShare = "unknown"
    when {
        shareUrl.contains("/join/") && shareUrl.contains("/profile/") -> {
            contentType = "profile-live"
            itemToShare = shareUrl.split("/")[4]
        }
        shareUrl.contains("/join/") && shareUrl.contains("/u/") -> {
            contentType = "user-station-live"
            itemToShare = shareUrl.split("/")[5]
        }
        shareUrl.contains("/join/") && shareUrl.contains("/g/") -> {
            contentType = "general-station-live"
            itemToShare = shareUrl.split("/")[5]
        }
        shareUrl.contains("/station/") && shareUrl.contains("/u/") -> {
            contentType = "user-station"
            itemToShare = shareUrl.split("/")[5]
        }
        shareUrl.contains("/station/") && shareUrl.contains("/g/") -> {
            contentType = "general-station"
            itemToShare = shareUrl.split("/")[5]
        }
        shareUrl.contains("/profile/") -> {
            contentType = "profile"
            itemToShare = shareUrl.split("/")[4]
        }

        shareUrl.contains("/posts/") -> {
            contentType = "post"
            itemToShare = shareUrl.split("/")[4]
        }
    }
    // This action string must match the IntentFilter registered below, or the receiver never hears
    // the chooser's result.
    val shareReceiver = Intent("com.gardenor.app.utils.ShareUtils.SHARE_ACTION").apply {
        putExtra("com.gardenor.app.utils.ShareUtils.SHARE_ACTION.CONTENT_TYPE", contentType)
        putExtra("com.gardenor.app.utils.ShareUtils.SHARE_ACTION.ITEM", itemToShare)
    }
    // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent for every share and
    // overwrites its extras with the latest content type and item.
    val pendingIntent = PendingIntent.getBroadcast(
        this,
        15,
        shareReceiver,
        PendingIntent.FLAG_UPDATE_CURRENT or AppUtils.getPendingIntentFlags()
    )
    // The receiver is held by the application, not this activity. It lets go of itself once it has
    // heard the chosen target; an earlier one that never heard back (the chooser was dismissed) is
    // let go here, so each share is heard once.
    shareActionReceiver?.let { runCatching { applicationContext.unregisterReceiver(it) } }
    shareActionReceiver = ShareActionReceiver().also {
        ContextCompat.registerReceiver(applicationContext, it, IntentFilter("com.gardenor.app.utils.ShareUtils.SHARE_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }
    val shareIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, shareUrl)
        setType("text/plain")
    }
    // createChooser with an IntentSender exists from API 22. Older devices get a plain chooser, so
    // the chosen target is never broadcast back.
    if (Build.VERSION.SDK_INT >= 22) {
        startActivity(Intent.createChooser(shareIntent, null, pendingIntent.intentSender))
    } else {
        startActivity(Intent.createChooser(shareIntent, null /* dialog title optional */))
    }
}

/**
 * Timber.tag applies only to the next log call on the same thread, so it must come directly before
 * Timber.d. Anonymous classes have an empty simple name.
 */
fun Any.logWithClassTag(msg: String) {
    Timber.tag(this::class.java.simpleName)
    Timber.d(msg)
}

fun List<CarouselSocketItem>.mapToIds() = map { item ->
    item.toCarouselItem()
} as ArrayList<CarouselPost>

/**
 * Builds a new Gson per call and decodes by the raw class, so a generic type such as a List loses
 * its element type.
 */
inline fun <reified T> String.fromJson(klass: Class<T>): T = Gson().fromJson(this@fromJson, klass)

fun Any.toJson(): String = Gson().toJson(this)

/**
 * Builds the session metadata for the post at position i. The media id joins the browse-path type
 * from mediaID with the post id: type /feed and pid 42 give /feed/42, /playlist with slug abc
 * gives /playlist/abc/42, and /users/ already ends in a slash, giving /users/abc/42. The other
 * listed slash-ending types and the root keep mediaID unchanged, and any other type throws
 * IllegalArgumentException.
 */
fun PostPlay.toMediaMetadata(i: Int, mediaID: String): MediaMetadataCompat {
    val item = MediaId.MediaIdParser.fromMediaId(mediaID)
    val mid: String = when (item.type) {
        "/feed", "/library", "/history", "/related", "/liked", "/radio", "/saved" -> "${item.type}/${pid}"
        "/stations/user", "/playlist", "/tag/all", "/stations/general", "/users" -> "${item.type}/${item.slug}/${pid}"
        "/users/", "/playlist/" -> "${item.type}${item.slug}/${pid}"
        "/", "/saved/", "/stations/user/", "/history/", "/tag/", "/feed/", "/library/", "/stations/general/", "/liked/" -> mediaID
        else -> throw IllegalArgumentException("Unknown media id : $item")
    }
    return MediaMetadataCompat.Builder().apply {
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, artistNames())
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mid)
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioFile)
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, thumbnail?.toUri().toString())
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
        putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, artist.toJson())
        // A null liked counts as not liked, for the heart rating and for the like count below.
        putRating(
            MediaMetadataCompat.METADATA_KEY_RATING,
            RatingCompat.newHeartRating(liked == true)
        )
        // METADATA_KEY_DURATION is read as milliseconds, so duration is taken here as seconds: 215
        // becomes 215000.
        putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration * 1000)
        putLong("com.gardenor.app.media.METADATA_KEY_COMMENT_COUNT", commentCount)
        // A liked post never shows fewer than 1 like: liked with likesCount 0 stores 1, while a
        // false or null liked keeps the stored count.
        putLong(
            "com.gardenor.app.media.METADATA_KEY_LIKE_COUNT",
            if (liked == true && likesCount < 1) 1L else likesCount
        )
        putLong(
            "com.gardenor.app.media.METADATA_KEY_LISTEN_COUNT",
            stats.listenCount
        )
        // Booleans are stored as longs of 1 or 0 because the builder has no boolean put, so
        // readers must compare against 1.
        putLong("com.gardenor.app.media.METADATA_KEY_IS_POST_OWNER", if(isPostOwner) 1L else 0L)
        putString("com.gardenor.app.media.METADATA_KEY_POST_OWNER",owner?.toJson())
        putString("com.gardenor.app.media.METADATA_KEY_SHARE_URL",shareUrl)
        putString("com.gardenor.app.media.METADATA_KEY_SONG_ID",sid)
        putString("com.gardenor.app.media.METADATA_KEY_WAVEFORM_URL",waveform?.toUri()?.toString())
        putString("com.gardenor.app.media.METADATA_KEY_POST_ID", pid)
        // The raw mediaID is kept as well, so a reader can recover the browse path even after mid
        // was derived from it.
        putString("com.gardenor.app.media.METADATA_KEY_CHANNEL_TYPE", mediaID)
        putLong("com.gardenor.app.media.METADATA_KEY_IS_POST_LOCKED", if(isLocked) 1L else 0L)
        // The disc number field carries the item's index i in the list.
        putLong(MediaMetadataCompat.METADATA_KEY_DISC_NUMBER, i.toLong())
        putString("com.gardenor.app.media.METADATA_KEY_POST_CHANNEL",channel.toJson())
    }.build()
}

/**
 * Each item's index becomes its disc number, and an unknown media id type throws for the whole
 * list.
 */
fun List<PostPlay>.toMediaMetadataList(mediaID: String) = mapIndexed { index, playPost ->
    playPost.toMediaMetadata(index, mediaID)
} as ArrayList<MediaMetadataCompat>

/**
 * Builds metadata exactly as toMediaMetadataList does and then wraps each entry in an ExoPlayer
 * source, so every key read below must match a key written in toMediaMetadata.
 */
fun List<PostPlay>.toMediaSources(
    mediaID: String,
    dataSourceFactory: DataSource.Factory
): ArrayList<ProgressiveMediaSource> {
    return mapIndexed { index, playPost ->
        playPost.toMediaMetadata(index, mediaID)
    }.map { metadata ->
        // a progressive media source per item, with the metadata as the media item's tag
        // toMediaMetadata always sets a non-null media id, so this assertion holds for metadata
        // built there.
        val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!
        val mediaUri = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
        val artUri = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
        // Artist is filled from the author key, which toMediaMetadata writes as the artist
        // serialized to JSON.
        val mediaMetadata = MediaMetadata.Builder()
            .setTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
            .setArtist(metadata.getString(MediaMetadataCompat.METADATA_KEY_AUTHOR))
            .setDescription(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION))
            .setArtworkUri(if (artUri != null) Uri.parse(artUri) else null)
            .setDisplayTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
            .setSubtitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
            .build()
        val requestMetadata = MediaItem.RequestMetadata.Builder()
            .setMediaUri(if (mediaUri != null) Uri.parse(mediaUri) else null)
            .build()
        val mediaItem = MediaItem.Builder()
            .setMediaId(mediaId)
            .setUri(if (mediaUri == null) null else Uri.parse(mediaUri))
            .setTag(metadata)
            .setMediaMetadata(mediaMetadata)
            .setRequestMetadata(requestMetadata)
            .build()
        // Each item gets its own extractors factory, while the shared dataSourceFactory decides
        // how the URI is fetched.
        ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(mediaItem)
    } as ArrayList<ProgressiveMediaSource>
}

/**
 * Turns a file-path URI into a multipart part named partName. A null URI or path, or any other
 * exception while building, gives null instead of throwing. The file is read only when the body is
 * written, so a missing file fails at upload time, not here.
 */
fun createFilePart(uri: Uri?, partName: String): MultipartBody.Part? = try {
    val file = File(uri!!.path!!)
    val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    MultipartBody.Part.createFormData(partName, file.name, requestFile)
} catch (e: Exception) {
    null
}

fun String.toPlainTextBody(): RequestBody {
    // If the media type has no charset, "; charset=utf-8" is appended, so the declared type always
    // matches the UTF-8 bytes.
    return toRequestBody("text/plain".toMediaTypeOrNull())
}

/**
 * Walks up the parent fragments to the NavHostFragment with id nav_host_fragment and passes over
 * any other host. Reaching the top without finding it throws RuntimeException.
 */
fun Fragment.findNavController(): NavController {
    var parentFragment = parentFragment
    while (parentFragment != null) {
        if (parentFragment is NavHostFragment) {
            if(parentFragment.id == R.id.nav_host_fragment) {
                return parentFragment.navController
            }
        }
        parentFragment = parentFragment.parentFragment
    }
    throw RuntimeException("NavController with specified id not found")
}

/**
 * Integer math multiplies before dividing, so small percentages are not lost: 2340 px at 33
 * percent is 77220 / 100 = 772, with the fraction dropped.
 */
fun percentOfScreenHeight(hostActivity: FragmentActivity, percentage: Int): Int {
    val height = hostActivity.resources.displayMetrics.heightPixels * percentage / 100
    return height
}

/**
 * Throws NoSuchElementException when no CreatorStatus entry has the given value.
 */
fun creatorStatusOf(creatorStatus : Int) = CreatorStatus.entries.first { it.value == creatorStatus }

/**
 * Branches are tested in order, so exactly 1 gets 1:1 before any range check. 0.5 gives 9:16, 0.7
 * gives a 3 by 4 ratio under the 4:3 label, 1.2 gives 4:3 and 2.0 gives 16:9. Every real number
 * falls into some branch; only NaN fails all comparisons and reaches null.
 */
fun getCroppingOptions(creatorSize: Float): CroppingOptions? = when {
    creatorSize == 1f -> CroppingOptions("1:1", 1f, 1f)
    creatorSize <= 0.6 -> CroppingOptions("9:16", 9f, 16f)
    creatorSize <= 0.8 -> CroppingOptions("4:3", 3f, 4f)
    creatorSize <= 1.55 -> CroppingOptions("4:3", 4f, 3f)
    creatorSize > 1.55 -> CroppingOptions("16:9", 16f, 9f)
    else -> null
}

/**
 * Treats date as epoch milliseconds in the default time zone. Locale.US keeps ASCII digits, and a
 * new formatter per call means the non-thread-safe SimpleDateFormat is never shared.
 */
fun formatDate(date: Long): String {
    val dateFormat  = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return dateFormat.format(date)
}

/**
 * The app's own package info (its version), or null if the package manager cannot give it.
 */
fun getAppInfo(context: Context): android.content.pm.PackageInfo? = try {
    context.packageManager.getPackageInfo(context.packageName, 0)
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/**
 * Reads only the first configured locale. English gives the English code, and any other language,
 * or no locale, gives the Arabic code.
 */
fun getCurrentLanguageLabel(context: Context): String {
    val configuration = context.resources.configuration
    val locales = ConfigurationCompat.getLocales(configuration)
    val currnetLanguageLabel = locales.get(0)
    return if(currnetLanguageLabel?.language == context.getString(R.string.lang_code_english))
        context.getString(R.string.lang_code_english)
    else context.getString(R.string.lang_code_arabic)
}

/**
 * resolveAttribute follows references down to a resource id. If the theme lacks the attribute, the
 * id stays 0 and getDrawable throws, so callers must pass an attribute the theme defines as a
 * drawable.
 */
fun View.getThemeDrawable(attrRes: Int): Drawable {
    val value = TypedValue()
    context.theme.resolveAttribute(attrRes, value, true)
    return context.getDrawable(value.resourceId)!!
}

/**
 * Copies every key of this JSON object, then adds each value again under its short name from the
 * table, so senderId also appears as a. A key missing from the table makes map.get throw
 * JSONException, and input that is not a JSON object throws as well.
 */
fun String.remapJsonKeys(): String {
    val jsonStringMap = """{
        "senderId":"a",
        "receiverId":"b",
        "receiverType":"c",
        "content":"d",
        "messageType":"e",
        "orderType":"f"
    }""".trimIndent()
    val map = JSONObject(jsonStringMap)
    val jsonObject = JSONObject(this)
    val result = JSONObject()
    jsonObject.keys().forEach {
        result.put(it, jsonObject.get(it))
    }
    jsonObject.keys().forEach {
        result.put(
            map.get(it) as String,
            jsonObject.get(it)
        )
    }
    return result.toString()
}

/**
 * Renders the string as Markdown with a new Markwon instance per call. LinkifyPlugin turns bare
 * URLs into links, and LinkHandlingPlugin receives onTagClicked.
 */
fun String.renderTaggedText(context: Context, onTagClicked: (String, Int) -> Unit): SpannableStringBuilder = Markwon.builder(context)
    .usePlugin(LinkHandlingPlugin(onTagClicked))
    .usePlugin(LinkifyPlugin.create())
    .build().toMarkdown(
   this
) as SpannableStringBuilder

fun String?.parsePageNumber(): Int? = Uri.parse(this ?: "").getQueryParameter("page")?.toInt()

/**
 * Shows the rationale in a snackbar and launches the request only when Allow is tapped. As with
 * registerPermissionLauncher, the launcher must be registered before the fragment starts.
 */
fun Fragment.requestPermission(permRationale: String,permission: String,permissionLauncher: ActivityResultLauncher<String>) {
    UiHelpers.showSnackbar(view,permRationale, SnackbarAction(
        R.string.allow) {
        permissionLauncher.launch(permission)
    })
}

fun View.getStringFromView(@StringRes resId: Int): String = context.getString(resId)

/**
 * Takes milliseconds and splits them into whole hours, minutes and seconds, dropping leftover
 * milliseconds. 3725000 gives 1, 2 and 5 with the hours format; 125000 gives 0 hours, so the
 * minutes format with 2 and 5.
 */
fun formatDuration(context: Context, duration: Long): String {
    val totalSeconds = duration / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = (totalSeconds % 3600) % 60
    return if (hours == 0L) {
        String.format(context.resources.getString(R.string.duration_minutes), minutes, seconds)
    } else {
        String.format(
            context.resources.getString(R.string.duration_hours),
            hours,
            minutes,
            seconds
        )
    }
}

/**
 * Needs an attached fragment, because requireContext throws otherwise.
 */
fun Fragment.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED

suspend fun removeFromDatabase(model: NetworkCache,db: AppDatabase) {
    db.getNetworkCacheDao().insert(model)
}

/**
 * True when the last action falls within the last 2000 ms. At now 10000, a timestamp of 8000
 * counts and 7999 does not; a future timestamp also counts.
 */
fun ActionTracker.isRecentlyUpdated() = lastActionTimestamp.value.toLong() >= System.currentTimeMillis() - 2000

/** True when the timestamp is set and falls within the last 2000 ms, as for [ActionTracker]. */
fun isRecentlyUpdated(timestamp: Long?) = timestamp != null && timestamp >= System.currentTimeMillis() - 2000

/**
 * Compares year and day of year in the default time zone, so two instants a few seconds apart on
 * either side of local midnight are different days.
 */
fun Long.isSameDay(): Boolean {
    val today = Calendar.getInstance()
    val date = Calendar.getInstance().apply {
        timeInMillis = this@isSameDay
    }
    return today.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
}

/** Asks for [permission] once launched; [onGranted] or [onDenied] runs with the answer. */
fun Fragment.registerPermissionLauncher(onGranted: () -> Unit, onDenied: () -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) onGranted() else onDenied() }

fun Fragment.createAlertDialog(msg: String): AlertDialog =
    UiHelpers.createMessageDialog(requireContext(),msg)

fun SwipeRefreshLayout.setSwipeRefreshOffset(offset: Int) {
    val progressCircleDiameter: Int = progressCircleDiameter
    val start: Int = progressViewStartOffset
    val end: Int = progressViewEndOffset
    // If 16 dp is 48 px, with offset 100, start 0 and a 120 px spinner, the start becomes 268 and
    // the end becomes the old end plus 268.
    val spinnerOffset = offset + start + AppUtils.dpToPx(16).toInt() + progressCircleDiameter
    // custom start and end offsets of the progress spinner, then reset it
    setProgressViewOffset(false, spinnerOffset, end + spinnerOffset)
}

/**
 * NEW_TASK starts the settings screen as its own task. The intent starts only while the fragment
 * is added, because starting from a detached fragment throws.
 */
fun Fragment.openAppSettings() {
    val aIntent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package",requireContext().packageName, null)
    )
    aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if(isAdded) {
        startActivity(aIntent)
    }
}

/**
 * Gives the same permission launcher as registerPermissionLauncher. The two-callback signature
 * keeps it apart from the Fragment member of the same name.
 */
fun Fragment.registerForActivityResult(
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
) { isGranted: Boolean -> if (isGranted) onSuccess() else onFailure() }

fun Context.getSharedPreferencesByName(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * The block runs on the scope's own dispatcher, which for lifecycleScope is the main thread, and
 * it is cancelled when the lifecycle is destroyed.
 */
fun LifecycleCoroutineScope.launchInBackground(block: suspend () -> Unit) {
    launch { block() }
}
/**
 * Navigates only when the current destination owns the action. A second tap after the first
 * navigation has left that destination does nothing instead of throwing, and no NavOptions are
 * passed.
 */
fun NavController.navigateWithAction(directions: NavDirections) {
    if(currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions.actionId, directions.arguments, null)
    }
}

/**
 * Uses the library lookup from this fragment, not the findNavController extension above that
 * requires the nav_host_fragment id.
 */
fun Fragment.navigateFromFragment(directions: NavDirections) {
    NavHostFragment.findNavController(this).navigateWithAction(directions)
}

/**
 * LinkMovementMethod is what lets taps reach the link spans in the rendered text.
 */
fun TextView.setClickableHtmlText(htmlText: String) {
    movementMethod = LinkMovementMethod.getInstance()
    text = htmlText.renderTaggedText(context,TagClickHandler())
}

/** A link span for url that is drawn without an underline. */
fun removeLinksUnderline(url: String): android.text.style.URLSpan = object : android.text.style.URLSpan(url) {
    // super sets the link color and underline first, so the underline must be turned off after it.
    override fun updateDrawState(ds: android.text.TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}

/**
 * For Java callers, which cannot call the reified fromJson above: AppUtils.fromJson(Type.class, json).
 */
fun <T> fromJson(klass: Class<T>, json: String): T = Gson().fromJson(json, klass)

// The functions above under the other names that their callers use.

fun View.getString(@StringRes resId: Int): String = getStringFromView(resId)

fun View.getAttrDrawable(attrRes: Int): Drawable = getThemeDrawable(attrRes)

fun View.resolveThemeAttr(attrRes: Int): Drawable = getThemeDrawable(attrRes)

fun TextInputLayout.showError(msg: String) = showInputError(msg)

fun FragmentActivity.share(shareUrl: String) = shareContent(shareUrl)

fun toCreatorStatus(creatorStatus: Int) = creatorStatusOf(creatorStatus)

fun Any.log(msg: String) = logWithClassTag(msg)

/**
 * Logs at debug level, the same as log, since both go through logWithClassTag.
 */
fun Any.logInfo(msg: String) = logWithClassTag(msg)

fun encodeMessage(json: String): String = json.remapJsonKeys()

fun Fragment.navigate(directions: NavDirections) = navigateFromFragment(directions)

fun Fragment.safeNavigate(directions: NavDirections) = navigateFromFragment(directions)

fun NavController.navigateSafe(directions: NavDirections) = navigateWithAction(directions)

fun NavController.navigateSafely(directions: NavDirections) = navigateWithAction(directions)

fun Fragment.registerForResult(onSuccess: () -> Unit, onFailure: () -> Unit) = registerForActivityResult(onSuccess, onFailure)
/**
 * The receiver is the string itself, so the tag is always String.
 */
fun String.printThisLog() = logWithClassTag(this)
