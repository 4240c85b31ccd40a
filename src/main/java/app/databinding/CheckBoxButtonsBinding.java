package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding holding one checkbox and two buttons, with no local fields.
 */
public abstract class CheckBoxButtonsBinding extends ViewDataBinding {
   public final CheckBox checkBox;
   public final MaterialButton leftButton;
   public final MaterialButton rightButton;

   public CheckBoxButtonsBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, MaterialButton leftButton, MaterialButton rightButton) {
      super(bindingComponent, root, 0);
      this.checkBox = checkBox;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
   }
}
