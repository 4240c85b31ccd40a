package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a layout with just a root container, no variables and no bound views.
 */
public final class ContainerBinding extends SimpleBinding2 {
   /**
    * All bits start set, so the first d() takes every branch, even if it runs before i() narrows
    * the flags.
    */
   public long dirtyFlags = -1L;

   public ContainerBinding(DataBindingComponent bindingComponent, View root) {
      // One bound view, the root at index 0. There are no includes or extra ids.
      this(bindingComponent, root, n0.g_2.k(bindingComponent, root, 1, null, null));
   }

   private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.p(root);
      this.i();
   }

   @Override
   public final void d() {
      // There is nothing to bind, so d() only clears the pending state.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean g() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void i() {
      synchronized (this) {
         // Bit 1 is the only flag. It marks a pending pass so g() reports true until d() runs.
         this.dirtyFlags = 1L;
      }
      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
