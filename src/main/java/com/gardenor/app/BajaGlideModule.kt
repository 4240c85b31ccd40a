/*
 * Registers an empty app-level Glide module so Glide's annotation processor generates the app's
 * Glide API with default settings.
 */
package com.gardenor.app

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class BajaGlideModule: AppGlideModule()
