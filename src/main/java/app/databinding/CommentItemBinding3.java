/*
 * Concrete comment binding that turns a Comment into view state. setComment stores the comment,
 * sets dirty bit 1 and requests a rebind. invalidateAll sets bit 4, and the constructor calls it,
 * so the first pass binds everything. executeBindings takes and clears the flags under this
 * object's lock, then reads the comment and its commentator outside the lock. It pushes the values
 * to the views through the BindingAdaptersKt helpers, so every read and write of dirtyFlags goes
 * through that lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.utils.BindingAdaptersKt;

import androidx.databinding.DataBindingComponent;

public final class CommentItemBinding3 extends CommentBinding {

	/**
	 * Maps view ids to fixed slots 10 to 17 of the array that mapBindings returns.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Bit 1 means the comment changed and bit 4 means invalidate-all. A pass reads the flags and
	 * resets them to zero in one locked step.
	 */
	public long dirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.Avatar, 10);
		sViewsWithIds.put(R.id.Context, 11);
		sViewsWithIds.put(R.id.AuthorName, 12);
		sViewsWithIds.put(R.id.Time, 13);
		sViewsWithIds.put(R.id.Content, 14);
		sViewsWithIds.put(R.id.Like, 15);
		sViewsWithIds.put(R.id.LikeCount, 16);
		sViewsWithIds.put(R.id.VideoView, 17);
	}

    public CommentItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: slots 0 to 9 are tagged views in the layout, and the rest come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Slot 14, mapped from an id, becomes divider, and slots 10 and 11 become replyIcon and
     * replyInput. Slots 13, 15, 16 and 17 are not passed on.
     */
    private CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (View) bindings[14], (ImageView) bindings[6],
                (TextView) bindings[7], (ImageView) bindings[10], (EditText) bindings[11], (ImageView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[9]);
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
        // The root tag and the invalidateAll call come last, so the first pass runs with every
        // final view field assigned.
        setRootTag(root);
        invalidateAll();
    }

	public CommentItemBinding3(DataBindingComponent dataBindingComponent, View view, TextView authorName,
			ImageView avatar, ImageView menuIcon, TextView timeText, TextView contentText,
			View divider, ImageView likeIcon, TextView likeCount, ImageView replyIcon, EditText replyInput,
			ImageView imageView, TextView dateText, TextView statusText) {
		super(dataBindingComponent, view, authorName, avatar, menuIcon, timeText, contentText, divider, likeIcon,
				likeCount, replyIcon, replyInput, imageView, dateText, statusText);
	}

	@Override
	public final void executeBindings() {
		// The menu icon and the like icon receive the same modifiable flag. Both stay false when
		// comment is null.
		boolean menuIconCondition = false, likeIconCondition = false;

		long j;
		String avatarUrl = null;
		Comment comment = null;
		int like = 0;
		String displayName = null;
		User user = null;

		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		comment = this.comment;
		int likes = 0;
		int dislikes = 0;

		// bit 1: comment changed, bit 4: invalidate all
		if ((j & 5L) != 0L) {

			// With a null comment, every value keeps its default (0, false or null), and the
			// adapters below still receive those defaults.
			if (comment != null) {
				menuIconCondition = comment.isModifiable();
				likeIconCondition = menuIconCondition;
				likes = comment.getLikeCount();
				dislikes = comment.getDislikeCount();
				like = comment.getReactionType();
				user = comment.getCommentator();
			}
			// user stays null when comment is null, so this check covers both a missing comment
			// and a comment without a commentator.
			if (user != null) {
				avatarUrl = user.getThumbnail();
				displayName = user.getName();
			}
		}

		// Example: after the constructor dirtyFlags is 4, and 4 & 5 = 4, so every view below is
		// bound. After only setComment it is 1, and 1 & 5 = 1 as well. The reaction type goes to
		// menuIcon and likeIcon, and the dislike count goes to timeText.
		if ((j & 5L) != 0L) {
			BindingAdaptersKt.setCommentAuthor(authorName, comment);
			BindingAdaptersKt.setReactionIcon(menuIcon, like);
			BindingAdaptersKt.setModifiable(menuIcon, menuIconCondition);
			BindingAdaptersKt.bindDislike(timeText, comment);
			BindingAdaptersKt.setCount(timeText, dislikes);
			BindingAdaptersKt.setCommentContent(contentText, comment);
			BindingAdaptersKt.setReactionIcon(likeIcon, like);
			BindingAdaptersKt.setModifiable(likeIcon, likeIconCondition);
			BindingAdaptersKt.bindLike(likeCount, comment);
			BindingAdaptersKt.setCount(likeCount, likes);
			BindingAdaptersKt.loadAvatar(imageView, avatarUrl);
			TextViewBindingAdapter.setText(statusText, displayName);
		}

		// Of the bits this class sets, only the invalidate-all bit 4 matches mask 6. After
		// construction 4 & 6 = 4, while a pass after only setComment gives 1 & 6 = 0 and leaves
		// avatar untouched.
		if ((j & 6L) != 0L) {
			BindingAdaptersKt.loadAvatar(avatar, null);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning instead of OR-ing drops any pending bit 1, but bit 4 alone still passes
			// both masks in executeBindings.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int n, Object object, int objectCasted) {
		// This binding registers no observable fields, so it has no field change to report.
		return false;
	}

	@Override
	public final void setComment(Comment comment) {
		// The field is written before the flag is set under the lock, so a pass that sees bit 1
		// also reads this comment.
		this.comment = comment;

		synchronized (this) {
			dirtyFlags |= 1;
		}

		// Lets listeners registered on this binding learn that property id 6 changed.
		notifyPropertyChanged(6);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable. A value of the wrong type for comment fails the cast.
        if (BR.comment == variableId) {
            setComment((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
