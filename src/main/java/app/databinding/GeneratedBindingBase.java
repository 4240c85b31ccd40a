/*
 * Abstract ViewDataBinding subclass whose constructor only forwards the component, the root view
 * and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratedBindingBase extends ViewDataBinding
{
    public GeneratedBindingBase(Object obj, View view, int localFieldCount)
    {
        super(obj, view, localFieldCount);
    }
}
