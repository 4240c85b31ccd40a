/*
 * Fetches one page of genres from the API, which returns them as a carousel-posts response.
 */
package com.gardenor.app.di.cache

import api.CarouselApi
import app.dto.CarouselPostsResponse

internal suspend fun genresFetcher(api: CarouselApi, page: Int): CarouselPostsResponse =
    api.getGenres(page)
