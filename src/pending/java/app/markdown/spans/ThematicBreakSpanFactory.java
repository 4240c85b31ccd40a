/*
 * Span factory that returns a fresh ThematicBreakNode on every call, whatever props and config are
 * passed.
 */
package app.markdown.spans;

import app.markdown.nodes.ThematicBreakNode;
import app.markdown.render.RenderProps;
import app.markdown.render.SpanConfig;
import app.markdown.render.SpanFactory;

public final class ThematicBreakSpanFactory implements SpanFactory {

    @Override
    public final Object create(RenderProps props, SpanConfig config) {
        return new ThematicBreakNode();
    }
}
