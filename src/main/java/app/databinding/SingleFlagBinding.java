/*
 * Minimal binding on top of PlaceholderBinding that tracks one dirty bit: invalidateAll sets 1 and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;

public final class SingleFlagBinding extends PlaceholderBinding
{
    public long dirtyFlags;
    
    @Override
    public final boolean hasPendingBindings() 
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() 
    {
        synchronized (this)
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) 
    {
        // No observed fields are handled, so false is returned and no rebind follows.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    /**
     * The component arrives as a plain Object and is passed to the parent unchanged, together with
     * the local field count.
     */
    public SingleFlagBinding(final Object bindingComponent, final View view, final int localFieldCount)
    {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
