/*
 * Binds one attendee row: a LiveAttendee passed to setAttendee or setVariable is shown as the name
 * text and a circular avatar image. Each setter ORs a bit into mDirtyFlags under the object's lock
 * and asks for a rebind. executeBindings later takes and clears the flags in one locked step, and
 * writes to the views only when a bit of the 0x3 mask is set. The constructor maps the views,
 * clears their tags and calls invalidateAll, so the first pass writes both views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class AttendeeItemBinding extends AttendeeBaseBinding {

    /**
     * Two view ids that carry no binding tag are looked up by id and placed in slots 3 and 4 of
     * the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362408, 3);
        sViewsWithIds.put(2131362227, 4);
    }

    /**
     * Bit 0x1 means the attendee changed, bit 0x2 means everything must be rebound, and zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    public AttendeeItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 and 2 are found by their binding tags, and 3 and
        // 4 come through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AttendeeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes badgeIcon and slot 3 becomes closeButton, matching the parameter order of
        // the public constructor below.
        this(bindingComponent, root, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[1],
                (com.google.android.material.imageview.ShapeableImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // setRootTag stores this binding on the root so that later lookups from that view return
        // it; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    public AttendeeItemBinding(DataBindingComponent bindingComponent, View root
            , android.widget.ImageView badgeIcon, android.widget.ImageView closeButton, android.widget.TextView nameView, com.google.android.material.imageview.ShapeableImageView avatarView
            ) {
        super(bindingComponent, root, badgeIcon, closeButton, nameView, avatarView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed; 0x2 alone is enough because the 0x3 mask
            // in executeBindings includes it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a setter that runs during this pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.app.domain.model.LiveAttendee attendee = mAttendee;
        java.lang.String attendeeThumbnail = null;
        java.lang.String attendeeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null attendee leaves both values null, so the text is set to null and the
                // image adapter receives a null thumbnail.
                if (attendee != null) {
                    // read attendee.thumbnail
                    attendeeThumbnail = attendee.getThumbnail();
                    // read attendee.name
                    attendeeName = attendee.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, attendeeName);
            com.gardenor.app.utils.BindingAdaptersKt.loadCircularImage(this.avatarView, attendeeThumbnail);
        }
    }

    @Override
    public final void setAttendee(com.gardenor.app.domain.model.LiveAttendee Attendee) {
        this.mAttendee = Attendee;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The attendee is stored before the flag is raised, so the next pass reads the new value;
        // the id 26 goes to the registered property callbacks.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BR.speaker id is accepted, and a value that is not a LiveAttendee throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.speaker == variableId) {
            setAttendee((com.gardenor.app.domain.model.LiveAttendee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
