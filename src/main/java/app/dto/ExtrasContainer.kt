package app.dto

import android.os.Bundle

/**
 * Extras the media session sends with its finish event (the playlist being played); the preparer
 * sets or removes them.
 */
class ExtrasContainer(val extras: Bundle?)
