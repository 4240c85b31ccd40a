/*
 * Binding for the avatar2 layout: the inflate overloads and bind all go through ViewDataBinding
 * with the default component and expose the one avatar view.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Wraps a single avatar view, with no variables and no observed fields.
 */
public abstract class AvatarBinding2 extends ViewDataBinding {
    public final ShapeableImageView avatar;

    public AvatarBinding2(DataBindingComponent dataBindingComponent, View view,
                         ShapeableImageView avatar) {
        // Zero observed local fields, so no observed field triggers a rebind.
        super(dataBindingComponent, view, 0);
        this.avatar = avatar;
    }

    public static AvatarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates avatar2 into root and attaches it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.avatar2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.avatar2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarBinding2 bind(View view) {
        // view must be the root of an avatar2 layout for the cast to hold.
        return (AvatarBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.avatar2);
    }
}
