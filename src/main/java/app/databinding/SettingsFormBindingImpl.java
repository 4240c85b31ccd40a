/*
 * Backs SettingsFormBinding by wiring the included layout_toolbar_general binding in as a child.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to that child. The
 * layout has no expressions of its own, so the dirty word tracks only bit 0 for a toolbar change
 * and bit 1 for a full rebind, and a pass clears the word and runs the toolbar's bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class SettingsFormBindingImpl extends SettingsFormBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(9);
      sIncludes = includes;
      // Under root index 0, the include fills slot 1, which the constructor casts to
      // ImageRowBinding2 as toolbarBinding.
      includes.setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1}, new int[]{2131558608});
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      // Seven view ids map to slots 2 to 8 of the nine-slot array.
      viewIds.put(2131362700, 2);
      sViewIds.put(2131363124, 3);
      sViewIds.put(2131363123, 4);
      sViewIds.put(2131362195, 5);
      sViewIds.put(2131362223, 6);
      sViewIds.put(2131362222, 7);
      sViewIds.put(2131363372, 8);
   }

    public SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }

    private SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the constructor out of order: label 5, input 7, input layout 6, error 2,
        // helper 4, submit 3, toolbar 1.
        this(bindingComponent, root, (TextView) bindings[5], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[4],
                (MaterialButton) bindings[3], (ImageRowBinding2) bindings[1]);
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   public SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root, TextView labelText, TextInputEditText inputField, TextInputLayout inputLayout, TextView errorText, TextView helperText, MaterialButton submitButton, ImageRowBinding2 toolbarBinding) {
      super(bindingComponent, root, labelText, inputField, inputLayout, errorText, helperText, submitButton, toolbarBinding);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Flags are cleared before the toolbar runs, so a toolbar change reported during its run
      // leaves bit 0 set for the next pass.
      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the full-rebind bit; the toolbar is invalidated too, so both redraw on the
         // next pass.
         this.mDirtyFlags = (long)2;
      }

      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId == 0) {
         ImageRowBinding2 changedBinding = (ImageRowBinding2)object;
         // Only the whole-object change id 0 from slot 0 marks bit 0; any other combination
         // returns false and schedules nothing.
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
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
