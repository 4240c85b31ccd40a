/*
 * Span factory that returns a new EmphasisNode over the render props' builder on each call.
 */
package app.markdown.spans;

import app.markdown.nodes.EmphasisNode;
import app.markdown.render.RenderProps;
import app.markdown.render.SpanConfig;
import app.markdown.render.SpanFactory;

public final class StrongSpanFactory implements SpanFactory {

    @Override
    public final Object create(RenderProps props, SpanConfig config) {
        return new EmphasisNode(props.builder);
    }
}
