/*
 * Plain three-constant enum with no values, serialized names or members.
 */
package com.gardenor.app.domain.model

enum class BottomSheetActionType {
    OTHER_PEOPLE_COMMENT_ITEM, COMMENT_ITEM, SORT_COMMENTS
}
