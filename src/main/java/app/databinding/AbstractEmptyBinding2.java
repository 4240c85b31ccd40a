/*
 * Minimal ViewDataBinding base that only forwards the component, root view and local field count
 * to the superclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractEmptyBinding2 extends ViewDataBinding {
    public AbstractEmptyBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
