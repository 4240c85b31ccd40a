/*
 * Binds StationData onto the station screen and drives two included child bindings alongside it.
 * setStation raises bit 0x4. executeBindings snapshots and clears the flags and, when the station
 * bit or the invalidate-all bit (mask 0xc) is set, updates the directions button and the
 * subscriber count text; it then always runs both children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner cover this binding and both children, while child field
 * changes arrive through onFieldChange as bits 0x1 and 0x2.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

public final class StationScreenBindingImpl extends StationScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots; the included toolbar and details layouts at index 1 produce the bindings in
    // slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, new String[] {"layout_toolbar_profile", "layout_station_details"}, new int[] {4, 5}, new int[] {2131558613, 2131558604});
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 14 come from view ids; the private constructor casts each one to the view type of
    // its field.
    sViewsWithIds.put(2131363340, 6);
    sViewsWithIds.put(2131363445, 7);
    sViewsWithIds.put(2131362471, 8);
    sViewsWithIds.put(2131363152, 9);
    sViewsWithIds.put(2131362993, 10);
    sViewsWithIds.put(2131362942, 11);
    sViewsWithIds.put(2131362495, 12);
    sViewsWithIds.put(2131363350, 13);
    sViewsWithIds.put(2131363349, 14);
  }

    public StationScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private StationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[10], (TextView) bindings[12], (TextView) bindings[11],
                (MaterialButton) bindings[8], (MaterialButton) bindings[14], (SwipeRefreshLayout) bindings[9],
                (StationDetailBinding) bindings[5], (TextView) bindings[13], (RecyclerView) bindings[6],
                (TextView) bindings[7], (PhotoGridItemBinding) bindings[4]);
        // Registers both included bindings as contained by this one, so their rebinds go through
        // this binding's executeBindings.
        setContainedBinding((ViewDataBinding) bindings[5]);
        setContainedBinding((ViewDataBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public StationScreenBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton backButton,
      TextView nameText, TextView codeText, MaterialButton favoriteButton,
      MaterialButton directionsButton, SwipeRefreshLayout swipeRefresh,
      StationDetailBinding stationDetails, TextView countText, RecyclerView arrivalList,
      TextView statusText, PhotoGridItemBinding toolbarProfile) {
    super(bindingComponent, root, backButton, nameText, codeText, favoriteButton, directionsButton, swipeRefresh,
        stationDetails, countText, arrivalList, statusText, toolbarProfile);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the invalidate-all bit is set here; the children are invalidated separately so that
        // they rebind too.
        mDirtyFlags = 0x8L;
    }
    toolbarProfile.invalidateAll();
    stationDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with pending work counts as pending here, since executeBindings runs it.
    if (toolbarProfile.hasPendingBindings()) {
        return true;
    }
    if (stationDetails.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setStation(StationData Station) {
    this.mStation = Station;
    synchronized(this) {
        // Bit 0x4 falls inside the 0xc mask, so the count and the button are refreshed on the next
        // pass.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarProfile.setLifecycleOwner(lifecycleOwner);
    stationDetails.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarProfile(fieldId);
      case 1 :
        return onChangeStationDetails((StationDetailBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbarProfile(int fieldId) {
    // Only field id 0 from the child sets its bit; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeStationDetails(StationDetailBinding StationDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Stays 0 when no station is set, so the count adapters get 0 rather than a stale value.
    long stationSubscribersCount = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StationData station = mStation;

    if ((dirtyFlags & 0xcL) != 0) {
        if (station != null) {
          // read station.subscribersCount
          stationSubscribersCount = station.getSubscribersCount();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The whole StationData goes to the button adapter, and it is null when no station has been
      // set.
      BindingAdaptersKt.bindSubscriptionButton(this.directionsButton, station);
      // The same count drives both the visibility and the text of countText.
      BindingAdaptersKt.bindNonEmptyVisibility(this.countText, stationSubscribersCount);
      BindingAdaptersKt.bindSubscribersCount(this.countText, stationSubscribersCount);
    }
    // Child bindings run on every pass, even when only their own bits, or no bits at all, were
    // set.
    executeBindingsOn(toolbarProfile);
    executeBindingsOn(stationDetails);
  }

  /**
   * Starts at 0; the constructor's invalidateAll sets 0x8 before any pass runs.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): toolbarProfile
      flag 1 (0x2L): stationDetails
      flag 2 (0x4L): station
      flag 3 (0x8L): invalidate all
    flag mapping end*/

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
