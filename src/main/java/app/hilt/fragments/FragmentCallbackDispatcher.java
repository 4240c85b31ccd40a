/*
 * Routes a one-argument callback to a reaction picked by the kind fixed at construction. Kind 1
 * submits a list to the notification settings adapter and shows the title text only when that list
 * is null or empty. Kind 2 copies a creator application's address into the description input. The
 * fragment is cast to the screen that matches the kind, so pairing a kind with another fragment
 * type throws ClassCastException. Any other kind does nothing, and a call that completes returns
 * Unit.INSTANCE.
 */
package app.hilt.fragments;

import android.view.View;
import app.databinding.EditorBaseBinding;
import app.databinding.RecyclerBinding;
import app.dto.CreatorApplyResponse;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import app.ui.notifications.NotificationListAdapter;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
            // Kinds 0 and the default wait in FragmentCallbackDispatcher.2.java.
            case 1:
                List list = (List) obj;
                NotificationSettings notificationSettings = (NotificationSettings) this.fragment;
                // The list goes to the adapter before the visibility check, so a null list is
                // submitted as well.
                notificationSettings.adapter.getValue().submitList(list);
                RecyclerBinding recyclerBinding = notificationSettings.binding;
                if (recyclerBinding != null) {
                    // Null and empty lists both show the title, e.g. an empty list gives VISIBLE
                    // and a two-item list gives GONE.
                    recyclerBinding.titleText.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                } else {
                    // The binding is unset here, so this call always throws and the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                CreatorApplyResponse creatorApplyResponse = (CreatorApplyResponse) obj;
                // A null response is skipped without reading the binding.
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
