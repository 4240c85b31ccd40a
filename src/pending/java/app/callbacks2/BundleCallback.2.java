// Piece of BundleCallback.java: the kinds 1 to 6 of BundleCallback (kind 0, a
// bundle's missing-argument check, and kind 7, Playlist's likes count, are back). They read what no file holds or the
// build's classes lack: kind 1 RouteConfig; kind 4 RoomDatabase's shrunk h(); kind 6 OnboardingActivity.WhenMappings;
// the others their screens' members (see each case). Each case goes back into the switch of BundleCallback.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import app.ui.base2.BannerClickListener;
import app.ui.base2.ClickRouter;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.followers.Followers;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.onboarding.OnboardingActivity;
import com.gardenor.app.utils.AppUtils;
import app.databinding.CheckBoxButtonsBinding;
import listeners.ProfileDirections;
import app.navigation.fragment.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Six callback kinds share this switch, and each casts obj to its argument and user to
             * its owner. Kind 1 tests a key against a RouteConfig, kind 2 opens a follower's
             * profile and kind 3 sets a tag filter. Kind 4 hands a Room configuration to h(), kind
             * 5 shows or hides HomeActivity's check-box bar, and kind 6 reacts to an onboarding
             * response status. Kinds 1 and 4 return a value; the others return Unit.INSTANCE.
             */
            case 1:
                String str2 = (String) obj;
                /**
                 * A null key throws before the lookup.
                 */
                Intrinsics.checkNotNullParameter(str2, "key");
                // True when the key is not among the route's keys.
                return Boolean.valueOf(!((RouteConfig) this.user).getKeys().contains(str2));
            case 2:
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(user, "user");
                /**
                 * The user is converted with toUserDetails() and carried in ProfileDirections, and
                 * navigation goes through the Followers fragment's nav controller.
                 */
                ProfileDirections profileDirections = new ProfileDirections(user.toUserDetails());
                AppUtils.navigateWithAction(FragmentHelper.getNavController((Followers) this.user), profileDirections);
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                // A null tag is ignored; otherwise the filter is set and the tag value cleared.
                if (str3 != null) {
                    TagPosts tagPosts = (TagPosts) this.user;
                    tagPosts.homeViewModel().setTagFilter(str3);
                    tagPosts.tagViewModel().setValue(null);
                }
                return Unit.INSTANCE;
            case 4:
                DatabaseConfiguration configuration = (DatabaseConfiguration) obj;
                Intrinsics.checkNotNullParameter(configuration, "config");
                /**
                 * Returns whatever h() gives for the config; a null config throws first.
                 */
                return ((RoomDatabase) this.user).h(configuration);
            case 5:
                Boolean bool = (Boolean) obj;
                // Null counts as not visible.
                boolean visible = Intrinsics.areEqual(bool, Boolean.TRUE);
                HomeActivity homeActivity = (HomeActivity) this.user;
                if (visible) {
                    // Shows the bar with status color -1 and wires both buttons to this activity.
                    homeActivity.applyStatusBarColor(-1);
                    CheckBoxButtonsBinding checkBoxButtonsBinding = homeActivity.getBinding().checkBoxButtons;
                    checkBoxButtonsBinding.container.setVisibility(0);
                    // The left and right buttons get different listener classes, both built with
                    // the binding, 0 and the activity, so each new show replaces the earlier
                    // listeners.
                    checkBoxButtonsBinding.leftButton.setOnClickListener(new BannerClickListener(checkBoxButtonsBinding, 0, homeActivity));
                    checkBoxButtonsBinding.rightButton.setOnClickListener(new ClickRouter(checkBoxButtonsBinding, 0, homeActivity));
                } else {
                    NavEntry navEntry = homeActivity.getNavigationState().backStack.getValue();
                    // Hiding restores the current back-stack entry's color; with no entry, the bar
                    // stays as is.
                    if (navEntry != null) {
                        // The container is hidden only when an entry exists, in the same step that
                        // restores that entry's color.
                        homeActivity.applyStatusBarColor(navEntry.config.color);
                        homeActivity.getBinding().checkBoxButtons.container.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                /**
                 * hasValidSession() is called only for its effect, and its result is dropped; any
                 * other status does nothing.
                 */
                ResponseStatus responseStatus = (ResponseStatus) obj;
                // A null status maps to -1, so only the first mapped status checks the session.
                if ((responseStatus != null
                        ? OnboardingActivity.WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[responseStatus.ordinal()]
                        : -1) == 1) {
                    ((OnboardingActivity) this.user).hasValidSession();
                }
                return Unit.INSTANCE;
