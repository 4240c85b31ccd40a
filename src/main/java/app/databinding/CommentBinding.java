/*
 * Abstract holder for the views of the comment layout, giving a concrete binding one field per
 * view and a single Comment variable. The static factories inflate or attach the layout through
 * the data binding library's default component, which creates the concrete subclass for that
 * layout. A caller then passes a Comment to setComment, and the subclass copies its values into
 * these views on the next rebind.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardenor.app.domain.model.Comment;

import androidx.databinding.DataBindingComponent;

public abstract class CommentBinding extends ViewDataBinding {

	public static final int NONE;

	/**
	 * Read by the concrete binding on each rebind. Only setComment also marks the binding dirty,
	 * so assigning this field directly does not refresh the views.
	 */
	public Comment comment;

	public final TextView authorName;
	public final ImageView avatar;
	public final TextView contentText;
	public final TextView dateText;
	public final View divider;
	public final ImageView imageView;
	public final ImageView likeIcon;
	public final TextView likeCount;
	public final ImageView menuIcon;
	public final ImageView replyIcon;
	public final EditText replyInput;
	public final TextView statusText;
	public final TextView timeText;

	static {
		NONE = 0;
	}

	public CommentBinding(DataBindingComponent dataBindingComponent, View view, TextView authorName,
			ImageView avatar, ImageView menuIcon, TextView timeText, TextView contentText,
			View divider, ImageView likeIcon, TextView likeCount, ImageView replyIcon, EditText replyInput,
			ImageView imageView, TextView dateText, TextView statusText) {
		// The zero tells the base class that this binding watches no observable fields, so it has
		// no slots for field-change callbacks.
		super(dataBindingComponent, view, 0);

		this.authorName = authorName;
		this.avatar = avatar;
		this.menuIcon = menuIcon;
		this.timeText = timeText;
		this.contentText = contentText;
		this.divider = divider;
		this.likeIcon = likeIcon;
		this.likeCount = likeCount;
		this.replyIcon = replyIcon;
		this.replyInput = replyInput;
		this.imageView = imageView;
		this.dateText = dateText;
		this.statusText = statusText;
	}

	/**
	 * Implementations store the comment, mark it dirty and request a rebind. The views change on
	 * the next binding pass, not during this call.
	 */
	public abstract void setComment(Comment comment);

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view itself.
     */
    public static CommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    public static CommentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.comment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view that was already inflated from the comment layout.
     */
    public static CommentBinding bind(View view) {
        return (CommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment);
    }
}
