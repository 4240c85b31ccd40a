/*
 * Abstract binding for the profile_header2 layout. It exposes an avatar image, an accent view, a
 * title text, an image filter view and a constraint layout, plus one variable holding a carousel
 * post. The implementation draws the post's title and thumbnail into the title text and avatar
 * when the post is set. Static factories inflate the layout or wrap an existing view with the
 * default binding component.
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

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.dto.CarouselPost;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ShapeableImageView avatar;
    public final View accentView;
    public final TextView titleText;
    public final ImageFilterView imageFilter;
    public final ConstraintLayout layout;

    /**
     * Set it through setViewModel so the change is flagged and rebound; assigning it directly
     * schedules nothing.
     */
    public CarouselPost viewModel;

    /**
     * The binding component comes last here, unlike in the other bindings' constructors. The local
     * field count is zero because the post is not observed.
     */
    public ProfileHeaderBinding2(View root,
                                View accentView,
                                TextView titleText,
                                ImageFilterView imageFilter,
                                ConstraintLayout layout,
                                ShapeableImageView avatar,
                                DataBindingComponent component
    ) {
        super(component, root, 0);
        this.titleText = titleText;
        this.avatar = avatar;
        this.accentView = accentView;
        this.imageFilter = imageFilter;
        this.layout = layout;
    }

    public abstract void setViewModel(CarouselPost item);

    public static ProfileHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_header2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHeaderBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_header2, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from profile_header2 instead of inflating a new one.
     */
    public static ProfileHeaderBinding2 bind(View view) {
        return (ProfileHeaderBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_header2);
    }
}
