/*
 * Feeds each emitted Result into SearchViewModel, always copying its status to genresStatus and
 * its data only on success.
 */
package com.gardenor.app.ui.home.viewmodels

import androidx.lifecycle.MutableLiveData
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class CarouselDetailsCollector<T : Any>(
    private val viewModel: SearchViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Smart-casts value; a non-Result emission throws ClassCastException here.
        value as Result<*>
        viewModel.genresStatus.value = value.status
        if (value.isSuccess()) {
            (viewModel.carouselDetails as MutableLiveData<Any?>).value = value.data
        }
    }
}
