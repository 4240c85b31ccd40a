/*
 * Binds a profile screen to a user details object and relays work to two included child bindings.
 * bindUser stores the user, sets bit 0x4 and requests a rebind; child changes set bits 0x1 and
 * 0x2, and invalidateAll sets bit 0x8. executeBindings takes and clears the bits. When the user or
 * full-invalidate bit is set, it writes the follower and following counts with their label strings
 * and passes the user to the follow-button adapter. It then runs both children's pending bindings.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ProfileBinding extends ProfileBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at 0, so nothing is dirty until invalidateAll() is called; this constructor does not call it
     * itself.
     */
    public long dirtyFlags = 0;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0, a tagged container at 1, tagged views at 2 to 4, the
        // includes at 5 and 6, and views at 7 to 12 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots and hands them to the public constructor, which only stores them; this
        // private path alone registers the children, clears tags and invalidates.
        this(bindingComponent, root, (MaterialButton) bindings[9], (TextView) bindings[2], (TextView) bindings[3],
                (ViewPager2) bindings[10], (TabLayout) bindings[12], (UserDetailsBinding) bindings[6],
                (MaterialButton) bindings[4], (PhotoGridItemBinding) bindings[5]);
        // Both includes are registered as children so that their rebind requests go through this
        // binding.
        setContainedBinding((ViewDataBinding) bindings[6]);
        setContainedBinding((ViewDataBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProfileBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton shareButton,
            TextView followersText, TextView followingText, ViewPager2 pager, TabLayout tabs,
            UserDetailsBinding userDetailsBinding, MaterialButton followButton,
            PhotoGridItemBinding photoGridBinding) {
        super(_bindingComponent, _root, shareButton, followersText, followingText, pager, tabs,
                userDetailsBinding, followButton, photoGridBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches the 0xc mask in executeBindings, so a full invalidation also rewrites
            // the counts and the follow button.
            dirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so the next pass reapplies their bindings.
        photoGridBinding.invalidateAll();
        userDetailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (photoGridBinding.hasPendingBindings()) {
            return true;
        }
        if (userDetailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the photo grid child, sets bit 0x1 through onPhotoGridBinding; local
        // field 1, the details child, sets bit 0x2. Only field id 0 counts, and other ids return
        // false.
        switch (localFieldId) {
            case 0:
                PhotoGridItemBinding photoGrid = (PhotoGridItemBinding) object;
                return onPhotoGridBinding(fieldId);
            case 1:
                UserDetailsBinding userDetails = (UserDetailsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    public final boolean onPhotoGridBinding(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoGridBinding.setLifecycleOwner(lifecycleOwner);
        userDetailsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a bindUser call made during this pass sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserDetails user = this.user;

        long isEmptyJavaLangObjectNull = 0L;
        long followingTextAndroidStringFollowersFollowingTextAndroidStringFollowing = 0L;
        // 0xc means user or full invalidate. For example, a child change alone sets 0x1; 0x1 & 0xc
        // is 0, so only the children rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null user leaves both counts at 0, and the follow-button adapter then receives
            // null.
            if (user != null) {
                // read user.followersCount
                isEmptyJavaLangObjectNull = user.getFollowersCount();
            }
            if (user != null) {
                // read user.followingCount
                followingTextAndroidStringFollowersFollowingTextAndroidStringFollowing =
                        user.getFollowingCount();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each count is passed to bindFormattedText together with its label string, read from
            // resources.
            BindingAdaptersKt.bindFormattedText(this.followersText, isEmptyJavaLangObjectNull,
                    followersText.getResources().getString(2132017551));
            BindingAdaptersKt.bindFormattedText(this.followingText,
                    followingTextAndroidStringFollowersFollowingTextAndroidStringFollowing,
                    followingText.getResources().getString(2132017553));
            BindingAdaptersKt.bindFollowButton(this.followButton, user);
        }
        // The children run last, after this binding's own views, on every pass whether or not any
        // bit was set.
        executeBindingsOn(photoGridBinding);
        executeBindingsOn(userDetailsBinding);
    }

    @Override
    public void bindUser(UserDetails user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside the view at slot 1, not the root, and fill slots 5 and 6.
        INCLUDES.setIncludes(1,
                new String[] {
                        "layout_toolbar_profile", "layout_user_profile_details"
                },
                new int[] {
                        5, 6
                },
                new int[] {
                        2131558613, 2131558616
                });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363102, 7);
        VIEW_IDS.put(2131363445, 8);
        VIEW_IDS.put(2131362468, 9);
        VIEW_IDS.put(2131362605, 10);
        VIEW_IDS.put(2131363100, 11);
        VIEW_IDS.put(2131363099, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the details variable id is accepted; other ids return false.
        if (BR.details == variableId) {
            bindUser((UserDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
