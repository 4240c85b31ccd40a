package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

/**
 * Base binding for four chip groups with a header row.
 */
public abstract class ChipGroupsBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final ChipGroup categoryGroup;
   public final ConstraintLayout container;
   public final ProfileRowBindingBase header;
   public final ChipGroup statusGroup;
   public final ChipGroup tagsGroup;
   public final ChipGroup typeGroup;

   public ChipGroupsBinding(DataBindingComponent bindingComponent, View root, ChipGroup tagsGroup, ConstraintLayout container, ChipGroup categoryGroup, ChipGroup statusGroup, ChipGroup typeGroup, ProfileRowBindingBase header) {
      // Reserves one local field slot for observable changes.
      super(bindingComponent, root, 1);
      this.tagsGroup = tagsGroup;
      this.container = container;
      this.categoryGroup = categoryGroup;
      this.statusGroup = statusGroup;
      this.typeGroup = typeGroup;
      this.header = header;
   }
}
