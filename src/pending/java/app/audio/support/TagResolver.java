/*
 * One Function1 whose kind picks a conversion. Kind 1 reads an object stored as a view tag, and
 * kind 2 returns the string unchanged. Kind 0 returns Unit. Any other kind parses the string as
 * JSON into a StationRequestsResponse through AppUtils.fromJson.
 */
package app.audio.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.dto.StationRequestsResponse;

import android.view.View;

import com.gardenor.app.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public final class TagResolver implements Function1 {
    public final int kind;

    public TagResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                String json = (String) object;
                // A null argument makes checkNotNullParameter throw before any parsing.
                Intrinsics.checkNotNullParameter(json, "it");
                return (StationRequestsResponse) AppUtils.fromJson(StationRequestsResponse.class, json);
            }
            case 2: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                return text;
            }
            case 1: {
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                // The controller is kept as a view tag, either directly or behind a weak reference
                Object tag = view.getTag(2131362890);
                // A cleared weak reference yields null, as does a tag that is missing or of
                // another type; a weak referent of another type makes the cast throw.
                if (tag instanceof WeakReference) {
                    return (I0.B_2) ((WeakReference) tag).get();
                }
                return tag instanceof I0.B_2 ? (I0.B_2) tag : null;
            }
            case 0: 
        }
        List files = (List) object;
        return Unit.INSTANCE;
    }
}
