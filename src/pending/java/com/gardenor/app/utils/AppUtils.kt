package com.gardenor.app.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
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
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import I0.B_2
import I0.X_2
import I0.b0_2
import com.gardenor.app.R
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.player.media.MediaId
import com.github.dhaval2404.imagepicker.provider.CroppingOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.b_2
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import dto.CarouselItem
import app.dto.CarouselSocketItem
import app.dto.PostPlay
import app.util2.LinkHandlingPlugin
import app.util2.ShareActionReceiver
import helpers.ShareIntentHelper
import app.util2.SnackbarAction
import helpers.TagClickHandler
import app.util2.UiHelpers
import helpers.dpToPx
import helpers.getPendingIntentFlags
import kotlin.jvm.functions.Function2
import kotlin.random.Random
import kotlinx.coroutines.launch
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import app.model.NetworkCache
import org.json.JSONObject
import timber.log.Timber
import tracking.ActionTracker
import d5.L_2
import O.d_2
import O.l_2
import ab.u_2
import app.threading.c_2

@JvmField
var lastTimestamp: Long = 0L

/**
 * Button and EditText are TextView subclasses, so all three branches take the same path. Any other
 * view throws.
 */
fun View.setViewText(string: String) {
    when (this) {
        is Button -> setText(string)
        is EditText -> setText(string)
        is TextView -> setText(string)
        else -> throw IllegalArgumentException("$this view cannot have text")
    }
}

fun v0.j.setBottomSheetHeight(
    bottomSheetDialog: b_2,
    heightPercentage: Int,
    isFullTransparent: Boolean = true,
    heightPercentageForCollapsedState: Int? = null
) {
    // If the dialog has no design_bottom_sheet FrameLayout, the safe cast gives null and the next
    // line throws.
    val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
    val bottomSheetBehavior = BottomSheetBehavior.C(bottomSheet!!)
    bottomSheetBehavior.a0 = isFullTransparent
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = percentOfScreenHeight(this, heightPercentage)
    bottomSheet.layoutParams = layoutParams
    // A collapsed percentage takes priority. Without one, the behaviour depends on
    // isFullTransparent.
    heightPercentageForCollapsedState?.let { percentage ->
        bottomSheetBehavior.I(percentOfScreenHeight(this, percentage))
    } ?: run {
        if(isFullTransparent)
            bottomSheetBehavior.J(BottomSheetBehavior.STATE_EXPANDED)
        else {
            if(bottomSheetBehavior.c0 == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.I(percentOfScreenHeight(this, heightPercentage))
            }
        }
    }
}

fun Activity.showAlertDialog(
    message: CharSequence,
    title: String = "",
    positiveAction: String,
    negativeAction: String,
    positiveOnClickListener: () -> Unit
) {
    val builder = t6.b_2(this)
    builder.a.g = positiveAction
    builder.a.h = DialogInterface.OnClickListener { _, _ -> positiveOnClickListener() }
    builder.a.i = negativeAction
    builder.a.j = DialogInterface.OnClickListener { _, _ -> }
    builder.a.f = message
    // An empty title leaves the dialog without one.
    if (title.isNotEmpty()) {
        builder.d(title)
    }
    val alert = builder.create()
    alert.show()
}

fun Fragment.showFragmentAlertDialog(
    message: CharSequence,
    title: String = "",
    positiveAction: String,
    negativeAction: String,
    positiveOnClickListener: () -> Unit,
    negativeOnClickListener: () -> Unit = {}
) {
    val builder = t6.b_2(f0())
    builder.a.g = positiveAction
    builder.a.h = DialogInterface.OnClickListener { _, _ -> positiveOnClickListener() }
    builder.a.i = negativeAction
    builder.a.j = DialogInterface.OnClickListener { _, _ -> negativeOnClickListener() }
    builder.a.f = message
    if (title.isNotEmpty()) {
        builder.d(title)
    }
    val alert = builder.create()
    alert.show()
}

fun TextInputLayout.showInputError(msg: String) {
    isErrorEnabled = true
    error = msg
}

fun Fragment.showLongToastRes(@StringRes i: Int) {
    Toast.makeText(f0(),i, Toast.LENGTH_LONG).show()
}

fun Fragment.showLongToast(s: String) {
    Toast.makeText(f0(),s, Toast.LENGTH_LONG).show()
}

