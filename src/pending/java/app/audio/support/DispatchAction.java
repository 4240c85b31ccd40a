package app.audio.support;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.ui.home.settings.topic.Topics;
import com.gardenor.app.utils.AppUtils;

/**
 * Zero-argument callback picked by kind; target must match the type each branch casts to.
 */
public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            default: {
                ((Topics)this.target).loadTopics();
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                result = ((T0.g_2)this.target).b();
                return result;
            }
            case 1: {
                // Kind 1 returns the stored target unchanged.
                return this.target;
            }
            // Kind 0 falls through to opening the app settings for the audio list fragment.
            case 0: 
        }
        AppUtils.openAppSettings((AudioFiles)this.target);
        return Unit.INSTANCE;
    }
}
