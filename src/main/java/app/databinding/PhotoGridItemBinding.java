/*
 * Typed view holder for a container and four image views. The static factories inflate or bind one
 * layout resource through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PhotoGridItemBinding extends ViewDataBinding
{
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    /**
     * Receives the container view the subclass passes in, which is a separate argument from the
     * root view given to the base class.
     */
    public final ConstraintLayout rootLayout;

    public PhotoGridItemBinding(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout rootLayout,
                                final ImageView imageOne, final ImageView imageTwo, final ImageView imageThree,
                                final ImageView imageFour)
    {
        // No observable local fields are reserved, so subclasses have nothing to watch in
        // onFieldChange.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }

    public static PhotoGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoGridItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoGridItemBinding bind(View view) {
        // All three factories name the same layout, so a view passed to bind must come from that
        // layout for the returned binding to match this type.
        return (PhotoGridItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_profile);
    }
}
