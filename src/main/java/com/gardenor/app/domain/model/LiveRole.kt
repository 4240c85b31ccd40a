/*
 * Maps each live-room role to its integer privilege code.
 */
package com.gardenor.app.domain.model

enum class LiveRole(val role: Int){
    MODERATOR(0),
    SPEAKER(1),
    LISTENER(2)
}
