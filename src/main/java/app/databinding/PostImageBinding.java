/*
 * Declares the binding for the post_image layout. It holds a photo ImageView, a ShapeableImageView
 * thumbnail and the current PostImageResponse, leaves setImage to the subclass, and offers static
 * factories to inflate or bind.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.app.domain.model.PostImageResponse;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostImageBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView photo;
    public final ShapeableImageView thumbnail;
    /**
     * PostImageBindingImpl reads this field in executeBindings; its setImage assigns it and marks
     * the binding dirty, while a direct assignment only stores the value.
     */
    public PostImageResponse imageResponse;

    static {
        NONE = 0;
    }

    public PostImageBinding(DataBindingComponent dataBindingComponent,
                            View view, ImageView photo,
                            ShapeableImageView thumbnail) {
        // Zero local fields, so no observable fields are tracked.
        super(dataBindingComponent, view, 0);
        this.photo = photo;
        this.thumbnail = thumbnail;
    }

    public abstract void setImage(PostImageResponse imageResponse);

    public static PostImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostImageBinding bind(View view) {
        // Wraps a post_image view that is already inflated instead of creating one.
        return (PostImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_image);
    }
}
