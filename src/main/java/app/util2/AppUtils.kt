/*
 * Gathers app-wide helpers in one object: a media permission and a color palette, checks for
 * titles and usernames, count and HTTP range formatting, and a mapping from HTTP error codes to
 * ResponseStatus values. The functions after the Settings note are thin forwarders. They take the
 * receiver as their first argument and pass it to the matching utils extension or Android API, so
 * callers need no extension imports. Every stored value is a val set when the object is first
 * used, so nothing here changes after that.
 */
package app.util2

import com.gardenor.app.utils.logWithClassTag
import android.Manifest
import android.app.PendingIntent
import android.content.res.Resources
import android.os.Build

import androidx.annotation.CheckResult

import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.utils.registerForActivityResult

import java.util.regex.Pattern

import com.gardenor.app.utils.navigateWithAction as navigateWithActionExt
import com.gardenor.app.utils.setSwipeRefreshOffset as setSwipeRefreshOffsetExt
import com.gardenor.app.utils.showLongToast as showLongToastExt

object AppUtils {
    /**
     * Chosen once, when the object loads. API 33 and up gets READ_MEDIA_AUDIO. API 29 to 32 gets
     * READ_EXTERNAL_STORAGE, because P is 28 and the check is strictly above it. API 28 and below
     * gets WRITE_EXTERNAL_STORAGE.
     */
    @JvmField
    val readMediaPermission = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_AUDIO
        Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> Manifest.permission.READ_EXTERNAL_STORAGE
        else -> Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    @JvmField
    val colorPalette: List<String> = listOf(
        "#d32f2f", "#C2185B", "#7B1FA2",
        "#512DA8", "#303F9F", "#1976D2",
        "#0288D1", "#0097A7", "#00796B",
        "#388E3C", "#689F38", "#AFB42B",
        "#FBC02D", "#FFA000", "#F57C00",
        "#E64A19"
    )

    /**
     * Null, empty or whitespace-only titles fail. Otherwise the trimmed length must be at most 80,
     * so 80 letters with spaces around them still pass.
     */
    @CheckResult
    @JvmStatic
    fun isValidTitle(title: String?): Boolean {
        return title != null && !title.isBlank() && title.trim().length <= 80
    }

    /**
     * Length must be 6 to 150, because until excludes 151, and it is counted without trimming.
     * Pattern.matches needs the whole string to use only ASCII letters, digits and @ . _ + -. For
     * example, "user_01" passes, "abc" is too short and "user name" fails on the space.
     */
    @CheckResult
    @JvmStatic
    fun isValidUsername(username: String?): Boolean {
        return username != null && !username.isBlank() && username.length in 6 until 151 && Pattern.matches(
            "[a-z0-9A-Z@._+-]+", username
        )
    }

    /**
     * Uses the system density rather than an activity's. At density 2.75, 16 dp gives 44.0 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        return dp * displayMetrics.density
    }

    /**
     * Counts under 1,000 print unchanged. Up to 999,999 the count is divided by 1,000 and shown
     * with one decimal and K; from 1,000,000 it is divided by a million and shown with M. For
     * example, 1,500 gives "1.5K" and 2,345,678 gives "2.3M". Negative counts reach else and print
     * unchanged. String.format uses the default locale, so the decimal mark may be a comma.
     */
    @CheckResult
    @JvmStatic
    fun formatCount(count: Long): String {
        return when (count) {
            in 0..999 -> count.toString()
            in 1000..999999 -> String.format("%.1f", count / 1000.0) + "K"
            in 1000000..Long.MAX_VALUE -> String.format("%.1f", count / 1000000.0) + "M"

            else -> count.toString()
        }
    }

    /**
     * Builds an HTTP Content-Range value: size 1000 with positions 0 and 499 gives "bytes
     * 0-499/1000". It never returns null.
     */
    @CheckResult
    @JvmStatic
    fun formatContentRange(contentSize: Long, startPos: Int, endPos: Int): String? {
        return "bytes $startPos-$endPos/$contentSize"
    }

    val defaults: AppDefaults = AppDefaults()

