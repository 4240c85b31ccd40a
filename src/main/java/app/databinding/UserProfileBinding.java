/*
 * Declares the typed holder for the user_profile layout: rows that pair a LinearLayout with a
 * TextView, plus a profile image, a username view and the binding of an included toolbar layout.
 * Two variables, UserDetails and UserAccount, sit in public fields whose abstract setters the
 * implementation provides. One local field is reserved for the included binding. The static
 * inflate and bind helpers resolve the layout through the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenor.app.domain.model.UserDetails;
import com.google.android.material.imageview.ShapeableImageView;

import app.dto.UserAccount;

public abstract class UserProfileBinding extends ViewDataBinding {
   public static final int dirtyFlagsCount;
   /**
    * Set through setUserDetails so that a dirty bit is raised; assigning it directly does not
    * update the views.
    */
   public UserDetails userDetails;
   /**
    * Supplies the email and phone rows; it is set through setStationInfo for the same reason.
    */
   public UserAccount stationInfo;
   public final LinearLayout aboutLayout;
   public final TextView aboutText;
   public final LinearLayout emailLayout;
   public final TextView emailText;
   public final LinearLayout locationLayout;
   public final TextView locationText;
   public final LinearLayout displayNameLayout;
   public final TextView displayNameText;
   public final LinearLayout phoneLayout;
   public final TextView phoneText;
   public final TextView locationLabel;
   /**
    * Binding of the included toolbar layout, which the implementation's onFieldChange also handles
    * as local field 0.
    */
   public final ProfileRowBindingBase layoutToolbarSettings;
   public final ShapeableImageView profileImage;
   public final TextView usernameText;
   public final LinearLayout websiteLayout;
   public final TextView websiteText;

   static {
      dirtyFlagsCount = 0;
   }

   public UserProfileBinding(DataBindingComponent bindingComponent, View view, LinearLayout aboutLayout, TextView aboutText, LinearLayout emailLayout, TextView emailText, LinearLayout locationLayout, TextView locationText, LinearLayout displayNameLayout, TextView displayNameText, LinearLayout phoneLayout, TextView phoneText, TextView locationLabel, ProfileRowBindingBase layoutToolbarSettings, ShapeableImageView profileImage, TextView usernameText, LinearLayout websiteLayout, TextView websiteText) {
      // One local field, used by the implementation's onFieldChange for the included toolbar
      // binding.
      super(bindingComponent, view, 1);
      this.aboutLayout = aboutLayout;
      this.aboutText = aboutText;
      this.emailLayout = emailLayout;
      this.emailText = emailText;
      this.locationLayout = locationLayout;
      this.locationText = locationText;
      this.displayNameLayout = displayNameLayout;
      this.displayNameText = displayNameText;
      this.phoneLayout = phoneLayout;
      this.phoneText = phoneText;
      this.locationLabel = locationLabel;
      this.layoutToolbarSettings = layoutToolbarSettings;
      this.profileImage = profileImage;
      this.usernameText = usernameText;
      this.websiteLayout = websiteLayout;
      this.websiteText = websiteText;
   }

   public abstract void setStationInfo(UserAccount stationInfo);

   public abstract void setUserDetails(UserDetails userDetails);

    public static UserProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing user_profile view tree instead of inflating one.
     */
    public static UserProfileBinding bind(View view) {
        return (UserProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_profile);
    }
}
