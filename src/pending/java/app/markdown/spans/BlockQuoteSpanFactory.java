/*
 * Span factory that returns a new BlockQuoteNode built over the render props' builder on each
 * call.
 */
package app.markdown.spans;

import app.markdown.nodes.BlockQuoteNode;
import app.markdown.render.RenderProps;
import app.markdown.render.SpanConfig;
import app.markdown.render.SpanFactory;

public final class BlockQuoteSpanFactory implements SpanFactory {

    @Override
    public final Object create(RenderProps props, SpanConfig config) {
        return new BlockQuoteNode(props.builder);
    }
}
