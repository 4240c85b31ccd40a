// Piece of ViewModelObserver.kt: the arities 0 and 3 to 6 of ViewModelObserver (the
// else branch, Playlist's comments, is back, and arity 7, LiveRequests', has its own branch again). Arity 0 waits for
// Liked (pending); the others' screens are in the build but lack what the branches read: 3
// HomeActivity.viewModel.setSavedEvent and AppUtils.showActivityMessage; 4 Topics' chips need
// app.settings.TopicChipClickListener and app.databinding.ItemTopicTagBinding, held by no file; 5 app.state.ListState,
// held by no file, and FeedActions' playingSource()/binding.actionLabel (its binding is a private
// PlaylistDetailsBinding); 6 SmallStation.binding.stationContent (a StationActionsBinding). Each case goes back into
// ViewModelObserver's when with the imports it uses; then this file is deleted.

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding.ItemTopicTagBinding
import app.dto.Topic
import app.settings.TopicChipClickListener
import app.state.ListState
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.actions.FeedActions
import com.gardenor.app.ui.home.live.requests.LiveRequests
import com.gardenor.app.ui.home.profile.posts.Liked
import com.gardenor.app.ui.home.settings.topic.Topics
import com.gardenor.app.ui.home.station.small.SmallStation
import com.gardenor.app.utils.AppUtils
import com.google.android.material.chip.Chip

            /**
             * Hands one observed value to the screen held in target, and the branch of the when
             * decides how. Each branch casts target and value to the types its arity expects, so a
             * value or target of another type throws ClassCastException. The branch then updates
             * that screen's view model or views. Arity 0 only starts a reload. Arities 3 to 6 turn
             * the value into a message, rebuilt chips, a play label or a progress state.
             */
            0 -> {
                (target as Liked).viewModel.loadPosts(false, false)
            }
            3 -> {
                // A null value skips the whole branch, so the saved event is left unchanged; false
                // skips only the message and still resets the event.
                val saved = value as Boolean?
                if (saved != null) {
                    val activity = target as HomeActivity
                    if (saved) {
                        val message = activity.getString(2132017272)
                        AppUtils.showActivityMessage(activity, message)
                    }
                    // The event is cleared after handling, so the message is shown once per event
                    // instead of again on every re-observe.
                    activity.viewModel.setSavedEvent(null)
                }
            }
            4 -> {
                // The cast is unchecked, so element types are only checked in the loop below,
                // where a non-Topic element throws when read as Topic.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Topic>?
                val topics = target as Topics
                // Null and empty lists are treated alike, showing the empty view; the header
                // button is not hidden in that case.
                if (list != null && list.isNotEmpty()) {
                    // These two lines and the two in the else branch set the empty and content
                    // views to opposite states, so exactly one shows after each emission.
                    topics.binding.emptyView.visibility = View.GONE
                    topics.binding.contentView.visibility = View.VISIBLE
                    topics.binding.header.actionButton.visibility = View.VISIBLE
                    // Existing chips are removed first, so repeated emissions rebuild the group
                    // instead of appending duplicates.
                    topics.binding.chipGroup.removeAllViews()
                    for (topic in list) {
                        // Each chip is inflated without a parent and joins the group only through
                        // addView below.
                        val inflater = topics.layoutInflater
                        val chip = ItemTopicTagBinding.inflate(inflater).root as Chip
                        chip.text = topic.topic
                        // The topic id is both the view id and the tag, so topics sharing an id
                        // would give chips sharing a view id.
                        chip.id = topic.id
                        chip.tag = topic.id
                        chip.isCheckable = true
                        // Chips start disabled while a save is running and checked when their id
                        // is already among the selected topics.
                        chip.isEnabled = !topics.isSaving
                        // For example, with selectedTopics holding keys 3 and 7, the chips for
                        // topics 3 and 7 start checked and all others start unchecked.
                        chip.isChecked = topics.selectedTopics.containsKey(topic.id)
                        // Each chip gets its own listener that carries the fragment, its topic and
                        // the chip, so a click is tied to that topic alone.
                        chip.setOnClickListener(TopicChipClickListener(topics, topic, chip))
                        topics.binding.chipGroup.addView(chip)
                    }
                } else {
                    // The chip group is not cleared here, so chips from an earlier list stay
                    // inside the hidden content view.
                    topics.binding.emptyView.visibility = View.VISIBLE
                    topics.binding.contentView.visibility = View.GONE
                }
            }
            5 -> {
                val state = value as ListState?
                val actions = target as FeedActions
                // The value is stored even when it is null, which replaces any earlier state on
                // the home view model.
                actions.homeViewModel.listState = state
                // playingSource() may return null; only the first element of the pair it returns
                // is compared below.
                val source = actions.homeViewModel.playingSource()
                // Only a playing source whose first value is "radio" gets the playing or resume
                // states; any other source, or none, takes the else branch.
                if (source?.first == "radio") {
                    // isPlaying.value is a nullable Boolean, so only true gives the playing label;
                    // false and null go on to the position check.
                    if (actions.viewModel.isPlaying.value == true) {
                        actions.binding.actionLabel.text = actions.getString(2132017881)
                        actions.binding.actionIcon.setImageResource(2131231329)
                    } else {
                        // The position is read from the listState of actions.viewModel, not from
                        // the homeViewModel value assigned above.
                        val current = actions.viewModel.listState.value
                        // A missing list state counts as position 0, so neither label nor icon is
                        // changed when nothing is playing and there is no saved position.
                        if ((current?.position ?: 0L) > 0L) {
                            // For example, a position of 1 sets this label and icon, while a
                            // position of 0 or a null state leaves both as they were.
                            actions.binding.actionLabel.text = actions.getString(2132017992)
                            actions.binding.actionIcon.setImageResource(2131231334)
                        }
                    }
                } else {
                    // A null source and any non-radio source take this label, with the same icon
                    // resource as the resume state.
                    actions.binding.actionLabel.text = actions.getString(2132017898)
                    actions.binding.actionIcon.setImageResource(2131231334)
                }
            }
            6 -> {
                // Only the pair's first element is read, and the second is ignored.
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    // The cast is to a non-null ResponseStatus, so a null first element throws
                    // here.
                    val status = pair.first as ResponseStatus
                    val station = target as SmallStation
                    // The branches go by ordinal, so reordering ResponseStatus constants changes
                    // which branch runs; ordinals above 8 do nothing.
                    when (status.ordinal) {
                        0 -> {
                            // Ordinal 0 hides the spinner and shows the content; ordinal 1 does
                            // the reverse.
                            station.binding.stationContent.progressBar.visibility = View.GONE
                            station.binding.stationContent.contentGroup.visibility = View.VISIBLE
                        }
                        1 -> {
                            station.binding.stationContent.progressBar.visibility = View.VISIBLE
                            station.binding.stationContent.contentGroup.visibility = View.GONE
                        }
                        // Ordinals 2 to 8 hide the content but leave the progress bar as it was,
                        // so a spinner shown by ordinal 1 stays visible.
                        2, 3, 4, 5, 6, 7, 8 -> {
                            station.binding.stationContent.contentGroup.visibility = View.GONE
                            // For example, a status with ordinal 4 resolves its own stringId
                            // through the fragment and shows that text as a fragment message.
                            val message = station.getString(status.stringId)
                            AppUtils.showFragmentMessage(station, message)
                        }
                        else -> {
                        }
                    }
                }
            }

