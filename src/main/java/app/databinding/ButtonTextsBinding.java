/*
 * Abstract base for the button_texts layout, holding an action button and two text views that
 * ActionButtonsBinding fills from its mapped slots. The static helpers inflate that layout or bind
 * an existing view with the default binding component.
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

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final MaterialButton actionButton;
   public final TextView primaryText;
   public final TextView secondaryText;

   public ButtonTextsBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, TextView primaryText, TextView secondaryText) {
      // Passing 0 registers no observable fields, so subclasses get changes only through
      // invalidateAll() and their own setters.
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

    public static ButtonTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.button_texts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static ButtonTextsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.button_texts, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, so no custom binding component reaches this binding.
     */
    public static ButtonTextsBinding bind(View view) {
        return (ButtonTextsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.button_texts);
    }
}
