/*
 * Routes one Function1 callback to one of three screen handlers by tag. Tag 0 shows a scanned
 * audio list in RecordedFiles. Tag 4 turns a ResponseStatus into refresh-indicator and empty-text
 * changes on a station search in SearchResult. Every other tag shows a deduplicated, name-sorted
 * attendee list in Live. Each branch returns Unit, and anything thrown inside leaves through
 * rethrow unchanged.
 */
package app.ui.injection;





import android.view.View;
import app.audio.support.AudioFilesAdapter;
import app.databinding.ListRefreshBinding2;
import app.databinding.SearchBaseBinding;


import android.widget.TextView;




import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import home.LiveAttendeeNameComparator;

import app.databinding.LiveBaseBinding;

import app.ui.attendees.SpeakersAdapter;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.live.screen.Live;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 class for several callbacks, chosen by tag; target must be the type its branch
 * casts to, or invoke throws ClassCastException.
 * Only the RecordedFiles, SearchResult and Live kinds are in the build; the others wait in DispatchCallback.2.java.
 */
public final class DispatchCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 4 have their own cases, and every other value goes to
     * the Live attendee branch.
     */
    public final int tag;
    /**
     * Held uncast; the cast happens on each invoke, so a wrong pairing shows up only when the
     * callback fires, not at construction.
     */
    public final Object target;

    public DispatchCallback(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.tag) {
                case 0:
                    List scannedAudios = (List) obj;
                    RecordedFiles this$0 = (RecordedFiles) this.target;
                    this$0.audioAdapter.getValue().submitList(scannedAudios);
                    SearchBaseBinding searchBaseBinding = this$0.binding;
                    // A null binding means the lateinit property was never set; Intrinsics throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (searchBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: three scanned files hide the empty text (GONE), while a null or
                    // zero-length list shows it (VISIBLE).
                    int i = scannedAudios != null && !scannedAudios.isEmpty() ? View.GONE : View.VISIBLE;
                    searchBaseBinding.emptyText.setVisibility(i);
                    return Unit.INSTANCE;
                case 4:
                    ResponseStatus responseStatus = (ResponseStatus) obj;
                    // A null status does nothing and the branch just returns Unit.
                    if (responseStatus != null) {
                        int ordinal = responseStatus.ordinal();
                        SearchResult searchResult = (SearchResult) this.target;
                        // Ordinals 0 and 1 have their own cases and all other ordinals share the
                        // default; every case acts only when the search type is STATION, and other
                        // types pass through untouched.
                        switch (ordinal) {
                            case 0:
                                // The indicator starts only when no stations are loaded yet; with
                                // stations already present it is left as it is.
                                if (searchResult.getSearchType() == SearchResultType.STATION) {
                                    Collection collection = searchResult.getSearchViewModel().getStations().getValue();
                                    if (collection == null || collection.isEmpty()) {
                                        ListRefreshBinding2 listRefreshBinding2 = searchResult.binding;
                                        if (listRefreshBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        listRefreshBinding2.refreshLayout.setRefreshing(true);
                                        break;
                                    }
                                }
                                break;
                            case 1:
                                // Ordinal 1 only stops the indicator; it neither touches titleView
                                // nor calls handleResponseStatus.
                                if (searchResult.getSearchType() == SearchResultType.STATION) {
                                    ListRefreshBinding2 listRefreshBinding22 = searchResult.binding;
                                    if (listRefreshBinding22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    listRefreshBinding22.refreshLayout.setRefreshing(false);
                                    return Unit.INSTANCE;
                                }
                                break;
                            default:
                                // Any other ordinal stops the indicator and shows titleView with a
                                // fixed resource text when the station list is null or empty. It
                                // then passes the status to handleResponseStatus; non-STATION
                                // searches skip all of this, that call included.
                                if (searchResult.getSearchType() == SearchResultType.STATION) {
                                    ListRefreshBinding2 listRefreshBinding23 = searchResult.binding;
                                    if (listRefreshBinding23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    listRefreshBinding23.refreshLayout.setRefreshing(false);
                                    Collection collection2 = searchResult.getSearchViewModel().getStations().getValue();
                                    if (collection2 == null || collection2.isEmpty()) {
                                        ListRefreshBinding2 listRefreshBinding24 = searchResult.binding;
                                        if (listRefreshBinding24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextView textView = listRefreshBinding24.titleView;
                                        textView.setVisibility(View.VISIBLE);
                                        textView.setText(AppUtils.getString(textView, 2132017417));
                                    }
                                    searchResult.handleResponseStatus(responseStatus);
                                    break;
                                }
                                break;
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    // Any tag other than 0 and 4 lands here, so an unknown tag is treated as a
                    // Live attendee list.
                    ArrayList arrayList2 = (ArrayList) obj;
                    Live this$05 = (Live) this.target;
                    if (arrayList2 != null) {
                        // Keeps the first attendee per user id in list order: for [A(id 1), B(id
                        // 2), C(id 1)] the result is [A, B], and C is dropped as a repeat.
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            LiveAttendee liveAttendee = (LiveAttendee) it.next();
                            if (!hashSet.contains(liveAttendee.getUserId())) {
                                hashSet.add(liveAttendee.getUserId());
                                arrayList3.add(liveAttendee);
                            }
                        }
                        SpeakersAdapter speakersAdapter = this$05.listenersAdapter;
                        if (speakersAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listenersAdapter");
                            throw null;
                        }
                        // The deduplicated list is sorted with LiveAttendeeNameComparator before
                        // it reaches the adapter; for a null list the adapter is not called at
                        // all.
                        speakersAdapter.submitList(CollectionsKt.sortedWith(arrayList3, new LiveAttendeeNameComparator<>()));
                    }
                    LiveBaseBinding liveBaseBinding = this$05.binding;
                    if (liveBaseBinding != null) {
                        // Visibility follows the incoming list rather than the deduplicated one;
                        // both are empty together, so a null or empty list hides listenersView.
                        liveBaseBinding.listenersView.setVisibility((arrayList2 == null || arrayList2.isEmpty()) ? View.GONE : View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
            }
        } catch (Throwable th) {
            // Any Throwable, checked ones included, leaves invoke unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased at run time and T is inferred as RuntimeException at the call site,
     * so the original exception is thrown without wrapping or a throws clause; the method never
     * returns, and its return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
