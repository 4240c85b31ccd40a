// Piece of ClickDispatcher.kt: the kinds 1 and 2 of ClickDispatcher. Kind 1 needs
// comments.CommentAdapter (the comment box), held by no file; kind 2 (Player, which is in the build) needs
// directions.ActionPlayerToPlaylist/ActionPlayerToSmallProfile/ActionPlayerToStation and channels.ListState, held by no
// file. Each branch goes back into ClickDispatcher.onClick's when with the imports it uses; then this file is deleted.

// imports
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.feed.adapter.FullPostViewHolder
import channels.ListState
import com.gardenor.app.R
import com.gardenor.app.domain.model.ActionType
import com.gardenor.app.domain.model.Channel
import com.gardenor.app.domain.model.ChannelModelType
import com.gardenor.app.domain.model.CommentTextBoxMode
import com.gardenor.app.domain.model.CommentType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.player.Player
import com.gardenor.app.ui.home.profile.Profile
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.AppUtils
import comments.CommentAdapter
import directions.ActionPlayerToPlaylist
import directions.ActionPlayerToSmallProfile
import directions.ActionPlayerToStation
import java.util.Date
import java.util.Locale

            // Kind 1: submits the comment box as an edit or a reply, then clears it and hides the
            // keyboard.
            1 -> {
                // The target must be the comment row's CommentViewHolder and the payload its
                // CommentAdapter; any other type makes the cast throw ClassCastException before
                // anything is submitted.
                val vh = target as CommentAdapter.CommentViewHolder
                // toString copies the input's current text, so clearing the field afterwards does
                // not alter the string already handed to submit.
                val text: String = vh.binding.commentInput.text.toString()
                val adapter = payload as CommentAdapter
                // Identity comparison works here because the modes are compared as single
                // instances.
                if (adapter.replyMode.getValue() === CommentTextBoxMode.EDITING) {
                    // Both calls pass the holder's position, CommentType.PARENT_SELECTED and the
                    // same text. Only the action differs: EDIT while the adapter's replyMode holds
                    // EDITING, and REPLY for any other value. A box left in editing mode therefore
                    // turns the next submit into an edit.
                    vh.handler.submit(
                        vh.position,
                        CommentType.PARENT_SELECTED, text,
                        ActionType.EDIT
                    )
                } else vh.handler.submit(
                    vh.position,
                    CommentType.PARENT_SELECTED, text,
                    ActionType.REPLY
                )
                // Cleared only after submit has read the text.
                vh.binding.commentInput.setText("")

                // view is asserted non-null here; this branch needs a real view for its window
                // token.
                val imm =
                    view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // No hide flags are passed, and the window token comes from the clicked view, so
                // the keyboard is hidden for the window that holds that view.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }

            // Kind 2: opens the screen matching the channel's model; a channel without a slug does
            // nothing.
            2 -> {
                // The payload must be a ListState and the channel is taken from it. Every branch
                // below starts its navigation from the Player fragment that is the target.
                val l = payload as ListState
                val c: Channel = l.channel
                // The Player cast happens before the slug check, so a wrong target type throws
                // even for a channel without a slug.
                val player = target as Player
                // This return leaves onClick entirely. After it, c.slug is known to be non-null,
                // which lets every branch below use it as a plain String.
                if (c.slug == null) return

                // Only the STATION, CHANNEL, USER, FOLLOWERS, TAG and PLAYLIST models navigate.
                // Any other model reaches the else branch, and the click is dropped without
                // feedback.
                when (c.model) {
                    // A placeholder StationData is built and only slug, name, type and image are
                    // filled; the type maps STATION to STATION and everything else in this branch
                    // to CHANNEL.
                    ChannelModelType.STATION, ChannelModelType.CHANNEL -> AppUtils.navigateWithAction(
                        player.findNavController(), ActionPlayerToStation(
                            StationData(
                                "", null, "", "", StationType.NOTHING, null, null, false,
                                false, 0L, 0L, null, false, false, false, false, ""
                            )
                                .copy(
                                    slug = c.slug,
                                    name = c.name,
                                    channelType = if (c.model === ChannelModelType.STATION) StationType.STATION else StationType.CHANNEL,
                                    slugImage = c.thumbnail
                                )
                        )
                    )

                    // isOwnProfile compares the session user's username with the slug; it asserts
                    // a current session exists, so a logged-out user here throws.
                    ChannelModelType.USER -> AppUtils.navigateWithAction(
                        player.findNavController(), ActionPlayerToSmallProfile(
                            UserDetails(
                                null, "", "", "", null, null, null, false, 0L,
                                0L, "", "", 0L, 0L, false, false, null, "", false, Date()
                            ).copy(
                                username = c.slug,
                                displayName = c.name,
                                image = c.thumbnail,
                                isOwnProfile = (
                                        ((player.homeViewModel.value as HomeViewModel)
                                            .repository.session.current()!!
                                            .user.username)
                                                == c.slug)
                            )
                        )
                    )

                    // An empty bundle is passed; the followers screen gets no arguments.
                    ChannelModelType.FOLLOWERS -> {
                        val bundle = bundleOf(*emptyArray<Pair<String, Any?>>())
                        // STATION, USER and PLAYLIST go through AppUtils helpers, while FOLLOWERS
                        // and TAG check the current destination themselves before calling
                        // navigate.
                        val nav = player.findNavController()
                        // Navigate only when the current destination defines this action
                        if (nav.currentDestination?.getAction(R.id.action_player_to_followers) != null) nav.navigate(
                            R.id.action_player_to_followers,
                            bundle,
                            null as NavOptions?
                        )
                    }

                    // Example: a TAG channel named "Jazz" with slug "42" yields tag "jazz" and
                    // tagId 42. Because toInt runs before the destination check, a slug such as
                    // "jazz-42" throws even when navigation would have been skipped.
                    ChannelModelType.TAG -> {
                        // The tag name is lower-cased with Locale.ROOT so the result does not
                        // depend on the device language.
                        val tag = c.name.lowercase(Locale.ROOT)
                        // The slug must be a decimal integer for TAG channels, otherwise toInt
                        // throws NumberFormatException.
                        val tagId = c.slug.toInt()
                        val nav = player.findNavController()
                        // Navigation is skipped when the current destination lacks this action,
                        // avoiding a crash from navigating twice or from another screen.
                        if (nav.currentDestination?.getAction(R.id.selectedTag) != null) {
                            // The bundle carries two keys, "tag" as a String and "tagId" as an
                            // Int, holding the values derived above.
                            val args = Bundle()
                            args.putString("tag", tag)
                            args.putInt("tagId", tagId)
                            // navigate is given null NavOptions, so the options the action defines
                            // in the navigation graph are the ones used.
                            nav.navigate(
                                R.id.selectedTag,
                                args,
                                null as NavOptions?
                            )
                        }
                    }

                    // Only the slug is passed to the playlist action; the channel's name and
                    // thumbnail are not used. This branch makes no destination check of its own
                    // before calling navigateFromFragment.
                    ChannelModelType.PLAYLIST -> AppUtils.navigateFromFragment(
                        player,
                        ActionPlayerToPlaylist(c.slug)
                    )

                    else -> {}
                }
            }

