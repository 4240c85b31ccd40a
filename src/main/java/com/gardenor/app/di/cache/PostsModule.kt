/*
 * Wraps the fetch, read and write steps of ten post stores as suspend function objects. Each
 * invoke forwards to one top-level helper, with the PostApi2 or AppDatabase given at construction.
 * A store's three objects share one key type, which is the store's request object, except for
 * singlePostsStore, which is keyed by a String. Nine stores carry a PostsResponse, and their
 * readers return it paired with a Long. singlePostsStore carries one PostResponse, and its reader
 * returns it bare. No object keeps state beyond its constructor value, and any exception from a
 * helper propagates out of invoke unchanged.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PlaylistPostsRequest
import app.dto.PostResponse
import app.dto.PostsRequest
import app.dto.PostsResponse
import app.dto.RelatedPostsRequest
import app.dto.UserAudioPostsRequest
import app.dto.UserHistoryPostsRequest
import app.dto.UserLikedPostsRequest
import app.dto.UserPostsRequest
import app.dto.UserSavedPostsRequest
import app.dto.UserTagPostsRequest
import com.gardenor.app.data.db.AppDatabase
import kotlin.coroutines.Continuation

// The suspend lambdas of PostsModule that the *StoreProvider classes hand to Fetcher.of and SourceOfTruth.of:
// $1 fetches, $2 reads the cached copy, $3 writes it.

/** The fetcher of PostsModule.feedPostsStore: one network read through PostApi2. */
class `PostsModule$feedPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (PostsRequest) -> PostsResponse {
    /**
     * The PostsRequest goes whole to fetchFeedPosts; the feed is the only store here keyed by the
     * plain PostsRequest.
     */
    override suspend fun invoke(key: PostsRequest): PostsResponse = fetchFeedPosts(api, key)
}

/** The reader of PostsModule.feedPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$feedPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (PostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * A hit is a Long paired with the feed's PostsResponse, and a null from readFeedPostsCache
     * passes through.
     */
    override suspend fun invoke(key: PostsRequest): Pair<Long, PostsResponse>? = readFeedPostsCache(database, key)
}

/** The writer of PostsModule.feedPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$feedPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (PostsRequest, PostsResponse) -> Unit {
    /**
     * Suspends until writeFeedPostsCache returns, so an awaiting caller resumes only after the
     * write has finished.
     */
    override suspend fun invoke(key: PostsRequest, value: PostsResponse) = writeFeedPostsCache(database, key, value)
}

/** The fetcher of PostsModule.likedPostsStore: one network read through PostApi2. */
class `PostsModule$likedPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (UserLikedPostsRequest) -> PostsResponse {
    /**
     * Forwards the UserLikedPostsRequest unchanged to fetchLikedPosts, with the PostApi2 held
     * since construction.
     */
    override suspend fun invoke(key: UserLikedPostsRequest): PostsResponse = fetchLikedPosts(api, key)
}

/** The reader of PostsModule.likedPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$likedPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserLikedPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * Same Pair of a Long and a PostsResponse as the feed reader, looked up with the liked-posts
     * request.
     */
    override suspend fun invoke(key: UserLikedPostsRequest): Pair<Long, PostsResponse>? = readLikedPostsCache(database, key)
}

/** The writer of PostsModule.likedPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$likedPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserLikedPostsRequest, PostsResponse) -> Unit {
    /**
     * Both the request and the response reach writeLikedPostsCache unchanged, and an exception
     * from it ends invoke.
     */
    override suspend fun invoke(key: UserLikedPostsRequest, value: PostsResponse) = writeLikedPostsCache(database, key, value)
}

