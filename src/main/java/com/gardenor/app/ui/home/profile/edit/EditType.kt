/*
 * Names which text field the shared Edit screen changes; the last two belong to a station, whose
 * data EditArgs carries.
 */
package com.gardenor.app.ui.home.profile.edit

/**
 * The field that the Edit screen edits (its EditArgs.editType): the profile's name, about,
 * username, website and location, and a station's name and description (EditStation).
 */
enum class EditType {
    NAME,
    ABOUT,
    USERNAME,
    WEBSITE,
    LOCATION,
    STATION_NAME,
    STATION_DESCRIPTION
}
