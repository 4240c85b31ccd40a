/*
 * The concrete radio_settings binding shows the LiveRecordSetting's name as subtitle text and
 * passes the whole setting to bindProfileImage for the icon. It drives the included toolbar
 * binding alongside itself. setState sets bit 0x2, and invalidateAll sets 0x4 and also invalidates
 * the toolbar. executeBindings updates the two views when a bit of 0x6 is set, then always runs
 * the toolbar's pending bindings. onFieldChange records bit 0x1 for local field 0.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gardenor.app.R;

public final class RadioSettingsBindingImpl extends RadioSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are ten slots; under the root, the layout_toolbar_general include fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_general"},
            new int[] {3},
            new int[] {2131558608});
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 4 to 9, while slots 1 and 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.auto, 6);
        sViewsWithIds.put(R.id.mic, 7);
        sViewsWithIds.put(R.id.voice, 8);
    }

    /**
     * Bit 0x1 means local field 0 changed, 0x2 means the state was set and 0x4 means all. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public RadioSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
            sIncludes, sViewsWithIds));
    }

    private RadioSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // radioGroup is slot 5, the view with id space; the auto, mic and voice views in slots 6
        // to 8 are mapped but kept in no field.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (ImageRowBinding2) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        // A present toolbar is registered as a contained binding before the first invalidation.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The toolbar is invalidated along with the parent, so a full pass redraws both.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 on local field 0 marks the binding dirty; every other change
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a setState call that arrives during this pass
            // request its own rebind.
            mDirtyFlags = 0;
        }
        app.dto.LiveRecordSetting state = mState;
        java.lang.String stateName = null;

        // For example, after setState alone the flags are 0x2; 0x2 & 0x6 is nonzero, so both views
        // are rebound, and a null state gives a null name.
        if ((dirtyFlags & 0x6L) != 0) {

                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, stateName);
            // The icon adapter receives the setting object itself, null included.
            com.gardenor.app.utils.BindingAdaptersKt.bindProfileImage(this.iconView, state);
        }
        // This runs on every pass, even when neither view was updated, so toolbar changes are
        // applied here.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void setState(app.dto.LiveRecordSetting State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The id 27 goes to the property callbacks before the rebind is requested.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.setting is accepted, and the value must be a LiveRecordSetting or the cast
        // throws.
        if (BR.setting == variableId) {
            setState((app.dto.LiveRecordSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