fun Fragment.showShortToastRes(@StringRes i: Int) {
    Toast.makeText(f0(),i, Toast.LENGTH_SHORT).show()
}

fun Context.showShortToast(msg: String) {
    Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showShortFragmentToast(msg: String) {
    f0().showShortToast(msg)
}

fun v0.j.shareContent(shareUrl: String) {
    var contentType = "unknown"
    var itemToShare = "unknown"
    when {
        // The "/join/" cases must come before the plain "/station/" and "/profile/" cases, because
        // a join URL also contains those segments and would otherwise be labelled as non-live
        // content.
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
    val shareReceiver = Intent("com.gardenor.app.utils.ShareUtils.SHARE_ACTION").apply {
        putExtra("com.gardenor.app.utils.ShareUtils.SHARE_ACTION.CONTENT_TYPE", contentType)
        putExtra("com.gardenor.app.utils.ShareUtils.SHARE_ACTION.ITEM", itemToShare)
    }
    // The request code is fixed and FLAG_UPDATE_CURRENT is set, so each share replaces the extras
    // of the previous pending broadcast instead of adding a new one.
    val pendingIntent = PendingIntent.getBroadcast(
        this,
        15,
        shareReceiver,
        PendingIntent.FLAG_UPDATE_CURRENT or getPendingIntentFlags()
    )
    I.b_2.e(this, ShareActionReceiver(), IntentFilter("com.gardenor.app.utils.ShareUtils.SHARE_ACTION"), null, 4)
    val shareIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, shareUrl)
        setType("text/plain")
    }
    // The chooser overload that takes an IntentSender exists from API 22. Below that, no callback
    // reports the chosen target.
    if (Build.VERSION.SDK_INT >= 22) {
        startActivity(ShareIntentHelper.createChooser(shareIntent, pendingIntent.intentSender))
    } else {
        startActivity(Intent.createChooser(shareIntent, null /* dialog title optional */))
    }
}

fun Any.logWithClassTag(msg: String) {
    Timber.g(this::class.java.simpleName)
    Timber.a(msg)
}

fun List<CarouselSocketItem>.mapToIds() = map { item ->
    item.toCarouselItem()
} as ArrayList<CarouselItem>

inline fun <reified T> String.fromJson(klass: Class<T>): T = Gson().d(klass,this@fromJson)

fun Any.toJson(): String = Gson().i(this)

