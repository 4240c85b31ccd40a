package app.hilt.fragments;

import app.databinding.ListScreenBinding2;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.utils.base.BaseHomeFragment;



import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Status observer shared by several screens; kind chooses the screen and the cast, so kind and
 * fragment type must agree.
 */
public final class StatusDispatcher implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;

    public StatusDispatcher(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                ResponseStatus responseStatus3 = (ResponseStatus) obj;
                if (responseStatus3 != null) {
                    All all = (All) this.fragment;
                    switch (responseStatus3.ordinal()) {
                        case 0:
                            Collection comments = all.getCommentsViewModel().getComments().getValue();
                            // The progress bar is shown only while the comment list is still
                            // empty, so paging more comments shows no full-screen progress.
                            if (comments == null || comments.isEmpty()) {
                                ListScreenBinding2 listScreenBinding2 = all.binding;
                                if (listScreenBinding2 != null) {
                                    listScreenBinding2.progressBar.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        case 1:
                            ListScreenBinding2 listScreenBinding22 = all.binding;
                            if (listScreenBinding22 != null) {
                                // Visibility 8 is GONE, so the bar stops taking up layout space.
                                listScreenBinding22.progressBar.setVisibility(8);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        default:
                            ListScreenBinding2 listScreenBinding23 = all.binding;
                            if (listScreenBinding23 != null) {
                                listScreenBinding23.progressBar.setVisibility(8);
                                // The bar is hidden before the status is reported, so any message
                                // appears without a spinner behind it.
                                all.handleResponseStatus(responseStatus3);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
