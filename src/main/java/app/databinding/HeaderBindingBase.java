package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Base for a header that has a single title view and no observed fields.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView titleText;

    public HeaderBindingBase(DataBindingComponent _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public static HeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderBindingBase bind(View view) {
        return (HeaderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_base);
    }
}
