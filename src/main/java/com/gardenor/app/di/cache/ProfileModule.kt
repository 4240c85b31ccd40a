/*
 * Wraps the cached data of six profile-side stores in function objects, three per store, each
 * keeping the one dependency it needs: a network api for the fetcher, AppDatabase for the reader
 * and the writer. Each invoke only forwards its key, and for writers the value, to a top-level
 * function of that store, always putting the key before the dependency. All three objects of a
 * store share one key type, and the writer's value type is the fetcher's result type. Readers
 * return that type nullable, except the userConnectionsStore and likedByStore readers, which wrap
 * it in a Pair with a nullable Long.
 */
package com.gardenor.app.di.cache

import api.PostApi
import api.PostApi2
import api.SearchApi
import api.UserApi
import app.dto.PostLikedByUsers
import app.dto.TagsResponse
import app.dto.TopicsResponse
import app.dto.Users
import app.dto.UsersRequest
import app.model.SearchItem
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.UserDetails
import kotlin.coroutines.Continuation

// The suspend lambdas of ProfileModule that the *StoreProvider classes hand to Fetcher.of and SourceOfTruth.of:
// $1 fetches, $2 reads the cached copy, $3 writes it.

/** The fetcher of ProfileModule.profilesStore: one network read through UserApi. */
class `ProfileModule$profilesStore$1`(private val api: UserApi, completion: Continuation<*>?) : suspend (String) -> UserDetails {
    /**
     * Forwards the String key and the UserApi kept at construction; nothing is cached or changed
     * in this object.
     */
    override suspend fun invoke(key: String): UserDetails = profileFetch(key, api)
}

/** The reader of ProfileModule.profilesStore: what NetworkCacheDao holds for the key, or null. */
class `ProfileModule$profilesStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String) -> UserDetails? {
    /**
     * Returns UserDetails?, the fetcher's type made nullable, for the same String key.
     */
    override suspend fun invoke(key: String): UserDetails? = profileRead(key, database)
}

/** The writer of ProfileModule.profilesStore: stores the fetched value in NetworkCacheDao. */
class `ProfileModule$profilesStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String, UserDetails) -> Unit {
    override suspend fun invoke(key: String, value: UserDetails) = profileWrite(key, value, database)
}

/** The fetcher of ProfileModule.userConnectionsStore: one network read through UserApi. */
class `ProfileModule$userConnectionsStore$1`(private val api: UserApi, completion: Continuation<*>?) : suspend (UsersRequest) -> Users {
    /**
     * The whole UsersRequest goes to userConnectionsFetch as the key, with no field taken out.
     */
    override suspend fun invoke(key: UsersRequest): Users = userConnectionsFetch(key, api)
}

/** The reader of ProfileModule.userConnectionsStore: what NetworkCacheDao holds for the key, or null. */
class `ProfileModule$userConnectionsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UsersRequest) -> Pair<Long?, Users>? {
    /**
     * Unlike the profile reader, this one gives Users paired with a Long that may itself be null.
     */
    override suspend fun invoke(key: UsersRequest): Pair<Long?, Users>? = userConnectionsRead(key, database)
}

/** The writer of ProfileModule.userConnectionsStore: stores the fetched value in NetworkCacheDao. */
class `ProfileModule$userConnectionsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (UsersRequest, Users) -> Unit {
    /**
     * Takes Users alone; the Long of the reader's Pair is not among this writer's arguments.
     */
    override suspend fun invoke(key: UsersRequest, value: Users) = userConnectionsWrite(key, value, database)
}

/** The fetcher of ProfileModule.tagsStore: one network read through PostApi. */
class `ProfileModule$tagsStore$1`(private val api: PostApi, completion: Continuation<*>?) : suspend (String) -> TagsResponse {
    /**
     * Fetched through PostApi, not the UserApi of the two stores above.
     */
    override suspend fun invoke(key: String): TagsResponse = tagsFetch(key, api)
}

