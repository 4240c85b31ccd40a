/*
 * Keeps a navigation bar's checked item in step with a NavController. On each destination change
 * it marks as checked every menu item whose id matches the new destination or one of its parents.
 * The bar is held through a weak reference, so the listener never keeps it alive.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

internal class NavigationViewListener(
    private val viewRef: WeakReference<NavigationBarView>,
    private val controller: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val view = viewRef.get()
        if (view == null) {
            // The view is gone, so this listener unregisters itself
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        // Graph destinations are skipped, so the current selection stays as it is.
        if (destination is NavGraph) {
            return
        }
        val menu = view.menu
        var index = 0
        val size = menu.size()
        while (index < size) {
            val item = menu.getItem(index)
            if (destination.hasDestinationId(item.itemId)) {
                item.isChecked = true
            }
            index++
        }
    }
}
