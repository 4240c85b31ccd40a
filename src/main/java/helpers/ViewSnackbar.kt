package helpers

import android.view.View
import app.util2.UiHelpers
import com.google.android.material.snackbar.Snackbar

/** Shows [text] in a snackbar on this view (UiHelpers.showSnackbar, no action). */
fun View.showSnackbar(text: String): Snackbar? = UiHelpers.showSnackbar(this, text)
