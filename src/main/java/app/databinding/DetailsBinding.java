/*
 * Concrete details-screen binding whose only dynamic content is the included toolbar layout. The
 * constructor maps the layout's 19 slots, hands the views to DetailsBindingBase, links the toolbar
 * as a contained binding and invalidates, so a first pass runs. Rebinding, pending checks,
 * invalidation and the lifecycle owner all forward to the toolbar binding, because this binding
 * sets no view values of its own. Its dirtyFlags only record whether invalidation or local field 0
 * asked for a pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class DetailsBinding extends DetailsBindingBase {

	/**
	 * Declares that slot 0, the root, includes layout_toolbar_general, and that its binding is
	 * stored in slot 1 of the mapped array.
	 */
	public static final IncludedLayouts sIncludes;
	/**
	 * Maps view ids to fixed slots 2 to 18 of the array that mapBindings returns.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Bit 1 comes from onFieldChange and bit 2 from invalidateAll. executeBindings clears both
	 * without reading them.
	 */
	public long dirtyFlags;

	static {
		sIncludes = new IncludedLayouts(19);
		sIncludes.setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1},
				new int[]{R.layout.layout_toolbar_general});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.Follow, 2);
		sViewsWithIds.put(R.id.Bio, 3);
		sViewsWithIds.put(R.id.BioContainer, 4);
		sViewsWithIds.put(R.id.Timeline, 5);
		sViewsWithIds.put(R.id.BioLine1, 6);
		sViewsWithIds.put(R.id.PostCard, 7);
		sViewsWithIds.put(R.id.BioLine2, 8);
		sViewsWithIds.put(R.id.Birthday, 9);
		sViewsWithIds.put(R.id.BioLine3, 10);
		sViewsWithIds.put(R.id.Divider2, 11);
		sViewsWithIds.put(R.id.BioLine4, 12);
		sViewsWithIds.put(R.id.ListeningText, 13);
		sViewsWithIds.put(R.id.Footer, 14);
		sViewsWithIds.put(R.id.Likes, 15);
		sViewsWithIds.put(R.id.Comments, 16);
		sViewsWithIds.put(R.id.Ranks, 17);
		sViewsWithIds.put(R.id.Bookmark, 18);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// No view here depends on the flags, so the only work is running the toolbar's bindings
		// inside this pass.
		executeBindingsOn(toolbar);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included toolbar counts as pending for this binding, so a check on
		// the parent also reflects the child.
		return toolbar.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks invalidate-all. Invalidating the toolbar too keeps both levels in step.
			dirtyFlags = 2L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldID, Object value, int bindingID) {
		// Only local field 0 with binding id 0 sets bit 1 and returns true to ask for a rebind.
		// Every other pair returns false.
		switch (fieldID) {
			case 0:
				if (bindingID == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar gets the same owner, so the included layout observes with this binding's
		// lifecycle.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

    public DetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: slot 0 is the root, slot 1 is the toolbar binding built from sIncludes,
        // and slots 2 to 18 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow the slot indices listed here, not the order of the id
        // table. For example, slot 13 becomes the first TextView argument.
        this(bindingComponent, root, (TextView) bindings[13], (MaterialButton) bindings[2],
                (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[16],
                (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[7],
                (TextView) bindings[17], (TextView) bindings[5], (ImageRowBinding2) bindings[1],
                (TextView) bindings[18]);
        // Links the toolbar to this binding as its container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	public DetailsBinding(DataBindingComponent component, View root, TextView name, MaterialButton follow,
			LinearLayout bioContainer, TextView bio, TextView line1,
			TextView line2, TextView line3, TextView line4, TextView line5,
			TextView line6, TextView line7, TextView line8, TextView line9,
			TextView line10, TextView line11, TextView line12, ImageRowBinding2 toolbar, TextView bookmark) {
		super(component, root, name, follow, bioContainer, bio, line1, line2, line3, line4, line5,
				line6, line7, line8, line9, line10, line11, line12, toolbar, bookmark);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
