package app.dto

data class Carousels(@D7.b_2("next") val next: String?,
                     @D7.b_2("results") val results: List<CarouselEntry>) {

    companion object {
        /**
         * Keeps the response's next value and replaces only the results list.
         */
        fun withResults(response: Carousels, results: ArrayList<CarouselEntry>): Carousels {
            return Carousels(response.next, results)
        }
    }
}
