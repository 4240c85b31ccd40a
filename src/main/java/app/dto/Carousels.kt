/*
 * Holds one page of carousels with the link to the next page, which may be null.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class Carousels(@SerializedName("next") val next: String?,
                     @SerializedName("results") val results: List<Carousel>) {

    companion object {
        /**
         * Keeps the next link from response but uses the given results.
         */
        fun withResults(response: Carousels, results: ArrayList<Carousel>): Carousels {
            return Carousels(response.next, results)
        }
    }
}
