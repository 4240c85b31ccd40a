package app.databinding;

import com.gardenor.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

public final class StationFragmentBinding extends StationActionsBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Six view slots; slot 1 holds an included layout_station_details layout bound at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_station_details"},
            new int[]{4},
            new int[]{R.layout.layout_station_details}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_actions, 5);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        long stringValStationSub = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationData station = this.mStation;

        // 0x6 combines the station bit (0x2) and the invalidate-all bit (0x4); the 0x1 bit raised
        // by the included detail binding alone does not refresh these views.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null station leaves the subscriber count at 0, which is still passed to the
                // visibility and text adapters.
                if (station != null) {
                    stringValStationSub = station.getSubscribersCount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindSubscriptionButton(this.actionButton, station);
            BindingAdaptersKt.bindNonEmptyVisibility(this.labelText, stringValStationSub);
            BindingAdaptersKt.bindSubscribersText(this.labelText, stringValStationSub);
        }
        // The included binding runs its own pending bindings after this one, on every pass
        // regardless of the dirty bits.
        executeBindingsOn(this.detailsBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating cascades to the included binding so both rebind together.
        detailsBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Local field 0 is the included detail binding; any other field id is ignored.
                return onChangeStationDetail((StationDetailBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeStationDetail(StationDetailBinding StationDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only a change with field id 0 marks this binding dirty and returns true;
                        // others return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so its observers stop and start with
        // this one.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setStation(StationData Station) {
        this.mStation = Station;
        synchronized(this) {
                // Bit 0x2 is one of the two bits executeBindings checks before reading the
                // station.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public StationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[5], (StationDetailBinding) bindings[4],
                (TextView) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public StationFragmentBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, StationDetailBinding detailsBinding, TextView labelText) {
        super(bindingComponent, root, actionButton, detailsBinding, labelText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((StationData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
