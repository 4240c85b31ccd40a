package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding with no variables: its dirty bit only records that a first pass is still due.
 */
public final class SingleLabelBinding extends TitleBinding2 {
   public static final SparseIntArray sparseIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sparseIds.put(2131363156, 1);
   }

   @Override
   public final void d() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean g() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void i() {
      synchronized(this) {
         // Bit 1 marks the one initial pass; d() just clears it, because nothing is bound.
         this.dirtyFlags = 1L;
      }

      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      return false;
   }

   public SingleLabelBinding(DataBindingComponent bindingComponent, View view, TextView titleText) {
      super(bindingComponent, view, titleText);
   }
}