/**
 * Builds the media id from the parsed type. With pid "42": "/feed" gives "/feed/42". "/playlist"
 * with slug "s" gives "/playlist/s/42". "/users/" with slug "s" gives "/users/s/42", because that
 * type already ends in a slash. Trailing-slash root types keep mediaID unchanged. Any other type
 * throws.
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
    return MediaMetadataCompat.b_2().apply {
        d(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        e(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        d(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, singerNames)
        d(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mid)
        d(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audio)
        d(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, thumbnail?.toUri().toString())
        d(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
        d(MediaMetadataCompat.METADATA_KEY_AUTHOR, singers.toJson())
        c(
            MediaMetadataCompat.METADATA_KEY_RATING,
            RatingCompat(RatingCompat.RATING_HEART, if(liked == true) 1f else 0f)
        )
        // Duration is stored in seconds and the metadata key takes milliseconds, e.g. 95 becomes
        // 95000.
        b(duration * 1000,MediaMetadataCompat.METADATA_KEY_DURATION)
        b(commentsCount, "com.gardenor.app.media.METADATA_KEY_COMMENT_COUNT")
        // A liked post always shows at least one like, even if the count has not caught up yet.
        b(
            if (liked == true && likedCount < 1) 1L else likedCount,
            "com.gardenor.app.media.METADATA_KEY_LIKE_COUNT"
        )
        b(
            if (stats.ListenCount < 100) Random.nextLong() else stats.ListenCount,
            "com.gardenor.app.media.METADATA_KEY_LISTEN_COUNT"
        )
        b(if(isOwner) 1L else 0L,"com.gardenor.app.media.METADATA_KEY_IS_POST_OWNER")
        d("com.gardenor.app.media.METADATA_KEY_POST_OWNER",owner.toJson())
        d("com.gardenor.app.media.METADATA_KEY_SHARE_URL",shareUrl)
        d("com.gardenor.app.media.METADATA_KEY_SONG_ID",sid)
        d("com.gardenor.app.media.METADATA_KEY_WAVEFORM_URL",waveform?.toUri()?.toString())
        d("com.gardenor.app.media.METADATA_KEY_POST_ID", pid)
        // The full incoming mediaID is kept here, separate from the per-item id built above.
        d("com.gardenor.app.media.METADATA_KEY_CHANNEL_TYPE", mediaID)
        b(if(isLocked) 1L else 0L, "com.gardenor.app.media.METADATA_KEY_IS_POST_LOCKED")
        // The item's position in its list is stored in the disc-number key.
        b(i.toLong(), MediaMetadataCompat.METADATA_KEY_DISC_NUMBER)
        d("com.gardenor.app.media.METADATA_KEY_POST_CHANNEL",channel.toJson())
    }.let { MediaMetadataCompat(it.a) }
}

fun List<PostPlay>.toMediaMetadataList(mediaID: String) = mapIndexed { index, playPost ->
    playPost.toMediaMetadata(index, mediaID)
} as ArrayList<MediaMetadataCompat>

fun List<PostPlay>.toMediaSources(
    mediaID: String,
    dataSourceFactory: c5.n_2
): ArrayList<com.google.android.exoplayer2.source.m_2> {
    return mapIndexed { index, playPost ->
        playPost.toMediaMetadata(index, mediaID)
    }.map { metadata ->
        // a progressive media source per item, with the metadata as the media item's tag
        val extractorsFactory = v4.f_2()
        val mediaExtractorFactory = O4.z_2(extractorsFactory)
        val drmLock = Any()
        val loadErrorHandlingPolicy = com.google.android.exoplayer2.upstream.a_2()
        val clippingConfiguration = com.google.android.exoplayer2.p_2.b_2.a_2()
        val drmConfiguration = com.google.android.exoplayer2.p_2.d_2.a_2()
        val streamKeys = Collections.emptyList<com.google.android.exoplayer2.offline.StreamKey>()
        val subtitleConfigurations = ImmutableList.p<com.google.android.exoplayer2.p_2.i_2>()
        // toMediaMetadata always sets a non-null media id, so this assertion holds for metadata
        // built there.
        val mediaId = metadata.c(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!
        val mediaUri = metadata.c(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
        val uri = if (mediaUri == null) null else Uri.parse(mediaUri)
        val mediaMetadataBuilder = com.google.android.exoplayer2.q_2.a_2()
        mediaMetadataBuilder.a = metadata.c(MediaMetadataCompat.METADATA_KEY_TITLE)
        mediaMetadataBuilder.b = metadata.c(MediaMetadataCompat.METADATA_KEY_AUTHOR)
        mediaMetadataBuilder.g = metadata.c(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION)
        val artUri = metadata.c(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
        mediaMetadataBuilder.l = if (artUri != null) Uri.parse(artUri) else null
        mediaMetadataBuilder.e = metadata.c(MediaMetadataCompat.METADATA_KEY_TITLE)
        mediaMetadataBuilder.f = metadata.c(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
        val mediaMetadata = com.google.android.exoplayer2.q_2(mediaMetadataBuilder)
        val requestMetadataBuilder = com.google.android.exoplayer2.p_2.g_2.a_2()
        val requestUri = metadata.c(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
        requestMetadataBuilder.a = if (requestUri != null) Uri.parse(requestUri) else null
        val requestMetadata = com.google.android.exoplayer2.p_2.g_2(requestMetadataBuilder)
        d5.a_2.d(drmConfiguration.b == null || drmConfiguration.a != null)
        val localConfiguration = if (uri != null) {
            com.google.android.exoplayer2.p_2.f_2(
                uri,
                null,
                if (drmConfiguration.a != null) com.google.android.exoplayer2.p_2.d_2(drmConfiguration) else null,
                null,
                streamKeys,
                null,
                subtitleConfigurations,
                metadata
            )
        } else {
            null
        }
        val mediaItem = com.google.android.exoplayer2.p_2(
            mediaId,
            com.google.android.exoplayer2.p_2.c_2(clippingConfiguration),
            localConfiguration,
            com.google.android.exoplayer2.p_2.e_2(
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                -3.4028235E38f,
                -3.4028235E38f
            ),
            mediaMetadata,
            requestMetadata
        )
        // An item whose audio URI is null has no local configuration and throws here, so every
        // post must carry an audio URI.
        localConfiguration!!
        val itemDrmConfiguration = mediaItem.b!!.c
        val drmSessionManager: com.google.android.exoplayer2.drm.b_2 =
            if (itemDrmConfiguration != null && L_2.a >= 18) {
                synchronized(drmLock) {
                    (if (!itemDrmConfiguration.equals(null)) t4.a_2.a(itemDrmConfiguration) else null)!!
                }
            } else {
                com.google.android.exoplayer2.drm.b_2.a
            }
        com.google.android.exoplayer2.source.m_2(
            mediaItem,
            dataSourceFactory,
            mediaExtractorFactory,
            drmSessionManager,
            loadErrorHandlingPolicy,
            1048576
        )
    } as ArrayList<com.google.android.exoplayer2.source.m_2>
}

/**
 * Any failure, including a null uri or a null path, yields null rather than an exception. Only the
 * URI's path is used to locate the file.
 */
