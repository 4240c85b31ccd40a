/*
 * Declares the binding for the profile_detail layout. It holds the name, bio and follower text
 * views, a follow MaterialButton and the current UserContact, leaves setProfile abstract, and
 * offers static factories to inflate or bind.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dto.UserContact;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView nameText;
    public final TextView bioText;
    public final TextView followersText;
    public final MaterialButton followButton;
    /**
     * setProfile is abstract here, so what updates the views is up to a subclass; assigning this
     * field directly runs no binding code.
     */
    public UserContact profile;

    static {
        NONE = 0;
    }

    public ProfileDetailBinding(DataBindingComponent dataBindingComponent,
                                View view, TextView nameText,
                                TextView bioText,
                                TextView followersText,
                                MaterialButton followButton) {
        // No local observable fields are tracked.
        super(dataBindingComponent, view, 0);
        this.nameText = nameText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followButton = followButton;
    }

    public abstract void setProfile(UserContact profile);

    public static ProfileDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must attach the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileDetailBinding bind(View view) {
        // Wraps a profile_detail view that is already inflated instead of inflating a new one.
        return (ProfileDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_detail);
    }
}
