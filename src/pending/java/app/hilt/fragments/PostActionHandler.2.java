// Piece of PostActionHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 (TagPosts), 1 (HomeActivity's live room observer, which HomeActivity's own LiveResponseObserver serves) and 2 (EditStation) of PostActionHandler. Each case goes back into PostActionHandler's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import app.databinding.LiveBaseBinding;
import home.ClickActionListener;
import android.content.Intent;
import android.widget.TextView;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.services.LiveService;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

            case 0:
                DisplayPost displayPost = (DisplayPost) obj;
                Intrinsics.f(displayPost, "post");
                PostContentResponse postContentResponse = displayPost.content;
                PostContentAction contentAction = postContentResponse.getContentAction();
                TagPosts tagPosts = (TagPosts) this.target;
                // Branches on the declaration position of the content action
                switch (contentAction.ordinal()) {
                    case 8:
                        tagPosts.homeViewModel().playPlaylistTrack(postContentResponse.getSlug(), postContentResponse.isPlaylistType());
                        break;
                    case 1:
                        HomeViewModel.playVideo(tagPosts.homeViewModel(), postContentResponse.getSlug());
                        break;
                    case 3:
                        tagPosts.homeViewModel().playTrack(postContentResponse.getSlug());
                        break;
                    case 4:
                        Channel channel = displayPost.channel;
                        String slug = channel.getSlug();
                        // A channel without a slug cannot open a room, so the click is ignored.
                        if (slug == null) {
                            return Unit.INSTANCE;
                        }
                        LiveType liveType;
                        switch (channel.getModel()) {
                            // Playlist and user-station channels open as user stations; every
                            // other model opens as a general station.
                            case PLAYLIST:
                            case USER_STATION:
                                liveType = LiveType.USER_STATION;
                                break;
                            default:
                                liveType = LiveType.GENERAL_STATION;
                                break;
                        }
                        String slug2 = postContentResponse.getSlug();
                        // The room is opened before it is joined, both using the content slug.
                        tagPosts.openLiveRoom(channel.getName(), slug, liveType, true, slug2);
                        tagPosts.homeViewModel().joinLiveRoom(slug2);
                        break;
                    case 7:
                        HomeActivity homeActivity = tagPosts.getHomeActivity();
                        // With no host activity the playlist is not opened, and nothing is
                        // reported.
                        if (homeActivity != null) {
                            homeActivity.openPlaylist(postContentResponse.getSlug());
                            break;
                        }
                        break;
                    case 5:
                        HomeActivity homeActivity2 = tagPosts.getHomeActivity();
                        if (homeActivity2 != null) {
                            HomeActivity.openPlaylistAutoBuy(homeActivity2, postContentResponse.getSlug());
                            break;
                        }
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                LiveResponse liveResponse = (LiveResponse) obj;
                HomeActivity homeActivity3 = (HomeActivity) this.target;
                // A null response means there is no live room; a pending action first pops the
                // back stack, then the banner is updated with true.
                if (liveResponse != null) {
                    int i1 = HomeActivity.ZERO_INDEX;
                    homeActivity3.bindLiveRoomDetails();
                    Unit unit = Unit.INSTANCE;
                    I0.W_2 f = homeActivity3.getNavController().b.f();
                    if (f != null) {
                        boolean z = true;
                        // Listed destinations always pass true; elsewhere it depends on the live service state
                        switch (f.b.e) {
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
                Intrinsics.f(intent, "intent");
                ((EditStation) this.target).imagePickerLauncher.a(intent);
                return Unit.INSTANCE;
