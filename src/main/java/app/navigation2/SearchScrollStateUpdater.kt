/*
 * Runnable that shows the BajaSearch retry button only when isAtTop is true, the view model's
 * live-carousel list has items and the list has scrolled past item 0; otherwise it hides the
 * button and resets the new-carousels flow to null.
 */
package app.navigation2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.ui.home.search.BajaSearch
import kotlinx.coroutines.flow.update

class SearchScrollStateUpdater(
    val bajaSearch: BajaSearch,
    val isAtTop: Boolean
) : Runnable {
    override fun run() {
        // Throws ClassCastException unless the recycler view uses a LinearLayoutManager.
        val firstVisiblePosition =
            (bajaSearch.binding.recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()

        if (isAtTop && !bajaSearch.searchViewModel.carouselListWithLiveCarousels.value.isNullOrEmpty() && firstVisiblePosition > 0) {
            bajaSearch.binding.retryButton.visibility = View.VISIBLE
        } else {
            bajaSearch.binding.retryButton.visibility = View.GONE


            bajaSearch.searchViewModel._newLiveCarouselsAvailable.update {
                null
            }
        }
    }
}