fun createFilePart(uri: Uri?, partName: String): ab.p_2.c_2? = try {
    val file = File(uri!!.path!!)
    val requestFile = ab.s_2(ab.o_2.a_2.b("multipart/form-data"), file)
    ab.p_2.c_2.a_2.a(partName, file.name, requestFile)
} catch (e: Exception) {
    null
}

fun String.toPlainTextBody(): u_2 {
    var mediaType: ab.o_2? = ab.o_2.a_2.b("text/plain")
    var charset: Charset = Charsets.UTF_8
    // If the media type has no charset, "; charset=utf-8" is appended, so the declared type always
    // matches the UTF-8 bytes below.
    if (mediaType != null) {
        val mediaTypeCharset = mediaType.a(null)
        if (mediaTypeCharset == null) {
            mediaType = ab.o_2.a_2.b("$mediaType; charset=utf-8")
        } else {
            charset = mediaTypeCharset
        }
    }
    val bytes = toByteArray(charset)
    val length = bytes.size
    c_2.c(bytes.size.toLong(), 0L, length.toLong())
    return u_2(mediaType, length, bytes)
}

/**
 * Walks up the chain through M until it finds a NavHostFragment whose N equals nav_host_fragment.
 * If the chain ends first, it throws.
 */
fun Fragment.findNavController(): b0_2 {
    var parentFragment = M
    while (parentFragment != null) {
        if (parentFragment is NavHostFragment) {
            if(parentFragment.N == R.id.nav_host_fragment) {
                return parentFragment.l0()
            }
        }
        parentFragment = parentFragment.M
    }
    throw RuntimeException("NavController with specified id not found")
}

/**
 * Integer math with multiplication first, e.g. 1920 px at 75 gives 1920 * 75 / 100 = 1440.
 * Dividing first would truncate 75 / 100 to 0.
 */
fun percentOfScreenHeight(hostActivity: v0.j, percentage: Int): Int {
    val height = hostActivity.resources.displayMetrics.heightPixels * percentage / 100
    return height
}

/**
 * An int with no matching entry throws NoSuchElementException.
 */
fun creatorStatusOf(creatorStatus : Int) = CreatorStatus.entries.first { it.value == creatorStatus }

/**
 * Exactly 1 is checked first so it gets 1:1 rather than the 4:3 band. Values from 0.6 to 0.8 get a
 * portrait 3x4 crop under the "4:3" label. Only NaN fails every comparison and reaches null.
 */
fun getCroppingOptions(creatorSize: Float): CroppingOptions? = when {
    creatorSize == 1f -> CroppingOptions("1:1", 1f, 1f)
    creatorSize <= 0.6 -> CroppingOptions("9:16", 9f, 16f)
    creatorSize <= 0.8 -> CroppingOptions("4:3", 3f, 4f)
    creatorSize <= 1.55 -> CroppingOptions("4:3", 4f, 3f)
    creatorSize > 1.55 -> CroppingOptions("16:9", 16f, 9f)
    else -> null
}

fun formatDate(date: Long): String {
    // Locale.US keeps ASCII digits whatever the device locale. The date is formatted in the
    // default time zone.
    val dateFormat  = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return dateFormat.format(date)
}

fun getCurrentLanguageLabel(context: Context): String {
    val configuration = context.resources.configuration
    val locales = if (Build.VERSION.SDK_INT >= 24) {
        O.f_2(l_2(d_2.a(configuration)))
    } else {
        O.f_2.a(configuration.locale)
    }
    val currnetLanguageLabel = locales.a.get(0)
    // Every language other than English falls back to the Arabic label.
    return if(currnetLanguageLabel?.language == context.getString(R.string.lang_code_english))
        context.getString(R.string.lang_code_english)
    else context.getString(R.string.lang_code_arabic)
}

