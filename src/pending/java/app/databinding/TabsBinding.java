/*
 * Exposes a data binding for the tabs layout with typed references to three nested bindings.
 * Callers get instances through the static inflate or bind methods, which delegate to
 * ViewDataBinding with the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding three included layouts, each as its own binding.
 */
public abstract class TabsBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    /**
     * Assigned once by the constructor and final, so each nested binding stays fixed for this
     * binding's lifetime.
     */
    public final TrackItemBinding firstItem;
    public final WaveformPlayerBinding secondItem;
    public final MediaPlayerBinding thirdItem;
    
    public TabsBinding(DataBindingComponent bindingComponent, View root, TrackItemBinding firstItem, WaveformPlayerBinding secondItem, MediaPlayerBinding thirdItem) {
        // Three local fields are reserved for change tracking by ViewDataBinding.
        super(bindingComponent, root, 3);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * returned detached.
     */
    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tabs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabsBinding inflate(LayoutInflater inflater) {
        // A null parent and false mean the root view gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tabs, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TabsBinding bind(View view) {
        // Binds an already inflated view, and the cast assumes that view came from the tabs
        // layout.
        return (TabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tabs);
    }
}
