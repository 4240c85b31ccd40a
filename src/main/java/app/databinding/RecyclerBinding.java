package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * Base for a titled list screen with an included toolbar binding.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

	public static final int NONE;

	public final TextView titleText;
	public final RecyclerView recyclerView;
	public final ImageRowBinding2 toolbar;

	static {
		NONE = 0;
	}

	public RecyclerBinding(DataBindingComponent dataBindingComponent, View view, TextView titleText,
			RecyclerView recyclerView, ImageRowBinding2 toolbar) {
		// One observable field for the included toolbar.
		super(dataBindingComponent, view, 1);

		this.titleText = titleText;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}
}
