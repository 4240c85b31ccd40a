/*
 * Declares five views of the profile_base layout and the CarouselPost profile a subclass binds to
 * them. No local field slots are reserved. The static inflate() and bind() methods create the
 * binding with the library's default component.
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

import app.dto.CarouselPost;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    public final ConstraintLayout container;

    public final ImageFilterView backgroundImage;

    public final ShapeableImageView avatar;

    public final TextView nameText;

    public final View overlay;

    /**
     * The only non-final instance field; it is null until a value is stored.
     */
    public CarouselPost profile;

static {
                    INDEX_ROOT =
            0;
    }

/**
 * The argument order differs from the other base bindings: the root comes first, the
 * DataBindingComponent comes last, and the views in between follow an order unlike the fields'.
 */
public ProfileBaseBinding(View root, View overlay,
            TextView nameText, ImageFilterView backgroundImage, ConstraintLayout container, ShapeableImageView avatar, DataBindingComponent bindingComponent) {
        // 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0);
            this.container = container;

            this.backgroundImage = backgroundImage;

            this.avatar = avatar;

            this.nameText = nameText;

            this.overlay = overlay;

    }

/**
 * Implemented by the concrete binding for profile_base.
 */
public abstract void setProfile(CarouselPost profile);

    public static ProfileBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates profile_base into the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBaseBinding bind(View view) {
        return (ProfileBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_base);
    }
}
