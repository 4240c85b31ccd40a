package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an included toolbar. Bit 1 marks a toolbar change and bit 2 a full rebind.
 */
public final class ToolbarListBinding2 extends RecyclerSectionBinding {

    /**
     * Four slots: the root, the included toolbar and the two id-mapped views.
     */
    public static final n0.g_2.d_2 sIncludes = new n0.g_2.d_2(4);

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // The toolbar is included under the root (slot 0) and lands at index 1 of the bindings
        // array.
        sIncludes.a(0, new String[]{"layout_toolbar_general"}, new int[]{1}, new int[]{2131558608});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362928, 2);
        sViewsWithIds.put(2131362791, 3);
    }

    public ToolbarListBinding2(DataBindingComponent component, View view) {
        this(component, view, n0.g_2.k(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (RecyclerView) bindings[2], (ImageRowBinding2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included toolbar reports its changes to this binding.
        n0.g_2 toolbar = this.toolbarBinding;
        if (toolbar != null) {
            toolbar.j = this;
        }
        p(view);
        i();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (this.toolbarBinding.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The toolbar is reset together with this binding so both rebind on the same pass.
        this.toolbarBinding.i();
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the included toolbar, and only its field 0 sets bit 1. Every other id
        // is ignored.
        if (localFieldId == 0) {
            ImageRowBinding2 toolbar = (ImageRowBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void o(LifecycleOwner owner) {
        super.o(owner);
        // The include receives the same owner so it is not left without one.
        this.toolbarBinding.o(owner);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding sets no views of its own; it only clears its flags and runs the toolbar.
        this.toolbarBinding.e();
    }
}
