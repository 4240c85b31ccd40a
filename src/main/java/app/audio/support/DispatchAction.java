/*
 * A Function0 whose invoke opens the app settings screen for its AudioFiles target and returns
 * Unit; ShowSnackbarAction uses it as its snackbar action.
 */
package app.audio.support;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.utils.AppUtils;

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
        // Kind 0; the other kinds wait in DispatchAction.2.java (src/pending).
        AppUtils.openAppSettings((AudioFiles)this.target);
        return Unit.INSTANCE;
    }
}
