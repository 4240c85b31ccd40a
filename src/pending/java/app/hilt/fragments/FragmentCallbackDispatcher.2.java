// Piece of FragmentCallbackDispatcher.java: the kind 0 (Saved's footer) and the default
// (StationSubscribers' list) of FragmentCallbackDispatcher, whose targets wait for what the build does not hold (see below). Each case goes back into the
// switch of FragmentCallbackDispatcher.invoke with its screen, together with the imports it uses; then this file is deleted. In the
// build stand NotificationSettings' kind 1 and BecomeCreatorForm's kind 2.
// What each kind lacks (compiled into FragmentCallbackDispatcher against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Saved (pending). the default: callbacks.ListCommitCallback, held by no
// file; StationSubscribers.adapter; ListScreenBindingBase.messageText.

// imports
import app.databinding.ListScreenBindingBase;
import app.feed.adapter.PostFeedAdapter;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import callbacks.ListCommitCallback;
import app.ui.listeners.FollowersAdapter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Two kinds that react to a value passed as obj. Kind 0 shows or hides the footer of
             * the Saved screen's post adapter from a Boolean. The default submits a subscriber
             * list to the StationSubscribers screen's adapter and shows that screen's message text
             * only when the list is empty. Both leave the switch with break rather than returning.
             */
            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the footer as it is.
                if (bool != null) {
                    ((PostFeedAdapter) ((Saved) this.fragment).postAdapter.getValue()).setFooterVisible(bool);
                }
                break;
            default:
                List list2 = (List) obj;
                // A null list is ignored entirely, so neither the adapter nor the message changes.
                if (list2 != null) {
                    StationSubscribers stationSubscribers = (StationSubscribers) this.fragment;
                    ((FollowersAdapter) stationSubscribers.adapter.getValue()).submitList(list2, new ListCommitCallback(1, stationSubscribers));
                    // The empty message is toggled straight after submitList and does not wait for
                    // the commit callback.
                    if (list2.isEmpty()) {
                        ListScreenBindingBase listScreenBindingBase = stationSubscribers.binding;
                        if (listScreenBindingBase != null) {
                            // Visibility 0 is View.VISIBLE, so an empty list shows the message
                            // text.
                            listScreenBindingBase.messageText.setVisibility(0);
                            break;
                        } else {
                            // A null binding throws here, so the message can only be toggled while
                            // the screen's binding is set; by then the adapter has already
                            // received the list.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ListScreenBindingBase listScreenBindingBase2 = stationSubscribers.binding;
                        if (listScreenBindingBase2 != null) {
                            // Visibility 8 is View.GONE, so a non-empty list removes the message
                            // text from the layout.
                            listScreenBindingBase2.messageText.setVisibility(8);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                break;
