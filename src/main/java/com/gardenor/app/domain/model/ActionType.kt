/*
 * Plain enum of six constants carrying no values or serialized names.
 */
package com.gardenor.app.domain.model

enum class ActionType {
    LIKE, DISLIKE, REPLY, MENU_BUTTON, EDIT, EDIT_CANCEL
}
