/*
 * Parcelable data class, generated by Parcelize, that wraps a no-argument callback.
 */
package com.gardenor.app.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkToDo(val work: () -> Unit) : Parcelable
