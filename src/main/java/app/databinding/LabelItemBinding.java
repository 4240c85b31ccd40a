/*
 * Binding for the label layout, which has no variables. The label is found by id into slot 1 and
 * handed to AbstractLabelBinding. The binding keeps one dirty bit that invalidateAll sets and
 * executeBindings clears without drawing anything.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class LabelItemBinding extends AbstractLabelBinding {

	/**
	 * Maps the label's view id to slot 1; slot 0 is the root.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		LabelItemBinding.viewIdMap.put(2131363474, 1);
	}

	public long dirtyFlags;

    public LabelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the rebind it schedules starts with the binding
        // fully set up.
        invalidateAll();
    }

	public LabelItemBinding(final DataBindingComponent view, final View root, final TextView labelView) {

		super(view, root, labelView);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
