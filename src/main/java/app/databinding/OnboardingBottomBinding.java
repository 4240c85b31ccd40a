/*
 * Binds a radio option layout that wraps one included layout, layout_onboarding_bottom, held as
 * optionContent, and has no variables of its own. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each handle this binding's dirty bits and then pass the call
 * on to optionContent, so the included layout is refreshed along with this one.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

public final class OnboardingBottomBinding extends RadioOptionBinding {
   /**
    * Six slots; layout index 0 includes layout_onboarding_bottom into slot 1.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
   /**
    * View ids without binding expressions, given slots 2 to 5; slot 3 is the RadioButton passed to
    * the base.
    */
   public static final SparseIntArray viewIdsMap;
   /**
    * Bit 1 is a change notice from optionContent and bit 2 a full invalidation.
    */
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"layout_onboarding_bottom"}, new int[]{1}, new int[]{2131558586});
      viewIdsMap = new SparseIntArray();
      viewIdsMap.put(2131362328, 2);
      viewIdsMap.put(2131362327, 3);
      viewIdsMap.put(2131363114, 4);
      viewIdsMap.put(2131363092, 5);
   }

    public OnboardingBottomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, viewIdsMap));
    }

    private OnboardingBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RadioButton) bindings[3], (ButtonProgressBindingBase) bindings[1]);
        // Makes optionContent a child, so the rebinds it requests go through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   public OnboardingBottomBinding(DataBindingComponent component, View view, RadioButton button, ButtonProgressBindingBase optionBinding) {
      super(component, view, button, optionBinding);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The only work is flushing the included layout's own bindings.
      executeBindingsOn(this.optionContent);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.optionContent.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets bit 2 and also invalidates optionContent, so both rebind on the next pass.
         this.dirtyFlags = 2L;
      }

      this.optionContent.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 with field id 0 counts: it sets bit 1 and returns true, and any other
      // pair returns false.
      if (localFieldId == 0) {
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
      this.optionContent.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
