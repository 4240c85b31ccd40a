/*
 * Kotlin no-argument callback that calls submitAccess on the held StationAccess fragment and
 * returns Unit.
 */
package station;

import com.gardenor.app.ui.home.station.create.StationAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StationAccessCallback implements Function0 {
    public final StationAccess fragment;

    public StationAccessCallback(StationAccess fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.submitAccess();
        return Unit.INSTANCE;
    }
}
