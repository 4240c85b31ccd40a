/*
 * Declares the four views of the post_base layout and the DisplayPost a subclass binds to them.
 * The constructor stores the views in final fields and reserves no local field slots. The static
 * inflate() and bind() methods create the binding for post_base with the default component.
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

import com.gardenor.app.domain.model.DisplayPost;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    public final MaterialButton actionButton;

    public final TextView authorNameText;

    public final ShapeableImageView avatar;

    public final TextView captionText;

    /**
     * The only non-final instance field; it is null until a value is stored.
     */
    public DisplayPost displayPost;

static {
                    INDEX_ROOT =
            0;
    }

public PostBaseBinding(
            DataBindingComponent bindingComponent, View root, MaterialButton actionButton, TextView authorNameText, ShapeableImageView avatar, TextView captionText) {
        // The 0 means no local observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
            this.actionButton = actionButton;

            this.authorNameText = authorNameText;

            this.avatar = avatar;

            this.captionText = captionText;

    }

/**
 * Implemented by the concrete binding for post_base.
 */
public abstract void setDisplayPost(DisplayPost displayPost);

    public static PostBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostBaseBinding bind(View view) {
        // Expects a view inflated from post_base; the result is cast to this type.
        return (PostBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_base);
    }
}
