package app.factories;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.RetentionManager;

/**
 * Supplies a new ChuckerCollector on each call; the retention period values fetched first are not used.
 */
public final class ChuckerRetentionFactory implements Function0<ChuckerCollector> {
    private final Context context;

    public ChuckerRetentionFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ChuckerCollector invoke() {
        RetentionManager.Period[] periods = RetentionManager.Period.values();
        return new ChuckerCollector(context);
    }
}
