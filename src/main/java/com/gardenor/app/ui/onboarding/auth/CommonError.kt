/*
 * A sealed hierarchy in which each error object carries its own text, so callers show any of them
 * through getErrorMessage.
 */
package com.gardenor.app.ui.onboarding.auth

/** Errors that a screen reports without asking the server, each with the message shown for it. */
sealed class CommonError {
    abstract fun getErrorMessage(): String

    sealed class Validation : CommonError() {
        /** Interests submitted with no topic chosen. */
        object SelectTopics : Validation() {
            override fun getErrorMessage() = "Choose at least one topic"
        }
    }
}
