/*
 * Abstract base for the triple_text layout, holding three text views that LabelsBinding fills. The
 * static helpers inflate the layout or bind an existing view with the default component.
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

public abstract class TripleTextBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;

   public TripleTextBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText) {
      // 0 local fields, so this binding observes nothing.
      super(bindingComponent, root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

    public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.triple_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TripleTextBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.triple_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id given here decides which binding class the library builds for the view.
     */
    public static TripleTextBinding bind(View view) {
        return (TripleTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.triple_text);
    }
}
