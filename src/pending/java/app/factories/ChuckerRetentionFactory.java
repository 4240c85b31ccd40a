package app.factories;

import kotlin.jvm.functions.Function0;
import com.chuckerteam.chucker.api.RetentionManager;

/**
 * Supplies a new T3.a_2 on each call; the retention period values fetched first are not used.
 */
public final class ChuckerRetentionFactory implements Function0 {
    @Override
    public final Object invoke() {
        RetentionManager.Period[] periods = RetentionManager.Period.values();
        return new T3.a_2();
    }
}
