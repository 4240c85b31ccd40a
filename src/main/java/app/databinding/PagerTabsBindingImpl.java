/*
 * Drives the pager tabs layout, which has no variables. The constructor maps three slots, the root
 * and the two views, and then invalidateAll sets the single 0x1 bit. hasPendingBindings reports
 * true until executeBindings clears that bit, and no view values are ever written.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabsBindingImpl extends PagerTabsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 receives the TabLayout and slot 2 the ViewPager2, matching the casts in the private
    // constructor.
    sViewsWithIds.put(2131362606, 1);
    sViewsWithIds.put(2131362605, 2);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to push into views; clearing the flag is all that makes
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    public PagerTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PagerTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ViewPager2) bindings[2], (TabLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public PagerTabsBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager2 viewPager, TabLayout tabLayout) {
    super(bindingComponent, root, viewPager, tabLayout);
  }

  /**
   * Left at its default of 0 until the constructor's invalidateAll sets 0x1.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
