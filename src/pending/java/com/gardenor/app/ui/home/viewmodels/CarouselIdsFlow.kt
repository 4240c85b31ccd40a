/*
 * Adapts a state flow of carousels keyed by string into a flow of post lists, re-emitting every
 * state value through AppUtils.mapToIds.
 */
package com.gardenor.app.ui.home.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.dto.Carousel
import app.dto.CarouselPost
import com.gardenor.app.utils.AppUtils
import kotlinx.coroutines.flow.StateFlow

class CarouselIdsFlow(private val stateFlow: StateFlow<Map<String, Carousel>>) : Flow<List<CarouselPost>> {

    override suspend fun collect(collector: FlowCollector<List<CarouselPost>>) {
        // A StateFlow never completes, so this collection runs until the collecting coroutine is
        // cancelled.
        stateFlow.collect {
            collector.emit(AppUtils.mapToIds(it.values.toList()))
        }
    }
}
