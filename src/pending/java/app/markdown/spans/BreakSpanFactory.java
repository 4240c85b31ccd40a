/*
 * Span factory that returns a fresh BreakNode on every call, whatever props and config are passed.
 */
package app.markdown.spans;

import app.markdown.nodes.BreakNode;
import app.markdown.render.RenderProps;
import app.markdown.render.SpanConfig;
import app.markdown.render.SpanFactory;

public final class BreakSpanFactory implements SpanFactory {

    @Override
    public final Object create(RenderProps props, SpanConfig config) {
        return new BreakNode();
    }
}
