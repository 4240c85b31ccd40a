/*
 * One-argument function keyed by kind. Kind 0 returns a ContextWrapper's base context, or null for
 * a plain Context. Kind 1 acts as a view model initializer, building a factory around a
 * SavedStateHandle made from the creation extras. Any other kind parses a JSON string into a
 * PostPlayResponse.
 */
package app.callbacks2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.gardenor.app.utils.AppUtils;

import app.dto.PostPlayResponse;
import factory.ViewModelFactoryImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextResolver implements Function1 {
    public final int kind;

    public ContextResolver(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 1:
                CreationExtras extras = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                // createSavedStateHandle needs the saved-state registry owner, view model store
                // owner and view model key in the extras, and throws if any is missing.
                return new ViewModelFactoryImpl.Factory(SavedStateHandleSupport.createSavedStateHandle(extras));
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return (PostPlayResponse) AppUtils.fromJson(PostPlayResponse.class, str);
        }
    }
}
