/*
 * Typed view holder for the loading_list layout, with a list, a loading bar and a title text. The
 * static factories inflate or bind that layout through the default binding component;
 * ListLoadingBinding is a concrete subclass.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding
{
    public final RecyclerView itemList;
    public final ProgressBar loadingBar;
    public final TextView titleText;

    public LoadingListBinding(final DataBindingComponent bindingComponent, final View view, final TextView titleText,
                              final RecyclerView itemList, final ProgressBar loadingBar)
    {
        // Zero observable local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.itemList = itemList;
        this.loadingBar = loadingBar;
    }

    /**
     * Inflates under root; when attachToRoot is false, the parent only supplies layout parameters.
     */
    public static LoadingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind expects a view inflated from loading_list, the same layout the two inflate factories
     * use.
     */
    public static LoadingListBinding bind(View view) {
        return (LoadingListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_list);
    }
}
