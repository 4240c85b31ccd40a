/*
 * Declares the views of the progress list layout (a title text, a RecyclerView, a progress bar and
 * an included toolbar binding) and static helpers that inflate or bind the layout through
 * ViewDataBinding with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;
    public final RecyclerView itemList;
    public final ProgressBar progressBar;
    public final ImageRowBinding2 includedToolbar;


    /**
     * Unlike the other bindings, this constructor takes the component last; the subclass passes
     * its arguments in this same order. The settingButton parameter is stored as titleView.
     */
    public ProgressListBinding(ImageRowBinding2 includedToolbar, View root, ProgressBar progressBar,
                               TextView settingButton, RecyclerView itemList, DataBindingComponent component) {
        // Reserves one local observable field slot, which the subclass checks as field 0 in
        // onFieldChange.
        super(component, root, 1);
        this.titleView = settingButton;
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.includedToolbar = includedToolbar;
    }

    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.progress_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.progress_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the progress_list layout.
     */
    public static ProgressListBinding bind(View view) {
        return (ProgressListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progress_list);
    }
}
