/*
 * A Function0 that reports a denied permission: for kind 0, its only branch, it shows a short
 * toast with the localized permission-denied text on the audio recorder fragment and returns Unit.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FragmentAction implements Function0 {
    public final BaseHomeFragment fragment;

    public final int kind;

    public FragmentAction(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            default: // case 0
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                String message = audioRecorder.getString(R.string.permission_denied);
                // The Kotlin null check throws if the platform returned null, rather than passing
                // null on to the toast.
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppUtils.showShortFragmentToast(audioRecorder, message);
                return Unit.INSTANCE;
        }
    }
}
