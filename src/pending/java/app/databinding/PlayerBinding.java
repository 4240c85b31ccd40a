package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Player screen made of three included layouts: header and not-found in container 0, controls in
 * container 1.
 */
public final class PlayerBinding extends TabsBinding {
   public static final n0.g_2.d_2 INCLUDES = new n0.g_2.d_2(5);
   public long dirtyFlags;

   static {
      // Slot 3 is the not-found layout and goes first in the super call; slot 2 is the header.
      INCLUDES.a(0, new String[]{"layout_player_header", "layout_media_not_found"}, new int[]{2, 3}, new int[]{2131558591, 2131558585});
      INCLUDES.a(1, new String[]{"layout_player_controls"}, new int[]{4}, new int[]{2131558590});
   }

   public PlayerBinding(DataBindingComponent component, View view) {
      this(component, view, n0.g_2.k(component, view, 5, INCLUDES, null));
   }

   private PlayerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (TrackItemBinding)bindings[3], (WaveformPlayerBinding)bindings[2], (MediaPlayerBinding)bindings[4]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      // Each include is parented to this binding so its changes come back up through l().
      n0.g_2 item = this.firstItem;
      if (item != null) {
         item.j = this;
      }

      item = this.secondItem;
      if (item != null) {
         item.j = this;
      }

      item = this.thirdItem;
      if (item != null) {
         item.j = this;
      }

      this.p(view);
      this.i();
   }

   @Override
   public final void d() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Included layouts are flushed in the order their fields are declared in the base class.
      this.secondItem.e();
      this.firstItem.e();
      this.thirdItem.e();
   }

   @Override
   public final boolean g() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.secondItem.g()) {
         return true;
      }

      if (this.firstItem.g()) {
         return true;
      }

      if (this.thirdItem.g()) {
         return true;
      }

      return false;
   }

   @Override
   public final void i() {
      synchronized(this) {
         // Bit 16 lies above the three bits for the included layouts, so a full rebind clears them
         // all.
         this.dirtyFlags = 16L;
      }

      this.secondItem.i();
      this.firstItem.i();
      this.thirdItem.i();
      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      // Observable 0 maps to bit 1, observable 1 to bit 2, and observable 2 to bit 4, each only on
      // field 0.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }

            return false;
         }

         return this.onChangeControls(fieldId);
      }

      return this.onChangeHeader(fieldId);
   }

   @Override
   public final void o(LifecycleOwner lifecycleOwner) {
      super.o(lifecycleOwner);
      this.secondItem.o(lifecycleOwner);
      this.firstItem.o(lifecycleOwner);
      this.thirdItem.o(lifecycleOwner);
   }

   public final boolean onChangeHeader(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeControls(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }
}
