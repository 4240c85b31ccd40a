/*
 * Click listener whose kind picks the branch. Kind 0 casts target to Profile and opens page 0 with
 * payload as a String. Any other kind casts target to FullPostViewHolder and passes its bound
 * post, if any, to payload as a callback.
 */
package app.navigation.actions

import android.view.View
import app.feed.adapter.FullPostViewHolder
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.profile.Profile

class ClickDispatcher(val target: Any, val kind: Int, val payload: Any) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as Profile).navigateToPage(
                0,
                payload as String
            )

            else -> {
                val vh = target as FullPostViewHolder
                val p: DisplayPost? = vh.boundPost
                if (p != null) (payload as (DisplayPost) -> Unit).invoke(p)
            }
        }
    }
}
