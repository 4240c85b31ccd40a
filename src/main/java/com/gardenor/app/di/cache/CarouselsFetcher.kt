/*
 * Fetches a page of carousels by passing the request's page, topics and lang to the API.
 */
package com.gardenor.app.di.cache

import api.CarouselApi
import app.dto.CarouselsRequest
import app.dto.Carousels

internal suspend fun carouselsFetcher(api: CarouselApi, request: CarouselsRequest): Carousels =
    api.getCarousels(request.page, request.topics, request.lang)
