/*
 * Hooks into Markwon's visitor setup so a soft break inside a paragraph comes out as a line break
 * rather than through the default handling.
 */
package app.util2

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.SoftLineBreak

/**
 * Registers NewlineVisitor for SoftLineBreak nodes.
 */
class NewlinePlugin : AbstractMarkwonPlugin() {
    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(SoftLineBreak::class.java, NewlineVisitor.instance)
    }
}
