package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.app.domain.model.PostImageResponse;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Post image layout holding a full photo view and a thumbnail bound from one PostImageResponse.
 */
public abstract class PostImageBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView photo;
    public final ShapeableImageView thumbnail;
    public PostImageResponse imageResponse;

    static {
        NONE = 0;
    }

    public PostImageBinding(DataBindingComponent dataBindingComponent,
                            View view, ImageView photo,
                            ShapeableImageView thumbnail) {
        // No observable local fields; changes arrive only through setImage.
        super(dataBindingComponent, view, 0);
        this.photo = photo;
        this.thumbnail = thumbnail;
    }

    public abstract void setImage(PostImageResponse imageResponse);
}
