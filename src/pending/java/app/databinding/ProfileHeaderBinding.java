package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;
import app.dto.LiveRecordSetting;

import com.gardenor.app.R;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Profile header binding. It sets the name text and the profile image from a LiveRecordSetting.
 */
public final class ProfileHeaderBinding extends ProfileHeaderBindingBase {

    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slots 3 to 6 are layout views. Slot 6 is also passed to super as subtitleView, so the
        // end_guide view must be a TextView.
        ProfileHeaderBinding.viewIdIndexes.put(R.id.verified_icon, 3);
        ProfileHeaderBinding.viewIdIndexes.put(R.id.start_guide, 4);
        ProfileHeaderBinding.viewIdIndexes.put(R.id.guideline, 5);
        ProfileHeaderBinding.viewIdIndexes.put(R.id.end_guide, 6);
    }

    public ProfileHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 7 slots, 0 to 6. A new id needs this number raised.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 7, null, ProfileHeaderBinding.viewIdIndexes));
    }

    private ProfileHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 becomes nameView, slot 6 becomes subtitleView and slot 1 becomes avatarView.
        super(root, (TextView) bindings[2], (TextView) bindings[6], (ShapeableImageView) bindings[1], bindingComponent);
        final ImageView verifiedIcon = (ImageView) bindings[3];
        final Guideline startGuide = (Guideline) bindings[4];
        final Guideline guideline = (Guideline) bindings[5];
        // All bits start set, and invalidateAll then narrows them to 0x2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything and 0x1 means the profile changed. Both are within the
            // 0x3 mask.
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
        // The flags are read and reset atomically, so a concurrent setProfile still triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LiveRecordSetting profile = this.profile;
        // The name is null both when nothing is dirty and when the profile is null. A null profile
        // blanks the name.
        final String name = (dirtyFlags & 0x3L) != 0x0L && profile != null ? profile.getName() : null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, (CharSequence) name);
            // The whole profile object goes to the image adapter, including null, so the adapter
            // must accept null.
            BindingAdaptersKt.bindProfileImage(this.avatarView, profile);
        }
    }

    @Override
    public final void setProfile(@Nullable final LiveRecordSetting profile) {
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 27 is the property id reported for the profile variable.
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.setting == variableId) {
            setProfile((LiveRecordSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
