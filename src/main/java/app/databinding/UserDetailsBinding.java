/*
 * Exposes the views of the layout_user_profile_details layout: texts for name, phone, email, role
 * and description, profile and icon images, a progress bar, an action button and two plain views.
 * It also holds the UserDetails variable, whose setter subclasses implement. The three factory
 * methods inflate or bind the layout with the default DataBindingComponent, and
 * UserDetailsBindingImpl reads userDetails in executeBindings to fill the views.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.utils.views.NonScrollTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserDetailsBinding extends ViewDataBinding {
   public final View dividerView;
   public final TextView nameText;
   public final ImageView iconImage;
   public final View separatorView;
   public final ProgressBar loadingBar;
   public final NonScrollTextView descriptionText;
   public final TextView phoneText;
   public final TextView emailText;
   public final ShapeableImageView profileImage;
   public final TextView roleText;
   public final MaterialButton actionButton;
   /** The details' content (the layout's view with the id layout_user_profile_details_view), hidden while they load. */
   public View content;
   /**
    * Holds the last value given to setUserDetails; executeBindings reads it once per pass and
    * turns null into null texts and zero counts.
    */
   public UserDetails userDetails;

   public UserDetailsBinding(DataBindingComponent bindingComponent, View root, View dividerView, TextView nameText, ImageView iconImage, View separatorView, ProgressBar loadingBar, NonScrollTextView descriptionText, TextView phoneText, TextView emailText, ShapeableImageView profileImage, TextView roleText, MaterialButton actionButton) {
      // No local fields are observed, so changes inside a UserDetails object do not refresh the
      // views; only a new setUserDetails call does.
      super(bindingComponent, root, 0);
      this.dividerView = dividerView;
      this.nameText = nameText;
      this.iconImage = iconImage;
      this.separatorView = separatorView;
      this.loadingBar = loadingBar;
      this.descriptionText = descriptionText;
      this.phoneText = phoneText;
      this.emailText = emailText;
      this.profileImage = profileImage;
      this.roleText = roleText;
      this.actionButton = actionButton;
   }

   /**
    * UserDetailsBindingImpl stores the value, marks bit 0 and schedules a rebind.
    */
   public abstract void setUserDetails(UserDetails userDetails);

    public static UserDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_profile_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserDetailsBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_profile_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UserDetailsBinding bind(View view) {
        return (UserDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_user_profile_details);
    }
}
