/*
 * Abstract binding for the profile_header_base layout. It holds a name text, a subtitle text, an
 * avatar image and the current LiveRecordSetting, and leaves setProfile to concrete subclasses.
 * The static inflate and bind methods create the binding or fetch it for an existing view through
 * the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;
import app.dto.LiveRecordSetting;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBindingBase extends BaseBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ShapeableImageView avatarView;
    /**
     * Set by setProfile in subclasses and read on their next rebind; null is allowed.
     */
    @Nullable
    public LiveRecordSetting profile;

    public ProfileHeaderBindingBase(@NonNull final View view, @NonNull final TextView nameView, @NonNull final TextView subtitleView, @NonNull final ShapeableImageView avatarView, @NonNull final DataBindingComponent component) {
        // Takes the root view first and the component last, and passes 0 local fields, so no
        // observable object is tracked.
        super(component, view, 0);
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
    }

    /**
     * Implementations store the setting, mark themselves dirty and request a rebind.
     */
    public abstract void setProfile(@Nullable final LiveRecordSetting profile);

    static {
        pageCount = 0;
    }

    /**
     * Always 0; the static block above is its only assignment.
     */
    public static final int pageCount;

    /**
     * Inflates profile_header_base; attachToRoot decides whether the new view is added to root.
     */
    public static ProfileHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_header_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHeaderBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_header_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was already inflated from profile_header_base.
     */
    public static ProfileHeaderBindingBase bind(View view) {
        return (ProfileHeaderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_header_base);
    }
}
