package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.StationData;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * It has one observable local field, the included detailsBinding, which is why 1 is passed to the
 * superclass.
 */
public abstract class StationActionsBinding extends ViewDataBinding
{
    public static final int classInitMarker = 0;
    public final MaterialButton actionButton;
    public final StationDetailBinding detailsBinding;
    public final TextView labelText;
    public StationData mStation;

    public StationActionsBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, StationDetailBinding stationDetailsBinding, TextView textView)
    {
        super(bindingComponent, view, 1);
        actionButton = materialButton;
        detailsBinding = stationDetailsBinding;
        labelText = textView;
    }

    /**
     * Subclasses store the station and request a rebind.
     */
    public abstract void setStation(StationData stationData);

    public static StationActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_actions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StationActionsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_actions, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StationActionsBinding bind(View view) {
        return (StationActionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.station_actions);
    }
}
