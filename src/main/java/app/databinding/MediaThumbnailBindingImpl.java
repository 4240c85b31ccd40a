/*
 * Wires the small live layout, which has no variables, so its only binding work is starting the
 * pulse on the live indicator. The constructor maps views into seven slots and calls
 * invalidateAll, which sets bit 0x2. The first executeBindings sees that bit, clears the flags and
 * calls bindPulseIndicator once; later passes repeat this only if invalidateAll is called again.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.utils.BindingAdaptersKt;

public final class MediaThumbnailBindingImpl extends MediaThumbnailBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362783, 2);
    sViewsWithIds.put(2131362787, 3);
    sViewsWithIds.put(2131362511, 4);
    sViewsWithIds.put(2131362842, 5);
    sViewsWithIds.put(2131363170, 6);
  }

  public MediaThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  /**
   * Slot 1 is the live indicator, tagged in the layout; slots 2 to 6 come from sViewsWithIds.
   */
  private MediaThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        );
    this.liveIndicator.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so that the pulse binding runs on the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the invalidate-all bit drives this call; with no variables, nothing else ever sets a
    // bit here.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdaptersKt.bindPulseIndicator(this.liveIndicator, "Started", null);
    }
  }

  /**
   * All bits are set at declaration, then overwritten with 0x2 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
