/*
 * One-argument function whose default kind checks that its String argument is non-null and returns
 * it unchanged. A null argument throws from the Kotlin parameter check instead.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InitializerProvider implements Function1 {
    public final int kind;

    public InitializerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 (a view model initializer's InitializerState) waits in InitializerProvider.2.java.
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
        }
    }
}
