package logging

/**
 * The base class for consumers of logs. This takes in logs and "writes" them to a final destination.
 */
abstract class LogWriter { abstract fun log(message: String) }
