/*
 * Binding with no bound values that keeps one dirty bit: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardenor.app.R;

public final class ToolbarBinding2 extends BaseLayoutBinding {

    /**
     * Holds one id-to-slot entry; the constructor does not pass it anywhere.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.button_menu, 1);
    }

    /**
     * Starts at 0 because the constructor neither sets flags nor calls invalidateAll, so
     * hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    public ToolbarBinding2(final Object bindingComponent, @NonNull final View root, final int localFieldCount) {
        // Only forwards its arguments; it maps no views and sets no root tag.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
