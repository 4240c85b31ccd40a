/*
 * Inserts a live carousel item into _carouselPostsMap under its model name and slug, replacing any
 * earlier entry.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.CarouselSocketItem
import kotlinx.coroutines.flow.update

private fun SearchViewModel.addLiveCarousel(post: CarouselSocketItem) {
    val key = Pair(
        post.model.name,
        post.slug
    )
    _carouselPostsMap.update {
        // Builds a new map instead of mutating the current one, so the state flow sees a different
        // value.
        HashMap<Pair<String, String>, CarouselSocketItem>().apply {
            putAll(it)
            set(key, post)
        }
    }
}
