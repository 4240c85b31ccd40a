// Piece of ObserverDispatcher.java (see WORKFLOW.md, 'Pieces A.2'): the case 1 and the default of ObserverDispatcher,
// whose targets (JoinedStations, Notifications) are not in the build yet. Each case goes back into the switch of
// ObserverDispatcher.invoke with its screen, together with the imports it uses; then this file is deleted. The
// `return Unit.INSTANCE;` after the switch stands only while the switch has no default: it goes with the default's return.

// imports
import I0.B_2;
import I0.W_2;
import joined.LoadingStateHolder;
import app.dto.Notification2;
import notifications.ActionNotificationsToStation;
import com.gardenor.app.domain.model.NotificationAction;
import com.gardenor.app.domain.model.NotificationActor;
import com.gardenor.app.domain.model.NotificationChannel;
import com.gardenor.app.domain.model.NotificationTarget;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.notifications.Notifications;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.utils.AppUtils;
import androidx.core.os.BundleKt;
import android.os.Bundle;
import java.util.Arrays;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

            case 1: {
                Boolean it_ = (Boolean) listResponse;
                if (it_ != null) {
                    /** @see JoinedStations**/
                    JoinedStations jS = (JoinedStations) fragment;
                    LoadingStateHolder homeAdapter = ((LoadingStateHolder) jS.adapterLazy.getValue());
                    homeAdapter.setLoading(it_);
                }
                return Unit.INSTANCE;
            }
            default: {
                Notification2 it = (Notification2) listResponse;
                // A null notification throws here, before it is marked as read.
                Intrinsics.checkNotNullParameter(it, "it");
                Notifications notifications = (Notifications) fragment;

                // Marked as read before navigating, so it is marked even when no destination
                // matches.
                notifications.getNotificationsViewModel().markAsRead(it.getNid());

                NotificationTarget target = it.getTargetType();
                int actionIndex = -1;
                // Missing target or action types map to -1, which matches no branch.
                int targetIndex = target == null ? -1
                        : Notifications.WhenMappings.$SwitchMap$com$baja$app$domain$model$NotificationTarget[target.ordinal()];
                boolean openReplies = false;
                // Only mapped target 1 with mapped action 1 opens comments; all other targets go
                // to the action-based chain below.
                if (targetIndex == 1) {
                    NotificationAction actionType = it.getActionType();
                    if ((actionType != null
                            ? Notifications.WhenMappings.$SwitchMap$com$baja$app$domain$model$NotificationAction[actionType.ordinal()]
                            : actionIndex) == 1) {
                        NotificationChannel channel = it.getChannel();
                        switch (channel) {
                            case COMMENT_REACTION:
                            case COMMENT_REPLY:
                            case COMMENT_ON_POST: {
                                String itSlug = it.getTargetSlug();
                                // Comment navigation needs both slugs; if either is null the tap
                                // only marks the notification as read.
                                if (itSlug == null) {
                                    break;
                                }
                                String itActionSlug = it.getActionSlug();
                                if (itActionSlug == null) {
                                    break;
                                }
                                if (it.getChannel() == NotificationChannel.COMMENT_REPLY) {
                                    openReplies = true;
                                }

                                /* navigation without action */
                                B_2 navigation = K0.c_2.b(notifications);
                                Intrinsics.checkNotNullParameter(navigation, "<this>");
                                W_2 backQueue = navigation.b.f();
                                // Navigation happens only when the current graph contains the
                                // destination, so an unknown id is skipped quietly.
                                if (backQueue != null && backQueue.g(2131362048) != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("postId", itSlug);
                                    bundle.putString("commentId", itActionSlug);
                                    bundle.putBoolean("openCommentReplies", openReplies);
                                    navigation.d(2131362048, bundle, null);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                } else {
                    NotificationAction actionType = it.getActionType();
                    if (actionType != null) {
                        actionIndex = Notifications.WhenMappings.$SwitchMap$com$baja$app$domain$model$NotificationAction[actionType.ordinal()];
                    }
                    // Action 2 opens the post with no comment selected, 3 and 4 open a station, 5
                    // opens a playlist, 6 opens a profile, and other values fall back to the actor
                    // type.
                    if (actionIndex != 2) {
                        if (actionIndex != 3 && actionIndex != 4) {
                            if (actionIndex != 5) {
                                if (actionIndex != 6) {
                                    NotificationActor actorType = it.getActorType();
                                    // A null actor type throws on the switch, and unmapped actor
                                    // values throw NoWhenBranchMatchedException.
                                    switch (actorType) {
                                        case USER: {
                                            NotificationChannel channel = it.getChannel();
                                            switch (channel) {
                                                case CREATOR_ACCOUNT_ACTIVATED: {
                                                    kotlin.collections.a_2.f();
                                                    Bundle bundle1 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));

                                                    /* navigation without action */
                                                    B_2 navigation = K0.c_2.b(notifications);
                                                    Intrinsics.checkNotNullParameter(navigation, "<this>");
                                                    W_2 backQueue = navigation.b.f();
                                                    if (backQueue != null && backQueue.g(2131362045) != null) {
                                                        navigation.d(2131362045, bundle1, null);
                                                    }
                                                    break;
                                                }
                                                case CREATOR_ACCOUNT_CLOSED:
                                                case CREATOR_ACCOUNT_SUSPENDED: {
                                                    kotlin.collections.a_2.f();
                                                    Bundle bundle2 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));

                                                    /* navigation without action */
                                                    B_2 navigation2 = K0.c_2.b(notifications);
                                                    Intrinsics.checkNotNullParameter(navigation2, "<this>");
                                                    W_2 backQueue2 = navigation2.b.f();
                                                    if (backQueue2 != null && backQueue2.g(2131362050) != null) {
                                                        navigation2.d(2131362050, bundle2, null);
                                                    }
                                                    break;
                                                }
                                                default: {
                                                    String username = it.getActorSlug();
                                                    // A grouped notification opens the followers screen
                                                    // instead of just the profile.
                                                    boolean openFollowers = it.isGrouped();

                                                    /* navigation without action */
                                                    B_2 navigation3 = K0.c_2.b(notifications);
                                                    Intrinsics.checkNotNullParameter(navigation3, "<this>");
                                                    W_2 backQueue3 = navigation3.b.f();
                                                    if (backQueue3 != null && backQueue3.g(2131362047) != null) {
                                                        Bundle bundle3 = new Bundle();
                                                        bundle3.putString("userId", username);
                                                        bundle3.putBoolean("openFollowersScreen", openFollowers);
                                                        navigation3.d(2131362047, bundle3, null);
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case GENERAL_STATION:
                                        case USER_STATION:
                                            // Station actors navigate only for JOIN_ACCEPT; other
                                            // channels do nothing.
                                            if (it.getChannel() == NotificationChannel.JOIN_ACCEPT) {
                                                String stationId = it.getActorSlug();

                                                StationType category = (it.getActorType() == NotificationActor.GENERAL_STATION) ? StationType.STATION : StationType.CHANNEL;

                                                Intrinsics.checkNotNullParameter(stationId, "stationId");
                                                Intrinsics.checkNotNullParameter(category, "category");
                                                ActionNotificationsToStation navigate = new ActionNotificationsToStation(stationId, category, false, false);
                                                AppUtils.navigateWithAction(K0.c_2.b(notifications), navigate);
                                            }
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    String nullcheckuserNamee = it.getActionSlug();
                                    // Unlike the post branch, a null slug here throws instead of
                                    // being skipped.
                                    Intrinsics.checkNotNull(nullcheckuserNamee);
                                    boolean openStations2 = it.isGrouped();

                                    /* navigation without action */
                                    B_2 navigation4 = K0.c_2.b(notifications);
                                    Intrinsics.checkNotNullParameter(navigation4, "<this>");
                                    W_2 backQueue4 = navigation4.b.f();
                                    if (backQueue4 != null && backQueue4.g(2131362047) != null) {
                                        Bundle bundle4 = new Bundle();
                                        bundle4.putString("userId", nullcheckuserNamee);
                                        bundle4.putBoolean("openFollowersScreen", openStations2);
                                        navigation4.d(2131362047, bundle4, null);
                                    }
                                }
                            } else {
                                String nullcheckSlug = it.getActionSlug();
                                Intrinsics.checkNotNull(nullcheckSlug);

                                /* navigation without action */
                                B_2 navigation5 = K0.c_2.b(notifications);
                                Intrinsics.checkNotNullParameter(navigation5, "<this>");
                                W_2 backQueue5 = navigation5.b.f();
                                if (backQueue5 != null && backQueue5.g(2131362046) != null) {
                                    Bundle bundle5 = new Bundle();
                                    bundle5.putBoolean("automaticBuy", false);
                                    bundle5.putString("playlistSlug", nullcheckSlug);
                                    bundle5.putBoolean("paymentSuccessful", false);
                                    navigation5.d(2131362046, bundle5, null);
                                }
                            }
                        } else {
                            String nullcheckStationId = it.getActionSlug();
                            Intrinsics.checkNotNull(nullcheckStationId);
                            // Station type comes from the action type here, but from the actor
                            // type in the JOIN_ACCEPT branch.
                            StationType category = (it.getActionType() == NotificationAction.GENERAL_STATION) ? StationType.STATION : StationType.CHANNEL;

                            boolean join = it.getChannel() == NotificationChannel.JOIN;

                            // openReplies is always false at this point, so joinRequest is true
                            // only for JOIN_REQUEST.
                            boolean joinRequest = it.getChannel() == NotificationChannel.JOIN_REQUEST ? true : openReplies;

                            Intrinsics.checkNotNullParameter(category, "category");
                            ActionNotificationsToStation navigate = new ActionNotificationsToStation(nullcheckStationId, category, join, joinRequest);
                            AppUtils.navigateWithAction(K0.c_2.b(notifications), navigate);
                        }
                    } else {
                        String postSlug = it.getActionSlug();
                        if (postSlug != null) {
                            /* navigation without action */
                            B_2 navigation6 = K0.c_2.b(notifications);
                            Intrinsics.checkNotNullParameter(navigation6, "<this>");
                            W_2 backQueue6 = navigation6.b.f();
                            if (backQueue6 != null && backQueue6.g(2131362048) != null) {
                                Bundle bundle6 = new Bundle();
                                bundle6.putString("postId", postSlug);
                                // Empty commentId and false openCommentReplies open the post
                                // without focusing any comment.
                                bundle6.putString("commentId", "");
                                bundle6.putBoolean("openCommentReplies", false);
                                navigation6.d(2131362048, bundle6, null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
