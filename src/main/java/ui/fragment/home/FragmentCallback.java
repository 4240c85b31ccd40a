package ui.fragment.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * One callback class serving several screens; kind selects both the screen the fragment is cast to
 * and the handling.
 * Only the live screens' kinds are in the build; the others wait in FragmentCallback.2.java.
 */
public final class FragmentCallback implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentCallback(BaseHomeFragment baseHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = baseHomeFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                // Default kind expects a Live fragment and a non-null attendee.
                LiveAttendee liveAttendee = (LiveAttendee) obj;
                Intrinsics.checkNotNullParameter(liveAttendee, "it");
                ((Live) this.fragment).onAttendeeClick(liveAttendee);
                return Unit.INSTANCE;
            }
        }
    }
}
