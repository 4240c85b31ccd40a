/*
 * Each call creates a new MessagingRepository, but all of them share the app-private "messaging"
 * preferences file and so the same stored values.
 */
package com.gardenor.app.di

import android.content.Context
import com.gardenor.app.messaging.MessagingRepository

/** The other version's providers that the services beside its messages ask for by name. */
object ViewModelFactories {
    @JvmStatic
    fun provideMessagingRepository(context: Context) =
        MessagingRepository(context.getSharedPreferences("messaging", Context.MODE_PRIVATE))
}
