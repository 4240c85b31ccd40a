package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A binding with no variables around an image, a search view and a second image.
 */
public final class SearchBarBinding2 extends SearchBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's i() then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363479, 1);
        sViewsWithIds.put(2131363236, 2);
        sViewsWithIds.put(2131362842, 3);
    }

    public SearchBarBinding2(DataBindingComponent component, View view) {
        // Four slots: the root plus three id-mapped views.
        this(component, view, n0.g_2.k(component, view, 4, null, sViewsWithIds));
    }

    private SearchBarBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives the views in index order 3, 2, 1, not 1, 2, 3.
        super(component, view, (ImageView) bindings[3], (SearchView) bindings[2], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        p(view);
        i();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No observed fields, so notifications never mark this binding dirty.
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            // There is nothing to bind; a pass only clears the flags.
            this.dirtyFlags = 0L;
        }
    }
}
