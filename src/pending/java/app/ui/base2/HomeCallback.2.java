// Piece of HomeCallback.java: the kinds 0 (HomeActivity's live join result; 1, BajaStoreSheet's
// carousel, is back), 3 (EditStation's status) and the default (StationSubscribers' selection) of HomeCallback.
// Kind 0 reads HomeActivity.loadingDialog, HomeActivity.joinLiveRoom(LiveRoomSetup) and LiveViewModel.joinResult, which no
// file holds (neither HomeActivity of the first commit observes a join result); its snackbar's LibraryBinder kind 0 is in.
// The default reads StationSubscribers' adapter (private in the build) and FollowersAdapter.selectedId, which the build's
// FollowersAdapter does not have. No file of the first commit but TaggedProvider (kind 1) builds a HomeCallback. Each case goes back into the switch of HomeCallback.invoke with its
// target, together with the imports it uses; then this file is deleted. In the build, BecomeCreatorForm's kind 2 stands as
// the switch's default until then.

// imports
import android.view.View;
import app.db.migrations.HomeLambda;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.AlreadyJoinedErrorType;
import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.LiveRoomSetup;
import com.gardenor.app.domain.model.LiveType;
import app.dto.Carousel;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import app.ui.listeners.FollowersAdapter;
import app.util2.SnackbarAction;
import app.util2.UiHelpers;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import dialogs.LoadingDialog;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import Ka.s_2;

            /**
             * Kind 0 expects input to be a Triple of status, already-joined error type and live
             * response, and receiver to be a HomeActivity; each component is cast as it is read.
             */
            case 0:
                {
                    // A null triple is ignored and still returns Unit, so observers may post null
                    // to clear state without side effects.
                    Triple triple = (Triple) input;
                    if (triple != null) {
                        // Only the triple itself is null-checked, so a null status component
                        // throws at status.ordinal() below.
                        ResponseStatus status = (ResponseStatus) triple.a;
                        AlreadyJoinedErrorType alreadyJoinedError = (AlreadyJoinedErrorType) triple.b;
                        // The error type and the live response may be null: the error type is only
                        // compared by identity, and the response is null-checked in the ordinal-1
                        // branch.
                        LiveResponse liveResponse = (LiveResponse) triple.c;
                        int statusIndex = status.ordinal();
                        HomeActivity activity = (HomeActivity) receiver;
                        // Branches are chosen by enum ordinal, so reordering ResponseStatus
                        // constants silently changes which branch runs.
                        switch (statusIndex) {
                            // These three statuses share one path: the snackbar action reports the
                            // join error through the live view model.
                            case 8:
                            case 2:
                            case 6:
                                {
                                    // Every snackbar branch of this kind anchors on the same
                                    // contentLayout view, so a change to that layout moves all of
                                    // them together.
                                    View anchor = activity.getBinding().contentLayout.d;
                                    String message = activity.getString(status.getStringId());
                                    Intrinsics.e(message, "getString(...)");
                                    // The report action carries the already-joined error type from
                                    // the triple as given, including null; the trailing 8 is
                                    // passed through unchanged.
                                    UiHelpers.showSnackbar(anchor, message, new SnackbarAction(2132018116, new ReportJoinErrorAction(activity, alreadyJoinedError)), 8);
                                    // The snackbar is shown before the dialog is closed, and a
                                    // null loadingDialog, as when ordinal 0 never ran, only skips
                                    // the dismiss.
                                    LoadingDialog loadingDialog = activity.loadingDialog;
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    // Clearing joinResult after handling keeps the same result
                                    // from being handled again when the observer re-subscribes.
                                    activity.getLiveViewModel().joinResult.k(null);
                                    break;
                                }
                            // Ordinal 3 differs from the group above only in its action label and
                            // handler; its message still comes from the status.
                            case 3:
                                {
                                    View anchor = activity.getBinding().contentLayout.d;
                                    String message = activity.getString(status.getStringId());
                                    Intrinsics.e(message, "getString(...)");
                                    // The snackbar action here resets the session through
                                    // LibraryBinder case 0 instead of reporting the error.
                                    UiHelpers.showSnackbar(anchor, message, new SnackbarAction(2132018064, new LibraryBinder(0, activity)), 8);
                                    LoadingDialog loadingDialog = activity.loadingDialog;
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    activity.getLiveViewModel().joinResult.k(null);
                                    break;
                                }
                            case 4:
                                {
                                    View anchor = activity.getBinding().contentLayout.d;
                                    String message = activity.getString(status.getStringId());
                                    Intrinsics.e(message, "getString(...)");
                                    // The action-less branches pass null and 12 where the action
                                    // branches pass an action and 8.
                                    UiHelpers.showSnackbar(anchor, message, null, 12);
                                    LoadingDialog loadingDialog = activity.loadingDialog;
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    activity.getLiveViewModel().joinResult.k(null);
                                    break;
                                }
                            case 5:
                                {
                                    View anchor = activity.getBinding().contentLayout.d;
                                    // This status uses a fixed message resource instead of
                                    // status.getStringId().
                                    String message = activity.getString(2132017623);
                                    Intrinsics.e(message, "getString(...)");
                                    UiHelpers.showSnackbar(anchor, message, null, 12);
                                    LoadingDialog loadingDialog = activity.loadingDialog;
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    activity.getLiveViewModel().joinResult.k(null);
                                    break;
                                }
                            // Ordinal 0 opens the message dialog and stores it in loadingDialog;
                            // the later branches dismiss that same field, so it must be assigned
                            // here.
                            case 0:
                                {
                                    String message;
                                    // Only ALREADY_MODERATOR picks the first message; every other
                                    // error type, including null, gets the second.
                                    if (alreadyJoinedError == AlreadyJoinedErrorType.ALREADY_MODERATOR) {
                                        message = activity.getString(2132018078);
                                    } else {
                                        message = activity.getString(2132017595);
                                    }
                                    Intrinsics.c(message);
                                    (activity.loadingDialog = UiHelpers.createMessageDialog(activity, message)).show();
                                    // This branch leaves the dialog open and does not touch
                                    // joinResult, unlike the error branches, which close the
                                    // dialog again.
                                    break;
                                }
                            // Ordinal 1 closes the dialog and, only when a live response came with
                            // it, builds a LiveRoomSetup and joins the room.
                            case 1:
                                {
                                    // The dialog is dismissed before the null check, so it closes
                                    // even when no live response arrived.
                                    LoadingDialog loadingDialog = activity.loadingDialog;
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    if (liveResponse != null) {
                                        // The values are read in the order the LiveRoomSetup
                                        // constructor takes them: slug, type, recording flag,
                                        // blank-key flag, key, then the moderator flag.
                                        String channelSlug = liveResponse.getChannelSlug();
                                        LiveType type = liveResponse.getType();
                                        String roomKey = liveResponse.getRoomKey();
                                        // The room counts as blank when the key is null or s_2.w
                                        // reports it empty; the raw key is still passed on
                                        // unchanged.
                                        boolean roomKeyBlank = roomKey == null || s_2.w(roomKey);
                                        // For example, a null key gives roomKeyBlank true and
                                        // passes null as roomKeyArg, while a key that s_2.w does
                                        // not report empty gives false and passes the key itself.
                                        String roomKeyArg = liveResponse.getRoomKey();
                                        // joiningAsModerator is true only for ALREADY_MODERATOR; a
                                        // null or any other error type gives false.
                                        boolean joiningAsModerator = alreadyJoinedError == AlreadyJoinedErrorType.ALREADY_MODERATOR;
                                        boolean isRecording = liveResponse.isRecording();
                                        // The trailing 32 is passed through unchanged; the null
                                        // argument fills the sixth slot of LiveRoomSetup.
                                        activity.joinLiveRoom(new LiveRoomSetup(channelSlug, type, isRecording, roomKeyBlank, roomKeyArg, null, joiningAsModerator, 32));
                                    }
                                    break;
                                }
                            // Any other ordinal, such as 7, shows no snackbar, dismisses nothing
                            // and leaves joinResult as it is.
                            default:
                                break;
                        }
                    }
                    // Unit is returned whether or not the triple was handled, and for every
                    // ordinal.
                    return Unit.INSTANCE;
                }
            /**
             * Kind 3 expects input to be a Pair whose first element is the status, and receiver to
             * be an EditStation.
             */
            case 3:
                {
                    Pair pair = (Pair) input;
                    ResponseStatus status;
                    if (pair != null) {
                        status = (ResponseStatus) pair.a;
                    } else {
                        status = null;
                    }
                    int switchIndex;
                    // A null pair or status maps to -1, which falls into the generic branch below.
                    if (status == null) {
                        switchIndex = -1;
                    } else {
                        // The generated switch map turns the ordinal into 1 or 2 for the two
                        // special statuses; every other status gives a different value.
                        switchIndex = EditStation.ResponseStatusMapping.$SwitchMap$com$baja$app$domain$core$ResponseStatus[status.ordinal()];
                    }
                    EditStation station = (EditStation) receiver;
                    // statusAdapter is a Kotlin Lazy, so the first getValue below creates the
                    // dialog; a first result that only dismisses still builds it.
                    Lazy dialog = station.statusAdapter;
                    // 1 shows the dialog, 2 only dismisses it, anything else dismisses and
                    // reports.
                    if (switchIndex != 1) {
                        if (switchIndex != 2) {
                            ((androidx.appcompat.app.b_2) dialog.getValue()).dismiss();
                            // A null status only dismisses; there is nothing to report.
                            if (status != null) {
                                // The report goes through BaseHomeFragment with a snackbar action
                                // running HomeLambda kind 2 on this station, then null and 12 as
                                // the remaining arguments.
                                BaseHomeFragment.handleResponseStatus(station, status, new SnackbarAction(2132018116, new HomeLambda(2, station)), null, 12);
                            }
                        } else {
                            ((androidx.appcompat.app.b_2) dialog.getValue()).dismiss();
                        }
                    } else {
                        ((androidx.appcompat.app.b_2) dialog.getValue()).show();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * Besides kinds 0 and 3, this case expects input to be a Long and receiver to be a
             * StationSubscribers.
             */
            default:
                {
                    // Any caseIndex above 3 lands here; a null id leaves the selection unchanged.
                    Long selectedId = (Long) input;
                    if (selectedId != null) {
                        // The adapter is also held in a Lazy, so the first selection creates it if
                        // nothing has read it yet.
                        FollowersAdapter followersAdapter = (FollowersAdapter) ((StationSubscribers) receiver).adapter.getValue();
                        // selectedId is written before the refresh call, so the redraw already
                        // sees the new id.
                        followersAdapter.selectedId = selectedId;
                        // Notifies the whole item range so the previous and new selections both
                        // redraw.
                        followersAdapter.g(followersAdapter.d());
                    }
                    return Unit.INSTANCE;
                }
