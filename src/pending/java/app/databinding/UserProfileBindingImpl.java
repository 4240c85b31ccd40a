package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

import app.dto.UserAccount;

/**
 * Binds the profile views and passes rebinds down to the included toolbar binding.
 */
public final class UserProfileBindingImpl extends UserProfileBinding {
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
   public static final SparseIntArray sparseIds;
   public long dirtyFlags = -1L;
   public final View phoneDivider;
   public final View emailDivider;

   static {
      // Slot 13 is filled by inflating the included toolbar layout rather than found by tag.
      includes.setIncludes(0, new String[]{"layout_toolbar_settings"}, new int[]{13}, new int[]{2131558615});
      sparseIds = new SparseIntArray();
      sparseIds.put(2131363104, 14);
      sparseIds.put(2131362887, 15);
      sparseIds.put(2131363497, 16);
      sparseIds.put(2131361890, 17);
      sparseIds.put(2131362794, 18);
      sparseIds.put(2131363517, 19);
   }

   public UserProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includes, sparseIds));
   }

   private UserProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (LinearLayout)bindings[17], (TextView)bindings[10], (LinearLayout)bindings[7], (TextView)bindings[8], (LinearLayout)bindings[18], (TextView)bindings[11], (LinearLayout)bindings[15], (TextView)bindings[2], (LinearLayout)bindings[4], (TextView)bindings[5], (TextView)bindings[14], (ProfileRowBindingBase)bindings[13], (ShapeableImageView)bindings[1], (TextView)bindings[9], (LinearLayout)bindings[19], (TextView)bindings[12]);
      this.aboutText.setTag((Object)null);
      this.emailLayout.setTag((Object)null);
      this.emailText.setTag((Object)null);
      this.locationText.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.phoneDivider = (View)bindings[3];
      this.phoneDivider.setTag((Object)null);
      this.emailDivider = (View)bindings[6];
      this.emailDivider.setTag((Object)null);
      this.displayNameText.setTag((Object)null);
      this.phoneLayout.setTag((Object)null);
      this.phoneText.setTag((Object)null);
      // link the included toolbar binding back to this one
      ViewDataBinding toolbarBinding = this.layoutToolbarSettings;
      if (toolbarBinding != null) {
         // The parent link lets the child's changes reach this binding.
         setContainedBinding(toolbarBinding);
      }

      this.profileImage.setTag((Object)null);
      this.usernameText.setTag((Object)null);
      this.websiteText.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      UserDetails userDetails = this.userDetails;
      UserAccount stationInfo = this.stationInfo;
      String email = null;
      // 0xa is bit 2 (userDetails) or bit 8 (full rebind); 0xc is bit 4 (stationInfo) or bit 8.
      long detailsFlags = 0xaL & flags;
      String username;
      String avatarUrl;
      String displayName;
      String website;
      String location;
      String about;
      if (detailsFlags != 0L && userDetails != null) {
         username = userDetails.getUsername();
         avatarUrl = userDetails.getThumbnail();
         displayName = userDetails.getDisplayName();
         website = userDetails.getWebsite();
         location = userDetails.getLocation();
         about = userDetails.getAbout();
      } else {
         about = null;
         username = null;
         avatarUrl = null;
         displayName = null;
         website = null;
         location = null;
      }

      long accountFlags = flags & 0xcL;
      String phone;
      if (accountFlags != 0L && stationInfo != null) {
         email = stationInfo.getEmail();
         phone = stationInfo.getPhoneNumber();
      } else {
         phone = null;
      }

      if (detailsFlags != 0L) {
         TextViewBindingAdapter.setText(this.aboutText, about);
         TextViewBindingAdapter.setText(this.locationText, location);
         TextViewBindingAdapter.setText(this.displayNameText, displayName);
         BindingAdaptersKt.loadAvatar(this.profileImage, avatarUrl);
         TextViewBindingAdapter.setText(this.usernameText, username);
         TextViewBindingAdapter.setText(this.websiteText, website);
      }

      if (accountFlags != 0L) {
         // Each layout and divider is hidden when its value is empty, so a row with no email or
         // phone takes no space.
         BindingAdaptersKt.showIfNotEmpty(this.emailLayout, email);
         TextViewBindingAdapter.setText(this.emailText, email);
         BindingAdaptersKt.showIfNotEmpty(this.phoneDivider, phone);
         BindingAdaptersKt.showIfNotEmpty(this.emailDivider, email);
         BindingAdaptersKt.showIfNotEmpty(this.phoneLayout, phone);
         TextViewBindingAdapter.setText(this.phoneText, phone);
      }

      // Runs on every pass, even when nothing here changed, so pending toolbar changes are
      // applied.
      executeBindingsOn(this.layoutToolbarSettings);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Also reports pending work when only the included binding is dirty.
      if (this.layoutToolbarSettings.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      // The child is invalidated too, so both bind fully on the next pass.
      this.layoutToolbarSettings.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only a change in the toolbar binding, slot 0 and field 0, marks bit 1; bit 1 is in neither
      // mask, so it triggers a pass without rebinding these views.
      if (localFieldId == 0) {
         ProfileRowBindingBase binding = (ProfileRowBindingBase)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the owner on so the included binding observes the same lifecycle.
      this.layoutToolbarSettings.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setStationInfo(UserAccount stationInfo) {
      this.stationInfo = stationInfo;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   public final void setUserDetails(UserDetails userDetails) {
      this.userDetails = userDetails;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(37);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.stationInfo == variableId) {
            setStationInfo((UserAccount) variable);
        } else if (BR.user == variableId) {
            setUserDetails((UserDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
