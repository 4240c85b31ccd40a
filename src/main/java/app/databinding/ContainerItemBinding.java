/*
 * Exposes a ConstraintLayout and a subtitle TextView from the layout_onboarding_sign_in_options
 * layout. It inflates or binds that layout through the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerItemBinding extends ViewDataBinding {
   public final ConstraintLayout containerLayout;
   public final TextView subtitleText;

   public ContainerItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout containerLayout, TextView subtitleText) {
      // No local fields are observed; ContainerItemBindingImpl accordingly returns false for every
      // field change.
      super(bindingComponent, root, 0);
      this.containerLayout = containerLayout;
      this.subtitleText = subtitleText;
   }

    public static ContainerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters for the root and receives the root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_onboarding_sign_in_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_onboarding_sign_in_options, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerItemBinding bind(View view) {
        return (ContainerItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_onboarding_sign_in_options);
    }
}
