// Piece of PostActionHandler.java: the kinds 1 (HomeActivity's live room observer, which HomeActivity's own LiveResponseObserver serves) and 2 (EditStation) of PostActionHandler. Each case goes back into PostActionHandler's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import android.content.Intent;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.services.LiveService;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.station.edit.EditStation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

            /**
             * Dispatches on a kind number to react to a value for a held target. Kind 1 reacts to
             * a LiveResponse on HomeActivity. A non-null response binds the live room details,
             * then sets the live banner flag from the screen found through the nav controller and
             * from the live service state. A null response sets the banner to true, after an extra
             * nav controller call when an action is pending. Kind 2 hands an Intent to
             * EditStation's image picker launcher, and both kinds return Unit.
             */
            case 1:
                LiveResponse liveResponse = (LiveResponse) obj;
                HomeActivity homeActivity3 = (HomeActivity) this.target;
                // A null response means there is no live room; a pending action first pops the
                // back stack, then the banner is updated with true.
                if (liveResponse != null) {
                    // Details are bound before the banner check, so they are refreshed even when
                    // the nav controller lookup below returns null and the banner is left
                    // untouched.
                    homeActivity3.bindLiveRoomDetails();
                    I0.W_2 f = homeActivity3.getNavController().b.f();
                    if (f != null) {
                        // z starts as true, so every listed id keeps it true through the plain
                        // break, and only the default branch can clear it.
                        boolean z = true;
                        // Listed destinations always pass true; elsewhere it depends on the live service state
                        switch (f.b.e) {
                            // These ids without names are matched by number alone and behave
                            // exactly like the named ones that follow.
                            case 2131362167:
                            case 2131362169:
                            case 2131362170:
                            case R.id.liveMasterFragment /* 2131362210 */:
                            case R.id.liveSeeAllFragment /* 2131362211 */:
                            case R.id.loginFragment /* 2131362235 */:
                            case 2131362236:
                            case R.id.mainFragment /* 2131362261 */:
                            case R.id.manageSentInvitesFragment /* 2131362262 */:
                            case R.id.myStationsFragment /* 2131362344 */:
                            case R.id.notificationFragment /* 2131362460 */:
                            case R.id.onboardingFragment /* 2131362462 */:
                            case R.id.optionsFragment /* 2131362463 */:
                            case R.id.plansFragment /* 2131362604 */:
                            case R.id.profileFragment /* 2131362708 */:
                            case R.id.receiptFragment /* 2131362758 */:
                            case R.id.receivedInviteFragment /* 2131362759 */:
                            case R.id.receivedInvitesFragment /* 2131362760 */:
                            case R.id.registerFragment /* 2131362763 */:
                            case R.id.registerPageOneFragment /* 2131362764 */:
                            case R.id.registerPageTwoFragment /* 2131362765 */:
                            case R.id.resultsFragment /* 2131362923 */:
                            case R.id.search /* 2131362928 */:
                            case R.id.searchEventsFragment /* 2131363135 */:
                            case R.id.searchFragment /* 2131363136 */:
                            case R.id.searchMusicTopicFragment /* 2131363138 */:
                            case R.id.searchMyMusicFragment /* 2131363154 */:
                            case R.id.searchTagsFragment /* 2131363256 */:
                            case R.id.select_regions_fragment /* 2131363280 */:
                            case R.id.select_topics_fragment /* 2131363281 */:
                            case R.id.socialAuthenticationFragment2 /* 2131363377 */:
                                break;
                            default:
                                // When the service is not running the banner call also gets true;
                                // only a running service on an unlisted screen gives false.
                                if (!LiveService.serviceRunning) {
                                    break;
                                }
                                z = false;
                                break;
                        }
                        // Example: an unlisted screen while LiveService.serviceRunning is true
                        // gives updateLiveBanner(false); the same screen with the service stopped
                        // gives updateLiveBanner(true).
                        homeActivity3.updateLiveBanner(z);
                    }
                } else if (homeActivity3.hasPendingAction) {
                    homeActivity3.getNavController().e();
                    homeActivity3.updateLiveBanner(true);
                } else {
                    homeActivity3.updateLiveBanner(true);
                }
                return Unit.INSTANCE;
            case 2:
                Intent intent = (Intent) obj;
                /**
                 * A value that is not an Intent throws ClassCastException at the cast above,
                 * before the launcher is reached; the returned Unit marks the callback as done.
                 */
                Intrinsics.f(intent, "intent");
                ((EditStation) this.target).imagePickerLauncher.a(intent);
                return Unit.INSTANCE;
