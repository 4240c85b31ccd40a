/*
 * Fetches one carousel from the API, passing the key's first and second parts in that order.
 */
package com.gardenor.app.di.cache

import api.CarouselApi
import app.dto.Carousel

internal suspend fun carouselDetailsFetcher(api: CarouselApi, key: Pair<String, String>): Carousel =
    api.getCarousel(key.first, key.second)