    /**
     * Only 400, 401, 403, 404 and 408 get their own status, and the 408 request timeout maps to
     * TIMEOUT_EXCEPTION. Every other code, including 500 or a success code, becomes SERVER_ERROR.
     */
    @JvmStatic
    fun toResponseStatus(errorCode: Int): ResponseStatus {
        when (errorCode) {
            400 -> return ResponseStatus.SERVER_400_ERROR
            401 -> return ResponseStatus.SERVER_401_ERROR
            403 -> return ResponseStatus.SERVER_403_ERROR
            404 -> return ResponseStatus.SERVER_404_ERROR
            408 -> return ResponseStatus.TIMEOUT_EXCEPTION
            else -> return ResponseStatus.SERVER_ERROR
        }
    }

    /**
     * FLAG_IMMUTABLE exists from API 23, so older versions get 0 and no flag.
     */
    @CheckResult
    @JvmStatic
    fun getPendingIntentFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    }

    // The Settings screen's calls, as AppUtils.x(receiver, ...): the top-level helpers of
    // com.gardenor.app.utils with the receiver as first argument.

    fun getSharedPreferencesByName(context: android.content.Context, name: String): android.content.SharedPreferences? =
        context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE)

    /**
     * The name is fully qualified so the call reaches the top-level function; an unqualified call
     * here would resolve to this member and recurse.
     */
    fun creatorStatusOf(creatorStatus: Int) = com.gardenor.app.utils.creatorStatusOf(creatorStatus)

    /**
     * The string is resolved through the view's context, so it follows that context's locale.
     */
    fun getStringFromView(view: android.view.View, resId: Int): String = view.context.getString(resId)

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, and this
     * holds for every toast helper here.
     */
    fun showShortToastRes(resId: Int, fragment: androidx.fragment.app.Fragment) =
        android.widget.Toast.makeText(fragment.requireContext(), resId, android.widget.Toast.LENGTH_SHORT).show()

    fun showLongToastRes(resId: Int, fragment: androidx.fragment.app.Fragment) =
        android.widget.Toast.makeText(fragment.requireContext(), resId, android.widget.Toast.LENGTH_LONG).show()

    /**
     * Forwards to the logWithClassTag extension with owner as its receiver.
     */
    fun logInfo(owner: Any, msg: String) = owner.logWithClassTag(msg)

    fun showShortFragmentToast(fragment: androidx.fragment.app.Fragment, msg: String) =
        android.widget.Toast.makeText(fragment.requireContext(), msg, android.widget.Toast.LENGTH_SHORT).show()

    fun registerForResult(fragment: androidx.fragment.app.Fragment, onSuccess: () -> Unit, onFailure: () -> Unit) =
        fragment.registerForActivityResult(onSuccess, onFailure)

    /**
     * Returns the dialog without showing it. The user cannot cancel it, so the caller must show it
     * and later dismiss it.
     */
    fun createAlertDialog(fragment: androidx.fragment.app.Fragment, msg: String) =
        UiHelpers.createMessageDialog(fragment.requireContext(), msg)

    /**
     * findNavController walks up to the enclosing NavHostFragment and throws IllegalStateException
     * when none is found.
     */
    fun navigateFromFragment(fragment: androidx.fragment.app.Fragment, directions: androidx.navigation.NavDirections) =
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions)

    /**
     * The extension is imported under an alias so its name doesn't clash with this member.
     */
    fun navigateWithAction(navController: androidx.navigation.NavController, directions: androidx.navigation.NavDirections) =
        navController.navigateWithActionExt(directions)

    fun setSwipeRefreshOffset(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout, offset: Int) =
        layout.setSwipeRefreshOffsetExt(offset)

    fun showLongToast(fragment: androidx.fragment.app.Fragment, msg: String) = fragment.showLongToastExt(msg)

    /** A title and two buttons; the listener gets the button (-1 positive, -2 negative). */
    fun showFragmentAlertDialog(
        fragment: androidx.fragment.app.Fragment,
        dialogTitle: String,
        positiveButtonText: String,
        negativeButtonText: String,
        dialogClickListener: (android.content.DialogInterface, Int) -> Unit,
    ) {
        // show() builds and displays the dialog in one step. Because both buttons share one
        // listener, the listener must branch on its int argument. The dialog stays cancelable, and
        // cancelling it calls neither button's branch.
        com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(dialogTitle)
            .setPositiveButton(positiveButtonText, dialogClickListener)
            .setNegativeButton(negativeButtonText, dialogClickListener)
            .show()
    }
}
