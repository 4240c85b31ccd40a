/*
 * Keeps a list of child widgets. C clears the list before calling the superclass C, F passes the
 * same solver cache to itself and then to every child, and updateChildren walks nested containers
 * depth-first.
 */
package app.helpers;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import cache.SolverCache;

import java.util.ArrayList;

public class WidgetListContainer extends ConstraintWidget {
      public ArrayList<ConstraintWidget> children = new ArrayList();

      @Override
      public void C() {
         this.children.clear();
         super.C();
      }

      @Override
      public final void F(SolverCache cache) {
         super.F(cache);
         // Size is read once, so children added during the loop are not visited.
         int size = this.children.size();

         for(int i = 0; i < size; ++i) {
            ConstraintWidget array = this.children.get(i);
            array.F(cache);
         }

      }

      public void updateChildren() {
         ArrayList array = this.children;
         if (array != null) {
            int size = array.size();

            for(int i = 0; i < size; ++i) {
               ConstraintWidget layout = this.children.get(i);
               // Only nested WidgetListContainer children recurse; other widgets are skipped.
               if (layout instanceof WidgetListContainer) {
                  WidgetListContainer container = (WidgetListContainer)layout;
                  container.updateChildren();
               }
            }

         }
      }
   }
