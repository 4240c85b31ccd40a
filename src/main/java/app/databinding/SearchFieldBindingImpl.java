/*
 * Binds the search_field layout, which has no variables of its own but includes a bottom layout
 * whose binding it owns. The constructor maps four slots (root, included binding, input layout,
 * input), links the included binding to this one and calls invalidateAll, which also invalidates
 * the included binding. After that, executeBindings clears the flags and lets the included binding
 * run its own pass. hasPendingBindings reports work pending in either binding, and
 * setLifecycleOwner is forwarded to the included one.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchFieldBindingImpl extends SearchFieldBinding {
   /**
    * Four slots. Slot 0, the root, includes one layout named layout_onboarding_bottom, whose
    * binding lands in slot 1.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray sparseIds;
   public long dirtyFlags = -1L;

   static {
      includes.setIncludes(0, new String[]{"layout_onboarding_bottom"}, new int[]{1}, new int[]{2131558586});
      // Two view ids map to slots 2 and 3, which the constructor reads as the TextInputLayout and
      // the TextInputEditText.
      sparseIds = new SparseIntArray();
      sparseIds.put(2131362887, 2);
      sparseIds.put(2131362885, 3);
   }

   public SearchFieldBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sparseIds));
   }

   private SearchFieldBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot order differs from parameter order: the input is slot 3, the included binding slot 1
      // and its layout slot 2.
      super(bindingComponent, view, (TextInputEditText)bindings[3], (ButtonProgressBindingBase)bindings[1], (TextInputLayout)bindings[2]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // link the included bottom binding back to this one
      ViewDataBinding bottomBinding = this.layoutOnboardingBottom;
      if (bottomBinding != null) {
         // Links the included binding to this one, so its rebind requests are routed through this
         // binding.
         setContainedBinding(bottomBinding);
      }

      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The included binding has its pending pass run every time this binding executes.
      executeBindingsOn(this.layoutOnboardingBottom);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Work waiting only in the included binding still counts as pending here.
      if (this.layoutOnboardingBottom.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 stands for a full pass. The included binding is invalidated too, so both bindings
         // run again.
         this.dirtyFlags = 2L;
      }

      this.layoutOnboardingBottom.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Id 0 is the included binding. For its fieldId 0, bit 1 is set and true is returned, which
      // makes the framework request a rebind; any other ids report no change.
      if (localFieldId == 0) {
         ButtonProgressBindingBase binding = (ButtonProgressBindingBase)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included binding observes with the same lifecycle owner.
      this.layoutOnboardingBottom.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
