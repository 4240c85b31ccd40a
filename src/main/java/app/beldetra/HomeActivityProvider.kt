/*
 * Exposes the moderator actions' activity as a function returning it cast to HomeActivity; the
 * cast throws for any other activity.
 */
package app.beldetra

import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions

class HomeActivityProvider(private val moderatorActions: LiveModeratorActions) : () -> Any? {
    override fun invoke(): Any? {
        return moderatorActions.activity as HomeActivity
    }
}
