package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dto.CarouselPost;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Card binding for a CarouselPost. Bit 1 means a new item and bit 2 a full rebind. The static
 * visuals are applied only on a full rebind.
 */
public final class ImageCardBinding extends ProfileBaseBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * All bits start set, so the first executeBindings() applies both the item and the static visuals.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131362359, 5);
   }

   public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
   }

   private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (View)bindings[1], (TextView)bindings[3], (ImageFilterView)bindings[4], (ConstraintLayout)bindings[5], (ShapeableImageView)bindings[2], bindingComponent);
      this.overlay.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.avatar.setTag(null);
      this.nameText.setTag(null);
      this.backgroundImage.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CarouselPost item = this.profile;
      // Either bit rebinds the title and thumbnail. With a null item, both are cleared to null.
      long changed = 3L & flags;
      String title;
      String imageUrl;
      if (changed != 0L && item != null) {
         title = item.getTitle();
         imageUrl = item.getThumbnail();
      } else {
         imageUrl = null;
         title = null;
      }
      // Runs only on a full rebind (from invalidateAll() or the initial flags), not on setProfile, so the
      // animation state and filter are not restarted for each item.
      if ((flags & 2L) != 0L) {
         BindingAdaptersKt.setAnimationState(this.overlay, "Started", null);
         BindingAdaptersKt.applyImageFilter(this.backgroundImage);
      }
      if (changed != 0L) {
         BindingAdaptersKt.loadThumbnail(this.avatar, imageUrl);
         TextViewBindingAdapter.setText(this.nameText, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Has no observable fields, so field notifications are always ignored.
      return false;
   }

   @Override
   public final void setProfile(CarouselPost item) {
      // The item is assigned before bit 1 is set, so executeBindings() reads the new value.
      this.profile = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(20);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setProfile((CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
