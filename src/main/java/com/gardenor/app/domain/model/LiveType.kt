/*
 * Kinds of live room, each paired with an integer code.
 */
package com.gardenor.app.domain.model

enum class LiveType(val type: Int) {
    GENERAL_STATION(0),
    USER_STATION(1),
    USER(2)
}
