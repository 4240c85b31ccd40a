// Piece of StationStatusObserver.java (see WORKFLOW.md, 'Pieces A.2'): the cases 1, 2 and the default of
// StationStatusObserver, whose targets (TagPosts, JoinedStations, Live) are not in the build yet. Each case goes back into
// the switch of StationStatusObserver.invoke with its screen, together with the imports it uses; then this file is
// deleted. The `return Unit.INSTANCE;` after the switch stands only while the switch has no default: it goes with the
// default's return.

// imports
import app.databinding.LiveBaseBinding;
import app.databinding.SwipeListBinding;
import app.util2.SnackbarAction;
import android.view.View;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.gardenor.app.utils.AppUtils;
import home.DiffCallback;
import speakers.SpeakersAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

            case 1: {
                DisplayPost displayPost = (DisplayPost) object;
                Intrinsics.checkNotNullParameter(displayPost, "post");
                TagPosts tp = (TagPosts) fragment;
                v0.j safeContext = tp.s();
                // Sharing is skipped when the host is not available instead of throwing.
                if (safeContext != null) {
                    AppUtils.shareContent(safeContext, displayPost.shareUrl);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResponseStatus status = (ResponseStatus) object;
                // A null status maps to -1 and reaches default, where checkNotNull throws.
                int statusIndex = status == null ? -1 : JoinedStations.WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[status.ordinal()];
                JoinedStations joinedStations = (JoinedStations) fragment;
                switch (statusIndex) {
                    case 1: {
                        Collection list = (Collection) joinedStations.getHomeViewModel().stations.d();

                        // The pull-to-refresh spinner shows only for an empty list, so background
                        // reloads stay silent.
                        if (list == null || list.isEmpty()) {
                            SwipeListBinding binding = joinedStations.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.refreshLayout.setRefreshing(true);
                        }

                        break;
                    }
                    case 2: {
                        SwipeListBinding binding = joinedStations.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.refreshLayout.setRefreshing(false);
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNull(status);
                        BaseHomeFragment.handleResponseStatus(
                                joinedStations,
                                status,
                                new SnackbarAction(
                                        2132018116,
                                        new I0.z_2(3, joinedStations)
                                ),
                                null,
                                12
                        );
                        SwipeListBinding binding = joinedStations.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.refreshLayout.setRefreshing(false);

                        Collection list = (Collection) joinedStations.getHomeViewModel().stations.d();
                        SwipeListBinding binding2;
                        // After an error the empty title shows only when no cached stations
                        // remain.
                        if (list != null && !list.isEmpty()) {
                            binding2 = joinedStations.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.title.setVisibility(View.GONE);
                        } else {
                            binding2 = joinedStations.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.title.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                ArrayList attendeeList = (ArrayList) object;
                if (attendeeList != null) {
                    // keep only the first entry of each user
                    HashSet uniqueUserIds = new HashSet<>();
                    ArrayList uniqueUsers = new ArrayList<>();
                    for (LiveAttendee attendee : (ArrayList<LiveAttendee>) attendeeList) {
                        if (!uniqueUserIds.contains(attendee.getUserId())) {
                            uniqueUserIds.add(attendee.getUserId());
                            uniqueUsers.add(attendee);
                        }
                    }
                    Live l = ((Live) fragment);

                    SpeakersAdapter speakersAdapter = l.speakersAdapter;
                    if (speakersAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("speakersAdapter");
                        throw null;
                    }
                    speakersAdapter.submitList(CollectionsKt.sortedWith(uniqueUsers, new DiffCallback<>()));

                    LiveBaseBinding binding = l.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility uses the raw list, so with duplicates removed it matches only on
                    // empty versus non-empty.
                    binding.speakersList.setVisibility((attendeeList.isEmpty()) ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
