package app.hilt.fragments;

import app.databinding.EditorBaseBinding;
import app.dto.CreatorApplyResponse;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment callback selected by kind; each branch casts the fragment to its own screen type.
 */
public final class FragmentCallbackDispatcher implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;

    public FragmentCallbackDispatcher(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 2, BecomeCreatorForm's; the other kinds wait in FragmentCallbackDispatcher.2.java.
            default:
                CreatorApplyResponse creatorApplyResponse = (CreatorApplyResponse) obj;
                // A null response leaves the address text unchanged.
                if (creatorApplyResponse != null) {
                    EditorBaseBinding editorBaseBinding = ((BecomeCreatorForm) this.fragment).binding;
                    if (editorBaseBinding != null) {
                        editorBaseBinding.descriptionInput.setText(creatorApplyResponse.getAddress());
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
