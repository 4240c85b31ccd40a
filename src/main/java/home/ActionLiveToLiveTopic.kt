/*
 * Navigation action whose arguments carry the topic text, which may be null, and an edit flag
 * under the keys "currentTopic" and "canEdit".
 */
package home

import android.os.Bundle
import com.gardenor.app.R
import androidx.navigation.NavDirections

data class ActionLiveToLiveTopic(
    val currentTopic: String?,
    val canEdit: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_live_to_live_topic

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("currentTopic", this.currentTopic)
        result.putBoolean("canEdit", this.canEdit)
        return result
    }
}
