package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingInflater;
import androidx.databinding.DataBindingComponent;

/**
 * Base for a titled list screen with an included toolbar binding.
 */
public abstract class RecyclerBinding extends BindingInflater {

	public static final int NONE;

	public final TextView titleText;
	public final RecyclerView recyclerView;
	public final SettingsToolbarBinding toolbar;

	static {
		NONE = 0;
	}

	public RecyclerBinding(DataBindingComponent dataBindingComponent, View view, TextView titleText,
			RecyclerView recyclerView, SettingsToolbarBinding toolbar) {
		// One observable field for the included toolbar.
		super(dataBindingComponent, view, 1);

		this.titleText = titleText;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}
}
