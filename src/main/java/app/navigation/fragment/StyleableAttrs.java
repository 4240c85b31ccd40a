/*
 * Holds attribute id arrays for reading styled attributes; the first two arrays hold the same
 * single id.
 */
package app.navigation.fragment;

public final class StyleableAttrs {
    public static final int[] windowBackgroundAttrs = new int[] {16842755};
    public static final int[] windowBackgroundAttrs2 = new int[] {16842755};
    public static final int[] navAttrs = new int[] {2130969055};
}
