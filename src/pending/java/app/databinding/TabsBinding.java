package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding three included layouts, each as its own binding.
 */
public abstract class TabsBinding extends ViewDataBinding {
    public static final int ZERO = 0;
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

}
