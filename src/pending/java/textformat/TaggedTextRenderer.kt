package textformat

/**
 * The tag-click callback that NonScrollTextView passes to renderTaggedText: a description's tags
 * are styled there, and a tap on one does nothing.
 */
class TaggedTextRenderer : (String, Int) -> Unit {
    override fun invoke(tag: String, tagId: Int) {
    }
}
