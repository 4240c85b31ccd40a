/*
 * Typed view holder for the user_item layout: an action button, an avatar, a bio text and a name
 * text, plus a user variable. setUser is left to the concrete subclass, and the static factories
 * inflate or bind the layout through the default binding component.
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

import com.gardenor.app.domain.model.User;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserItemBinding extends ViewDataBinding {

    /**
     * Mutable; UserCardBinding's setUser assigns it while the views stay fixed.
     */
    public User user;
    public final MaterialButton actionButton;
    public final ShapeableImageView avatarImage;
    public final TextView bioText;
    public final TextView nameText;

    public abstract void setUser(User user);

    /**
     * The generically named parameters map, in order, to actionButton, nameText, avatarImage and
     * bioText.
     */
    public UserItemBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, TextView textView, ShapeableImageView shapeableImageView, TextView textView2) {
        // No observable local fields are reserved; changes arrive only through setUser.
        super(bindingComponent, view, 0);
        this.actionButton = materialButton;
        this.nameText = textView;
        this.avatarImage = shapeableImageView;
        this.bioText = textView2;
    }

    public static UserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UserItemBinding bind(View view) {
        return (UserItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item);
    }
}
