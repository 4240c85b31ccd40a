/*
 * Typed view holder for the post_author_item layout, with an avatar, a title and a subtitle. The
 * static factories inflate or bind it through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostAuthorItemBinding extends ViewDataBinding
{
    public final ShapeableImageView avatarImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Unlike the sibling bindings, this constructor takes the root view first and the component
     * last, so subclasses must pass arguments in this order.
     */
    public PostAuthorItemBinding(final View view, final TextView titleText, final TextView subtitleText,
                                 final ShapeableImageView avatarImage, final DataBindingComponent bindingComponent)
    {
        // No observable local fields are reserved.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
    }

    public static PostAuthorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_author_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostAuthorItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_author_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind expects a view inflated from post_author_item, matching both inflate factories.
     */
    public static PostAuthorItemBinding bind(View view) {
        return (PostAuthorItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_author_item);
    }
}
