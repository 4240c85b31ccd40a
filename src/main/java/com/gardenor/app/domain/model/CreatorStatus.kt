/*
 * Constants carry Int values from -1 through 3; the companion object is empty.
 */
package com.gardenor.app.domain.model

enum class CreatorStatus(val value: Int) {
    NOT_APPLIED(-1),
    PENDING(0),
    APPROVED(1),
    SUSPENDED(2), DEACTIVATED(3);
    companion object {
    }

}
