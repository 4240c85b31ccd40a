/*
 * Holds up to four child widgets in a fixed array. It adds them to a dependency group before
 * collecting each child's dependencies into a list.
 */
package app.helpers;

import layout.solver.DependencyCollector;
import layout.solver.DependencyGroup;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetGroup extends ConstraintWidget {
   public ConstraintWidget[] children = new ConstraintWidget[4];
   public int childCount = 0;

   // Adds every child to the group, then collects the dependents of each child.
   public final void applyToChildren(int measure, DependencyGroup mFixedWidget, ArrayList list) {
      for(int i = 0; i < this.childCount; ++i) {
         ConstraintWidget incompleteConfig = this.children[i];
         // The contains check stops a child that is already in the group from being added twice.
         if (!mFixedWidget.widgets.contains(incompleteConfig)) {
            mFixedWidget.widgets.add(incompleteConfig);
         }
      }

      // Runs after the first loop, so every child is already in the group when collect sees it.
      for(int i = 0; i < this.childCount; ++i) {
         DependencyCollector.collect(this.children[i], measure, list, mFixedWidget);
      }

   }

   public void reset() {
   }
}
