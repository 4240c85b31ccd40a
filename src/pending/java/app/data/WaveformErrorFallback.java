package app.data;

import Ba.l_2;
import Ca.i_2;

import app.dto.Waveform;

import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class WaveformErrorFallback implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        i_2.f(str, "it");
        Timber.a_2 tree = Timber.a;
        tree.g("Waveform error");
        tree.d(str);
        // Uses an empty list with both numbers set to 0.
        return new Waveform(EmptyList.a, 0, 0);
    }
}
