/*
 * Caches a page of the carousel list as JSON under the page, topics and lang key that
 * readCarousels uses. Before serializing page 1, it shuffles the carousels whose shuffle flag is
 * set, while unflagged ones keep their indices. The cached order is therefore the shuffled one,
 * and later reads return it until the entry is written again.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.Carousel
import app.dto.CarouselsRequest
import app.dto.Carousels
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

internal suspend fun writeCarousels(
    database: AppDatabase, request: CarouselsRequest, response: Carousels
) {
    // The parameter is shadowed by a var, so the serialization below uses the reordered copy on
    // page 1 and the untouched response on other pages.
    @Suppress("NAME_SHADOWING")
    var response =
        response
    val formattedRequest = String.format(
        Locale.US,
        "/api/v2/carousels/?page=%d&topics=%s&lang=%s",
        request.page,
        request.topics,
        request.lang
    )
    val gson = Gson()
    if (request.page == 1) {
        // On the first page, shuffle the carousels that allow it; the others keep their original positions
        val results = response.results
        // This maps each fixed sid to an index. Membership is checked per element by sid, so a
        // flagged carousel that shares a sid with an unflagged one also stays in place.
        val positions = HashMap<String, Int>()
        results.forEachIndexed { i, carousel ->
            if (!carousel.shuffle) positions[carousel.sid] = i
        }
        // Shuffled carousels are added first, then the fixed ones are inserted in ascending index
        // order. For [A fixed, B, C fixed, D], shuffling gives [D, B], inserting A at 0 gives [A,
        // D, B], and inserting C at 2 gives [A, D, C, B].
        val shuffledResults = ArrayList<Carousel>(results.size).apply {
            addAll(results.filterNot { positions.containsKey(it.sid) }.toMutableList().apply {
                shuffle()
            })
            // Ascending order matters: each insert at index i needs every earlier fixed item
            // already placed, or the index would overrun or land wrong.
            results.indices.filter { positions.containsKey(results[it].sid) }.forEach {
                add(it.toInt(), results[it.toInt()])
            }
        }
        // From here on, response refers to what Carousels.withResults builds from the original
        // response and the reordered list.
        response = Carousels.withResults(response, shuffledResults)
    }
    val data = gson.toJson(response)
    removeFromDatabase(NetworkCache(time = System.currentTimeMillis(), request = formattedRequest, data = data), database)
}
