/*
 * Logs at debug level under the TagClickHandler tag, as the number, a hyphen and the tag, and
 * keeps no state.
 */
package helpers

/**
 * The handler that setClickableHtmlText gives to the rendered text for its internal links (those
 * starting with a digit), called with the link's last part and its number. No caller says what such
 * a click opens, so it is only logged.
 */
class TagClickHandler : (String, Int) -> Unit {
    override fun invoke(tag: String, id: Int) {
        android.util.Log.d("TagClickHandler", "internal link $id-$tag")
    }
}
