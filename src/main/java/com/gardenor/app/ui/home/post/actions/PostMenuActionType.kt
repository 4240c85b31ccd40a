/*
 * Lists the action types carried in the sheet's arguments; of these, only EDIT_SCHEDULE changes
 * which entries PostActions shows.
 */
package com.gardenor.app.ui.home.post.actions

enum class PostMenuActionType {
    EDIT_POST,
    EDIT_SCHEDULE,
    REPORT,
    CANCEL_SCHEDULE,
    SAVE
}
