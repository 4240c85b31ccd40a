/*
 * Holds three UI helpers: a theme switch driven by a preference string, a message dialog built
 * from ProgressHeaderBinding that the user cannot cancel, and a snackbar that falls back to a
 * toast when it can't be shown. The dialog is returned without being shown. The snackbar is
 * returned so the caller can dismiss an indefinite one.
 */
package app.util2

import app.databinding.ProgressHeaderBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.annotation.CheckResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate

import com.google.android.material.snackbar.Snackbar

object UiHelpers {

    @JvmStatic
    fun applyThemeMode(themeModeType: String) {
        val theme = when (themeModeType) {
            "dark_theme" -> AppCompatDelegate.MODE_NIGHT_YES
            "light_theme" -> AppCompatDelegate.MODE_NIGHT_NO
            "system_theme" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> throw IllegalArgumentException("Invalid theme selected $themeModeType")
        }
        AppCompatDelegate.setDefaultNightMode(theme)
    }

    @CheckResult
    fun createMessageDialog(context: Context?, message: String?): AlertDialog {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated with no parent, so the root's own layout params are not applied.
        val itemBinding = ProgressHeaderBinding.inflate(inflater, null, false)
        itemBinding.titleText.text = message
        // create() builds the dialog without showing it. setCancelable(false) blocks back presses
        // and outside taps, so only code can dismiss it.
        val dialogBuilder = AlertDialog.Builder(context!!)
            .create()

        with(dialogBuilder) {
            setView(itemBinding.root)
            setCancelable(false)
        }

        return dialogBuilder
    }

    fun showSnackbar(
        view: View?,
        message: String,
        snackbarAction: SnackbarAction? = null,
        isActionProgress: Boolean = false,
    ): Snackbar? {
        // isActionProgress makes the snackbar stay until dismissed. Any exception, including a
        // null view or Snackbar.make finding no suitable parent, falls back to a long Toast with
        // the same message and returns null. In that case the action is dropped.
        return try {
            Snackbar.make(
                view!!,
                message,
                if (isActionProgress) Snackbar.LENGTH_INDEFINITE
                else Snackbar.LENGTH_LONG
            ).also { snackbar ->
                if (null != snackbarAction) {
                    snackbar.setAction(snackbarAction.actionTitle) {
                        snackbarAction.actionToPerform()
                    }
                }
            }.also {
                it.show()
            }

        }catch (ex: Exception){
            if (!message.isBlank() && null != view) {
                view.context?.let { context ->
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
            null
        }
    }
}
