package dto

/**
 * Common type of the alerts that the live service sends to its clients (connection steps and data
 * updates); the receiver tells them apart by their enum class.
 */
interface LiveAlert
