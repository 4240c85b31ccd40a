/*
 * Kotlin no-argument callback that makes the caption screen's audio player action button act as if
 * tapped, then returns Unit.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.post.add.AddCaption;

import app.databinding.AudioPlayerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionProvider implements Function0 {
    public final int mode;

    public final Fragment fragment;

    public ActionProvider(int mode, Fragment fragment2) {
        this.mode = mode;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default branch, so every mode value, not just 0, casts the
        // fragment to AddCaption, and a fragment of another type throws ClassCastException.
        switch (mode) {
            default: // case 0
                AddCaption addCaption = (AddCaption) fragment;
                AudioPlayerBinding audioPlayerBinding = addCaption.binding;
                if (audioPlayerBinding != null) {
                    audioPlayerBinding.actionButton.performClick();
                    return Unit.INSTANCE;
                }
                else {
                    // An unset binding raises Kotlin's uninitialized-property error, so the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
