package app.databinding;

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
    * All bits start set, so the first d() applies both the item and the static visuals.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131362359, 5);
   }

   public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, n0.g_2.k(bindingComponent, root, 6, null, viewsWithIds));
   }

   private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (View)bindings[1], (TextView)bindings[3], (ImageFilterView)bindings[4], (ConstraintLayout)bindings[5], (ShapeableImageView)bindings[2], bindingComponent);
      this.pulseView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.thumbnail.setTag(null);
      this.titleText.setTag(null);
      this.background.setTag(null);
      this.p(root);
      this.i();
   }

   @Override
   public final void d() {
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
         imageUrl = item.getImageUrl();
      } else {
         imageUrl = null;
         title = null;
      }
      // Runs only on a full rebind (from i() or the initial flags), not on setProfile, so the
      // animation state and filter are not restarted for each item.
      if ((flags & 2L) != 0L) {
         BindingAdaptersKt.setAnimationState(this.pulseView, "Started", null);
         BindingAdaptersKt.applyImageFilter(this.background);
      }
      if (changed != 0L) {
         BindingAdaptersKt.loadThumbnail(this.thumbnail, imageUrl);
         o0.a_2.a(this.titleText, title);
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
         this.dirtyFlags = 2L;
      }
      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      // Has no observable fields, so field notifications are always ignored.
      return false;
   }

   @Override
   public final void setProfile(CarouselPost item) {
      // The item is assigned before bit 1 is set, so d() reads the new value.
      this.profile = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.a(20);
      this.n();
   }
}
