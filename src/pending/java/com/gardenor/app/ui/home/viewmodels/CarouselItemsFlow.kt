/*
 * Turns a nullable carousel state into a flow of carousel lists, mapping each non-null state
 * through CommentItemMapper.toItems.
 */
package com.gardenor.app.ui.home.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.dto.Carousel
import app.db.util.CommentItemMapper
import kotlinx.coroutines.flow.StateFlow

class CarouselItemsFlow(private val stateFlow: StateFlow<Carousel?>) : Flow<List<Carousel>> {

    override suspend fun collect(collector: FlowCollector<List<Carousel>>) {
        stateFlow.collect {
            // A null state emits an empty list rather than being skipped, so collectors still get
            // an update.
            collector.emit(it?.let {
                CommentItemMapper.toItems(it)
            } ?: emptyList())
        }
    }
}
