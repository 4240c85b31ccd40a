/*
 * Pairs each lookup key, DATE or ID, with an int value, 1 and 0.
 */
package com.gardenor.app.domain.model

enum class FetchUniquePostBy(val value: Int) {
    DATE(1),
    ID(0)
}
