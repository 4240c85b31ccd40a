/*
 * Exposes the info_row layout's three labels, two LinearLayout rows, and its value and detail
 * texts. The binding is created by inflation or from an existing view, and every path uses the
 * default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   public final LinearLayout firstRow;
   public final LinearLayout secondRow;
   public final TextView valueText;
   public final TextView detailText;

   public InfoRowBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, LinearLayout firstRow, LinearLayout secondRow, TextView valueText, TextView detailText) {
      // Zero local field slots means this binding observes no observable objects of its own.
      super(bindingComponent, root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.valueText = valueText;
      this.detailText = detailText;
   }

    public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters for the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InfoRowBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_row, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static InfoRowBinding bind(View view) {
        return (InfoRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.info_row);
    }
}
