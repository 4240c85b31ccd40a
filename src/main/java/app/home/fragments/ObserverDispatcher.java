/*
 * Observer callback with two kinds chosen by caseId. caseId 0 feeds PostLikedBy's list of likers
 * into its adapter and toggles its title. Any other value handles a tap on a Notifications row: it
 * first marks the notification read through the view model, then picks a destination from the
 * target type, the action type, the actor type and the channel, using the WhenMappings tables.
 * Each navigation first checks that the current destination offers the action. Most unmatched
 * notifications are only marked read, but an actor type other than USER or the two station kinds
 * throws NoWhenBranchMatchedException.
 */
package app.home.fragments;

import app.databinding.ProgressListBinding;
import app.ui.listeners.FollowersAdapter;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import android.view.View;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.dto.Notification;
import notifications.ActionNotificationsToStation;

import com.gardenor.app.domain.model.NotificationAction;
import com.gardenor.app.domain.model.NotificationActor;
import com.gardenor.app.domain.model.NotificationChannel;
import com.gardenor.app.domain.model.NotificationTarget;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.notifications.Notifications;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.gardenor.app.utils.AppUtils;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Function1 {
    /**
     * Cast in invoke to PostLikedBy for caseId 0 and to Notifications otherwise.
     */
    public final BaseHomeFragment fragment;
    public final int caseId;

    public ObserverDispatcher(BaseHomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object listResponse) {
        switch (caseId) {
            // caseId 0: the observed value is PostLikedBy's list of users; any non-zero caseId is
            // treated as a notification tap.
            case 0: {
                List<User> list = (List<User>) listResponse;
                // A null list is ignored, leaving the adapter and the title as they were.
                if (list != null) {
                    /** @see PostLikedBy**/
                    PostLikedBy postLikedBy = (PostLikedBy) fragment;
                    postLikedBy.adapter.getValue().submitList(list, new LibraryRefreshCallback(postLikedBy, 0));
                    // titleView is shown only when the list is empty: zero likers show it, and a
                    // single liker hides it.
                    if (list.isEmpty()) {
                        ProgressListBinding likedByBinding = postLikedBy.binding;
                        if (likedByBinding == null) {
                            // A null binding throws UninitializedPropertyAccessException from the
                            // Kotlin runtime; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        likedByBinding.titleView.setVisibility(View.VISIBLE);
                    } else {
                        ProgressListBinding likedByBinding = postLikedBy.binding;
                        if (likedByBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        likedByBinding.titleView.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Notification it = (Notification) listResponse;
                // A null notification fails this Kotlin check with NullPointerException before
                // anything is marked read.
                Intrinsics.checkNotNullParameter(it, "it");
                Notifications notifications = (Notifications) fragment;

                // Marked read before any routing, so the read call is made even when no branch
                // below navigates or a later null check throws.
                notifications.getNotificationsViewModel().markNotificationAsRead(it.getNid());

                NotificationTarget target = it.getTargetType();
                int actionIndex = -1;
                // WhenMappings gives 1 only for a POST target. Any other target reads the array's
                // default 0, and a null target gives -1, so both go to the else branch.
                int targetIndex = target == null ? -1
                        : WhenMappings.$SwitchMap$com$baja$app$domain$model$NotificationTarget[target.ordinal()];
                boolean openReplies = false;
                // Stays false unless the reply check below sets it; the station route in the else
                // branch also reads it.
                if (targetIndex == 1) {
                    NotificationAction actionType = it.getActionType();
                    // Within a POST target, only a COMMENT action (mapped to 1) leads anywhere; a
                    // POST target with any other action just stays marked read.
                    if ((actionType != null
                            ? WhenMappings.$SwitchMap$com$baja$app$domain$model$NotificationAction[actionType.ordinal()]
                            : actionIndex) == 1) {
                        NotificationChannel channel = it.getChannel();
                        switch (channel) {
                            case COMMENT_REACTION:
                            case COMMENT_REPLY:
                            case COMMENT_ON_POST: {
                                String itSlug = it.getTargetSlug();
                                // Both the post slug and the comment slug are required; if either
                                // is null, the tap ends after marking read.
                                if (itSlug == null) {
                                    break;
                                }
                                String itActionSlug = it.getActionSlug();
                                if (itActionSlug == null) {
                                    break;
                                }
                                // Only COMMENT_REPLY sets openCommentReplies to true; reactions
                                // and comments on the post pass false.
                                if (it.getChannel() == NotificationChannel.COMMENT_REPLY) {
                                    openReplies = true;
                                }

                                /* navigation without action */
                                NavController navigation = NavHostFragment.findNavController(notifications);
                                Intrinsics.checkNotNullParameter(navigation, "<this>");
                                NavDestination backQueue = navigation.getCurrentDestination();
                                // Navigates only when the current destination defines this action
                                // id. NavController.navigate throws IllegalArgumentException for
                                // an action it cannot resolve, so a tap after the screen has
                                // changed is dropped instead.
                                if (backQueue != null && backQueue.getAction(2131362048) != null) {
                                    Bundle bundle = new Bundle();
                                    // The receiving destination must read these arguments under
                                    // the same key names.
                                    bundle.putString("postId", itSlug);
                                    bundle.putString("commentId", itActionSlug);
                                    bundle.putBoolean("openCommentReplies", openReplies);
                                    navigation.navigate(2131362048, bundle, null);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                } else {
                    // Targets other than POST route by action type: 2 POST, 3 GENERAL_STATION, 4
                    // STATION, 5 ALT_PLAYLIST, 6 USER. A null or unmapped action, and COMMENT (1)
                    // on this path, fall through to the actor-type routing.
                    NotificationAction actionType = it.getActionType();
                    if (actionType != null) {
                        actionIndex = WhenMappings.$SwitchMap$com$baja$app$domain$model$NotificationAction[actionType.ordinal()];
                    }
                    if (actionIndex != 2) {
                        if (actionIndex != 3 && actionIndex != 4) {
                            if (actionIndex != 5) {
                                if (actionIndex != 6) {
                                    NotificationActor actorType = it.getActorType();
                                    // Reached for actions without their own route. The actor type
                                    // decides, and any actor other than USER, GENERAL_STATION or
                                    // USER_STATION throws NoWhenBranchMatchedException.
                                    switch (actorType) {
                                        case USER: {
                                            NotificationChannel channel = it.getChannel();
                                            switch (channel) {
                                                case CREATOR_ACCOUNT_ACTIVATED: {
                                                    // bundleOf with no pairs makes an empty Bundle,
                                                    // since this route takes no arguments.
                                                    Bundle bundle1 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));

                                                    /* navigation without action */
                                                    NavController navigation = NavHostFragment.findNavController(notifications);
                                                    Intrinsics.checkNotNullParameter(navigation, "<this>");
                                                    NavDestination backQueue = navigation.getCurrentDestination();
                                                    // As on every route here, the tap does nothing when
                                                    // the current destination lacks the action.
                                                    if (backQueue != null && backQueue.getAction(2131362045) != null) {
                                                        navigation.navigate(2131362045, bundle1, null);
                                                    }
                                                    break;
                                                }
                                                case CREATOR_ACCOUNT_CLOSED:
                                                case CREATOR_ACCOUNT_SUSPENDED: {
                                                    // Closed and suspended accounts share one action
                                                    // with no arguments.
                                                    Bundle bundle2 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));

                                                    /* navigation without action */
                                                    NavController navigation2 = NavHostFragment.findNavController(notifications);
                                                    Intrinsics.checkNotNullParameter(navigation2, "<this>");
                                                    NavDestination backQueue2 = navigation2.getCurrentDestination();
                                                    if (backQueue2 != null && backQueue2.getAction(2131362050) != null) {
                                                        navigation2.navigate(2131362050, bundle2, null);
                                                    }
                                                    break;
                                                }
                                                default: {
                                                    // Every other channel from a user actor goes to the
                                                    // same action as the USER action type below, but
                                                    // keyed by the actor slug instead of the action
                                                    // slug.
                                                    String username = it.getActorSlug();
                                                    boolean openFollowers = it.getGrouped();

                                                    /* navigation without action */
                                                    NavController navigation3 = NavHostFragment.findNavController(notifications);
                                                    Intrinsics.checkNotNullParameter(navigation3, "<this>");
                                                    NavDestination backQueue3 = navigation3.getCurrentDestination();
                                                    if (backQueue3 != null && backQueue3.getAction(2131362047) != null) {
                                                        Bundle bundle3 = new Bundle();
                                                        bundle3.putString("userId", username);
                                                        bundle3.putBoolean("openFollowersScreen", openFollowers);
                                                        navigation3.navigate(2131362047, bundle3, null);
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case GENERAL_STATION:
                                        case USER_STATION:
                                            // Station actors route only on JOIN_ACCEPT, with both
                                            // join flags false; other station channels just stay
                                            // marked read.
                                            if (it.getChannel() == NotificationChannel.JOIN_ACCEPT) {
                                                String stationId = it.getActorSlug();

                                                // GENERAL_STATION actors map to StationType.STATION
                                                // and USER_STATION actors map to CHANNEL.
                                                StationType category = (it.getActorType() == NotificationActor.GENERAL_STATION) ? StationType.STATION : StationType.CHANNEL;

                                                // stationId comes from getActorSlug without a check
                                                // until this point; a null slug throws
                                                // NullPointerException here before navigating.
                                                Intrinsics.checkNotNullParameter(stationId, "stationId");
                                                Intrinsics.checkNotNullParameter(category, "category");
                                                ActionNotificationsToStation navigate = new ActionNotificationsToStation(stationId, category, false, false);
                                                AppUtils.navigateWithAction(NavHostFragment.findNavController(notifications), navigate);
                                            }
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    // USER action: the action slug must be present, or
                                    // Intrinsics.checkNotNull throws NullPointerException after
                                    // the notification has already been marked read.
                                    String nullcheckuserNamee = it.getActionSlug();
                                    Intrinsics.checkNotNull(nullcheckuserNamee);
                                    boolean openStations2 = it.getGrouped();

                                    /* navigation without action */
                                    NavController navigation4 = NavHostFragment.findNavController(notifications);
                                    Intrinsics.checkNotNullParameter(navigation4, "<this>");
                                    NavDestination backQueue4 = navigation4.getCurrentDestination();
                                    if (backQueue4 != null && backQueue4.getAction(2131362047) != null) {
                                        Bundle bundle4 = new Bundle();
                                        bundle4.putString("userId", nullcheckuserNamee);
                                        bundle4.putBoolean("openFollowersScreen", openStations2);
                                        navigation4.navigate(2131362047, bundle4, null);
                                    }
                                }
                            } else {
                                // ALT_PLAYLIST action: automaticBuy and paymentSuccessful are both
                                // passed as false, so only the playlist slug varies; a null slug
                                // throws here.
                                String nullcheckSlug = it.getActionSlug();
                                Intrinsics.checkNotNull(nullcheckSlug);

                                /* navigation without action */
                                NavController navigation5 = NavHostFragment.findNavController(notifications);
                                Intrinsics.checkNotNullParameter(navigation5, "<this>");
                                NavDestination backQueue5 = navigation5.getCurrentDestination();
                                if (backQueue5 != null && backQueue5.getAction(2131362046) != null) {
                                    Bundle bundle5 = new Bundle();
                                    bundle5.putBoolean("automaticBuy", false);
                                    bundle5.putString("playlistSlug", nullcheckSlug);
                                    bundle5.putBoolean("paymentSuccessful", false);
                                    navigation5.navigate(2131362046, bundle5, null);
                                }
                            }
                        } else {
                            String nullcheckStationId = it.getActionSlug();
                            Intrinsics.checkNotNull(nullcheckStationId);
                            // Here the action type, not the actor, chooses the category:
                            // GENERAL_STATION gives STATION, and STATION gives CHANNEL.
                            StationType category = (it.getActionType() == NotificationAction.GENERAL_STATION) ? StationType.STATION : StationType.CHANNEL;

                            boolean join = it.getChannel() == NotificationChannel.JOIN;

                            // openReplies can only be set in the POST-target branch, so it is
                            // false on this path and joinRequest is true exactly for JOIN_REQUEST.
                            // For example, channel JOIN gives join true and joinRequest false.
                            boolean joinRequest = it.getChannel() == NotificationChannel.JOIN_REQUEST ? true : openReplies;

                            Intrinsics.checkNotNullParameter(category, "category");
                            ActionNotificationsToStation navigate = new ActionNotificationsToStation(nullcheckStationId, category, join, joinRequest);
                            AppUtils.navigateWithAction(NavHostFragment.findNavController(notifications), navigate);
                        }
                    } else {
                        // POST action on a non-POST target: only the post slug is used, with an
                        // empty commentId and replies closed; a null slug skips navigation.
                        String postSlug = it.getActionSlug();
                        if (postSlug != null) {
                            /* navigation without action */
                            NavController navigation6 = NavHostFragment.findNavController(notifications);
                            Intrinsics.checkNotNullParameter(navigation6, "<this>");
                            NavDestination backQueue6 = navigation6.getCurrentDestination();
                            if (backQueue6 != null && backQueue6.getAction(2131362048) != null) {
                                Bundle bundle6 = new Bundle();
                                bundle6.putString("postId", postSlug);
                                bundle6.putString("commentId", "");
                                bundle6.putBoolean("openCommentReplies", false);
                                navigation6.navigate(2131362048, bundle6, null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Notifications' switch maps: a target or action type to its branch of the tap above. */
    static final class WhenMappings {
        /**
         * Indexed by enum ordinal and filled in the static block. Java zero-fills int arrays, so
         * every constant not assigned there maps to 0.
         */
        static final int[] $SwitchMap$com$baja$app$domain$model$NotificationTarget = new int[NotificationTarget.values().length];
        static final int[] $SwitchMap$com$baja$app$domain$model$NotificationAction = new int[NotificationAction.values().length];

        static {
            // Worked example: a POST target yields 1, and an ALT_PLAYLIST action yields 5, which
            // invoke sends to the playlist route. These values are only branch labels and must
            // stay in step with the comparisons in invoke.
            $SwitchMap$com$baja$app$domain$model$NotificationTarget[NotificationTarget.POST.ordinal()] = 1;
            $SwitchMap$com$baja$app$domain$model$NotificationAction[NotificationAction.COMMENT.ordinal()] = 1;
            $SwitchMap$com$baja$app$domain$model$NotificationAction[NotificationAction.POST.ordinal()] = 2;
            $SwitchMap$com$baja$app$domain$model$NotificationAction[NotificationAction.GENERAL_STATION.ordinal()] = 3;
            $SwitchMap$com$baja$app$domain$model$NotificationAction[NotificationAction.STATION.ordinal()] = 4;
            $SwitchMap$com$baja$app$domain$model$NotificationAction[NotificationAction.ALT_PLAYLIST.ordinal()] = 5;
            $SwitchMap$com$baja$app$domain$model$NotificationAction[NotificationAction.USER.ordinal()] = 6;
        }
    }
}
