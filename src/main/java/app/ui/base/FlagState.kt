/*
 * Holds a single read-only enabled flag set at construction.
 */
package app.ui.base

public class FlagState(
    @JvmField public val enabled: Boolean
)
