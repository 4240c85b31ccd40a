/*
 * Binds a Comment to a comment row: setComment stores it and sets bit 1 of dirtyFlags,
 * invalidateAll sets bit 2, and requestRebind later runs executeBindings. executeBindings takes
 * and clears the flags under the lock, reads counts, the reaction type, flags and the commentator
 * from the comment, and then pushes them to the row's views through the BindingAdaptersKt adapters
 * and direct visibility and text calls. Every view is rebound on each pass. The avatar and badges
 * layouts are mapped by id but get no bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.utils.BindingAdaptersKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentItemBindingImpl extends CommentItemBinding2 {
    /**
     * avatarLayout and badgesLayout take slots 13 and 14 of the 15-entry bindings array;
     * mapBindings fills the other slots from the layout's tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the comment changed and bit 2 means a full invalidation; executeBindings acts
     * when either is set.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarLayout, 13);
        sViewsWithIds.put(R.id.badgesLayout, 14);
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[13],
                (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        // The tags cleared above are the binding markers; tagging the root lets the library find
        // this binding from the view later.
        setRootTag(root);
        // Sets bit 2 and requests the first bind, so a new row binds once even before setComment
        // is called.
        invalidateAll();
    }

    public CommentItemBindingImpl(DataBindingComponent component, View root,
                                  TextView nameText, ConstraintLayout layout,
                                  ImageView avatar, TextView dateText,
                                  TextView likesText, ImageView likeIcon,
                                  TextView repliesText, ImageView repliesIcon,
                                  TextView replyCountText, TextView repliesSection,
                                  ImageView verifiedIcon, ImageView badgeIcon,
                                  TextView contentText) {
        super(component, root,
                nameText, layout,
                avatar, dateText,
                likesText, likeIcon,
                repliesText, repliesIcon,
                replyCountText, repliesSection,
                verifiedIcon, badgeIcon,
                contentText);
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and resetting happen in one locked step, so a setComment that arrives during
            // a pass sets a fresh bit and triggers another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // If the comment is null, the locals keep their defaults (0, false, null), and those
        // defaults are what the views receive.
        Comment comment = this.commenter;
        int likeCount = 0;
        int dislikeCount = 0;
        int modification = 0;
        int reaction = 0;
        boolean isCommenter = false;
        boolean canModify = false;
        String text = null;
        User user = null;
        String url = null;

        // Example: after only setComment, dirty is 1 and 1 & 3 is 1, so values are read; after
        // invalidateAll, dirty is 2 and 2 & 3 is 2, which also counts.
        if ((dirty & 3) != 0 && comment != null) {
            canModify = comment.isModifiable();
            likeCount = comment.getReplyCount();
            dislikeCount = comment.getLikeCount();
            modification = comment.getDislikeCount();
            isCommenter = comment.isCommentator();
            reaction = comment.getReactionType();
            user = comment.getCommentator();
        }

        // The name and thumbnail come from the commentator; with no comment or no commentator,
        // both stay null.
        if ((dirty & 3) != 0 && user != null) {
            url = user.getThumbnail();
            text = user.getName();
        }

        if ((dirty & 3) != 0) {
            BindingAdaptersKt.bindCommentText(this.nameText, comment);
            BindingAdaptersKt.bindIconTint(this.avatarImage, reaction);
            BindingAdaptersKt.bindVisibility(this.avatarImage, canModify);
            BindingAdaptersKt.bindDislikes(this.dateText, comment);
            BindingAdaptersKt.bindIntText(this.dateText, modification);
            BindingAdaptersKt.bindEdited(this.likesText, comment);
            BindingAdaptersKt.bindIconTint(this.likeIcon, reaction);
            BindingAdaptersKt.bindVisibility(this.likeIcon, canModify);
            BindingAdaptersKt.bindLikes(this.repliesText, comment);
            BindingAdaptersKt.bindIntText(this.repliesText, dislikeCount);

            View repliesIcon = this.repliesIcon;
            // Fails fast if the view field is null, before any visibility change.
            Intrinsics.checkNotNullParameter(repliesIcon, "view");
            // Shown only when canModify and isCommenter are both true; otherwise it is GONE, so it
            // takes no layout space.
            repliesIcon.setVisibility(canModify && isCommenter ? View.VISIBLE : View.GONE);

            TextView replyCountText = this.replyCountText;
            Intrinsics.checkNotNullParameter(replyCountText, "textView");
            // A count of 0 or less hides the text instead of showing a zero. A count of 3, for
            // example, formats the string resource with 3 and makes the view visible.
            if (likeCount > 0) {
                replyCountText.setText(replyCountText.getContext().getString(2132017865, Integer.valueOf(likeCount)));
                replyCountText.setVisibility(View.VISIBLE);
            } else {
                replyCountText.setVisibility(View.GONE);
            }

            BindingAdaptersKt.bindIntText(this.repliesSection, likeCount);

            View section = this.repliesSection;
            Intrinsics.checkNotNullParameter(section, "view");
            // Visible only when the count is above zero and canModify is true; a count of 0 hides
            // it whatever canModify is.
            section.setVisibility(likeCount > 0 && canModify ? View.VISIBLE : View.GONE);

            BindingAdaptersKt.bindIconTint(this.verifiedIcon, reaction);
            BindingAdaptersKt.bindVisibility(this.verifiedIcon, canModify);
            // url is null when the comment or its commentator is null, and loadCircularImage
            // receives that null.
            BindingAdaptersKt.loadCircularImage(this.badgeIcon, url);
            TextViewBindingAdapter.setText(this.contentText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, where invalidateAll sets bit 2, until executeBindings
            // clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setComment(Comment comment) {
        // Stored before the bit is set; executeBindings reads this field only after taking the
        // flags, so a pass uses the latest comment.
        this.commenter = comment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.comment is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.comment == variableId) {
            setComment((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
