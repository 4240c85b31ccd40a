/*
 * Declares the five included bindings and two views of the post_screen_base layout, plus an
 * untyped live value that setLive() stores and getLive() returns. The constructor reserves five
 * local field slots, which HomeBinding2's onFieldChange() handles as ids 0 to 4. The static
 * inflate() and bind() methods create the binding with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostScreenBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    public final DualButtonBinding mLayoutBanner;

    public final MainNavBinding bottomBar;

    public final MediaThumbnailBinding liveBanner;

    public final NowPlayingBindingBase mediaBar;

    public final CheckBoxButtonsBinding mLayoutPostAdded;

    public final ShapeableImageView mAvatar;

    public final MaterialButton appUpdateButton;

    /** HomeActivity's live-room state (its liveState.validations value); no expression reads it. */
    protected Object mLive;

static {
                    INDEX_ROOT =
            0;
    }

public PostScreenBaseBinding(
            DataBindingComponent bindingComponent, View root, DualButtonBinding mLayoutBanner, MainNavBinding bottomBar, MediaThumbnailBinding liveBanner, NowPlayingBindingBase mediaBar, CheckBoxButtonsBinding mLayoutPostAdded, ShapeableImageView mAvatar,
            MaterialButton appUpdateButton) {
        // Five local field slots; in HomeBinding2, ids outside 0 to 4 fall to the default case and
        // return false.
        super(bindingComponent, root, 5);
            this.mLayoutBanner = mLayoutBanner;

            this.bottomBar = bottomBar;

            this.liveBanner = liveBanner;

            this.mediaBar = mediaBar;

            this.mLayoutPostAdded = mLayoutPostAdded;

            this.mAvatar = mAvatar;
        this.appUpdateButton = appUpdateButton;

    }

    /**
     * HomeBinding2's implementation only stores the value, without setting a dirty bit.
     */
    public abstract void setLive(Object live);

    /**
     * Returns whatever setLive() last stored, or null before any call.
     */
    public Object getLive() {
        return mLive;
    }

    public static PostScreenBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates post_screen_base into the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_screen_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostScreenBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_screen_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostScreenBaseBinding bind(View view) {
        return (PostScreenBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_screen_base);
    }
}
