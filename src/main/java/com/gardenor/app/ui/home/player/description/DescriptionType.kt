/*
 * Lists the two kinds of description that PlayerDescriptionArgs carries in its type field.
 */
package com.gardenor.app.ui.home.player.description

enum class DescriptionType {
    PROFILE_ABOUT, NORMAL_DESCRIPTION
}
