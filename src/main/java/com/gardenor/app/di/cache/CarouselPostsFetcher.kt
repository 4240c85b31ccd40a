/*
 * Fetches one page of a carousel's posts by forwarding the request's sid, page and topics to the
 * API.
 */
package com.gardenor.app.di.cache

import api.CarouselApi
import app.dto.CarouselPostsRequest
import app.dto.CarouselPostsResponse

internal suspend fun carouselPostsFetcher(api: CarouselApi, request: CarouselPostsRequest): CarouselPostsResponse =
    api.getCarouselPosts(request.sid, request.page, request.topics)
