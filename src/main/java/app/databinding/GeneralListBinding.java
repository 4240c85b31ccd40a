/*
 * Concrete binding for the recycler layout, with a title, a RecyclerView and an included toolbar.
 * Construction maps four slots, passes the views to RecyclerBinding, links the toolbar as a
 * contained binding and invalidates. Each later pass only clears the flags and runs the toolbar's
 * bindings. hasPendingBindings, invalidateAll and setLifecycleOwner forward to the toolbar in the
 * same way.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class GeneralListBinding extends RecyclerBinding {

	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	/**
	 * The -1 is replaced by 2 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	static {
		// Four slots: slot 0 is the root, slot 1 is the included toolbar's binding, and slots 2
		// and 3 are the views mapped by id.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1},
				new int[]{R.layout.layout_toolbar_general});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.MainContainer, 2);
		sViewsWithIds.put(R.id.Subtitle, 3);
	}

	public GeneralListBinding(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view,
				4, sIncludes, sViewsWithIds));
	}

	private GeneralListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
		// Slot 3 becomes the title text and slot 2 becomes the RecyclerView. The toolbar is read
		// back from the superclass field just below.
		super(dataBindingComponent, view, (TextView)objectArr[3], (RecyclerView)objectArr[2],
				(ImageRowBinding2)objectArr[1]);

		((ConstraintLayout)objectArr[0]).setTag(null);

		// Links the toolbar as a contained binding only when mapBindings produced one.
		ViewDataBinding binding = this.toolbar;
		if (binding != null) setContainedBinding(binding);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}

		// The included toolbar is run from here, as generated bindings do: its own executePendingBindings would
		// hand back to this binding while it executes, which then asks for a rebind every frame.
		executeBindingsOn(this.toolbar);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		// A toolbar with pending work makes this binding report pending work too.
		return toolbar.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks invalidate-all and replaces any pending bit 1.
			dirtyFlags = 2;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldID, Object object, int bindingID) {
		// Local field 0 with binding id 0 sets bit 1 and reports a change. All other ids return
		// false.
		if (localFieldID == 0) {
			if (bindingID == 0) {
				synchronized (this) {
					dirtyFlags |= 1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Gives the included toolbar the same lifecycle owner as this binding.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