fun View.getThemeDrawable(attrRes: Int): Drawable {
    val value = TypedValue()
    context.theme.resolveAttribute(attrRes, value, true)
    return context.getDrawable(value.resourceId)!!
}

/**
 * The result keeps every original key and adds a short-key copy of each one, e.g. {"senderId":1}
 * becomes {"senderId":1,"a":1}. A key missing from the table makes map.get throw JSONException, so
 * the input may hold only these six keys.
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

fun String.renderTaggedText(context: Context, onTagClicked: Function2<String, String, Unit>): SpannableStringBuilder = W9.e_2(context).apply {
    b(X9.o_2())
    b(LinkHandlingPlugin(onTagClicked))
    b(ia.a_2())
}.a().h(
   this
)

fun String?.parsePageNumber(): Int? = Uri.parse(this ?: "").getQueryParameter("page")?.toInt()

fun Fragment.requestPermission(permRationale: String,permission: String,permissionLauncher: f.b_2<String>) {
    UiHelpers.showSnackbar(W,permRationale, SnackbarAction(
        R.string.allow) {
        permissionLauncher.a(permission)
    })
}

fun View.getStringFromView(@StringRes resId: Int): String = context.getString(resId)

fun formatDuration(context: Context, duration: Long): String {
    // Example: 3725000 ms is 3725 s, which gives 1 h, 2 min and 5 s. With zero hours, the
    // minutes-only format is used.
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

fun Fragment.hasPermission(permission: String) =
    I.b_2.a(f0(), permission) ==
            PackageManager.PERMISSION_GRANTED

suspend fun removeFromDatabase(model: NetworkCache,db: AppDatabase) {
    db.getActionsDataDao().delete(model)
}

/**
 * True when the timestamp falls within the last 2000 ms. A timestamp in the future also counts.
 */
fun ActionTracker.isRecentlyUpdated() = lastActionTimestamp.value.toLong() >= System.currentTimeMillis() - 2000

/**
 * Compares calendar year and day in the default time zone, so 23:59 and 00:01 on consecutive days
 * are different days even though they are two minutes apart.
 */
fun Long.isSameDay(): Boolean {
    val today = Calendar.getInstance()
    val date = Calendar.getInstance().apply {
        timeInMillis = this@isSameDay
    }
    return today.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
}

fun Fragment.createAlertDialog(msg: String): androidx.appcompat.app.b_2 =
    UiHelpers.createMessageDialog(f0(),msg)

fun SwipeRefreshLayout.setSwipeRefreshOffset(offset: Int) {
    val progressCircleDiameter: Int = progressCircleDiameter
    val start: Int = progressViewStartOffset
    val end: Int = progressViewEndOffset
    // The spinner starts below the given offset by its current start offset, 16 dp of spacing and
    // its own diameter.
    val spinnerOffset = offset + start + dpToPx(16).toInt() + progressCircleDiameter
    // custom start and end offsets of the progress spinner, then reset it
    M = spinnerOffset
    N = end + spinnerOffset
    W = true
    f()
    c = false
}

fun Fragment.openAppSettings() {
    val aIntent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package",f0().packageName, null)
    )
    aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if(F()) {
        k0(aIntent)
    }
}

fun Fragment.registerForActivityResult(
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) = c0(
    { isGranted: Boolean -> if (isGranted) onSuccess() else onFailure() },
    g.c_2()
) as v0.d_2

/**
 * MODE_PRIVATE limits the file to this app's uid.
 */
fun Context.getSharedPreferencesByName(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

fun androidx.lifecycle.j.launchInBackground(block: suspend () -> Unit) {
    launch { block() }
}
/**
 * Navigates only when looking up the action id gives non-null. Otherwise the call does nothing
 * instead of failing.
 */
fun B_2.navigateWithAction(directions: X_2) {
    if(b.f()?.g(directions.actionId) != null) {
        d(directions.actionId, directions.a(), null)
    }
}

fun Fragment.navigateFromFragment(directions: X_2) {
    K0.c_2.b(this).navigateWithAction(directions)
}

fun TextView.setClickableHtmlText(htmlText: String) {
    // Without this movement method the link spans would render but not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = htmlText.renderTaggedText(context,TagClickHandler())
}
