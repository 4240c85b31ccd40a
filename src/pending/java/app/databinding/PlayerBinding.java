/*
 * Binds a player layout that has no variables and is built from three included layouts.
 * layout_player_header and layout_media_not_found sit inside the root, and layout_player_controls
 * sits inside a second ConstraintLayout. The base holds them as firstItem, secondItem and
 * thirdItem. Each lifecycle call sets or clears this binding's flags and then passes on to all
 * three, while onFieldChange turns their change notices into dirty bits.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlayerBinding extends TabsBinding {
   /**
    * Five slots: index 0 includes the header into slot 2 and the not-found layout into slot 3, and
    * index 1 includes the controls into slot 4.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"layout_player_header", "layout_media_not_found"}, new int[]{2, 3}, new int[]{2131558591, 2131558585});
      INCLUDES.setIncludes(1, new String[]{"layout_player_controls"}, new int[]{4}, new int[]{2131558590});
   }

   public PlayerBinding(DataBindingComponent component, View view) {
      // No id map is passed, so only tagged views and includes fill the slots.
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, null));
   }

   private PlayerBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 3 is a TrackItemBinding, slot 2 a WaveformPlayerBinding and slot 4 a
      // MediaPlayerBinding, passed in the base constructor's parameter order.
      super(component, view, (TrackItemBinding)bindings[3], (WaveformPlayerBinding)bindings[2], (MediaPlayerBinding)bindings[4]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      // Each included binding is registered as a child only when it is non-null.
      ViewDataBinding item = this.firstItem;
      if (item != null) {
         setContainedBinding(item);
      }

      item = this.secondItem;
      if (item != null) {
         setContainedBinding(item);
      }

      item = this.thirdItem;
      if (item != null) {
         setContainedBinding(item);
      }

      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // There are no expressions of its own, so the three children are flushed in the same order
      // used throughout this class.
      executeBindingsOn(this.secondItem);
      executeBindingsOn(this.firstItem);
      executeBindingsOn(this.thirdItem);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.secondItem.hasPendingBindings()) {
         return true;
      }

      if (this.firstItem.hasPendingBindings()) {
         return true;
      }

      if (this.thirdItem.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 16 marks a full invalidation; bits 1, 2 and 4 come from onFieldChange.
         this.dirtyFlags = 16L;
      }

      this.secondItem.invalidateAll();
      this.firstItem.invalidateAll();
      this.thirdItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 goes to onChangeHeader (bit 1), field 1 to onChangeControls (bit 2), and
      // field 2 sets bit 4, each only for field id 0. Example: (2, x, 0) sets bit 4 and returns
      // true, while (3, x, 0) returns false.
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
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is passed to all three children so their observers share this lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.secondItem.setLifecycleOwner(lifecycleOwner);
      this.firstItem.setLifecycleOwner(lifecycleOwner);
      this.thirdItem.setLifecycleOwner(lifecycleOwner);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
