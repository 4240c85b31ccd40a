/*
 * Binds a layout whose only mapped child is a ViewPager2 and which declares no variables, so the
 * binding maps the views and keeps a single dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBindingImpl extends PagerBinding {
    public long dirtyFlags;

    public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped; mapBindings fills the two slots, the root and the pager, from layout
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ViewPager2) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass runs, which only clears it.
        invalidateAll();
    }

    public ViewPagerBindingImpl(DataBindingComponent component, View root, ViewPager2 viewPager) {
        super(component, root, viewPager);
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
        // Accepts any id and returns true, storing nothing.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
