/*
 * Fills the user-details views from one UserDetails value. setUserDetails stores the value and
 * marks it dirty; executeBindings later snapshots and clears the dirty word, reads each field once
 * and pushes the values through binding adapters. Most views get their visibility from whether
 * their value is empty, while a few are set directly from a blank check or the online flag. The
 * dirty word is guarded by the object's lock and shared by setUserDetails, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.gardenor.app.utils.views.NonScrollTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.util2.AppUtils;

public final class UserDetailsBindingImpl extends UserDetailsBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;
   /**
    * These are views with bound values but no public field: the texts in slots 10, 4 and 8 and the
    * images in slots 7 and 9.
    */
   public final TextView mboundView10;
   public final TextView mboundView4;
   public final ImageView mboundView7;
   public final TextView mboundView8;
   public final ImageView mboundView9;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      // Three view ids map to slots 15 to 17, which become content, actionButton and loadingBar;
      // slots 0 to 14 are filled by mapBindings from the views' binding tags.
      viewIds.put(2131363367, 15);
      sViewIds.put(2131363506, 16);
      sViewIds.put(2131363108, 17);
   }

   public UserDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
   }

   private UserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View)bindings[2], (TextView)bindings[12], (ImageView)bindings[11], (View)bindings[3], (ProgressBar)bindings[17], (NonScrollTextView)bindings[13], (TextView)bindings[5], (TextView)bindings[14], (ShapeableImageView)bindings[1], (TextView)bindings[6], (MaterialButton)bindings[16]);
      // The -1 is replaced by 2 when invalidateAll runs at the end of the constructor.
      this.mDirtyFlags = -1L;
      this.content = (View)bindings[15];
      // Clearing each bound view's tag removes the binding marker that mapBindings used to find
      // it.
      this.dividerView.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      TextView textView = (TextView)bindings[10];
      this.mboundView10 = textView;
      textView.setTag((Object)null);
      TextView statusText = (TextView)bindings[4];
      this.mboundView4 = statusText;
      statusText.setTag((Object)null);
      ImageView imageView = (ImageView)bindings[7];
      this.mboundView7 = imageView;
      imageView.setTag((Object)null);
      textView = (TextView)bindings[8];
      this.mboundView8 = textView;
      textView.setTag((Object)null);
      imageView = (ImageView)bindings[9];
      this.mboundView9 = imageView;
      imageView.setTag((Object)null);
      this.separatorView.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      this.phoneText.setTag((Object)null);
      this.emailText.setTag((Object)null);
      this.profileImage.setTag((Object)null);
      this.roleText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Read once, so every view in this pass is filled from the same object.
      UserDetails details = this.userDetails;
      // Bit 0 marks new user details, bit 1 a full invalidation.
      long changed = dirtyFlags & 3L;
      // count starts at 0, so with null details formatCount(0) still produces the slot 8 text; the
      // branch with no dirty bits sets countText to null instead.
      long count = 0L;
      long totalCount;
      boolean active;
      String status;
      String description;
      String email;
      String role;
      String phone;
      String name;
      String imageUrl;
      String countText;
      if (changed != 0L) {
         if (details != null) {
            // Getters to views: the streak count feeds slots 10 and 9, startedAt the divider and
            // slot 4, the name nameText and iconImage, the username roleText, the location
            // phoneText, the website emailText, the listen count slots 7 and 8, the about text
            // descriptionText, the thumbnail profileImage, and isOnline separatorView.
            totalCount = details.getStreakCount();
            active = details.isOnline();
            status = details.getStartedAt();
            role = details.getUsername();
            phone = details.getLocation();
            name = details.getName();
            imageUrl = details.getThumbnail();
            count = details.getListenCount();
            description = details.getAbout();
            email = details.getWebsite();
         } else {
            totalCount = 0L;
            email = null;
            status = null;
            role = null;
            phone = null;
            name = null;
            imageUrl = null;
            description = null;
            active = false;
         }

         countText = AppUtils.formatCount(count);
      } else {
         // With neither bit set, every value is cleared, but the next block is skipped too, so no
         // view is touched.
         totalCount = 0L;
         email = null;
         status = null;
         countText = null;
         role = null;
         phone = null;
         name = null;
         imageUrl = null;
         description = null;
         active = false;
      }

      if (changed != 0L) {
         BindingAdaptersKt.bindPulseIndicator(this.dividerView, status, null);
         BindingAdaptersKt.bindNonEmptyVisibility(this.nameText, name);
         TextViewBindingAdapter.setText(this.nameText, name);
         BindingAdaptersKt.bindNonEmptyVisibility(this.iconImage, name);
         BindingAdaptersKt.bindNonEmptyVisibility(this.mboundView10, totalCount);
         // bindFormattedText receives the streak count together with a format string loaded from
         // this view's resources.
         BindingAdaptersKt.bindFormattedText(this.mboundView10, totalCount, this.mboundView10.getResources().getString(2132018088));
         View statusView = this.mboundView4;
         // Example: a status of null or "   " hides slot 4 with GONE, which also frees its space,
         // while any non-blank status shows it.
         statusView.setVisibility(status != null && !StringsKt.isBlank(status) ? View.VISIBLE : View.GONE);
         BindingAdaptersKt.bindNonEmptyVisibility(this.mboundView7, count);
         BindingAdaptersKt.bindNonEmptyVisibility(this.mboundView8, count);
         TextViewBindingAdapter.setText(this.mboundView8, countText);
         BindingAdaptersKt.bindNonEmptyVisibility(this.mboundView9, totalCount);
         View separator = this.separatorView;
         Boolean isActive = active;
         // The boxed comparison gives the same result as the primitive, so active false, including
         // the case of null details, hides the separator with GONE.
         separator.setVisibility(isActive.equals(Boolean.TRUE) ? View.VISIBLE : View.GONE);
         BindingAdaptersKt.bindNonEmptyVisibility(this.descriptionText, description);
         // phoneText gets only its text here; its visibility is left as the layout set it.
         TextViewBindingAdapter.setText(this.phoneText, phone);
         BindingAdaptersKt.bindNonEmptyVisibility(this.emailText, email);
         BindingAdaptersKt.bindFormattedText(this.emailText, email, this.emailText.getResources().getString(2132017949));
         BindingAdaptersKt.loadCircularImage(this.profileImage, imageUrl);
         BindingAdaptersKt.bindFormattedText(this.roleText, role, this.roleText.getResources().getString(2132018144));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the full-rebind bit; either bit makes the mask in executeBindings non-zero.
         this.mDirtyFlags = (long)2;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is registered as an observed field, so no callback marks the word dirty.
      return false;
   }

   @Override
   public final void setUserDetails(UserDetails userDetails) {
      this.userDetails = userDetails;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Property id 10 is announced to callbacks added through addOnPropertyChangedCallback.
      // requestRebind then schedules a pass rather than running one now, so several setter calls
      // before the next frame share one pass.
      this.notifyPropertyChanged(10);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type under BR.details throws ClassCastException at the cast; null is
        // accepted and leads every view to be fed null or zero values.
        if (BR.details == variableId) {
            setUserDetails((UserDetails) variable);
        } else {
            // Unknown ids return false and leave the binding untouched.
            variableSet = false;
        }
        return variableSet;
    }
}
