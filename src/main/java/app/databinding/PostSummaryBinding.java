/*
 * Binds a DisplayPost to a summary row of an action button, an avatar image and two texts held in
 * the fields of PostBaseBinding. setDisplayPost sets bit 1 and invalidateAll() sets bit 2. When
 * either is set, executeBindings() reads the post's playing state, status and content, then
 * updates every view together. dirtyFlags starts at 0, so the constructor's invalidateAll() call
 * is what schedules the first pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostStatus;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class PostSummaryBinding extends PostBaseBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts at 0. Nothing is pending until invalidateAll() or setDisplayPost sets a bit.
    */
   public long dirtyFlags;

   static {
      // Only slot 5 comes from this map; slots 1 to 4 are found by mapBindings from their binding
      // tags.
      viewsWithIds.put(2131363047, 5);
   }

    public PostSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 is the root, 1 to 4 the views passed to the public constructor, and 5 the
        // keyed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private PostSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the button, 2 the body text view, 3 the image and 4 the title text view.
        this(bindingComponent, root, (MaterialButton) bindings[1], (TextView) bindings[2],
                (ShapeableImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   public PostSummaryBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, TextView bodyView, ShapeableImageView imageView, TextView titleView) {
      super(bindingComponent, root, button, bodyView, imageView, titleView);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DisplayPost post = this.displayPost;
      // Declared with defaults outside the branch; they are only read when changed is non-zero.
      PostStatus status = null;
      boolean active = false;
      // Example: after invalidateAll() flags is 2 and changed is 2; after setDisplayPost alone it
      // is 1. In both cases every view is rebound.
      long changed = flags & 3L;
      String body;
      String imageUrl;
      String title;
      if (changed != 0L) {
         PostContentResponse content;
         if (post != null) {
            active = post.getPlaying();
            status = post.getStatus();
            content = post.getContent();
         } else {
            status = null;
            content = null;
         }
         // Title, description and thumbnail all come from the content; a null post or null content
         // leaves all three null.
         if (content != null) {
            title = content.getTitle();
            body = content.getDescription();
            imageUrl = content.getThumbnail();
         } else {
            imageUrl = null;
            body = null;
            title = null;
         }
      } else {
         title = null;
         imageUrl = null;
         body = null;
      }
      if (changed != 0L) {
         BindingAdaptersKt.bindPostButton(this.actionButton, post);
         BindingAdaptersKt.setButtonActive(this.actionButton, active);
         BindingAdaptersKt.setPostStatus(this.actionButton, status);
         // Visibility follows the description, the same body value that setText writes below.
         BindingAdaptersKt.setVisibleIfText(this.authorNameText, body);
         BindingAdaptersKt.bindPostText(this.authorNameText, post);
         TextViewBindingAdapter.setText(this.authorNameText, body);
         // Here the image URL is the content thumbnail, not the first post image as in
         // PostItemBinding5.
         BindingAdaptersKt.loadImage(this.avatar, imageUrl);
         BindingAdaptersKt.bindPostText(this.captionText, post);
         TextViewBindingAdapter.setText(this.captionText, title);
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
         // Replaces any pending bits with bit 2; mask 3 in executeBindings() still matches it.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setDisplayPost(DisplayPost post) {
      // Assigned before the flag, so executeBindings() reads the new post.
      this.displayPost = post;
      synchronized (this) {
         // OR-ed in, so a pending bit 2 from invalidateAll() is kept.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(20);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a DisplayPost throws ClassCastException
        // at the cast.
        if (BR.post == variableId) {
            setDisplayPost((DisplayPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
