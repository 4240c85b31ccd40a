/*
 * Abstract binding for the layout_post_added_banner layout, holding a check box and a left and a
 * right material button. The static helpers create an instance by inflating that layout or by
 * binding an existing view, both with the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.button.MaterialButton;

public abstract class CheckBoxButtonsBinding extends ViewDataBinding {
   public final CheckBox checkBox;
   public final MaterialButton leftButton;
   public final MaterialButton rightButton;

   public CheckBoxButtonsBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, MaterialButton leftButton, MaterialButton rightButton) {
      // 0 local fields, so this binding observes nothing and only changes through invalidation.
      super(bindingComponent, root, 0);
      this.checkBox = checkBox;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
   }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static CheckBoxButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_added_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CheckBoxButtonsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_added_banner, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id given here decides which binding class the library builds for the view.
     */
    public static CheckBoxButtonsBinding bind(View view) {
        return (CheckBoxButtonsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_post_added_banner);
    }
}
