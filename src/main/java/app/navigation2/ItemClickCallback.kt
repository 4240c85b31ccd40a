package app.navigation2

import app.model.SearchItem
import com.gardenor.app.ui.home.search.ActualSearch

/**
 * A tap on a row of a search list, with the row's item and position. [kind] 0: a suggestion on
 * the search screen (ActualSearch).
 */
class ItemClickCallback(private val target: Any, private val kind: Int) {
    fun onItemClicked(item: SearchItem?, position: Int) {
        when (kind) {
            else -> (target as ActualSearch).onSuggestionClicked(item)
        }
    }
}
