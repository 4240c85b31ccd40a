package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

/**
 * Radio option whose content comes from one included layout; its views are inflated before this
 * binding is built.
 */
public final class OnboardingBottomBinding extends RadioOptionBinding {
   public static final n0.g_2.d_2 INCLUDES = new n0.g_2.d_2(6);
   public static final SparseIntArray viewIdsMap;
   public long dirtyFlags;

   static {
      INCLUDES.a(0, new String[]{"layout_onboarding_bottom"}, new int[]{1}, new int[]{2131558586});
      viewIdsMap = new SparseIntArray();
      viewIdsMap.put(2131362328, 2);
      viewIdsMap.put(2131362327, 3);
      viewIdsMap.put(2131363114, 4);
      viewIdsMap.put(2131363092, 5);
   }

   public OnboardingBottomBinding(DataBindingComponent component, View view, RadioButton button, ButtonProgressBindingBase optionBinding) {
      super(component, view, button, optionBinding);
   }

   @Override
   public final void d() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The pass has nothing to bind beyond flushing the included content layout.
      this.optionContent.e();
   }

   @Override
   public final boolean g() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.optionContent.g()) {
         return true;
      }

      return false;
   }

   @Override
   public final void i() {
      synchronized(this) {
         // Bit 2 forces a full rebind, and bit 1 records a change in the include.
         this.dirtyFlags = 2L;
      }

      this.optionContent.i();
      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      // Only field 0 of the included layout marks this binding dirty.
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
   public final void o(LifecycleOwner lifecycleOwner) {
      super.o(lifecycleOwner);
      this.optionContent.o(lifecycleOwner);
   }
}
