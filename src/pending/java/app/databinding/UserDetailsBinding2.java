package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.UserDetails;
import com.google.android.material.button.MaterialButton;

/**
 * Base for a user header that binds a UserDetails and includes a stats binding.
 */
public abstract class UserDetailsBinding2 extends ViewDataBinding {
	/**
	 * Always 0; it is set only in the static block.
	 */
	public static final int NONE;
	/**
	 * Set through setUser. It can be null.
	 */
	public UserDetails user;
	public final TextView fullName;
	public final TextView btnPost;
	public final UserDetailsBinding containerUserStats;
	public final MaterialButton btnEdit;

	static {
		NONE = 0;
	}

	public UserDetailsBinding2(DataBindingComponent bindings, View root, TextView fullName2, TextView btnPost2, UserDetailsBinding containerUserStats2, MaterialButton btnEdit2) {
		// Passes 1, which lines up with the one included stats binding.
		super(bindings, root, 1);
		this.fullName = fullName2;
		this.btnPost = btnPost2;
		this.containerUserStats = containerUserStats2;
		this.btnEdit = btnEdit2;
	}

	public abstract void setUser(UserDetails userDetails);

    public static UserDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_details2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserDetailsBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_details2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UserDetailsBinding2 bind(View view) {
        return (UserDetailsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_details2);
    }
}
