/*
 * Groups five public int arrays under static final fields. The final modifier fixes only each
 * array reference, so any caller can still overwrite an element.
 */
package app.styleables;

/**
 * Holds the styleable attribute arrays.
 */
public final class StyleableAttrs {

    public static final int[] appearanceAttrs = {16842960, 2130969063, 2130969120, 2130969134, 2130969355, 2130969656,
            2130969657, 2130969658, 2130969659, 2130969660, 2130969708};

    public static final int[] toolbarAttrs = {16842755, 16843245, 2130968645, 2130969607};

    public static final int[] chipAttrs = {16844014, 2130968578, 2130969538, 2130970065};

    public static final int[] dividerAttrs = {2130969805};

    public static final int[] searchViewAttrs = {16842753, 16842960, 2130969714};
}
