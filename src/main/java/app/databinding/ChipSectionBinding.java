/*
 * Exposes the chip group, the label and an included ButtonProgressBindingBase of the chip_section
 * layout. It inflates or binds that layout with the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChipSectionBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final ChipGroup chipGroup;
   public final TextView labelText;
   public final ButtonProgressBindingBase childBinding;

   public ChipSectionBinding(DataBindingComponent bindingComponent, View root, ChipGroup chipGroup, TextView labelText, ButtonProgressBindingBase childBinding) {
      // One local field slot is reserved; ChipSectionBindingImpl uses slot 0 for childBinding, so
      // changes reported by the included layout arrive through onFieldChange.
      super(bindingComponent, root, 1);
      this.chipGroup = chipGroup;
      this.labelText = labelText;
      this.childBinding = childBinding;
   }

    public static ChipSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chip_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChipSectionBinding inflate(LayoutInflater inflater) {
        // A null parent drops the root's layout_* attributes, so prefer the three-argument form
        // inside a ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chip_section, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChipSectionBinding bind(View view) {
        return (ChipSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chip_section);
    }
}
