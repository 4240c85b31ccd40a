/*
 * Tracks only a pending-rebind flag: construction and invalidateAll set it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The player sheets' toolbar has no expressions: a rebind only clears its dirty flag.
 */
public final class PlayerSheetsToolbarBindingImpl extends PlayerSheetsToolbarBinding {
    /**
     * 1 means a rebind is pending, 0 means none.
     */
    public long dirtyFlags;

    public PlayerSheetsToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root view only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlayerSheetsToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as taken, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
