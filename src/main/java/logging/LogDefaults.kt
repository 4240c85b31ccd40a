/*
 * Holds the default minimum log severity, set to Verbose.
 */
package logging

import co.touchlab.kermit.Severity

object LogDefaults {
  val DEFAULT_SEVERITY = Severity.Verbose
}
