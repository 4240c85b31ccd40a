package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for a container row with a subtitle; it observes no fields.
 */
public abstract class ContainerItemBinding extends ViewDataBinding {
   public final ConstraintLayout containerLayout;
   public final TextView subtitleText;

   public ContainerItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout containerLayout, TextView subtitleText) {
      super(bindingComponent, root, 0);
      this.containerLayout = containerLayout;
      this.subtitleText = subtitleText;
   }
}
