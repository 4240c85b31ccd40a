package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for an info row with three texts, two row containers and a value and detail pair; it
 * observes no fields.
 */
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
      super(bindingComponent, root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.valueText = valueText;
      this.detailText = detailText;
   }
}