/** The reader of ProfileModule.tagsStore: what NetworkCacheDao holds for the key, or null. */
class `ProfileModule$tagsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String) -> TagsResponse? {
    override suspend fun invoke(key: String): TagsResponse? = tagsRead(key, database)
}

/** The writer of ProfileModule.tagsStore: stores the fetched value in NetworkCacheDao. */
class `ProfileModule$tagsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String, TagsResponse) -> Unit {
    /**
     * Writes the TagsResponse as fetched, under the same String key the tags reader takes.
     */
    override suspend fun invoke(key: String, value: TagsResponse) = tagsWrite(key, value, database)
}

/** The fetcher of ProfileModule.userTopicsStore: one network read through PostApi2. */
class `ProfileModule$userTopicsStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (Int) -> TopicsResponse {
    /**
     * The only store here keyed by an Int; the reader and writer below take the same Int.
     */
    override suspend fun invoke(key: Int): TopicsResponse = userTopicsFetch(key, api)
}

/** The reader of ProfileModule.userTopicsStore: what NetworkCacheDao holds for the key, or null. */
class `ProfileModule$userTopicsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Int) -> TopicsResponse? {
    override suspend fun invoke(key: Int): TopicsResponse? = userTopicsRead(key, database)
}

/** The writer of ProfileModule.userTopicsStore: stores the fetched value in NetworkCacheDao. */
class `ProfileModule$userTopicsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Int, TopicsResponse) -> Unit {
    override suspend fun invoke(key: Int, value: TopicsResponse) = userTopicsWrite(key, value, database)
}

/** The fetcher of ProfileModule.searchSuggestionsStore: one network read through SearchApi. */
class `ProfileModule$searchSuggestionsStore$1`(private val api: SearchApi, completion: Continuation<*>?) : suspend (String) -> List<SearchItem> {
    /**
     * A fetched empty list is a result in itself, distinct from the reader's null.
     */
    override suspend fun invoke(key: String): List<SearchItem> = searchSuggestionsFetch(key, api)
}

/** The reader of ProfileModule.searchSuggestionsStore: what NetworkCacheDao holds for the key, or null. */
class `ProfileModule$searchSuggestionsStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String) -> List<SearchItem>? {
    /**
     * Null and an empty list are different answers from this reader.
     */
    override suspend fun invoke(key: String): List<SearchItem>? = searchSuggestionsRead(key, database)
}

/** The writer of ProfileModule.searchSuggestionsStore: stores the fetched value in NetworkCacheDao. */
class `ProfileModule$searchSuggestionsStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (String, List<SearchItem>) -> Unit {
    /**
     * Writes the list as fetched; an empty list is passed on like any other.
     */
    override suspend fun invoke(key: String, value: List<SearchItem>) = searchSuggestionsWrite(key, value, database)
}

/** The fetcher of ProfileModule.likedByStore: one network read through PostApi2. */
class `ProfileModule$likedByStore$1`(private val api: PostApi2, completion: Continuation<*>?) : suspend (Pair<String, Int>) -> PostLikedByUsers {
    /**
     * The key is a Pair of String and Int, handed over whole to likedByStoreFetch.
     */
    override suspend fun invoke(key: Pair<String, Int>): PostLikedByUsers = likedByStoreFetch(key, api)
}

/** The reader of ProfileModule.likedByStore: what NetworkCacheDao holds for the key, or null. */
class `ProfileModule$likedByStore$2`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Pair<String, Int>) -> Pair<Long?, PostLikedByUsers>? {
    /**
     * Returns the PostLikedByUsers in a Pair with a nullable Long, as the connections reader does.
     */
    override suspend fun invoke(key: Pair<String, Int>): Pair<Long?, PostLikedByUsers>? = likedByStoreRead(key, database)
}

/** The writer of ProfileModule.likedByStore: stores the fetched value in NetworkCacheDao. */
class `ProfileModule$likedByStore$3`(private val database: AppDatabase, completion: Continuation<*>?) : suspend (Pair<String, Int>, PostLikedByUsers) -> Unit {
    override suspend fun invoke(key: Pair<String, Int>, value: PostLikedByUsers) = likedByStoreWrite(key, value, database)
}
