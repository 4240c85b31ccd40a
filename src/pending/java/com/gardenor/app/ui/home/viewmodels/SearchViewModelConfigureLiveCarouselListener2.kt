/*
 * Removes the live carousel item keyed by its model name and slug from _carouselPostsMap, copying
 * the map first; a missing key leaves the contents unchanged.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.CarouselSocketItem
import kotlinx.coroutines.flow.update

private fun SearchViewModel.removeLiveCarousel(
    post: CarouselSocketItem
) {
    val key = Pair(
        post.model.name,
        post.slug
    )
    _carouselPostsMap.update {
        HashMap<Pair<String, String>, CarouselSocketItem>().apply {
            putAll(it)
            remove(key)
        }
    }
}
