package app.databinding;

import android.view.View;

/**
 * Binding with no variables; a rebind only clears its dirty state.
 */
public final class BaseLayoutBindingImpl extends BaseBinding {
    public long dirtyFlags;

    /**
     * The third argument is passed on as the local field count, not as dirty flags.
     */
    public BaseLayoutBindingImpl(Object component, View root, int flags) {
        super(component, root, flags);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
