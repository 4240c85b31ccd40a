/*
 * Abstract binding for the tab item layout, holding its icon and two text views. It declares no
 * variables, so the concrete subclass only fills the views passed in. The static factories inflate
 * or bind that layout through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class IconTextBinding extends ViewDataBinding {

	public static final int NONE;

	public final ImageView icon;
	public final TextView primaryText;
	public final TextView secondaryText;

	static {
		NONE = 0;
	}

	public IconTextBinding(DataBindingComponent dataBindingComponent, View view, ImageView icon,
			TextView primaryText, TextView secondaryText) {
		// No observable fields are tracked, so this binding has no field changes that could
		// trigger a rebind.
		super(dataBindingComponent, view, 0);

		this.icon = icon;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IconTextBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tab_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view that was already inflated from the tab item layout.
     */
    public static IconTextBinding bind(View view) {
        return (IconTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tab_item);
    }
}
