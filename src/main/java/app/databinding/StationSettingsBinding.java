/*
 * Concrete station settings binding that fills the name, address and logo views from a StationData
 * and drives an included settings toolbar. setStation stores the station, sets bit 2 and requests
 * a rebind. invalidateAll sets bit 4 and invalidates the toolbar, and onFieldChange sets bit 1 for
 * local field 0. executeBindings clears the flags, updates its own views when bit 2 or 4 is set,
 * and then always runs the toolbar's bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class StationSettingsBinding extends StationDataBinding {

	/**
	 * Declares that slot 0 includes layout_toolbar_settings, and that its binding is stored in
	 * slot 4.
	 */
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Defaults to 0, and the constructor's invalidateAll sets it to 4 before the first pass.
	 */
	public long dirtyFlags;

	static {
		sIncludes = new IncludedLayouts(10);
		sIncludes.setIncludes(0, new String[]{"layout_toolbar_settings"}, new int[]{4},
				new int[]{R.layout.layout_toolbar_settings});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.Logo, 5);
		sViewsWithIds.put(R.id.Container, 6);
		sViewsWithIds.put(R.id.Spinner, 7);
		sViewsWithIds.put(R.id.signIn, 8);
		sViewsWithIds.put(R.id.TvCodeState, 9);
	}

    public StationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slots 0 to 3 are tagged views, slot 4 is the toolbar binding, and slots 5 to
        // 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the slot indices given here. For example, slot 6 becomes
        // settingsContainer and slot 5 becomes infoContainer.
        this(bindingComponent, root, (LinearLayout) bindings[6], (TextView) bindings[1], (LinearLayout) bindings[5],
                (TextView) bindings[2], (ShapeableImageView) bindings[3], (LinearLayout) bindings[9],
                (AppCompatSpinner) bindings[7], (ProfileRowBindingBase) bindings[4], (View) bindings[8]);
        // Links the toolbar to this binding as its container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding((ViewDataBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	public StationSettingsBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout settingsContainer,
			TextView nameText, LinearLayout infoContainer, TextView addressText, ShapeableImageView logo,
			LinearLayout spinnerContainer, AppCompatSpinner spinner, ProfileRowBindingBase toolbar, View actionButton) {
		super(dataBindingComponent, view, settingsContainer, nameText, infoContainer, addressText,
				logo, spinnerContainer, spinner, toolbar, actionButton);
	}

	@Override
	public final void executeBindings() {
		long j;
		String name = null, thumbnail = null, description = null;

		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		StationData station = this.station;

		// Example: after setStation alone the flags are 2, and 2 & 6 = 2, so the values are read.
		// A pass caused only by a field change has flags 1, and 1 & 6 = 0 skips them.
		if ((j & 6L) != 0L && station != null) {
			description = station.getDescription();
			name = station.getName();
			thumbnail = station.getThumbnail();
		}
		// Runs for a null station too, passing null texts and a null thumbnail. The description
		// goes to nameText and the name goes to addressText.
		if ((j & 6L) != 0L) {
			TextViewBindingAdapter.setText(this.nameText, description);
			TextViewBindingAdapter.setText(this.addressText, name);
			BindingAdaptersKt.loadStationImage(this.logo, thumbnail);
		}
		// The child binding runs on every pass, even when no flag of this binding is set. Its
		// executePendingBindings would hand back to this binding while it executes, which asks for
		// another frame each time.
		executeBindingsOn(toolbar);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		// Pending work in the toolbar also counts as pending for this binding.
		return toolbar.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 4 drops pending bits 1 and 2, but bit 4 alone passes the 6 mask, so the
			// station is still bound.
			dirtyFlags = 4;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldID, Object obj, int bindingID) {
		// Local field 0 with binding id 0 sets bit 1 and returns true, and other ids return false.
		// Bit 1 alone leads to a pass that only refreshes the toolbar.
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
	public final void setStation(StationData station) {
		this.station = station;

		synchronized (this) {
			dirtyFlags |= 2L;
		}

		// Notifies listeners that property id 30 changed.
		notifyPropertyChanged(30);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not StationData fails the cast.
        if (BR.station == variableId) {
            setStation((StationData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
