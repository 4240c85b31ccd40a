package com.gardenor.app.utils

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** The fragment's string [id] (FeedActions' creator rows). */
fun Fragment.stringValue(@StringRes id: Int): String = getString(id)

/** The drawable that the fragment's theme gives the attribute [attrRes]. */
fun Fragment.icon(attrRes: Int): Drawable = requireView().getThemeDrawable(attrRes)
