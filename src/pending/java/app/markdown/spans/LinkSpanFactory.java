/*
 * Span factory that builds a LinkSpan from three parts: the render props' builder, the destination
 * string that CoreProps.e reads from the span config, and the render props' link resolver.
 */
package app.markdown.spans;

import app.markdown.render.LinkResolver;
import app.markdown.render.RenderProps;
import app.markdown.render.SpanConfig;
import app.markdown.render.SpanFactory;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

public final class LinkSpanFactory implements SpanFactory {

    @Override
    public final Object create(RenderProps props, SpanConfig config) {
        String destination = CoreProps.e.a(config);
        LinkResolver linkResolver = props.linkResolver;
        return new LinkSpan(props.builder, destination, linkResolver);
    }
}
