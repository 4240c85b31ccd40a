package app.dto

import com.gardenor.app.domain.model.FetchUniquePostBy

/**
 * Request that pairs a page number with a FetchUniquePostBy value.
 */
data class UserHistoryPostsRequest(
    val page: Int,
    val uniquePostsBy: FetchUniquePostBy
)
