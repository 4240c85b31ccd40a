package state

/**
 * The loading state of a list screen, as the binding adapters read it (bindStatsVisibility):
 * whether it is still loading and how many items it holds.
 */
data class ListState(
    val isLoading: Boolean = false,
    val itemCount: Int = 0
)
