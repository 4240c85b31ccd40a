/*
 * Adapts a plain lambda to a LiveData Observer, passing every value on.
 */
package com.gardenor.app.ui.home

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val callback: (T) -> Unit,
) : Observer<T> {

    override fun onChanged(t: T) {
        callback(t)
    }
}
