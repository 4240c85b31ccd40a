/*
 * Lets callers add and remove MenuProvider instances on a host.
 */
package app.ui.base

import androidx.core.view.MenuProvider as MenuItemProvider

public interface MenuProviderHost {
    public fun addMenuProvider(provider: MenuItemProvider)

    public fun removeMenuProvider(provider: MenuItemProvider)
}
