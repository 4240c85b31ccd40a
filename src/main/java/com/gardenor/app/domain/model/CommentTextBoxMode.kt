/*
 * Two-constant enum with no values, serialized names or members.
 */
package com.gardenor.app.domain.model

enum class CommentTextBoxMode {
    EDITING, NORMAL
}
