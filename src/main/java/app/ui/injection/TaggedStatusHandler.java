package app.ui.injection;

import androidx.fragment.app.Fragment;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ui.fragment.home.StationsAdapter;

/**
 * One Function1 class for several fragment callbacks, chosen by tag; fragment must be the type its
 * branch casts to.
 */
public final class TaggedStatusHandler implements Function1 {
    public final int tag;
    public final Fragment fragment;

    public TaggedStatusHandler(int i, Fragment fragment) {
        this.tag = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.tag) {
            default:
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    UserStations this$02 = (UserStations) this.fragment;
                    ((StationsAdapter) this$02.adapter.getValue()).setLoading(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
        }
    }
}
