/*
 * Binds one comment to a row layout: its text, author name and avatar, like and dislike counts,
 * vote icons and edited marker. The like, dislike and reply icons are enabled only when the
 * comment is modifiable. setComment stores the comment and sets bit 1 of dirtyFlags, invalidateAll
 * sets bit 2, and both call requestRebind to schedule executeBindings. executeBindings takes and
 * clears the flags under the object lock, then pushes every value if either bit was set.
 * hasPendingBindings reads the same flags, so it stays true from a setComment or invalidateAll
 * until the next executeBindings.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.utils.BindingAdaptersKt;

public final class CommentItemBinding extends CommentItemBindingBase {
   /**
    * Maps two view ids that have no binding expressions to slots 10 and 11 of the 12-entry array
    * that mapBindings fills; the other slots come from the views' binding tags.
    */
   public static final SparseIntArray viewIdsMap = new SparseIntArray();
   /**
    * Bit 1 marks a new comment and bit 2 a full invalidation; zero means the views already match
    * the current comment.
    */
   public long dirtyFlags;

   static {
      viewIdsMap.put(2131362643, 10);
      viewIdsMap.put(2131362642, 11);
   }

   public CommentItemBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIdsMap));
   }

   private CommentItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 0 is the root ConstraintLayout and slots 1 to 9 go to the base, so the order of these
      // casts must match the base constructor's parameter order.
      super(component, view, (TextView)bindings[4], (ImageView)bindings[7], (TextView)bindings[8], (TextView)bindings[3], (ImageView)bindings[5], (TextView)bindings[6], (ImageView)bindings[9], (ImageView)bindings[1], (TextView)bindings[2]);
      // Starts with every bit set so the binding is dirty; the invalidateAll at the end then
      // replaces this with bit 2.
      this.dirtyFlags = -1L;
      // mapBindings has already used each view's tag to find its slot, so the tags are cleared
      // here, except on the like and dislike icons, which get a string resource as their tag.
      this.commentText.setTag((Object)null);
      ImageView icon = this.likeIcon;
      icon.setTag(icon.getResources().getString(2132017369));
      this.dislikeCountText.setTag((Object)null);
      this.editedText.setTag((Object)null);
      icon = this.dislikeIcon;
      icon.setTag(icon.getResources().getString(2132017607));
      this.likeCountText.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.replyIcon.setTag((Object)null);
      this.avatar.setTag((Object)null);
      this.authorName.setTag((Object)null);
      // Ties the root view to this binding so the binding can be found again from the view.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and clearing under the lock means a setComment that arrives during the pass
         // sets a fresh bit and schedules another pass, so the change is not lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Comment comment = this.comment;
      String avatarUrl = null;
      String name = null;
      boolean active = false;
      int likes = 0;
      int vote = 0;
      int dislikes = 0;
      // Mask 3 covers both bits: setComment gives flags 1 and invalidateAll gives 2, and either
      // one makes changed nonzero.
      long changed = flags & 3L;
      if (changed != 0L) {
         User user = null;
         // With a null comment the defaults stand: counts 0, vote 0, icons disabled, a null avatar
         // URL and a null name.
         if (comment != null) {
            active = comment.isModifiable();
            likes = comment.getLikeCount();
            vote = comment.getReactionType();
            dislikes = comment.getDislikeCount();
            user = comment.getCommentator();
         }

         if (user != null) {
            avatarUrl = user.getThumbnail();
            name = user.getName();
         }
      }

      if (changed != 0L) {
         BindingAdaptersKt.bindCommentText(this.commentText, comment);
         // Both vote icons get the same reaction value from getReactionType.
         BindingAdaptersKt.bindVoteIcon(this.likeIcon, vote);
         BindingAdaptersKt.bindEnabled(this.likeIcon, active);
         BindingAdaptersKt.bindDislikes(this.dislikeCountText, comment);
         BindingAdaptersKt.bindCommentCount(this.dislikeCountText, dislikes);
         BindingAdaptersKt.bindEdited(this.editedText, comment);
         BindingAdaptersKt.bindVoteIcon(this.dislikeIcon, vote);
         BindingAdaptersKt.bindEnabled(this.dislikeIcon, active);
         BindingAdaptersKt.bindLikes(this.likeCountText, comment);
         BindingAdaptersKt.bindCommentCount(this.likeCountText, likes);
         BindingAdaptersKt.bindEnabled(this.replyIcon, active);
         BindingAdaptersKt.loadImage(this.avatar, avatarUrl);
         TextViewBindingAdapter.setText(this.authorName, name);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets bit 2 instead of OR-ing it, so a pending bit 1 is replaced; executeBindings
         // handles both bits alike under mask 3.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field, so updates reach this row through setComment or
      // invalidateAll.
      return false;
   }

   @Override
   public final void setComment(Comment comment) {
      this.comment = comment;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies listeners of property id 6 first, then schedules the rebind, which runs
      // executeBindings later rather than now.
      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the comment variable; any other id returns false and leaves the binding
        // unchanged. A value that is not a Comment fails the cast.
        if (BR.comment == variableId) {
            setComment((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
