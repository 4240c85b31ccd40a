/*
 * Applies each new station list to a UserStations screen: it submits the list to the adapter with
 * ScrollToTopTask as commit callback, then toggles the header, empty text and floating button.
 * showEmpty is fixed at construction and decides the header when the list has items and the button
 * when it is empty.
 */
package ui.fragment.home;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.PlaylistsBindingBase;


import com.gardenor.app.ui.home.profile.stations.UserStations;

import java.util.List;

public final class StationListObserver implements Function1 {
    public final UserStations fragment;
    public final boolean showEmpty;

    public StationListObserver(UserStations userStations, boolean showEmpty) {
        this.fragment = userStations;
        this.showEmpty = showEmpty;
    }

    public final Object invoke(Object obj) {
        List list = (List) obj;
        UserStations userStations = this.fragment;
        // The list is submitted even when null, but the view toggling below is skipped for null,
        // leaving the previous visibility in place.
        userStations.adapter.getValue().submitList(list, new ScrollToTopTask(userStations));
        if (list != null) {
            boolean isEmpty = list.isEmpty();
            boolean show = this.showEmpty;
            // Example with showEmpty true: three stations show the header and hide the empty text
            // and button, while an empty list hides the header and shows the empty text and
            // button; with showEmpty false the header and button stay hidden either way.
            if (!isEmpty) {
                PlaylistsBindingBase playlistsBindingBase = userStations.binding;
                if (playlistsBindingBase == null) {
                    // Each repeated binding check throws UninitializedPropertyAccessException if
                    // the binding was never set.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistsBindingBase.header.setVisibility(!show ? View.GONE : View.VISIBLE);
                PlaylistsBindingBase playlistsBindingBase2 = userStations.binding;
                if (playlistsBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistsBindingBase2.emptyText.setVisibility(View.GONE);
                PlaylistsBindingBase playlistsBindingBase3 = userStations.binding;
                if (playlistsBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistsBindingBase3.fab.setVisibility(View.GONE);
            } else {
                PlaylistsBindingBase playlistsBindingBase4 = userStations.binding;
                if (playlistsBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistsBindingBase4.header.setVisibility(View.GONE);
                PlaylistsBindingBase playlistsBindingBase5 = userStations.binding;
                if (playlistsBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistsBindingBase5.emptyText.setVisibility(View.VISIBLE);
                PlaylistsBindingBase playlistsBindingBase6 = userStations.binding;
                if (playlistsBindingBase6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistsBindingBase6.fab.setVisibility(!show ? View.GONE : View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
