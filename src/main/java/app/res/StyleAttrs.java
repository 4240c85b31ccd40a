/*
 * Holds two public static integer arrays: STYLE_ATTRS with seven entries and TOGGLE_ATTRS with
 * two.
 */
package app.res;

public final class StyleAttrs {
	
	public static final int[] STYLE_ATTRS = new int[]{
			16842931,
			2130969360,
			2130969361,
			2130969362,
			2130969411,
			2130969421,
			2130969422
	};
	
	public static final int[] TOGGLE_ATTRS = new int[]{
			2130969343,
			2130969824
	};
}
