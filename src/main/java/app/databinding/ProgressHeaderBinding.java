/*
 * Typed view holder with a single title text for the progress_header layout. The static factories
 * inflate or bind that layout through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class ProgressHeaderBinding extends ViewDataBinding
{
    public final TextView titleText;

    public ProgressHeaderBinding(final DataBindingComponent bindingComponent, final View view, final TextView titleText)
    {
        // Zero observable local fields are reserved.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }

    public static ProgressHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.progress_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressHeaderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.progress_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind expects a view inflated from progress_header, the same layout both inflate factories
     * use.
     */
    public static ProgressHeaderBinding bind(View view) {
        return (ProgressHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progress_header);
    }
}
