/*
 * Abstract binding base for the value_input layout. It exposes an ImageView and a TextView and
 * declares caption and ratio variables that subclasses store through setCaption and setRatio. The
 * static inflate and bind helpers resolve the concrete binding through the default
 * DataBindingComponent, and no observed fields are registered.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ValueInputBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * A plain field written by the subclass setter and read again in executeBindings; only the
     * setter sets the dirty bits, so a direct write alone schedules nothing.
     */
    public String caption;

    /**
     * Boxed so it can be null; ImageRatioBinding treats null as 0 when sizing the image.
     */
    public Float ratio;

    public final ImageView imageView;

    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ValueInputBinding(final DataBindingComponent bindingComponent, final View root, final ImageView ImageView, final TextView TextView) {
        super(bindingComponent, root, 0);
        this.imageView = ImageView;
        this.textView = TextView;
    }

    public abstract void setRatio(Float ratio);

    public abstract void setCaption(String caption);

    public static ValueInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.value_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ValueInputBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.value_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ValueInputBinding bind(View view) {
        return (ValueInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.value_input);
    }
}
