/*
 * Backs AvatarItemBinding. The constructor maps the inflated views into slots, clears their
 * binding tags and marks everything dirty, and executeBindings later writes a null title and a
 * placeholder image. The dirty word is read and cleared under the object's lock, and
 * hasPendingBindings reports whether any bit of it is still set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
public final class AvatarItemBindingImpl extends AvatarItemBinding {
   /**
    * Maps three view ids to slots 3, 4 and 5 of the six-slot array that mapBindings fills.
    */
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(2131363085, 3);
      sViewIds.put(2131362723, 4);
      sViewIds.put(2131362291, 5);
   }

    public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleText and slot 2 becomes avatarImage. Clearing the tags of slots 0 to
        // 2 removes their binding markers, and invalidateAll runs last so that the first pass sees
        // the final fields.
        this(root, (TextView) bindings[1], (ShapeableImageView) bindings[2], bindingComponent);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   public AvatarItemBindingImpl(View root, TextView titleText, ShapeableImageView avatarImage, DataBindingComponent bindingComponent) {
      super(root, titleText, avatarImage, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Mask 3 covers bits 0 and 1. invalidateAll stores 2, and 2 & 3 = 2, so after an
      // invalidation both views are reset.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, null);
         BindingAdaptersKt.loadPlaceholderImage(this.avatarImage, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the full-rebind bit; requestRebind schedules executeBindings instead of
         // running it inline.
         this.mDirtyFlags = (long)2;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
