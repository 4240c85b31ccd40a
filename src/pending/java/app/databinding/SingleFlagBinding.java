package app.databinding;

import android.view.View;

/**
 * Binding with a single dirty bit and no observed fields.
 */
public final class SingleFlagBinding extends StaticLayoutBinding
{
    public long dirtyFlags;
    
    /**
     * Reports pending work only while some dirty bit is set.
     */
    @Override
    public final boolean g() 
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }
    
    /**
     * Marks everything dirty, then asks for a rebind.
     */
    @Override
    public final void i() 
    {
        synchronized (this)
        {
            dirtyFlags = 0x1L;
        }
        n();
    }
    
    /**
     * No observed fields exist, so no change is ever accepted.
     */
    @Override
    public final boolean l(final int localFieldId, final int fieldId, final Object object) 
    {
        return false;
    }
    
    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    public SingleFlagBinding(final Object bindingComponent, final View view, final int localFieldCount)
    {
        super(bindingComponent, view, localFieldCount);
    }
}
