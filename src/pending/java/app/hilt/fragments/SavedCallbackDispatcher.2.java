// Piece of SavedCallbackDispatcher.java: the case 0, default of SavedCallbackDispatcher,
// whose targets (Saved, StationSubscribers) wait for what the build does not hold (see below). Each case goes back into the switch of
// SavedCallbackDispatcher with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into SavedCallbackDispatcher against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Saved (pending); RunnableDispatcher, held by no file. the default:
// directions.ActionSubscribersToProfile, held by no file.

// imports
import app.databinding.ListScreenBindingBase2;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import app.dto.NotificationSetting;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel;
import app.feed.adapter.PostFeedAdapter;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import directions.ActionSubscribersToProfile;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Reacts to a value for one of two screens chosen by kind. Kind 0 receives a post list
             * for Saved and submits it to the post adapter. It then enables the second button when
             * more pages exist and hides or shows the header depending on whether the list is
             * empty. The default kind receives a User from StationSubscribers and navigates to
             * that user's profile through the fragment's nav controller.
             */
            case 0:
                List list = (List) obj;
                Saved saved = (Saved) this.fragment;
                ((PostFeedAdapter) saved.postAdapter.getValue()).submitList(list, new RunnableDispatcher(0, (Object) saved));
                /**
                 * A null list skips every binding change below.
                 */
                if (list != null) {
                    if (!list.isEmpty()) {
                        // The button is only switched on here; switching it off is handled by the
                        // status handler when no page remains.
                        if (saved.getHomeViewModel().hasNextPage()) {
                            // binding is a late-initialized property, so reading it before it is
                            // set throws the uninitialized-property exception instead of a
                            // NullPointerException.
                            ListScreenBindingBase2 listScreenBindingBase2 = saved.binding;
                            if (listScreenBindingBase2 != null) {
                                listScreenBindingBase2.buttonTwo.setEnabled(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        ListScreenBindingBase2 listScreenBindingBase22 = saved.binding;
                        if (listScreenBindingBase22 != null) {
                            // A non-empty list hides the header (8) whether or not a next page
                            // exists.
                            listScreenBindingBase22.headerLayout.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ListScreenBindingBase2 listScreenBindingBase23 = saved.binding;
                        if (listScreenBindingBase23 != null) {
                            // The header is visible (0) only for an empty, non-null list; a null
                            // list leaves it unchanged.
                            listScreenBindingBase23.headerLayout.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                break;
            default:
                User user = (User) obj;
                /**
                 * checkNotNullParameter throws for a null user before any conversion is attempted.
                 */
                Intrinsics.checkNotNullParameter(user, "user");
                // The user is converted to details before building the profile navigation action.
                UserDetails userDetails = user.toUserDetails();
                ActionSubscribersToProfile direction = new ActionSubscribersToProfile(userDetails);
                /**
                 * Example: tapping a subscriber converts that User to UserDetails, wraps it in
                 * ActionSubscribersToProfile and hands it, with the StationSubscribers nav
                 * controller, to AppUtils.navigateWithAction.
                 */
                AppUtils.navigateWithAction(FragmentHelper.findNavController((StationSubscribers) this.fragment), direction);
                break;
