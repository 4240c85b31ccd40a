/*
 * Declares a binding for the abstract_user_actions layout with follow and block buttons, a name,
 * an avatar and a bio text, together with static factories that inflate or bind it through the
 * default DataBindingComponent. A User variable is exposed as a public field, with an abstract
 * setter for implementations to fill in. The constructor registers no local observable fields.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.User;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractUserActionsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public AbstractUserActionsBinding(DataBindingComponent component, View root,
            MaterialButton followButton,
            MaterialButton blockButton,
            TextView nameText,
            ShapeableImageView avatarImage,
            TextView bioText) {
        super(component, root, 0);
        this.followButton = followButton;
        this.blockButton = blockButton;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.bioText = bioText;
    }
    public final MaterialButton followButton;
    public final MaterialButton blockButton;
    public final TextView nameText;
    public final ShapeableImageView avatarImage;
    public final TextView bioText;
    /**
     * Public user value paired with setUser; the abstract class itself never reads it.
     */
    public User user;

    public abstract void setUser(User item);

    /**
     * With attachToRoot true the inflated view is added to root and its binding returned; with
     * false, only root's layout parameters are used.
     */
    public static AbstractUserActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_user_actions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractUserActionsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_user_actions, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractUserActionsBinding bind(View view) {
        return (AbstractUserActionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_user_actions);
    }
}
