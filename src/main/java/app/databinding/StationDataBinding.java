/*
 * Abstract binding for the station data layout: name and address texts, a logo, a spinner, several
 * containers, an action view and an included toolbar binding. It exposes one variable, a
 * StationData, set through setStation, which the subclass turns into text and image values. The
 * static factories inflate or attach the layout through the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.gardenor.app.domain.model.StationData;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public abstract class StationDataBinding extends ViewDataBinding {

	public static final int NONE;

	public final TextView nameText;
	public final TextView addressText;
	public final ShapeableImageView logo;
	public final LinearLayout settingsContainer;
	public final AppCompatSpinner spinner;
	/**
	 * A nested binding rather than a view. The subclass runs it inside its own binding pass and
	 * forwards invalidation and the lifecycle owner to it.
	 */
	public final ProfileRowBindingBase toolbar;
	public final LinearLayout infoContainer;
	public final LinearLayout spinnerContainer;
	public final View actionButton;

	/**
	 * Read by the subclass on each rebind. Only setStation also marks it dirty, so assigning the
	 * field alone does not refresh the views.
	 */
	public StationData station;

	static {
		NONE = 0;
	}

	public StationDataBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout settingsContainer,
			TextView nameText, LinearLayout infoContainer, TextView addressText, ShapeableImageView logo,
			LinearLayout spinnerContainer, AppCompatSpinner spinner, ProfileRowBindingBase toolbar, View actionButton) {
		// One local field slot, which the subclass handles as field 0 in onFieldChange.
		super(dataBindingComponent, view, 1);

		this.settingsContainer = settingsContainer;
		this.nameText = nameText;
		this.infoContainer = infoContainer;
		this.addressText = addressText;
		this.logo = logo;
		this.spinnerContainer = spinnerContainer;
		this.spinner = spinner;
		this.toolbar = toolbar;
		this.actionButton = actionButton;
	}

	/**
	 * Implementations store the station, set its dirty bit and request a rebind.
	 */
	public abstract void setStation(StationData station);

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    public static StationDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StationDataBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_data, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StationDataBinding bind(View view) {
        return (StationDataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.station_data);
    }
}
