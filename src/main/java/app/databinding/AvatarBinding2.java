package app.databinding;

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
        super(dataBindingComponent, view, 0);
        this.avatar = avatar;
    }
}
