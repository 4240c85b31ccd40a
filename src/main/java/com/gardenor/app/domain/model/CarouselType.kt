package com.gardenor.app.domain.model

import app.annotations.Alias

/**
 * Determine the type of the carousel
 */
enum class CarouselType {
    /**
     * Alias strings map incoming carousel type names onto these constants; an unlisted name has no
     * constant here.
     */
    @Alias("default")
    DEFAULT,
    @Alias("multiline")
    MULTILINE,
    @Alias("featured")
    FEATURED,
    @Alias("story")
    STORY,
    @Alias("multiline_alt")
    MULTILINE_ALT,
    @Alias("banner")
    BANNER,
    @Alias("store")
    STORE,
    @Alias("live")
    LIVE
}
