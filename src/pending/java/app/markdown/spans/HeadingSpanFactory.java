/*
 * Span factory that builds a HeadingNode over the render props' builder, passing the int that
 * CoreProps.d reads from the span config as its level.
 */
package app.markdown.spans;

import app.markdown.nodes.HeadingNode;
import app.markdown.render.RenderProps;
import app.markdown.render.SpanConfig;
import app.markdown.render.SpanFactory;

import io.noties.markwon.core.CoreProps;

public final class HeadingSpanFactory implements SpanFactory {

    @Override
    public final Object create(RenderProps props, SpanConfig config) {
        int level = CoreProps.d.a(config);
        return new HeadingNode(props.builder, level);
    }
}
