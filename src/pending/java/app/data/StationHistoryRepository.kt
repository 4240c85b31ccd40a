package app.data

import api.PostApi2
import app.cache.ReadRequest
import app.callbacks2.InitializerProvider
import app.dto.PostActionStatusBody
import app.dto.PostsResponse
import app.dto.UserHistoryPostsRequest
import app.result.Result
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.impl.b_2

class StationHistoryRepository(
    private val request: Request,
    private val api: PostApi2,
    private val postStore: b_2<String, Post>,
    private val postsStore: b_2<*, PostsResponse>,
    private val postLikedByStore: b_2<StationPostsRequest, PostsResponse>,
    private val playlistPostsStore: b_2<UserPlaylistPostsRequest, PostsResponse>,
    private val relatedPostsStore: b_2<RelatedPostsRequest, PostsResponse>,
    private val userPostsStore: b_2<UserPostsRequest, PostsResponse>,
    private val likedPostsStore: b_2<UserLikedPostsRequest, PostsResponse>,
    private val libraryPostsStore: b_2<UserLibraryPostsRequest, PostsResponse>,
    private val generalStationPostsStore: b_2<GeneralStationPostsRequestCustom, PostsResponse>,
    private val postDetailsStore: b_2<PostDetailsRequestNew, Post>,
    private val curatedTagsStore: b_2<*, PostsResponse>,
    private val stationUserPostsStore: b_2<StationUserPostsRequest, PostsResponse>,
    private val historyStore: b_2<UserHistoryPostsRequest, PostsResponse>
) {
    /**
     * Emits pairs whose first value is a Long, with 0L and no posts as the fallback.
     */
    fun observeHistory(
        request: UserHistoryPostsRequest,
    ): Flow<Result<Pair<Long, PostsResponse>>> {
        return this.request.streamRequest(
            historyStore.b(
                key= when (request.page){
                    // Page 1 always reads fresh so the first page of history reflects the server;
                    // later pages may come from cache.
                    1 -> ReadRequest.fresh(request)
                    else -> ReadRequest.cached(request)
                }
            ),
            PassThroughPairF(),
            defaultValue = 0L to PostsResponse(
                posts = listOf()
            ),
        )
    }

    /**
     * Sends the like flag to likePost; the fallback result is an empty string.
     */
    suspend fun updateFavorite(
        slug: String,
        like: Boolean,
    ): Result<String> {
        return request.normalRequest(
            apiCall = api.likePost(
                slug = slug,
                postActionStatus = PostActionStatusBody(
                    status = like
                )
            ),
            defaultValue = "",
            parseSuspend = InitializerProvider(1)
        )
    }

    /**
     * Despite the name, this sets the bookmark status of the post identified by slug.
     */
    suspend fun updateSettings(
        slug: String,
        bookmark: Boolean,
    ): Result<String> {
        return request.normalRequest(
            apiCall = api.bookmarkPost(
                slug = slug,
                postActionStatus = PostActionStatusBody(
                    status = bookmark
                )
            ),
            defaultValue = "",
            parseSuspend = PassThroughStringG()
        )
    }
}
