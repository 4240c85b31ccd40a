package app.ui.base2;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.settings.library.Library;

import Ka.j;

import bindings.LazyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseIndex 0 needs a HomeActivity owner; any other value needs a Library fragment.
 */
public final class LibraryBinder implements Function0 {
    public final int caseIndex;
    public final Object owner;

    public LibraryBinder(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner;
        switch (caseIndex) {
            case 0:
                {
                    HomeActivity activity = (HomeActivity) owner;
                    int zeroIndex = HomeActivity.ZERO_INDEX;
                    // Both flags are passed as true.
                    activity.resetSession(true, true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Fragment fragment = (Library) owner;
                    LayoutInflater inflater = fragment.v();
                    Intrinsics.e(inflater, "getLayoutInflater(...)");
                    j handler = new j(2, fragment);
                    // Returns a lazy binding rather than Unit, so callers of the default case must
                    // expect a binding.
                    return new LazyBinding(inflater, handler);
                }
        }
    }
}
