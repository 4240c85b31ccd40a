/*
 * Decides when to ask for another page by tracking the adapter's item count across scroll
 * callbacks. loading starts true and is cleared only when the count grows past the last total
 * seen, so one request is outstanding at a time. If a page adds no items, loading stays true and
 * no further page is asked for until the list shrinks or resetState runs.
 */
package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within [visibleThreshold] rows of its end,
 * once per page: it waits for the list to grow before asking again. [onLoadMore] gets the page
 * number to load (the first page is loaded by the screen itself, so the first call asks for 2).
 */
class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onLoadMore: (Int) -> Any?
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = 1
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (totalItemCount < previousTotalItemCount) {
            // The list was replaced by a shorter one (a refresh): start counting again.
            currentPage = 1
            previousTotalItemCount = totalItemCount
            // An empty list keeps waiting for its first page rather than asking for page 2 at
            // once.
            if (totalItemCount == 0) loading = true
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // With 20 items, this fires once position 16 is the last visible row (16 + 5 > 20).
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    /** Back to the first page, for a list that is loaded again from its start. */
    fun resetState() {
        currentPage = 1
        previousTotalItemCount = 0
        loading = true
    }
}
