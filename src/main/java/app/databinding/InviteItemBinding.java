/*
 * Shows a UserContact in an invite row: the name and phone number go into two text views, and the
 * invite button takes its enabled state and label from the contact. setProfile stores the contact,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings reads the
 * contact only when either bit is set and writes all four view properties together.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;
import app.dto.UserContact;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.InviteStatus;
import com.google.android.material.button.MaterialButton;

public final class InviteItemBinding extends ProfileDetailBinding {
    /**
     * Slot 4 is found by its view id; slots 1 to 3 are found by binding tags.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.text_handle, 4);
    }

    /**
     * 0x1 means the contact changed and 0x2 means a full rebind; executeBindings tests both with
     * the mask 0x3.
     */
    public long dirtyFlags;

    public InviteItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private InviteItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 (the id-mapped view) is the first view passed to ProfileDetailBinding, followed
        // by slots 1, 2 and 3.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3]);
        // All bits stay set until invalidateAll below narrows them to 0x2.
        this.dirtyFlags = -1L;
        this.bioText.setTag((Object) null);
        this.followersText.setTag((Object) null);
        this.followButton.setTag((Object) null);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read once into a local, so one pass uses one contact even if setProfile
        // runs on another thread during the pass.
        final UserContact profile = this.profile;
        String name = null;
        boolean inviteButtonEnabled = false;
        String phoneNumber = null;
        String status = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            InviteStatus inviteButtonStatus = null;
            // With a null contact every value stays at its default: the texts and the button label
            // become null and the button is disabled.
            if (profile != null) {
                inviteButtonEnabled = profile.getInviteButtonEnabled();
                inviteButtonStatus = profile.getInviteButtonStatus();
                name = profile.getName();
                phoneNumber = profile.getPhoneNumber();
            }
            // The label is the enum constant's name(); a null status leaves the label null.
            if (inviteButtonStatus != null) {
                status = inviteButtonStatus.name();
            }
        }
        // Example: after setProfile the bits are 1, and 1 & 3 is 1, so the name, phone number,
        // enabled state and label are all applied.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.bioText, (CharSequence) name);
            TextViewBindingAdapter.setText(this.followersText, (CharSequence) phoneNumber);
            this.followButton.setEnabled(inviteButtonEnabled);
            TextViewBindingAdapter.setText(this.followButton, (CharSequence) status);
        }
    }

    @Override
    public final void setProfile(@Nullable final UserContact profile) {
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Sends property change id 7 to observers of this binding before the rebind runs.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.profile is accepted, and the value must be a UserContact or the cast throws; any
        // other id returns false.
        if (BR.profile == variableId) {
            setProfile((UserContact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
