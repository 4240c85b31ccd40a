/*
 * Picks a list item node by the item type read from the config: BULLET gets a BulletListItemNode
 * with its level, and any other type gets an OrderedListItemNode.
 */
package app.markdown.spans;

import app.markdown.nodes.BulletListItemNode;
import app.markdown.nodes.OrderedListItemNode;
import app.markdown.render.RenderProps;
import app.markdown.render.SpanConfig;
import app.markdown.render.SpanFactory;
import app.markdown.text.SpannableBuilder;

import io.noties.markwon.core.CoreProps;

public final class ListItemSpanFactory implements SpanFactory {

    @Override
    public final Object create(RenderProps props, SpanConfig config) {
        CoreProps.ListItemType itemType = CoreProps.a.a(config);
        SpannableBuilder builder = props.builder;

        if (CoreProps.ListItemType.BULLET == itemType) {
            int level = CoreProps.b.a(config);
            return new BulletListItemNode(builder, level);
        } else {
            Integer number = CoreProps.c.a(config);
            // Number 3 gives the label "3." followed by a no-break space, which keeps the marker
            // from wrapping away from the text.
            return new OrderedListItemNode(builder, number + ".\u00a0");
        }
    }
}
