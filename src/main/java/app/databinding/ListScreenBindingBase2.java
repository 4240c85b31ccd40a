/*
 * Abstract binding for the list_screen_base2 layout. It holds the screen's views and two included
 * bindings, a LoadingBinding and an ImageRowBinding2. Concrete subclasses fill these final fields
 * through the constructor and handle change callbacks from the includes. The static inflate and
 * bind methods create the binding or fetch it for an existing view through the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBindingBase2 extends BaseBinding {
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final MaterialButton buttonOne;
    @NonNull
    public final MaterialButton buttonTwo;
    /**
     * Not marked NonNull or Nullable, unlike the other view fields.
     */
    public final RecyclerView listView;
    /**
     * An included LoadingBinding, marked Nullable, so callers outside the subclass should check it
     * before use.
     */
    @Nullable
    public final LoadingBinding toolbarBinding;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * An included ImageRowBinding2, also Nullable.
     */
    @Nullable
    public final ImageRowBinding2 emptyState;


    public ListScreenBindingBase2(final DataBindingComponent component, final View rootView, final LinearLayoutCompat headerLayout, final MaterialButton buttonOne, final MaterialButton buttonTwo, final RecyclerView listView, final LoadingBinding toolbarBinding, final SwipeRefreshLayout refreshLayout, final ImageRowBinding2 emptyState) {
        // Reserves 2 local fields; ListScreenBinding5 uses ids 0 and 1 for the two included
        // bindings.
        super(component, rootView, 2);
        this.headerLayout = headerLayout;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.listView = listView;

        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
    }

    static {
        pageCount = 0;
    }

    /**
     * Always 0; the static block above is its only assignment.
     */
    public static final int pageCount;

    /**
     * Inflates list_screen_base2; attachToRoot decides whether the new view is added to root.
     */
    public static ListScreenBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen_base2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBindingBase2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen_base2, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was already inflated from list_screen_base2.
     */
    public static ListScreenBindingBase2 bind(View view) {
        return (ListScreenBindingBase2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_screen_base2);
    }
}
