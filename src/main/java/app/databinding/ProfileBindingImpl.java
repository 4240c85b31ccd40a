/*
 * Binds a User onto a profile header: the name, the username line and the avatar. setUser stores
 * the user in the user field and raises bit 0x1, and the constructor's invalidateAll sets 0x2.
 * executeBindings snapshots and clears these bits and, when either one is present, pushes the
 * three values into the views, passing nulls when no user is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileBindingImpl extends AbstractUserActionsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // flag 0 (0x1L): user, flag 1 (0x2L): invalidate all
  public long mDirtyFlags;

  static {
    // Slots 4 and 5 become the back and follow buttons; slots 1 to 3 are the tagged name, avatar
    // and username views.
    sViewsWithIds.put(2131361895, 4);
    sViewsWithIds.put(2131363153, 5);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    User user = this.user;
    // Mask 3 combines the user bit and the invalidate-all bit; either one means all three values
    // are rebound.
    long userChanged = dirtyFlags & 3L;
    String userAvatarUrl;
    String userName;
    String userUsername;
    // Values are read only when a rebind is due and a user exists; otherwise all three stay null
    // and the views receive null.
    if (userChanged != 0L && user != null) {
      userAvatarUrl = user.getThumbnail();
      userName = user.getName();
      userUsername = user.getUsername();
    } else {
      userAvatarUrl = null;
      userName = null;
      userUsername = null;
    }
    if (userChanged != 0L) {
      TextViewBindingAdapter.setText(nameText, userName);
      BindingAdaptersKt.bindUsername(bioText, userUsername);
      View avatarImage = this.avatarImage;
      // A string resource is loaded from the avatar view's own resources and passed to the adapter
      // along with the URL.
      BindingAdaptersKt.bindAvatar(avatarImage, userAvatarUrl, avatarImage.getResources().getString(2132018144));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any pending user bit with the invalidate-all bit; both fall within mask 3, so no
      // update is lost.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setUser(User user) {
    this.user = user;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (TextView) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public ProfileBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton backButton,
      MaterialButton followButton, TextView nameText, ShapeableImageView avatarImage, TextView bioText) {
    super(bindingComponent, root, backButton, followButton, nameText, avatarImage, bioText);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.user is accepted; other ids return false.
        if (BR.user == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
