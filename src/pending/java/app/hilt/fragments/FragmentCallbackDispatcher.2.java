// Piece of FragmentCallbackDispatcher.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 (Saved's footer), 1 (NotificationSettings'
// list) and the default (StationSubscribers' list) of FragmentCallbackDispatcher, whose targets are not in the build yet. Each case
// goes back into the switch of FragmentCallbackDispatcher.invoke with its screen, together with the imports it uses; then this file
// is deleted. In the build, BecomeCreatorForm's kind 2 stands as the switch's default until then.

// imports
import app.databinding.ListScreenBindingBase;
import app.databinding.RecyclerBinding;
import app.feed.adapter.PostFeedAdapter;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import app.ui.notifications.NotificationListAdapter;
import callbacks.ListCommitCallback;
import app.ui.listeners.FollowersAdapter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the footer as it is.
                if (bool != null) {
                    ((PostFeedAdapter) ((Saved) this.fragment).postAdapter.getValue()).setFooterVisible(bool);
                }
                break;
            case 1:
                List list = (List) obj;
                NotificationSettings notificationSettings = (NotificationSettings) this.fragment;
                ((NotificationListAdapter) notificationSettings.adapter.getValue()).submitList(list);
                RecyclerBinding recyclerBinding = notificationSettings.binding;
                if (recyclerBinding != null) {
                    // The title shows (0) when the list is null or empty and is gone (8)
                    // otherwise; submitList still receives a null list.
                    recyclerBinding.titleText.setVisibility(list == null || list.isEmpty() ? 0 : 8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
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
                            listScreenBindingBase.messageText.setVisibility(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ListScreenBindingBase listScreenBindingBase2 = stationSubscribers.binding;
                        if (listScreenBindingBase2 != null) {
                            listScreenBindingBase2.messageText.setVisibility(8);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                break;
