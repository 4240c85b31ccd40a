/*
 * Holds a fixed table of twelve attribute resource ids, filled once when the class loads.
 */
package app.resources.attrs;

public final class AttributeIds {
    public static final int[] attributeIds;

    static {
        // The values are stored in ascending order, which Android's obtainStyledAttributes
        // requires of its attribute array; a new entry must go in its sorted position, and the
        // array length must grow with it.
        attributeIds = new int[12];
        AttributeIds.attributeIds[0] = 16842948;
        AttributeIds.attributeIds[1] = 16842987;
        AttributeIds.attributeIds[2] = 16842993;
        AttributeIds.attributeIds[3] = 2130969164;
        AttributeIds.attributeIds[4] = 2130969165;
        AttributeIds.attributeIds[5] = 2130969166;
        AttributeIds.attributeIds[6] = 2130969167;
        AttributeIds.attributeIds[7] = 2130969168;
        AttributeIds.attributeIds[8] = 2130969359;
        AttributeIds.attributeIds[9] = 2130969709;
        AttributeIds.attributeIds[10] = 2130969787;
        AttributeIds.attributeIds[11] = 2130969803;
    }
}
