package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for a thumbnail with an image and a badge.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final ImageView badgeImage;

    public ThumbnailBinding(DataBindingComponent bindingComponent,
            View view, 
            ImageView imageView,
            ConstraintLayout rootLayout,
            ImageView badgeImage) {

        // Zero observed fields; nothing here is observed.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
    }
}
