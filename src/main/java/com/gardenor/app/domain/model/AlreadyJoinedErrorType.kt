/*
 * Three-constant enum whose companion object is empty and adds no members.
 */
package com.gardenor.app.domain.model

enum class AlreadyJoinedErrorType {
    ALREADY_MODERATOR,
    ALREADY_SPEAKER,
    ALREADY_LISTENER;

    companion object {
    }
}
