/*
 * Wraps each carousel cache step in an object of a suspend function type, and each object's invoke
 * forwards to one top-level helper. Each store has three such objects: one holds the CarouselApi
 * and fetches by key, and two hold the AppDatabase and read or write under that same key. The
 * three must agree on key and value types. carouselDetailsStore uses a Pair of two strings,
 * carouselPostsStore and carouselsStore use their request objects, and genresStore uses an Int. An
 * object keeps only its constructor value, so one instance serves any number of keys.
 */
package com.gardenor.app.di.cache

import api.CarouselApi
import app.dto.Carousel
import app.dto.CarouselPostsRequest
import app.dto.CarouselPostsResponse
import app.dto.CarouselsRequest
import app.dto.Carousels
import com.gardenor.app.data.db.AppDatabase
import kotlin.coroutines.Continuation

// The suspend lambdas of CarouselsModule that the *StoreProvider classes hand to Fetcher.of and SourceOfTruth.of:
// $1 fetches, $2 reads the cached copy, $3 writes it.

/** The fetcher of CarouselsModule.carouselDetailsStore: one network read through CarouselApi. */
class `CarouselsModule$carouselDetailsStore$1`(private val api: CarouselApi, completion: Continuation<*>?) : suspend (Pair<String, String>) -> Carousel {
    /**
     * The whole Pair reaches carouselDetailsFetcher as one argument, and an exception from the
     * read propagates out of invoke unchanged.
     */
    override suspend fun invoke(key: Pair<String, String>): Carousel = carouselDetailsFetcher(api, key)
}

/** The reader of CarouselsModule.carouselDetailsStore: what NetworkCacheDao holds for the key, or null. */
class `CarouselsModule$carouselDetailsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Pair<String, String>) -> Carousel? {
    /**
     * Unlike the other readers here, this one returns the bare Carousel, with no Long beside it.
     */
    override suspend fun invoke(key: Pair<String, String>): Carousel? = readCarouselDetails(database, key)
}

/** The writer of CarouselsModule.carouselDetailsStore: stores the fetched value in NetworkCacheDao. */
class `CarouselsModule$carouselDetailsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Pair<String, String>, Carousel) -> Unit {
    /**
     * Key and value arrive as separate arguments and pass unchanged to writeCarouselDetails,
     * together with the database given at construction.
     */
    override suspend fun invoke(key: Pair<String, String>, value: Carousel) = writeCarouselDetails(database, key, value)
}

/** The fetcher of CarouselsModule.carouselPostsStore: one network read through CarouselApi. */
class `CarouselsModule$carouselPostsStore$1`(private val api: CarouselApi, completion: Continuation<*>?) : suspend (CarouselPostsRequest) -> CarouselPostsResponse {
    /**
     * The CarouselPostsRequest is forwarded as it is to carouselPostsFetcher, with the api held
     * since construction.
     */
    override suspend fun invoke(key: CarouselPostsRequest): CarouselPostsResponse = carouselPostsFetcher(api, key)
}

/** The reader of CarouselsModule.carouselPostsStore: what NetworkCacheDao holds for the key, or null. */
class `CarouselsModule$carouselPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (CarouselPostsRequest) -> Pair<Long, CarouselPostsResponse>? {
    /**
     * A hit comes back as a Pair of a Long and the response, and a null from readCarouselPosts
     * passes through.
     */
    override suspend fun invoke(key: CarouselPostsRequest): Pair<Long, CarouselPostsResponse>? = readCarouselPosts(database, key)
}

/** The writer of CarouselsModule.carouselPostsStore: stores the fetched value in NetworkCacheDao. */
class `CarouselsModule$carouselPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (CarouselPostsRequest, CarouselPostsResponse) -> Unit {
    /**
     * Returns Unit only once writeCarouselPosts completes, so an awaiting caller resumes after the
     * write.
     */
    override suspend fun invoke(key: CarouselPostsRequest, value: CarouselPostsResponse) = writeCarouselPosts(database, key, value)
}

/** The fetcher of CarouselsModule.carouselsStore: one network read through CarouselApi. */
class `CarouselsModule$carouselsStore$1`(private val api: CarouselApi, completion: Continuation<*>?) : suspend (CarouselsRequest) -> Carousels {
    /**
     * Keyed by CarouselsRequest, this fetch yields a Carousels rather than one Carousel.
     */
    override suspend fun invoke(key: CarouselsRequest): Carousels = carouselsFetcher(api, key)
}

/** The reader of CarouselsModule.carouselsStore: what NetworkCacheDao holds for the key, or null. */
class `CarouselsModule$carouselsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (CarouselsRequest) -> Pair<Long, Carousels>? {
    /**
     * Same shape as the posts reader: a Long paired with the cached Carousels, or null.
     */
    override suspend fun invoke(key: CarouselsRequest): Pair<Long, Carousels>? = readCarousels(database, key)
}

/** The writer of CarouselsModule.carouselsStore: stores the fetched value in NetworkCacheDao. */
class `CarouselsModule$carouselsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (CarouselsRequest, Carousels) -> Unit {
    /**
     * Suspends until writeCarousels returns, and a failure in the write reaches the caller of
     * invoke.
     */
    override suspend fun invoke(key: CarouselsRequest, value: Carousels) = writeCarousels(database, key, value)
}

/** The fetcher of CarouselsModule.genresStore: one network read through CarouselApi. */
class `CarouselsModule$genresStore$1`(private val api: CarouselApi, completion: Continuation<*>?) : suspend (Int) -> CarouselPostsResponse {
    /**
     * Keyed by a plain Int; for example, key 3 becomes genresFetcher(api, 3), which yields the
     * same CarouselPostsResponse type as carouselPostsStore.
     */
    override suspend fun invoke(key: Int): CarouselPostsResponse = genresFetcher(api, key)
}

/** The reader of CarouselsModule.genresStore: what NetworkCacheDao holds for the key, or null. */
class `CarouselsModule$genresStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Int) -> Pair<Long, CarouselPostsResponse>? {
    /**
     * Returns the same Pair of a Long and a CarouselPostsResponse for genre keys as the carousel
     * posts reader does.
     */
    override suspend fun invoke(key: Int): Pair<Long, CarouselPostsResponse>? = readGenres(database, key)
}

/** The writer of CarouselsModule.genresStore: stores the fetched value in NetworkCacheDao. */
class `CarouselsModule$genresStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Int, CarouselPostsResponse) -> Unit {
    /**
     * The Int key and the response pass straight to writeGenres, together with the stored
     * database.
     */
    override suspend fun invoke(key: Int, value: CarouselPostsResponse) = writeGenres(database, key, value)
}
