/*
 * Three plain constants with no values, serialized names or extra members.
 */
package com.gardenor.app.domain.model

enum class CommentType {
    PARENT, PARENT_SELECTED, REPLY
}
