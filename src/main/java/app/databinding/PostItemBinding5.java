/*
 * Binds a DisplayPost to a post item: author avatar, caption, follow button, like and comment
 * icons and counts, a divider, and a media image loaded from the post's first image. Bit 1 comes
 * from setDisplayPost and bit 2 from invalidateAll(); either one makes executeBindings() read the
 * post and push every value through the BindingAdaptersKt helpers. Values are first pulled from
 * the post and its content, falling back to null, false or 0, and then all views are set in one
 * block.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostImageResponse;
import com.gardenor.app.domain.model.PostStatus;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public final class PostItemBinding5 extends PostItemBaseBinding {
   /**
    * Slots 14 and 15 come from this map; mapBindings fills the other slots from the views it finds
    * by their binding tags.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * All bits start set, so the first executeBindings() binds everything.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131363047, 14);
      viewsWithIds.put(2131363122, 15);
   }

   public PostItemBinding5(DataBindingComponent bindingComponent, View root) {
      // 16 slots: 0 is the root, 1 to 13 are the tagged views, and 14 and 15 are the keyed ones.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds));
   }

   private PostItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[5], (ImageView)bindings[7], (View)bindings[10], (TextView)bindings[9], (ImageView)bindings[8], (TextView)bindings[12], (MaterialButton)bindings[1], (FrameLayout)bindings[13], (TextView)bindings[11], (CardView)bindings[14], (ImageView)bindings[6], (TextView)bindings[4], (ShapeableImageView)bindings[2], (TextView)bindings[3]);
      this.postLayout.setTag(null);
      this.likeIcon.setTag(null);
      this.commentIcon.setTag(null);
      this.dateText.setTag(null);
      this.avatar.setTag(null);
      this.captionText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.followButton.setTag(null);
      this.divider.setTag(null);
      this.likeCountText.setTag(null);
      this.mediaContainer.setTag(null);
      this.commentCountText.setTag(null);
      this.mediaImage.setTag(null);
      this.authorNameText.setTag(null);
      // setRootTag and invalidateAll() come after every tag is cleared, so the first pass runs on
      // fully mapped views.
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
      DisplayPost post = this.displayPost;
      // Initialized here because the else branch below does not assign them, so they stay false
      // and null when nothing changed.
      boolean hasDetails = false;
      PostStatus status = null;
      // Mask 3 covers both bits. When neither is set, executeBindings() leaves every view unchanged.
      long changed = flags & 3L;
      boolean active;
      int itemCount;
      String body;
      String imageUrl;
      boolean processing;
      String title;
      if (changed != 0L) {
         PostContentResponse content;
         // A null post leaves every value at its empty default, so the views below are cleared
         // rather than skipped.
         if (post != null) {
            processing = post.isDisabled();
            active = post.getPlaying();
            status = post.getStatus();
            content = post.getContent();
            hasDetails = post.isPremium();
            List<PostImageResponse> images = post.getImages();
            // Only the first image is used and an empty list gives a null URL. Example: a post
            // with two images yields the URL of images.get(0).
            imageUrl = !images.isEmpty() ? images.get(0).getImage() : null;
            itemCount = (int) post.getLikesCount();
         } else {
            imageUrl = null;
            status = null;
            content = null;
            processing = false;
            active = false;
            hasDetails = false;
            itemCount = 0;
         }
         // Content can be null even for a non-null post; then title and body stay null.
         if (content != null) {
            title = content.getTitle();
            body = content.getDescription();
         } else {
            body = null;
            title = null;
         }
      } else {
         imageUrl = null;
         body = null;
         title = null;
         processing = false;
         active = false;
         itemCount = 0;
      }
      if (changed != 0L) {
         // The same hasDetails value drives both postLayout's visibility and the caption
         // highlight.
         BindingAdaptersKt.setVisible(this.postLayout, hasDetails);
         BindingAdaptersKt.bindPostView(this.likeIcon, post);
         BindingAdaptersKt.bindPostView(this.commentIcon, post);
         BindingAdaptersKt.bindPostText(this.dateText, post);
         BindingAdaptersKt.bindPostImage(this.avatar, post);
         BindingAdaptersKt.setHighlighted(this.captionText, hasDetails);
         // The follow button takes three calls in a row: the post itself, its playing state and
         // its status.
         BindingAdaptersKt.bindPostButton(this.followButton, post);
         BindingAdaptersKt.setButtonActive(this.followButton, active);
         BindingAdaptersKt.setPostStatus(this.followButton, status);
         BindingAdaptersKt.setVisible(this.divider, processing);
         BindingAdaptersKt.setCount(this.likeCountText, itemCount);
         TextView countView = this.likeCountText;
         // Boolean.FALSE is passed for both flag arguments of bindPostCount.
         Boolean no = Boolean.FALSE;
         BindingAdaptersKt.bindPostCount(countView, no, post, no);
         BindingAdaptersKt.bindPostView(this.mediaContainer, post);
         BindingAdaptersKt.bindPostText(this.commentCountText, post);
         // setText runs after bindPostText, so the description is the text the view is left with.
         TextViewBindingAdapter.setText(this.commentCountText, body);
         View view = this.mediaImage;
         // Dim the image while the post is still processing
         view.setAlpha(post != null && post.isDisabled() ? 0.5F : 1.0F);
         // A post with no images passes a null URL to loadImage.
         BindingAdaptersKt.loadImage(this.mediaImage, imageUrl);
         BindingAdaptersKt.bindPostText(this.authorNameText, post);
         // As with the comment count, setText runs last, so the content title is the text the view
         // is left with.
         TextViewBindingAdapter.setText(this.authorNameText, title);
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
         // Replaces the flags with bit 2; mask 3 in executeBindings() still matches it, so the
         // whole post is rebound.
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
      // Assigned before bit 1 is set, so the next executeBindings() sees this post.
      this.displayPost = post;
      synchronized (this) {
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
