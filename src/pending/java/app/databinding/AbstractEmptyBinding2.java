package app.databinding;

import android.view.View;

/**
 * Base with no views of its own; the observed-field count is set by the subclass.
 */
public abstract class AbstractEmptyBinding2 extends n0.g_2 {
    public AbstractEmptyBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
