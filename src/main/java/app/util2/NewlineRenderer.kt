/*
 * Renders a markdown soft break as a literal line break. LinkHandlingPlugin registers its one
 * shared instance, which holds no state.
 */
package app.util2

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import org.commonmark.node.SoftLineBreak

/**
 * Writes a single newline for every SoftLineBreak node.
 */
class NewlineRenderer<N : Node> : MarkwonVisitor.NodeVisitor<SoftLineBreak> {
    override fun visit(visitor: MarkwonVisitor, node: SoftLineBreak) {
        visitor.builder().append('\n')
    }

    companion object {
        val instance = NewlineRenderer<Node>()
    }
}