/** The fetcher of PostsModule.playlistPostsStore: one network read through PostApi2. */
class `PostsModule$playlistPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (PlaylistPostsRequest) -> PostsResponse {
    /**
     * The PlaylistPostsRequest goes to fetchPlaylistPosts as it is, and the result is the same
     * PostsResponse type the other list stores use.
     */
    override suspend fun invoke(key: PlaylistPostsRequest): PostsResponse = fetchPlaylistPosts(api, key)
}

/** The reader of PostsModule.playlistPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$playlistPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (PlaylistPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * Returns readPlaylistPostsCache's result unchanged: a Long and a PostsResponse, or null.
     */
    override suspend fun invoke(key: PlaylistPostsRequest): Pair<Long, PostsResponse>? = readPlaylistPostsCache(database, key)
}

/** The writer of PostsModule.playlistPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$playlistPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (PlaylistPostsRequest, PostsResponse) -> Unit {
    /**
     * Writes under the given PlaylistPostsRequest, and returns Unit once writePlaylistPostsCache
     * completes.
     */
    override suspend fun invoke(key: PlaylistPostsRequest, value: PostsResponse) = writePlaylistPostsCache(database, key, value)
}

/** The fetcher of PostsModule.relatedPostsStore: one network read through PostApi2. */
class `PostsModule$relatedPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (RelatedPostsRequest) -> PostsResponse {
    /**
     * Keyed by RelatedPostsRequest, which fetchRelatedPosts receives together with the captured
     * api.
     */
    override suspend fun invoke(key: RelatedPostsRequest): PostsResponse = fetchRelatedPosts(api, key)
}

/** The reader of PostsModule.relatedPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$relatedPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (RelatedPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * A null from readRelatedPostsCache passes through; otherwise a Long comes paired with the
     * response.
     */
    override suspend fun invoke(key: RelatedPostsRequest): Pair<Long, PostsResponse>? = readRelatedPostsCache(database, key)
}

/** The writer of PostsModule.relatedPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$relatedPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (RelatedPostsRequest, PostsResponse) -> Unit {
    /**
     * The related response and its request pass together to writeRelatedPostsCache.
     */
    override suspend fun invoke(key: RelatedPostsRequest, value: PostsResponse) = writeRelatedPostsCache(database, key, value)
}

/** The fetcher of PostsModule.savedPostsStore: one network read through PostApi2. */
class `PostsModule$savedPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (UserSavedPostsRequest) -> PostsResponse {
    /**
     * fetchSavedPosts receives the UserSavedPostsRequest exactly as the store passes it in.
     */
    override suspend fun invoke(key: UserSavedPostsRequest): PostsResponse = fetchSavedPosts(api, key)
}

/** The reader of PostsModule.savedPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$savedPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserSavedPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * Reads with the same UserSavedPostsRequest type the writer takes, and returns a Long with the
     * PostsResponse, or null.
     */
    override suspend fun invoke(key: UserSavedPostsRequest): Pair<Long, PostsResponse>? = readSavedPostsCache(database, key)
}

/** The writer of PostsModule.savedPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$savedPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserSavedPostsRequest, PostsResponse) -> Unit {
    /**
     * Suspends until writeSavedPostsCache finishes, and a failure there reaches the caller.
     */
    override suspend fun invoke(key: UserSavedPostsRequest, value: PostsResponse) = writeSavedPostsCache(database, key, value)
}

/** The fetcher of PostsModule.singlePostsStore: one network read through PostApi2. */
class `PostsModule$singlePostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (String) -> PostResponse {
    /**
     * Keyed by a plain String, not a request object; for example, key "42" becomes
     * fetchSinglePost(api, "42"), which yields one PostResponse.
     */
    override suspend fun invoke(key: String): PostResponse = fetchSinglePost(api, key)
}

/** The reader of PostsModule.singlePostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$singlePostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String) -> PostResponse? {
    /**
     * The only post reader that returns a bare value: a PostResponse or null, with no Long.
     */
    override suspend fun invoke(key: String): PostResponse? = readSinglePostCache(database, key)
}

/** The writer of PostsModule.singlePostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$singlePostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String, PostResponse) -> Unit {
    /**
     * The String key and the single PostResponse go to writeSinglePostCache, together with the
     * stored database.
     */
    override suspend fun invoke(key: String, value: PostResponse) = writeSinglePostCache(database, key, value)
}

