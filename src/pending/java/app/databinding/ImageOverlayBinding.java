package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;
import com.gardenor.app.utils.BindingAdaptersKt;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the overlay layout; its only bound behaviour is starting the icon rotation once per
 * full invalidation.
 */
public final class ImageOverlayBinding extends ViewBindingBase {

	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts all bits set so a binding pass before the constructor's invalidateAll still sees work
	 * pending.
	 */
	public long dirtyFlags = -1L;

	public final ImageView icon;

	public ImageOverlayBinding(DataBindingComponent dataBindingComponent, View view) {
		// Maps 3 views from the tree; index 2 comes from the id table, indexes 0 and 1 are the
		// tagged root and icon.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3,
				null, sViewsWithIds));
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ImageOverlay, 2);
	}

	private ImageOverlayBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
		super(dataBindingComponent, view, 0);

		((ConstraintLayout)objectArr[0]).setTag(null);
		this.icon = (ImageView)objectArr[1];
		this.icon.setTag(null);
		setRootTag(view);
		// Sets bit 1 so the first executeBindings starts the rotation.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		// Read and clear the flags under the lock so a concurrent invalidate is kept for the next
		// pass rather than lost.
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Only bit 1 exists here, and only invalidateAll sets it, so rotation restarts only after
		// a full invalidation.
		if ((j & 1L) != 0)
			BindingAdaptersKt.startRotation(icon);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int n, Object obj, int view) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
