package themes

import android.content.Context
import com.google.android.material.color.MaterialColors

/** The colour of the theme attribute [attr], or [default] where the theme has none. */
fun Context.color(attr: Int, default: Int): Int = MaterialColors.getColor(this, attr, default)
