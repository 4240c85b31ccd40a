/*
 * No-op FocusCallback, so subclasses override only the focus events they need.
 */
package app.activity

open class FocusAvailabilityAdapter : FocusCallback {
    override fun onFocus(isFocused: Boolean) {

    }

    override fun onUnfocused() {

    }
}
