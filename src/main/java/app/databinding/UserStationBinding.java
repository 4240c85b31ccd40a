/*
 * Abstract binding for the post-author layout, holding a left icon, an info container, a title, an
 * avatar, and a status icon and text. It carries two variables, a UserDetails and a StationData,
 * each with an abstract setter that the subclass uses to mark which group of views needs
 * refreshing. The static factories inflate or attach the layout through the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public abstract class UserStationBinding extends ViewDataBinding {

	public final TextView titleText;
	public final ShapeableImageView avatar;
	public final TextView statusText;
	public final ImageView statusIcon;
	public final ImageView leftIcon;
	public final LinearLayout infoContainer;

	/**
	 * Both fields are read by the subclass on each rebind. Only the setters also mark the binding
	 * dirty.
	 */
	public UserDetails user;
	public StationData station;

	public UserStationBinding(DataBindingComponent dataBindingComponent, View view, ImageView leftIcon,
			LinearLayout infoContainer, TextView titleText, ShapeableImageView avatar,
			ImageView statusIcon, TextView statusText) {
		// Zero local observable fields, so only the setters and invalidation cause rebinds.
		super(dataBindingComponent, view, 0);

		this.leftIcon = leftIcon;
		this.infoContainer = infoContainer;
		this.titleText = titleText;
		this.avatar = avatar;
		this.statusIcon = statusIcon;
		this.statusText = statusText;
	}

	/**
	 * Each implementation sets its own dirty bit, so a pass refreshes only the views that depend
	 * on the variable that changed.
	 */
	public abstract void setStation(StationData station);
	public abstract void setUser(UserDetails user);

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    public static UserStationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_post_author, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserStationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_post_author, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UserStationBinding bind(View view) {
        return (UserStationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_add_post_author);
    }
}
