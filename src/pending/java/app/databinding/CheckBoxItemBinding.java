package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * A binding with no variables. Its d() only clears the flags and sets no view.
 */
public final class CheckBoxItemBinding extends CheckableItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor never calls i(), so g() reports nothing pending until i()
     * runs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363323, 1);
        sViewsWithIds.put(2131363324, 2);
        sViewsWithIds.put(2131362441, 3);
        sViewsWithIds.put(2131363028, 4);
        sViewsWithIds.put(2131362903, 5);
    }

    public CheckBoxItemBinding(DataBindingComponent component, View view, CheckBox checkBox, TextView textView, TextView textView2) {
        super(component, view, checkBox, textView, textView2);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No observed fields exist, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
