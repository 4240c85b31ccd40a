// Piece of FragmentObserver.kt: the ids 1, 2, 3 and else of FragmentObserver. Their
// screens are in the build but lack what the branches read: id 1 BajaSearch.binding.indicator (its ListScreenBinding6
// has none); id 2 Replies.adapter (private, a CommentsAdapter); id 3 FeedActionLive.homeViewModel().itemsLive and
// binding.loadingBar (private, a ScrollContentBinding2); else Interests.binding.labelText/chipGroup (private, a
// FragmentSectionsBinding) and app.databinding.ItemTopicTagBinding, held by no file. No screen in the build builds these ids. Each branch goes back
// into the when of FragmentObserver.invoke with the imports it uses; then this file is deleted.

import android.view.View
import app.databinding.ItemTopicTagBinding
import app.dto.Topic
import onboarding.ChipSelectionListener
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.comments.replies.Replies
import com.gardenor.app.ui.home.feed.actions.FeedActionLive
import com.gardenor.app.ui.home.search.BajaSearch
import com.gardenor.app.ui.onboarding.auth.Interests
import com.google.android.material.chip.Chip

            // Only a value of 0 hides the indicator; other values leave it as it is.
            1 -> if ((value as Int) == 0) {
                (fragment as BajaSearch).binding.indicator.visibility = View.GONE
            }
            /**
             * Id 2 forwards a loading flag to the Replies adapter. A null value is skipped, so
             * setLoading only ever receives true or false.
             */
            2 -> {
                // The cast to Boolean? lets null through but throws a ClassCastException for any
                // non-Boolean value.
                val loading = value as Boolean?
                if (loading != null) {
                    (fragment as Replies).adapter.setLoading(loading)
                }
            }
            /**
             * Id 3 drives the FeedActionLive loading bar from the ResponseStatus in the pair's
             * first element; the second element is never read.
             */
            3 -> {
                // A value that is not a Pair throws a ClassCastException, while a null value
                // leaves both pair and status null.
                val pair = value as Pair<*, *>?
                val status = pair?.first as ResponseStatus?
                val live = fragment as FeedActionLive
                // Only LOADING can make the bar visible. SUCCESS and every other status, such as
                // an error, hide it, so the bar never stays up once a load ends.
                when (status) {
                    // The loading bar appears only when there are no items yet, so a refresh over
                    // existing items shows no bar.
                    ResponseStatus.LOADING -> {
                        val items = live.homeViewModel().itemsLive.value
                        if (items == null || items.isEmpty()) {
                            live.binding.loadingBar.visibility = View.VISIBLE
                        }
                    }
                    ResponseStatus.SUCCESS -> {
                        live.binding.loadingBar.visibility = View.GONE
                    }
                    else -> {
                        // A null pair or status also lands here and hides the bar.
                        live.binding.loadingBar.visibility = View.GONE
                    }
                }
            }
            else -> {
                // The unchecked cast only checks at runtime that value is a List or null. A list
                // holding non-Topic items fails later, inside the loop, when an element is used as
                // a Topic.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Topic>?
                val interests = fragment as Interests
                // A null or empty list shows labelText and leaves the chips already in the group
                // untouched.
                if (list != null && list.isNotEmpty()) {
                    interests.binding.labelText.visibility = View.GONE
                    // Old chips are cleared so each emission replaces the group rather than adding
                    // to it.
                    interests.binding.chipGroup.removeAllViews()
                    // Each topic becomes one chip, and the chips are added in list order.
                    for (topic in list) {
                        val inflater = interests.layoutInflater
                        val chip = ItemTopicTagBinding.inflate(inflater).root as Chip
                        chip.text = topic.topic
                        // The topic id serves as both the view id and the tag, so two topics with
                        // the same id produce chips that share one view id.
                        chip.id = topic.id
                        chip.tag = topic.id
                        chip.isCheckable = true
                        // Chips are always enabled and start unchecked, unlike the topic settings
                        // screen, which tracks saving and earlier picks.
                        chip.isEnabled = true
                        // Each chip gets its own listener, which holds the fragment, the chip's
                        // topic and the chip itself.
                        chip.setOnClickListener(ChipSelectionListener(interests, topic, chip))
                        interests.binding.chipGroup.addView(chip)
                    }
                } else {
                    interests.binding.labelText.visibility = View.VISIBLE
                }
            }
