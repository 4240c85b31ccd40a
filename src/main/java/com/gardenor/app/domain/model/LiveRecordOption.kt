package com.gardenor.app.domain.model

/**
 * Class that contains the different recording options available for LiveStream
 */

enum class LiveRecordOption(val value: Int) {
    /**
     * Only the two CURRENT_SESSION options ask with a dialog; the others record or refuse
     * silently.
     */
    ALLOW_RECORD_ALL_SESSIONS(0) {
        override fun showRecordingDialog() = false
        override fun recordSession() = true
    },
    ALLOW_RECORD_CURRENT_SESSION(1) {
        override fun showRecordingDialog() = true
        override fun recordSession() = true
    },
    DENY_RECORD_CURRENT_SESSION(2) {
        override fun showRecordingDialog() = true
        override fun recordSession() = false
    },
    DENY_RECORD_ANY_SESSIONS(3) {
        override fun showRecordingDialog() = false
        override fun recordSession() = false
    };

    /**
     *
     * Method that checks whether a recording dialog has to be shown or not
     *
     * @return true if a recording dialog has to be shown, false otherwise
     */
    abstract fun showRecordingDialog(): Boolean

    /**
     *
     * Method that checks whether the session is recorded or not.
     *
     * @return true if the session is being recorded, false otherwise
     */
    abstract fun recordSession(): Boolean

    companion object {
        /**
         * Builds the lookup map on every call; an unmatched value such as 4 throws instead of
         * returning null.
         */
        fun fromValue(value: Int): LiveRecordOption {
            val options = entries.associateBy { it.value }
            return options[value]
                ?: throw IllegalArgumentException("Wrong option passed for LiveRecording: $value")
        }
    }
}
