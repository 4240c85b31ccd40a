/*
 * Drives the tabbed list layout, which has no variables of its own, so its work is keeping the
 * included search binding in step. The constructor maps six slots and registers the search binding
 * as contained. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to that
 * binding, and executeBindings clears this binding's flags and then runs the search binding's
 * pending bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedListBindingImpl extends TabbedListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The search layout is included directly under the root, slot 0, and its binding lands in slot
    // 1.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_actual_search"}, new int[] {1}, new int[] {2131558607});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 come from view ids: the list, the root layout, the tabs and the pager,
    // following the casts below.
    sViewsWithIds.put(2131363227, 2);
    sViewsWithIds.put(2131363232, 3);
    sViewsWithIds.put(2131363231, 4);
    sViewsWithIds.put(2131363233, 5);
  }

  public TabbedListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TabbedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (RecyclerView) bindings[2]
        , (TabLayout) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (ViewPager2) bindings[5]
        , (SearchBarBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding toolbarSearch = this.toolbarSearch;
    // Registers the search binding as contained, so its rebinds are driven from this binding.
    if (toolbarSearch != null) {
      setContainedBinding(toolbarSearch);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so that a full rebind reaches the search toolbar.
    toolbarSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarSearch((SearchBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarSearch(SearchBarBinding ToolbarSearch, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Marks the child dirty; executeBindings runs the child whether or not this bit is set.
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No views here take values, so clearing the flags is all this binding does; the child still
      // gets its pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarSearch);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarSearch
      flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
