/*
 * Abstract binding for the chip_groups layout: four ChipGroup views, a ConstraintLayout container
 * and an included header binding of type ProfileRowBindingBase. Unlike the other abstract bases in
 * this package it passes 1 to the superclass, so it reserves one observable local field. Static
 * helpers inflate the layout or bind an existing view.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupsBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final ChipGroup categoryGroup;
   public final ConstraintLayout container;
   /**
    * Binding of an included layout; its views are reached through this object, not directly from
    * this class.
    */
   public final ProfileRowBindingBase header;
   public final ChipGroup statusGroup;
   public final ChipGroup tagsGroup;
   public final ChipGroup typeGroup;

   /**
    * The arguments arrive in a different order from the field declarations; each one is stored in
    * the field of the same name.
    */
   public ChipGroupsBinding(DataBindingComponent bindingComponent, View root, ChipGroup tagsGroup, ConstraintLayout container, ChipGroup categoryGroup, ChipGroup statusGroup, ChipGroup typeGroup, ProfileRowBindingBase header) {
      // One local field slot, so a subclass's onFieldChange can receive localFieldId 0.
      super(bindingComponent, root, 1);
      this.tagsGroup = tagsGroup;
      this.container = container;
      this.categoryGroup = categoryGroup;
      this.statusGroup = statusGroup;
      this.typeGroup = typeGroup;
      this.header = header;
   }

    public static ChipGroupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chip_groups, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChipGroupsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chip_groups, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChipGroupsBinding bind(View view) {
        return (ChipGroupsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chip_groups);
    }
}
