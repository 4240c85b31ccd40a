/*
 * Takes either of two callbacks, chosen by which method the caller uses. onItemClicked always
 * treats target as ActualSearch. invoke always treats target as Live. A target of the other type
 * throws ClassCastException.
 */
package app.navigation2

import app.model.SearchItem
import app.util2.LiveNotificationHelper
import com.gardenor.app.ui.home.live.screen.Live
import com.gardenor.app.ui.home.search.ActualSearch

/**
 * [kind] 0: a tap on a row of a search list, with the row's item and position (a suggestion on the
 * search screen, ActualSearch; [onItemClicked]). [kind] 2: the live screen's last reaction heard in
 * the room (LiveViewModel.reactionId; [invoke]): the reaction button shows its icon.
 */
class ItemClickCallback(private val target: Any, private val kind: Int) : (Int?) -> Unit {
    /**
     * The when has only an else branch, so every kind hands the item, which may be null, to the
     * search screen.
     */
    fun onItemClicked(item: SearchItem?, position: Int) {
        when (kind) {
            else -> (target as ActualSearch).onSuggestionClicked(item)
        }
    }

    override fun invoke(reactionId: Int?) {
        // A null reactionId, or a lookup that gives null, returns early and leaves the current
        // icon.
        val icon = reactionId?.let { LiveNotificationHelper.notificationIcons[it] } ?: return
        (target as Live).binding.liveBegin.statusIcon.setImageResource(icon)
    }
}
