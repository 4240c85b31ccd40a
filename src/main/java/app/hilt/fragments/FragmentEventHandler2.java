package app.hilt.fragments;

import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Dispatches on kind: 0 expects a TagPosts and a non-null post id; any other value expects a Live
 * and ignores its argument.
 * Only the live screens' kinds are in the build; the others wait in FragmentEventHandler2.2.java.
 */
public final class FragmentEventHandler2 implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentEventHandler2(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                ((Live) this.fragment).updateFabIcon();
                return Unit.INSTANCE;
        }
    }
}
