package app.hilt.fragments;

import app.databinding.RecyclerBinding;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import app.ui.notifications.NotificationListAdapter;
import com.gardenor.app.utils.base.BaseHomeFragment;


import java.util.List;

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
            case 1:
                List list = (List) obj;
                NotificationSettings notificationSettings = (NotificationSettings) this.fragment;
                ((NotificationListAdapter) notificationSettings.adapter.getValue()).submitList(list);
                RecyclerBinding recyclerBinding = notificationSettings.binding;
                if (recyclerBinding != null) {
                    // The title shows (0) when the list is null or empty and is gone (8)
                    // otherwise; submitList still receives a null list.
                    recyclerBinding.titleText.setVisibility(list == null || list.isEmpty() ? 0 : 8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        return Unit.INSTANCE;
    }
}
