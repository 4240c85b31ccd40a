/*
 * Logs a waveform error message, then returns an empty Waveform in place of real data.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.Waveform;

import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class WaveformErrorFallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws if the message is null, so nothing is logged and no Waveform is built for null
        // input.
        Intrinsics.checkNotNullParameter(str, "it");
        Timber.a_2 tree = Timber.a;
        tree.g("Waveform error");
        tree.d(str);
        // Uses an empty list with both numbers set to 0.
        return new Waveform(EmptyList.a, 0, 0);
    }
}
