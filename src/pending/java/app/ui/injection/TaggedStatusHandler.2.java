// Piece of TaggedStatusHandler.java: the tags 1, 2 and 4 (default) of TaggedStatusHandler,
// whose targets (ReportPost, Saved, StationRequests) wait for what the build does not hold (see below). Each case goes back into the switch of
// TaggedStatusHandler with its screen, together with the imports it uses; then this file is deleted. Tags 0 (RecordedFiles)
// and 3 (UserStations) stand in TaggedStatusHandler.java; the `return Unit.INSTANCE;` after its switch stands only while
// the switch has no default.
// What each kind lacks (compiled into TaggedStatusHandler against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 1: app.dialogs.LoaderDialog, held by no
// file; ReportPost.m0(). kind 2: com.gardenor.app.ui.home.profile.posts.Saved (pending); SwipeRefreshLayout.c;
// LoadingBinding.progressView. kind 4: app.requests.StationRequestsAdapter, held by no file;
// StationRequests.adapter.

// imports
import app.databinding.ListScreenBindingBase2;
import app.dialogs.LoaderDialog;
import android.app.Dialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.post.report.ReportPost;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import navigation.FragmentAction;
import app.requests.StationRequestsAdapter;
import java.util.Collection;
import kotlin.Pair;
import app.util2.SnackbarAction;

            /**
             * Tag 1 observes ReportPost's nullable ResponseStatus. A null status does nothing.
             * Otherwise the ordinal picks between the loading path (0) and the finishing path (any
             * other ordinal).
             */
            case 1:
                ResponseStatus responseStatus = (ResponseStatus) obj;
                if (responseStatus != null) {
                    int ordinal2 = responseStatus.ordinal();
                    ReportPost reportPost = (ReportPost) this.fragment;
                    // Status 0 shows the loader; any other status dismisses it, closes the sheet
                    // and shows the same toast.
                    if (ordinal2 == 0) {
                        // loadingDialog must be assigned before the first status arrives.
                        // Otherwise the lateinit-style guard below throws
                        // UninitializedPropertyAccessException naming "loader".
                        Dialog dialog = reportPost.loadingDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }
                        dialog.show();
                    } else {
                        LoaderDialog loaderDialog = reportPost.loadingDialog;
                        if (loaderDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }
                        loaderDialog.dismiss();
                        reportPost.m0(false, false);
                        // Fragment.getString needs the fragment to be attached to a context, so a
                        // status delivered after detach throws here.
                        String A10 = reportPost.getString(2132017983);
                        Intrinsics.checkNotNullExpressionValue(A10, "getString(...)");
                        // The toast is shown after the dismiss and the close call, so it appears
                        // whatever the finishing ordinal was.
                        AppUtils.showShortFragmentToast(reportPost, A10);
                    }
                }
                return Unit.INSTANCE;
            /**
             * Tag 2 observes a nullable Pair for the Saved screen. Only its first value, the
             * ResponseStatus, is used. A null pair skips everything, including the resetStatus
             * call that follows the switch.
             */
            case 2:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    // After whichever branch runs, the home view model's resetStatus is called.
                    // The same status is therefore handled once and not replayed to this observer.
                    ResponseStatus responseStatus2 = (ResponseStatus) pair.getFirst();
                    // The pair's first value must not be null, or the ordinal call throws.
                    switch (responseStatus2.ordinal()) {
                        case 0:
                            Saved saved = (Saved) this.fragment;
                            // savedPosts.d() gives the list's current value. Null is treated the
                            // same as an empty list.
                            Collection collection = saved.getHomeViewModel().savedPosts.d();
                            // The spinner and button change only while there are no saved posts
                            // yet, so a refresh over a filled list stays quiet.
                            if (collection == null || collection.isEmpty()) {
                                // Each binding read repeats the null guard, so a status that
                                // arrives while binding is unset throws
                                // UninitializedPropertyAccessException naming "binding".
                                ListScreenBindingBase2 listScreenBindingBase2 = saved.binding;
                                if (listScreenBindingBase2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                SwipeRefreshLayout refreshLayout = listScreenBindingBase2.refreshLayout;
                                if (!refreshLayout.c) {
                                    refreshLayout.setRefreshing(true);
                                }
                                ListScreenBindingBase2 listScreenBindingBase22 = saved.binding;
                                if (listScreenBindingBase22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // buttonTwo is disabled here. Only the default branch's
                                // canLoadMore check, among the branches shown, touches it again,
                                // and that check can only disable it.
                                listScreenBindingBase22.buttonTwo.setEnabled(false);
                            }
                            break;
                        // Ordinal 1 stops the pull-to-refresh spinner and hides the toolbar
                        // progress view. It shows no snackbar and leaves buttonTwo and the header
                        // unchanged.
                        case 1:
                            Saved saved2 = (Saved) this.fragment;
                            ListScreenBindingBase2 listScreenBindingBase23 = saved2.binding;
                            if (listScreenBindingBase23 != null) {
                                listScreenBindingBase23.refreshLayout.setRefreshing(false);
                                ListScreenBindingBase2 listScreenBindingBase24 = saved2.binding;
                                if (listScreenBindingBase24 != null) {
                                    // 8 is View.GONE, so the progress view also takes up no layout
                                    // space.
                                    listScreenBindingBase24.toolbarBinding.progressView.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        // Every ordinal from 2 upward ends a load. Progress is hidden, buttonTwo
                        // may be disabled, the spinner stops, the header shows over an empty list,
                        // and the status goes to the shared handler.
                        default:
                            Saved saved3 = (Saved) this.fragment;
                            ListScreenBindingBase2 listScreenBindingBase25 = saved3.binding;
                            if (listScreenBindingBase25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Progress is hidden before any other view work, so it disappears even
                            // if a later step throws.
                            listScreenBindingBase25.toolbarBinding.progressView.setVisibility(8);
                            // The load-more button is turned off once the view model reports
                            // nothing more to load.
                            if (!saved3.getHomeViewModel().canLoadMore()) {
                                ListScreenBindingBase2 listScreenBindingBase26 = saved3.binding;
                                if (listScreenBindingBase26 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listScreenBindingBase26.buttonTwo.setEnabled(false);
                            }
                            ListScreenBindingBase2 listScreenBindingBase27 = saved3.binding;
                            if (listScreenBindingBase27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBindingBase27.refreshLayout.setRefreshing(false);
                            // The list is read again after the updates above, so the emptiness
                            // test sees the value as it is at this point.
                            Collection collection2 = saved3.getHomeViewModel().savedPosts.d();
                            // The header shows only when the finished load left the list empty.
                            if (collection2 == null || collection2.isEmpty()) {
                                ListScreenBindingBase2 listScreenBindingBase28 = saved3.binding;
                                if (listScreenBindingBase28 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // 0 is View.VISIBLE. The header is only ever shown here, never
                                // hidden.
                                listScreenBindingBase28.headerLayout.setVisibility(0);
                            }
                            // The snackbar action is a FragmentAction with kind 1 bound to the
                            // Saved screen. The trailing null and 12 follow the same
                            // default-argument helper form as the other status calls.
                            BaseHomeFragment.handleResponseStatus$default(saved3, responseStatus2, new SnackbarAction(2132018116, new FragmentAction(saved3, 1)), null, 12);
                            break;
                    }
                    ((Saved) this.fragment).getHomeViewModel().resetStatus();
                }
                return Unit.INSTANCE;
            /**
             * Tag 4 forwards a non-null Boolean from obj to the setLoading of the adapter held by
             * StationRequests. A null value is skipped.
             */
            case 4:
                Boolean bool2 = (Boolean) obj;
                if (bool2 != null) {
                    bool2.booleanValue();
                    StationRequests this$03 = (StationRequests) this.fragment;
                    ((StationRequestsAdapter) this$03.adapter.getValue()).setLoading((Boolean) obj);
                }
                return Unit.INSTANCE;
