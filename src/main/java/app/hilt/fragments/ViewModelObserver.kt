/*
 * Routes one observed value to a screen chosen by arity. A post list fills UserPosts, a
 * UserDetails fills SmallProfile, and an Int user id makes LiveRequests accept a request. Any
 * other arity treats the value as a DisplayPost and opens it from Playlist. Each branch casts
 * target itself, so a mismatched target throws at the cast.
 */
package app.hilt.fragments

import android.os.Bundle
import android.widget.Toast
import android.view.View
import app.playlist.PlaylistPostId
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.ui.home.profile.posts.UserPosts
import com.gardenor.app.ui.home.live.requests.LiveRequests
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.profile.small.SmallProfile
import com.gardenor.app.ui.home.playlist.Playlist
import com.gardenor.app.utils.navigate

/** Observer shared by several screens; [arity] selects the screen handled and [target] is that screen. The other kinds wait in ViewModelObserver.2.kt. */
class ViewModelObserver(val arity: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (arity) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<DisplayPost>?
                val posts = target as UserPosts
                // The list is handed to the adapter before the empty-state check, including when
                // it is null, so the adapter holds the latest value.
                posts.postAdapter.value.submitList(list)
                // A null list leaves refresh and the title view as they were. Only an empty list
                // shows the title.
                if (list != null) {
                    if (list.isNotEmpty()) {
                        // Refresh is only ever switched on here, never off.
                        posts.binding.refreshLayout.isEnabled = true
                        posts.binding.titleView.visibility = View.GONE
                    } else {
                        posts.binding.titleView.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                val details = value as UserDetails?
                if (details != null) {
                    val profile = target as SmallProfile
                    profile.binding.setUser(details)
                    profile.binding.containerUserStats.setUserDetails(details)
                    // Pending bindings run now, so the bound user is in place before the loading
                    // bar gives way to the content.
                    profile.binding.executePendingBindings()
                    profile.binding.containerUserStats.loadingBar.visibility = View.GONE
                    profile.binding.containerUserStats.content.visibility = View.VISIBLE
                    profile.binding.containerUserStats.descriptionText.setDescription(details.about, {}, false)
                }
            }
            7 -> {
                val userId = value as Int
                val requests = target as LiveRequests
                val activity = requests.hostActivity.value
                val commands = ModeratorCommands.ACCEPT_REQUEST
                val bundle = Bundle()
                bundle.putInt("live_room_user_id", userId)
                // The accepted user's id reaches the host activity under live_room_user_id, paired
                // with ACCEPT_REQUEST.
                activity.sendServiceCommand(commands, bundle)
                Toast.makeText(requests.requireContext(), requests.getString(2132017985), Toast.LENGTH_SHORT).show()
            }
            else -> {
                val post = value as DisplayPost
                // The post's pid is passed to PlaylistPostId as a string.
                val postId = post.pid.toString()
                val directions = PlaylistPostId(postId)
                (target as Playlist).navigate(directions)
            }
        }
    }
}
