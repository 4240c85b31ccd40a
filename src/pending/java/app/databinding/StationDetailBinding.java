package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.views.NonScrollTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for a station detail binding with one variable.
 */
public abstract class StationDetailBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView arrowImage;
    /**
     * Holds the root2 argument, not the root passed to super.
     */
    public final View root;
    public final ShapeableImageView logoImage;
    public final TextView addressText;
    public final NonScrollTextView nameText;
    public final TextView priceText;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final LinearLayout detailsLayout;

    public StationData station;

    public StationDetailBinding(DataBindingComponent component,
                          View root,
                          View root2,
                          ProgressBar progressBar,
                          NonScrollTextView nameText,
                          TextView addressText,
                          LinearLayout detailsLayout,
                          ShapeableImageView logoImage,
                          TextView statusText,
                          ImageView arrowImage,
                          TextView priceText,
                          MaterialButton actionButton
                          ) {
        // The first root goes to the superclass and takes no observed fields.
        super(component, root, 0);
        this.root = root2;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.addressText = addressText;
        this.detailsLayout = detailsLayout;
        this.logoImage = logoImage;
        this.statusText = statusText;
        this.arrowImage = arrowImage;
        this.priceText = priceText;
        this.actionButton = actionButton;
    }

    public abstract void setStation(StationData item);

    public static StationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_station_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StationDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_station_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StationDetailBinding bind(View view) {
        return (StationDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_station_details);
    }
}
