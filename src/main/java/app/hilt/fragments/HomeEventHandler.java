package app.hilt.fragments;

import android.os.Bundle;
import android.widget.Toast;

import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.requests.LiveRequests;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches one of several fragment callbacks by caseId; target must be of the type that case
 * casts to, or invoke throws ClassCastException.
 * Only the live screens' kinds are in the build; the others wait in HomeEventHandler.2.java.
 */
public final class HomeEventHandler implements Function1 {
    public final int caseId;
    public final Object target;

    public HomeEventHandler(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every case returns Unit so the handler can stand in for a Kotlin (T) -> Unit callback.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseId) {
            default:
                // The value is the user id sent with the reject command, unboxed from Integer.
                int intValue = (Integer) obj;
                LiveRequests liveRequests = (LiveRequests) target;
                HomeActivity homeActivity = (HomeActivity) liveRequests.getHostActivity().getValue();
                ModeratorCommands command = ModeratorCommands.REJECT_REQUEST;
                Bundle bundle = new Bundle();
                bundle.putInt("live_room_user_id", intValue);
                homeActivity.sendServiceCommand(command, bundle);
                // The toast confirms locally; it does not wait for any service reply.
                Toast.makeText(liveRequests.requireContext(), liveRequests.getString(2132017986), 0).show();
                return unit;
        }
    }
}