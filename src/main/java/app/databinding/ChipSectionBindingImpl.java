/*
 * Backs ChipSectionBinding by wiring the included layout_onboarding_bottom binding in as a child.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to
 * that child. The layout binds no expressions of its own, so executeBindings only clears the dirty
 * word and then runs the child's pending bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ChipSectionBindingImpl extends ChipSectionBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(5);
      sIncludes = includes;
      // Under the root view at index 0, the included layout fills slot 1, which the constructor
      // casts to ButtonProgressBindingBase.
      includes.setIncludes(0, new String[]{"layout_onboarding_bottom"}, new int[]{1}, new int[]{2131558586});
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(2131362704, 2);
      sViewIds.put(2131362487, 3);
      sViewIds.put(2131362326, 4);
   }

    public ChipSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private ChipSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ChipGroup) bindings[4], (TextView) bindings[3],
                (ButtonProgressBindingBase) bindings[1]);
        // Registering slot 1 as a contained binding sends the child's rebind requests through this
        // binding instead of letting the child schedule its own frame.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   public ChipSectionBindingImpl(DataBindingComponent bindingComponent, View root, ChipGroup chipGroup, TextView labelText, ButtonProgressBindingBase childBinding) {
      super(bindingComponent, root, chipGroup, labelText, childBinding);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Flags are cleared before the child runs, so a change reported during that run sets a fresh
      // bit for the next pass.
      executeBindingsOn(this.childBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // A clean parent still reports pending work while the included layout has any.
      if (this.childBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The value 2 is bit 1, the full-rebind bit; the child is invalidated as well, so both
         // redraw on the next pass.
         this.mDirtyFlags = 2L;
      }

      this.childBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId == 0) {
         ButtonProgressBindingBase changedBinding = (ButtonProgressBindingBase)object;
         // Only field id 0, the whole-object change, marks bit 0; any other slot or id returns
         // false and schedules nothing.
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
      this.childBinding.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
