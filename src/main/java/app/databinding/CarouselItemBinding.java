/*
 * Abstract base for the carousel_item layout that holds the RecyclerView, the title and subtitle
 * views and the Carousel item. It leaves setItem to the concrete binding and offers static
 * factories that inflate or bind that layout with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.dto.Carousel;

public abstract class CarouselItemBinding extends ViewDataBinding
{
    public static final int localFieldCount = 0;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public Carousel mItem;

    public CarouselItemBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, TextView textView, TextView textView2)
    {
        // The 0 is the local field count, so no observable field can mark this binding dirty.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        // The first TextView argument becomes the title and the second becomes the subtitle.
        titleView = textView;
        subtitleView = textView2;
    }

    public abstract void setItem(Carousel carousel);

    public static CarouselItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The one-argument form
        // inflates with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CarouselItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CarouselItemBinding bind(View view) {
        return (CarouselItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.carousel_item);
    }
}
