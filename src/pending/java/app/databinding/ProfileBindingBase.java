package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.domain.model.UserDetails;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for the profile screen binding. The two included layouts are held as child bindings rather
 * than plain views.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final UserDetailsBinding userDetailsBinding;

    public final ViewPager2 pager;

    public final PhotoGridItemBinding photoGridBinding;

    public final TextView followersText;

    public final TextView followingText;

    public final TabLayout tabs;

    public final MaterialButton followButton;

    public final MaterialButton shareButton;

    public UserDetails user;

    public ProfileBindingBase(DataBindingComponent _bindingComponent, View _root, MaterialButton shareButton,
            TextView followersText, TextView followingText, ViewPager2 pager, TabLayout tabs,
            UserDetailsBinding userDetailsBinding, MaterialButton followButton,
            PhotoGridItemBinding photoGridBinding) {
        // The last argument is the count of local observable fields; here it is 2, one for each
        // child binding watched in l().
        super(_bindingComponent, _root, 2);
        this.shareButton = shareButton;
        this.followersText = followersText;
        this.followingText = followingText;
        this.pager = pager;
        this.tabs = tabs;
        this.userDetailsBinding = userDetailsBinding;
        this.followButton = followButton;
        this.photoGridBinding = photoGridBinding;
    }

    /**
     * Stores the user and schedules a rebind; the concrete class decides which views it touches.
     */
    public abstract void bindUser(UserDetails user);

    public static ProfileBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBindingBase bind(View view) {
        return (ProfileBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile);
    }
}
