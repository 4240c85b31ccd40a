package app.ui.injection;

import home.LiveAttendeeNameComparator;

import app.databinding.LiveBaseBinding;

import app.ui.attendees.SpeakersAdapter;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.live.screen.Live;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 class for several callbacks, chosen by tag; target must be the type its branch
 * casts to, or invoke throws ClassCastException.
 * Only the live screens' kinds are in the build; the others wait in DispatchCallback.2.java.
 */
public final class DispatchCallback implements Function1 {
    public final int tag;
    public final Object target;

    public DispatchCallback(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.tag) {
                default:
                    ArrayList arrayList2 = (ArrayList) obj;
                    Live this$05 = (Live) this.target;
                    if (arrayList2 != null) {
                        // Keeps the first attendee for each user id and drops later duplicates
                        // before sorting.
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
                        speakersAdapter.submitList(CollectionsKt.sortedWith(arrayList3, new LiveAttendeeNameComparator<>()));
                    }
                    LiveBaseBinding liveBaseBinding = this$05.binding;
                    if (liveBaseBinding != null) {
                        // Visibility follows the raw list, so a null or empty list hides the view
                        // even though no list was submitted.
                        liveBaseBinding.listenersView.setVisibility((arrayList2 == null || arrayList2.isEmpty()) ? 8 : 0);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
            }
        } catch (Throwable th) {
            // Rethrows checked and unchecked throwables unchanged without wrapping them.
            throw rethrow(th);
        }
    }

    /**
     * Erasure of T lets a checked Throwable be thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
