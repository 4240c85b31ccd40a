/*
 * Declares callbacks for a focus change, with its flag, and for losing focus.
 */
package app.activity

interface FocusCallback {
    fun onFocus(isFocused: Boolean)
    fun onUnfocused()
}