/** The fetcher of PostsModule.tagPostsStore: one network read through PostApi2. */
class `PostsModule$tagPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (UserTagPostsRequest) -> PostsResponse {
    /**
     * tagPostsStore is keyed by UserTagPostsRequest and calls fetchTaggedPosts with it.
     */
    override suspend fun invoke(key: UserTagPostsRequest): PostsResponse = fetchTaggedPosts(api, key)
}

/** The reader of PostsModule.tagPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$tagPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserTagPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * Returns readTaggedPostsCache's Long and PostsResponse as one Pair, or null.
     */
    override suspend fun invoke(key: UserTagPostsRequest): Pair<Long, PostsResponse>? = readTaggedPostsCache(database, key)
}

/** The writer of PostsModule.tagPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$tagPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserTagPostsRequest, PostsResponse) -> Unit {
    /**
     * Writes the tagged posts under their UserTagPostsRequest, and returns Unit after
     * writeTaggedPostsCache.
     */
    override suspend fun invoke(key: UserTagPostsRequest, value: PostsResponse) = writeTaggedPostsCache(database, key, value)
}

/** The fetcher of PostsModule.userHistoryPostsStore: one network read through PostApi2. */
class `PostsModule$userHistoryPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (UserHistoryPostsRequest) -> PostsResponse {
    /**
     * The UserHistoryPostsRequest passes unchanged to fetchUserHistoryPosts.
     */
    override suspend fun invoke(key: UserHistoryPostsRequest): PostsResponse = fetchUserHistoryPosts(api, key)
}

/** The reader of PostsModule.userHistoryPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$userHistoryPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserHistoryPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * Returns readUserHistoryPostsCache's Pair of a Long and the response, or its null.
     */
    override suspend fun invoke(key: UserHistoryPostsRequest): Pair<Long, PostsResponse>? = readUserHistoryPostsCache(database, key)
}

/** The writer of PostsModule.userHistoryPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$userHistoryPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserHistoryPostsRequest, PostsResponse) -> Unit {
    /**
     * Request and response go to writeUserHistoryPostsCache, and any exception from it propagates
     * out of invoke.
     */
    override suspend fun invoke(key: UserHistoryPostsRequest, value: PostsResponse) = writeUserHistoryPostsCache(database, key, value)
}

/** The fetcher of PostsModule.userLibraryPostsStore: one network read through PostApi2. */
class `PostsModule$userLibraryPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (UserAudioPostsRequest) -> PostsResponse {
    /**
     * userLibraryPostsStore is keyed by UserAudioPostsRequest, which fetchUserLibraryPosts
     * receives unchanged.
     */
    override suspend fun invoke(key: UserAudioPostsRequest): PostsResponse = fetchUserLibraryPosts(api, key)
}

/** The reader of PostsModule.userLibraryPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$userLibraryPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserAudioPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * Looks up with the same UserAudioPostsRequest type; a hit is a Long paired with the
     * PostsResponse.
     */
    override suspend fun invoke(key: UserAudioPostsRequest): Pair<Long, PostsResponse>? = readUserLibraryPostsCache(database, key)
}

/** The writer of PostsModule.userLibraryPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$userLibraryPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserAudioPostsRequest, PostsResponse) -> Unit {
    /**
     * writeUserLibraryPostsCache receives the UserAudioPostsRequest and the response, and invoke
     * returns once it completes.
     */
    override suspend fun invoke(key: UserAudioPostsRequest, value: PostsResponse) = writeUserLibraryPostsCache(database, key, value)
}

/** The fetcher of PostsModule.userPostsStore: one network read through PostApi2. */
class `PostsModule$userPostsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (UserPostsRequest) -> PostsResponse {
    /**
     * The UserPostsRequest goes straight to fetchUserPosts, together with the captured PostApi2.
     */
    override suspend fun invoke(key: UserPostsRequest): PostsResponse = fetchUserPosts(api, key)
}

/** The reader of PostsModule.userPostsStore: what NetworkCacheDao holds for the key, or null. */
class `PostsModule$userPostsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserPostsRequest) -> Pair<Long, PostsResponse>? {
    /**
     * Returns readUserPostsCache's result unchanged: a Long with the response, or null.
     */
    override suspend fun invoke(key: UserPostsRequest): Pair<Long, PostsResponse>? = readUserPostsCache(database, key)
}

/** The writer of PostsModule.userPostsStore: stores the fetched value in NetworkCacheDao. */
class `PostsModule$userPostsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UserPostsRequest, PostsResponse) -> Unit {
    /**
     * Writes the posts under their UserPostsRequest through writeUserPostsCache, suspending until
     * it returns.
     */
    override suspend fun invoke(key: UserPostsRequest, value: PostsResponse) = writeUserPostsCache(database, key, value)
}
