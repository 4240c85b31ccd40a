/*
 * One-argument function keyed by kind. Kind 0 narrows a non-null Context to an Activity, or
 * returns null. Any other kind returns its non-null PostResponse argument unchanged.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;

import app.dto.PostResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResolver implements Function1 {
    public final int kind;

    public ActivityResolver(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Only a direct Activity instance matches; a ContextWrapper around an activity
                // yields null, because nothing is unwrapped here.
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                return null;
            default:
                PostResponse postResponse = (PostResponse) obj;
                Intrinsics.checkNotNullParameter(postResponse, "it");
                return postResponse;
        }
    }
}
