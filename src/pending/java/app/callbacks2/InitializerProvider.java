package app.callbacks2;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InitializerProvider implements Function1 {
    public final int kind;

    public InitializerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 creates a fresh state per initializer call; other kinds return the string
        // unchanged.
        switch (this.kind) {
            case 0:
                CreationExtras extras = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                InitializerState initializerState = new InitializerState();
                return initializerState;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
        }
    }
}
