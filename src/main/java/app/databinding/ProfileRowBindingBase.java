/*
 * Abstract binding for the layout_toolbar_settings layout that holds seven views: three icons, a
 * thumbnail, a progress bar, a title and a subtitle. It has no variables or observed fields. Its
 * static helpers inflate that layout or bind an existing view, and return the result as this base
 * type.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ProfileRowBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView actionIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView leadingIcon;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    @androidx.annotation.NonNull
    public final android.widget.ImageView thumbnail;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.ImageView trailingIcon;

    /**
     * Parameters arrive as action icon, leading icon, progress bar, title, thumbnail, subtitle,
     * trailing icon. A subclass must cast its slots in this order, because a mismatch fails only
     * at run time in the cast.
     */
    public ProfileRowBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.ImageView ActionIcon
        , android.widget.ImageView LeadingIcon
        , android.widget.ProgressBar ProgressBar
        , android.widget.TextView Title
        , android.widget.ImageView Thumbnail
        , android.widget.TextView Subtitle
        , android.widget.ImageView TrailingIcon
    ) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0);
        this.actionIcon = ActionIcon;
        this.leadingIcon = LeadingIcon;
        this.progressBar = ProgressBar;
        this.title = Title;
        this.thumbnail = Thumbnail;
        this.subtitle = Subtitle;
        this.trailingIcon = TrailingIcon;
        }

    public static ProfileRowBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileRowBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileRowBindingBase bind(View view) {
        // The cast holds only for a view inflated from layout_toolbar_settings.
        return (ProfileRowBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_settings);
    }
}
