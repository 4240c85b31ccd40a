package settings

/** The arguments of the recorder settings sheet: whether a recording runs ("isRecording"), read from its bundle. */
data class RecorderArgs(val isRecording: Boolean)
