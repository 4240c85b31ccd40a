package com.gardenor.app.domain.model

import app.annotations.Alias

/**
 * Socket message kinds for a carousel; value and alias carry the same number.
 */
enum class CarouselSocketMessageType(val value: Int) {
    @Alias("1")
    IS_STARTED(value = 1),
    @Alias("2")
    IS_FINISHED(value = 2)
}
