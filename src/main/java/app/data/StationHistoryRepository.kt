package app.data

import api.PostApi2
import app.callbacks2.InitializerProvider
import app.dto.PlaylistPostsRequest
import app.dto.PostActionStatusBody
import app.dto.PostId
import app.dto.PostLikedByUsers
import app.dto.PostResponse
import app.dto.PostsRequest
import app.dto.PostsResponse
import app.dto.RelatedPostsRequest
import app.dto.StationPostsRequest
import app.dto.TopicsResponse
import app.dto.UserAudioPostsRequest
import app.dto.UserHistoryPostsRequest
import app.dto.UserLikedPostsRequest
import app.dto.UserPostsRequest
import app.dto.UserSavedPostsRequest
import app.dto.UserTagPostsRequest
import app.result.Result
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest

/**
 * Posts: the cached post lists (each a Store over NetworkCacheDao that yields the time it was
 * stored with the page) and the post actions sent straight to PostApi2.
 */
class StationHistoryRepository(
    val request: Request,
    private val api: PostApi2,
    val postStore: Store<String, PostResponse>,
    val feedSource: Store<PostsRequest, Pair<Long, PostsResponse>>,
    val likedBySource: Store<Pair<String, Int>, Pair<Long?, PostLikedByUsers>>,
    val playlistPostsStore: Store<PlaylistPostsRequest, Pair<Long, PostsResponse>>,
    val relatedPostsStore: Store<RelatedPostsRequest, Pair<Long, PostsResponse>>,
    val userSource: Store<UserPostsRequest, Pair<Long, PostsResponse>>,
    val likedSource: Store<UserLikedPostsRequest, Pair<Long, PostsResponse>>,
    val libraryStore: Store<UserAudioPostsRequest, Pair<Long, PostsResponse>>,
    val savedSource: Store<UserSavedPostsRequest, Pair<Long, PostsResponse>>,
    val stationPostsStore: Store<StationPostsRequest, Pair<Long, PostsResponse>>,
    val curatedTagsStore: Store<Int, TopicsResponse>,
    val tagFeed: Store<UserTagPostsRequest, Pair<Long, PostsResponse>>,
    private val historyStore: Store<UserHistoryPostsRequest, Pair<Long, PostsResponse>>
) {
    /**
     * Emits pairs whose first value is a Long, with 0L and no posts as the fallback.
     */
    fun observeHistory(
        request: UserHistoryPostsRequest,
    ): Flow<Result<Any?>> {
        return this.request.streamRequest(
            historyStore.stream(
                when (request.page){
                    // Page 1 always reads fresh so the first page of history reflects the server;
                    // later pages may come from cache.
                    1 -> StoreReadRequest.fresh(request)
                    else -> StoreReadRequest.cached(request, false)
                }
            ),
            PassThroughPairF(),
            0L to PostsResponse(
                results = listOf()
            ),
        )
    }

    /**
     * The posts of a playlist; the first page or skipCaches reads fresh, later pages may come
     * from the cache.
     */
    fun fetchPlaylistPosts(
        request: PlaylistPostsRequest,
        skipCaches: Boolean
    ): Flow<Result<Any?>> = this.request.streamRequest(
        playlistPostsStore.stream(
            if (skipCaches || request.page == 1) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
        ),
        PassThroughPairF(),
        0L to PostsResponse(results = listOf())
    )

    /**
     * Sends the like flag to likePost; the fallback result is an empty value.
     */
    suspend fun updateFavorite(
        slug: String,
        like: Boolean,
    ): Result<Any?> {
        return request.normalRequest(
            api.likePost(
                slug,
                PostActionStatusBody(
                    status = like
                )
            ),
            "",
            InitializerProvider(1) as (String?) -> Any
        )
    }

    /**
     * Despite the name, this sets the bookmark status of the post identified by slug.
     */
    suspend fun updateSettings(
        slug: String,
        bookmark: Boolean,
    ): Result<Any?> {
        return request.normalRequest(
            api.bookmarkPost(
                slug,
                PostActionStatusBody(
                    status = bookmark
                )
            ),
            ""
        )
    }

    /**
     * Reports a post (the report form's reason).
     */
    suspend fun flagPost(body: app.dto.ReportPostBody): Result<Any?> = request.normalRequest(api.flagPost(body), "")

    /**
     * Answers whether the RSVP of the scheduled live sid is on or off.
     */
    suspend fun rsvp(sid: String, going: Boolean): Result<Any?> =
        request.normalRequest(api.rsvpSchedule(sid, PostActionStatusBody(status = going)), "")

    /**
     * Likes a song of the older song links.
     */
    suspend fun likeSong(songId: String, like: Boolean): Result<Any?> =
        request.normalRequest(api.likeSong(songId, PostActionStatusBody(status = like)), "")

    /**
     * One post, read straight from the server (SyncDataWork uses it to tell whether a post still
     * exists).
     */
    suspend fun getPost(postId: String): Result<PostResponse?> =
        request.normalRequest(api.getPost(postId), null)

    /**
     * The post that an old song link (song id) now points at.
     */
    suspend fun getPostId(songId: Int): Result<PostId?> =
        request.normalRequest(api.getLegacySongPost(songId), null)
}
