/*
 * Concrete binding for the search screen, which declares no variables. Five child views are found
 * by id, and the general toolbar layout is included as a child binding. executeBindings clears the
 * binding's own flags and then runs the toolbar's pending work. invalidateAll and
 * setLifecycleOwner are forwarded to the toolbar, and a whole-object change on local field 0 sets
 * bit 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchFragmentBinding extends AbstractSearchBinding{
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;

	static {
		(viewIdMap
				= new SparseIntArray()).put(2131363220, 2);
		// Slots 2 to 6 come from view ids, slot 1 is reserved for the toolbar include set up below
		// and slot 0 is the root, seven in all.
		viewIdMap.put(2131363152, 3);
		viewIdMap.put(2131362237, 4);
		viewIdMap.put(2131362915, 5);
		viewIdMap.put(2131362494, 6);
		(includedLayouts
				= new ViewDataBinding.IncludedLayouts(7)).setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1}, new int[]{com.gardenor.app.R.layout.layout_toolbar_general});
	}

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the RecyclerView, 6 the hint, 5 the count, 3 the refresh layout, 2 the
        // input and 1 the toolbar binding.
        this(bindingComponent, root, (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[5],
                (SwipeRefreshLayout) bindings[3], (EditText) bindings[2], (ImageRowBinding2) bindings[1]);
        // Makes this the containing binding of the toolbar, so the toolbar's rebinds are scheduled
        // through this one.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	public SearchFragmentBinding(final DataBindingComponent view, final View root, final RecyclerView listNotifications, final TextView textSearch, final TextView count, final SwipeRefreshLayout swipeLayout,
	                             final EditText fieldSearch, final ImageRowBinding2 bind) {
		super(view, root, listNotifications, textSearch, count, swipeLayout, fieldSearch, bind);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		executeBindingsOn(this.toolbarBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// With no bits of its own pending, the answer is the toolbar's. For example, flags 0 and a
		// toolbar still holding its invalidate bit give true.
		return this.toolbarBinding.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 1 marks a full rebind; bit 0 is reserved for toolbar changes from
			// onChangeToolbar.
			this.dirtyFlags = 2L;
		}
		this.toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Only localFieldId 0, the toolbar, is handled. Placing default first changes nothing,
		// since a switch matches by value.
		switch (localFieldId) {
			default: {
				return false;
			}
			case 0: {
				return this.onChangeToolbar((ImageRowBinding2) object, fieldId);
			}
		}
	}

	private boolean onChangeToolbar(final ImageRowBinding2 receiver, final int fieldId) {
		// Only the whole-object id 0 marks the toolbar dirty; specific property ids return false.
		if (fieldId != 0) {
			return false;
		}

		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		return true;
	}

	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
