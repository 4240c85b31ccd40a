/*
 * Binding for a single-TextView date label. setItemData stores a TimestampHolder, sets bit 0x1 and
 * requests a rebind, and executeBindings later turns the holder's timestamp into text. The text is
 * one of two string resources when the time falls today or on the day after today, a month-day
 * form within the current year, and a day-month-year form otherwise. Dirty bits are read and
 * cleared under the object lock, so a change that arrives during executeBindings is kept for the
 * next pass.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import app.dto.TimestampHolder;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateLabelBinding extends ItemDataBinding {

    public final TextView Mobile;
    /**
     * Bit 0x1 comes from setItemData and 0x2 from invalidateAll; executeBindings redraws when
     * either is set.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null itemData leaves this at 0, which is then formatted like any other timestamp,
        // normally through the year-qualified pattern.
        long itemDataTimestamp = 0;
        TimestampHolder itemData = this.itemData;
        if (((flags & 0x3L) != 0) && (itemData != null)) {
            itemDataTimestamp = itemData.timestamp;
        }
        if ((flags & 0x3L) != 0) {
            // Resource label when the date (or the date shifted back one day) is today, else a formatted date
            TextView dateView = this.Mobile;
            String dateText;
            if (DateUtils.isToday(itemDataTimestamp)) {
                dateText = dateView.getContext().getString(2132018112);
            } else {
                // Moving the timestamp back one day and testing isToday matches items dated the
                // day after today; a timestamp at noon tomorrow becomes noon today and takes the
                // second label.
                Calendar shifted = Calendar.getInstance();
                shifted.setTimeInMillis(itemDataTimestamp);
                shifted.add(Calendar.DAY_OF_YEAR, -1);
                if (DateUtils.isToday(shifted.getTimeInMillis())) {
                    dateText = dateView.getContext().getString(2132018163);
                } else {
                    // Both calendars use the default time zone, so only the calendar year decides
                    // between the two patterns.
                    Calendar now = Calendar.getInstance();
                    Calendar date = Calendar.getInstance();
                    date.setTimeInMillis(itemDataTimestamp);
                    if (date.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                        // Locale.US keeps month abbreviations in English whatever the device
                        // locale, and dd pads single-digit days, so the 5th prints as 05.
                        dateText = new SimpleDateFormat("MMM dd", Locale.US).format(Long.valueOf(itemDataTimestamp));
                    } else {
                        dateText = new SimpleDateFormat("dd MMM, yyyy", Locale.US).format(Long.valueOf(itemDataTimestamp));
                    }
                }
            }
            dateView.setText(dateText);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setItemData(final TimestampHolder ItemData) {
        // The field is written before the lock, then bit 0x1 marks it for the next
        // executeBindings; requestRebind schedules that pass rather than running it here.
        this.itemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public DateLabelBinding(final DataBindingComponent bindingComponent, final View root) {
        // One slot: the root itself is the TextView, and no ids or includes are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private DateLabelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // No observed fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.Mobile = (TextView) bindings[0];
        this.Mobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.itemData is accepted; any other id returns false so the caller knows the
        // variable was not set.
        if (BR.itemData == variableId) {
            setItemData((TimestampHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
