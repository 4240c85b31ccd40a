/*
 * A Function0 that starts recording on the audio recorder fragment when invoked; every kind value
 * reaches the single default branch, so the kind passed in does not change what it does.
 */
package navigation;

import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FragmentInvoker implements Function0 {
    public final BaseHomeFragment fragment;

    public final int kind;

    public FragmentInvoker(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            default: // case 0
                ((AudioRecorder) this.fragment).startRecording();
                return Unit.INSTANCE;
        }
    }
}
