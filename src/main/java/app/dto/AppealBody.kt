package app.dto

import app.annotations.Alias

/**
 * Appeal request body; the text is sent under the "appeal" key.
 */
data class AppealBody(
    @Alias("appeal") val appealInfo: String
)
