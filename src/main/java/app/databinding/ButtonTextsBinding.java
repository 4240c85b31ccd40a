package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding holding a button and two text views. It has no observable fields, so the local
 * field count is 0.
 */
public abstract class ButtonTextsBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final MaterialButton actionButton;
   public final TextView primaryText;
   public final TextView secondaryText;

   public ButtonTextsBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, TextView primaryText, TextView secondaryText) {
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }
}
