/*
 * Pairs a string resource for a snackbar button with the code to run when it is tapped.
 */
package app.util2

import androidx.annotation.StringRes

data class SnackbarAction(@StringRes val actionTitle: Int, val actionToPerform: () -> Unit)
