/*
 * Builds, on each call, a value picked by an integer mode set at construction: either a list
 * adapter fed by an AddCaption fragment's f0() result, or the navigation controller found from a
 * CommentsContainer's bottom sheet view. The fragment passed in must match the mode, or invoke
 * fails with a ClassCastException.
 */
package app.callbacks;

import app.callbacks2.Navigation;
import app.ui.adapter.IdListAdapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import bindings.BindingInflater;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.comments.CommentsContainer;
import com.gardenor.app.ui.home.post.add.AddCaption;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentProviderLambda implements Function0 {
    /**
     * Only 0 picks the adapter branch; every other value picks the navigation branch.
     */
    public final int mode;
    public final Fragment fragment;

    public FragmentProviderLambda(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Mode 0 builds a new adapter on every call; any other mode needs a CommentsContainer.
            case 0: {
                return new IdListAdapter<>(((AddCaption) fragment).f0());
            }
            default: {
                CommentsContainer containerFragment = (CommentsContainer) fragment;
                BindingInflater inflater = containerFragment.binding;
                // A null binding means invoke ran before the fragment set it; the helper always
                // throws, so the next line is never reached.
                if (inflater == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The nav controller comes from the bottom sheet view, so the binding must exist
                // and contain root_bottom.
                View bottomSheet = inflater.root.findViewById(R.id.root_bottom);
                // Throws a NullPointerException when the layout has no root_bottom view.
                Intrinsics.checkNotNullExpressionValue(bottomSheet, "findViewById(...)");
                return Navigation.findNavController(bottomSheet);
            }
        }
    }
}
