package app.navigation

import androidx.navigation.NavDestination

/** Checks whether this destination or one of its parents has the given id. */
internal fun NavDestination.hasDestinationId(destId: Int): Boolean {
    // Walks from this entry up through each parent until one is null, so an id on any ancestor
    // counts as a match.
    return generateSequence(this) { it.parent }.any { it.id == destId }
}
