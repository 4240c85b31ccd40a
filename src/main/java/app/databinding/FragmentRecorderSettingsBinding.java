/*
 * Binds a settings screen whose chip groups and a container are looked up by id and whose header
 * is an included layout with its own binding. The include table places layout_toolbar_settings at
 * slot 1 under the root, and setContainedBinding ties that child to this binding. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the header as well. A
 * header change on field 0 sets bit 0 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentRecorderSettingsBinding extends ChipGroupsBinding {
  /**
   * Describes the included layouts for 29 binding slots, the same count later passed to
   * mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // Index 0 is the root that hosts the include, and the included layout's binding goes into slot
    // 1.
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar_settings"},
      new int[] {1},
      new int[] {2131558615});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 28 are found by id; only some of them are handed to the base class, and the rest
    // are only mapped.
    sViewsWithIds.put(2131363141, 2);
    sViewsWithIds.put(2131363142, 3);
    sViewsWithIds.put(2131363140, 4);
    sViewsWithIds.put(2131362803, 5);
    sViewsWithIds.put(2131363433, 6);
    sViewsWithIds.put(2131363196, 7);
    sViewsWithIds.put(2131363197, 8);
    sViewsWithIds.put(2131363198, 9);
    sViewsWithIds.put(2131361879, 10);
    sViewsWithIds.put(2131361886, 11);
    sViewsWithIds.put(2131361888, 12);
    sViewsWithIds.put(2131361887, 13);
    sViewsWithIds.put(2131361882, 14);
    sViewsWithIds.put(2131361881, 15);
    sViewsWithIds.put(2131362269, 16);
    sViewsWithIds.put(2131362270, 17);
    sViewsWithIds.put(2131362268, 18);
    sViewsWithIds.put(2131361880, 19);
    sViewsWithIds.put(2131361883, 20);
    sViewsWithIds.put(2131361885, 21);
    sViewsWithIds.put(2131361884, 22);
    sViewsWithIds.put(2131361889, 23);
    sViewsWithIds.put(2131362321, 24);
    sViewsWithIds.put(2131362322, 25);
    sViewsWithIds.put(2131362320, 26);
    sViewsWithIds.put(2131363364, 27);
    sViewsWithIds.put(2131362848, 28);
  }

    public FragmentRecorderSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentRecorderSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 15, 14 and 20 are chip groups, 19 is a ConstraintLayout and 1 is the included
        // header binding.
        this(bindingComponent, root, (ChipGroup) bindings[10], (ConstraintLayout) bindings[19],
                (ChipGroup) bindings[15], (ChipGroup) bindings[14], (ChipGroup) bindings[20],
                (ProfileRowBindingBase) bindings[1]);
        // Registers the header as a child, so the header's rebind requests are routed through this
        // binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public FragmentRecorderSettingsBinding(@NonNull DataBindingComponent component,
      @NonNull View root, ChipGroup binding_1, ConstraintLayout binding_2, ChipGroup binding_3,
      ChipGroup binding_4, ChipGroup binding_5, ProfileRowBindingBase header) {
    super(component, root, binding_1, binding_2, binding_3, binding_4, binding_5, header);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings inside this pass, because its rebind requests come to
    // this binding.
    executeBindingsOn(header);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here, so one check covers both.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full invalidation; bit 0 is left for header changes.
        mDirtyFlags = 2L;
    }
    // The header is invalidated too, so the next pass rebinds all of its views.
    header.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Local field 0 is the header; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((ProfileRowBindingBase) variable, fieldId);
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the header observes with this screen's lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeHeader(ProfileRowBindingBase Header, int fieldId) {
    // Field id 0 is the catch-all change id; it sets bit 0 and returns true to request a rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
