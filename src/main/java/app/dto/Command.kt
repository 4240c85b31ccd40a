package app.dto

/**
 * Common type of the commands that the screens send to the live service (audience, moderator,
 * common, connection and registration commands); the service tells them apart by their enum class.
 */
interface Command
