package app.dto

/**
 * A list entry that carries only a time (milliseconds since the epoch): the date label row
 * (DateLabelBinding) shows it as today, tomorrow or its date.
 */
class TimestampHolder(@JvmField val timestamp: Long)
