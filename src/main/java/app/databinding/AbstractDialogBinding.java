/*
 * Base for bindings of the abstract_dialog layout, holding the title, message, confirm button,
 * list and refresh views that a subclass passes in. DialogContentBinding pulls these views out of
 * its mapped bindings array and hands them to the constructor. The static factories inflate or
 * bind the layout through the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final MaterialButton confirmButton;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    public static final int includedIndex = 0;


    public AbstractDialogBinding(

            @Nullable final DataBindingComponent root,

            @NonNull final View view, final TextView titleView, final TextView messageView,
            final MaterialButton confirmButton, final RecyclerView listView, final SwipeRefreshLayout refreshLayout) {

        // The final 0 is the count of observable local fields, and this layout registers none.
        super(root, view, 0);

        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates the layout against root and attaches it only when attachToRoot is true.
     */
    public static AbstractDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the view is inflated detached, so the caller must add the returned root to a
     * hierarchy itself.
     */
    public static AbstractDialogBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for a view already inflated from this layout and casts it to
     * this type.
     */
    public static AbstractDialogBinding bind(View view) {
        return (AbstractDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_dialog);
    }
}
