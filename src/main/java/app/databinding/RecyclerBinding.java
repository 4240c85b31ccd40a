/*
 * Abstract binding for the recycler layout: a title, a RecyclerView and an included toolbar
 * binding. The concrete subclass passes its rebinds, invalidation and lifecycle owner on to the
 * toolbar. The static factories inflate or attach the layout through the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBinding extends ViewDataBinding {

	public static final int NONE;

	public final TextView titleText;
	public final RecyclerView recyclerView;
	/**
	 * A nested binding rather than a view, so its state is driven through this binding's
	 * executeBindings and invalidateAll.
	 */
	public final ImageRowBinding2 toolbar;

	static {
		NONE = 0;
	}

	public RecyclerBinding(DataBindingComponent dataBindingComponent, View view, TextView titleText,
			RecyclerView recyclerView, ImageRowBinding2 toolbar) {
		// One local field slot is reserved, and the subclass handles it as field 0 in
		// onFieldChange.
		super(dataBindingComponent, view, 1);

		this.titleText = titleText;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding bind(View view) {
        return (RecyclerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recycler);
    }
}
