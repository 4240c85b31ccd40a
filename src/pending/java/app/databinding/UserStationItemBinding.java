package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

/**
 * User and station row binding. Flag bits: 1 user set, 2 station set, 4 full invalidation.
 */
public final class UserStationItemBinding extends UserStationBinding {

	public static final SparseIntArray sViewsWithIds;

	/**
	 * All bits set until the constructor's invalidateAll narrows it to 4.
	 */
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.StatusIcon, 7);
	}

	public UserStationItemBinding(DataBindingComponent dataBindingComponent, View view) {
		// Maps 8 views; index 7 comes from the id table, the others are tagged views.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent,
				view, 8, null, sViewsWithIds));
	}

	private UserStationItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
		// Indexes follow layout order: 1 is statusIcon and 2 statusText, while 3 is leftIcon.
		super(dataBindingComponent, view, (ImageView)objArr[3], (LinearLayout)objArr[4],
				(TextView)objArr[6], (ShapeableImageView)objArr[5], (ImageView)objArr[1],
				(TextView)objArr[2]);

		this.leftIcon.setTag(null);
		((LinearLayout)objArr[0]).setTag(null);
		this.infoContainer.setTag(null);
		this.titleText.setTag(null);
		this.avatar.setTag(null);
		this.statusIcon.setTag(null);
		this.statusText.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		String name = null, thumbnail = null, stationName = null, stationThumbnail = null;
		StationData station;
		UserDetails user;

		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		user = this.user;
		station = this.station;
		// bits: 1 = user, 2 = station, 4 = invalidate all
		if ((j & 5L) != 0L && user != null) {
			name = user.getName();
			thumbnail = user.getThumbnail();
		}

		// A null station leaves name and image null, but bindStation is still called with null.
		if ((j & 6L) != 0L && station != null) {
			stationName = station.getName();
			stationThumbnail = station.getThumbnail();
		}

		// Station data fills the left icon, title and avatar views despite the avatar field name.
		if ((j & 6L) != 0L) {
			BindingAdaptersKt.bindStation(this.leftIcon, station);
			BindingAdaptersKt.bindStation(this.infoContainer, station);
			TextViewBindingAdapter.setText(this.titleText, stationName);
			BindingAdaptersKt.loadStationImage(this.avatar, stationThumbnail);
		}

		if ((j & 5L) != 0L) {
			// The user photo goes into statusIcon and the user name into statusText.
			BindingAdaptersKt.loadAvatar(this.statusIcon, thumbnail);
			TextViewBindingAdapter.setText(this.statusText, name);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 matches both masks 5 and 6, so user and station views refresh together.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldID, Object obj, int bindingID) {
		return false;
	}

	@Override
	public final void setStation(StationData station) {
		this.station = station;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		// Property ids: 31 for station, 38 for user.
		notifyPropertyChanged(31);
		requestRebind();
	}

	@Override
	public final void setUser(UserDetails user) {
		this.user = user;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(38);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.stationDetails == variableId) {
            setStation((StationData) variable);
        } else if (BR.userDetails == variableId) {
            setUser((UserDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
