/*
 * Concrete binding that shows one User: name, avatar, a username line and a follow-state button.
 * setUser stores the user, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings reads and clears both bits under the lock and, if either was set, pushes the
 * user's values into the views. All five views are located by tag, since no id map is passed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserCardBinding extends UserItemBinding {

    /**
     * Bit 0x1 means the user changed; bit 0x2 means a full invalidation.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(User user) {

        this.user = user;
        synchronized (this) {
            // The bit is ORed in, so a pending full invalidation is kept.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String name;
        String thumbnail;
        String username;
        synchronized (this) {
            // Copying and clearing under the lock lets setUser mark new work while the views are
            // being updated.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        User user = this.user;


        // A null user, or no dirty bit, leaves the three strings null. With a null user the texts
        // are still cleared below, but the button keeps its previous state.
        if ((flags & 0x3L) == 0L || user == null) {
            name = null;
            thumbnail = null;
            username = null;
        } else {
            name = user.getName();
            thumbnail = user.getThumbnail();
            username = user.getUsername();
        }

        if ((flags & 0x3L) != 0) {
            MaterialButton materialButton = this.actionButton;
            // Follow button: hidden for the current user, otherwise labelled by the follow relationship
            if (user != null) {
                // INVISIBLE hides the button but keeps its space in the layout.
                if (user.isMe()) {
                    materialButton.setVisibility(View.INVISIBLE);
                } else if (!user.isFollowing() && !user.isFollower()) {
                    materialButton.setActivated(false);
                    materialButton.setVisibility(View.VISIBLE);
                    materialButton.setText(materialButton.getContext().getString(2132017548));
                } else if (!user.isFollowing() && user.isFollower()) {
                    materialButton.setActivated(false);
                    materialButton.setVisibility(View.VISIBLE);
                    materialButton.setText(materialButton.getContext().getString(2132017549));
                } else {
                    materialButton.setActivated(true);
                    materialButton.setVisibility(View.VISIBLE);
                    materialButton.setText(materialButton.getContext().getString(2132017552));
                }
            }
            TextViewBindingAdapter.setText(this.nameText, name);
            BindingAdaptersKt.loadCircularImage(this.avatarImage, thumbnail);

            // The username and a string read from resources are both passed to bindFormattedText.
            View view = this.bioText;
            String resString = view.getResources().getString(2132018144);
            BindingAdaptersKt.bindFormattedText(view, username, resString);
        }

    }

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots with no include table and no id map, so each view must carry a binding tag in
        // the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 become the button, name, avatar and bio text, in that order.
        this(bindingComponent, root, (MaterialButton) bindings[1], (TextView) bindings[2],
                (ShapeableImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UserCardBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, TextView nameText, ShapeableImageView avatarImage, TextView bioText) {
        super(bindingComponent, root, actionButton, nameText, avatarImage, bioText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the user variable is accepted; any other id returns false and stores nothing.
        if (BR.user == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
