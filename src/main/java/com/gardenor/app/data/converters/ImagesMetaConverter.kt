/*
 * Turns stored JSON text back into an ImagesMeta with a new Gson on each call; text that Gson
 * cannot parse makes fromJson throw instead of returning null.
 */
package com.gardenor.app.data.converters

import com.gardenor.app.domain.model.ImagesMeta
import com.google.gson.Gson

/**
 * Reads the `images_meta` column of `posts_added`, which PostDaoImpl writes as the Gson JSON of
 * an [ImagesMeta]; a NULL column gives null.
 */
object ImagesMetaConverter {
    @JvmStatic
    fun toImagesMeta(value: String?): ImagesMeta? =
        if (value == null) null else Gson().fromJson(value, ImagesMeta::class.java)
}
