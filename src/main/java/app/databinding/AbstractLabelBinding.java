/*
 * Base for bindings of the abstract_label layout, exposing a single label TextView that
 * LabelItemBinding supplies from its mapped bindings. Static factories inflate the layout, with or
 * without a parent, or bind an existing view through the default DataBindingComponent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractLabelBinding extends ViewDataBinding {

	public final TextView labelView;

	public static final int includedIndex = 0;


	public AbstractLabelBinding(

			@Nullable
			final DataBindingComponent root,

			@NonNull
			final View view,
			final TextView labelView) {

		// Zero observable local fields, so there is nothing for onFieldChange to watch.
		super(root, view, 0);

		this.labelView = labelView;
	}

    public static AbstractLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflate: the caller attaches the returned root view.
     */
    public static AbstractLabelBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_label, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractLabelBinding bind(View view) {
        return (AbstractLabelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_label);
    }
}
