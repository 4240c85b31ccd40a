/*
 * Returns the TopicsResponse it receives unchanged; a null or differently typed argument throws
 * instead of passing through.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.TopicsResponse;

public final class PassThroughModelH implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TopicsResponse topicsResponse = (TopicsResponse) obj;
        Intrinsics.checkNotNullParameter(topicsResponse, "it");
        return topicsResponse;
    }
}
