/*
 * Binds a UserDetails object to a profile layout with two TextViews, a MaterialButton and an
 * included layout_user_profile_details binding. The constructors map seven slots, register the
 * include with setContainedBinding, clear five tags and call invalidateAll. setUser stores the
 * user and sets bit 2. executeBindings then formats the follower and following counts, passes the
 * user to bindFollowButton and always runs the included binding afterwards. Invalidation, pending
 * checks and the lifecycle owner are forwarded to that binding too.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class UserProfileBinding2 extends UserDetailsBinding2
{
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsIdMap;
    public long dirtyFlags;

    static
    {
        IncludedLayouts local = new IncludedLayouts(7);
        includedLayouts = local;
        // Slot 1 holds the include, whose binding goes to slot 5. The single id below fills slot
        // 6, which is mapped but not passed on.
        local.setIncludes(1, new String[] {"layout_user_profile_details"}, new int[] {5}, new int[] {2131558616});
        SparseIntArray local2 = new SparseIntArray();
        viewsIdMap = local2;
        local2.put(2131363445, 6);
    }

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsIdMap));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3],
                (UserDetailsBinding) bindings[5], (MaterialButton) bindings[4]);
        // onFieldChange treats local field 0 as this included binding.
        setContainedBinding((ViewDataBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UserProfileBinding2(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, UserDetailsBinding userDetailsBinding, MaterialButton materialButton)
    {
        super(bindingComponent, view, textView, textView2, userDetailsBinding, materialButton);
    }

    @Override
    public final void executeBindings()
    {
        long j;
        synchronized (this)
        {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        UserDetails userDetails = this.user;
        long j2 = 0L;
        long j4 = 0L;
        // Mask 0x6 covers bit 2 from setUser and bit 4 from invalidateAll but not bit 1. For
        // example, flags of 1 from a change in the included binding give 1 & 6 = 0, so the counts
        // are skipped while the include still runs below.
        if ((j & 0x6L) != 0L)
        {
            // With a null user both counts stay 0, so 0 is what gets formatted and
            // bindFollowButton receives null.
            if (userDetails != null)
            {
                j2 = userDetails.getFollowersCount();
                j4 = userDetails.getFollowingCount();
            }
        }
        if ((j & 0x6L) != 0L)
        {
            // fullName gets the followers count and btnPost the following count, each formatted
            // with its own resource string.
            BindingAdaptersKt.bindFormattedText(fullName, j2, fullName.getResources().getString(2132017551));
            BindingAdaptersKt.bindFormattedText(btnPost, j4, btnPost.getResources().getString(2132017553));
            BindingAdaptersKt.bindFollowButton(btnEdit, userDetails);
        }
        executeBindingsOn(containerUserStats);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        if (containerUserStats.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        // Invalidating the include as well makes the next pass rebind both layouts.
        containerUserStats.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        if (i == 0)
        {
            UserDetailsBinding stats = (UserDetailsBinding)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    // Bit 1 records a change that the included binding reports with property id 0.
                    dirtyFlags = dirtyFlags | 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecylceOwner)
    {
        super.setLifecycleOwner(lifecylceOwner);
        containerUserStats.setLifecycleOwner(lifecylceOwner);
    }

    @Override
    public final void setUser(UserDetails userDetails)
    {
        user = userDetails;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.details == variableId) {
            setUser((UserDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
