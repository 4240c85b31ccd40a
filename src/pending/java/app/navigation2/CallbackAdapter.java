/*
 * Adapts one held object to three callback interfaces. A swipe refresh calls resetSearch(true) on
 * a BajaSearch, onReset calls a method on an Operation, and task completion launches the held
 * Intent. Only the callback matching the target's runtime type works; the others throw
 * ClassCastException.
 */
package app.navigation2;

import android.content.Intent;

import androidx.fragment.app.SpecialEffectsController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.intent.IntentLauncher;
import app.tasks.TaskCompleteListener;
import app.utils.ProgressCallback;

import com.gardenor.app.ui.home.search.BajaSearch;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback adapter; each callback casts the held target to the type it expects.
 */
public final class CallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, ProgressCallback, TaskCompleteListener {
    /**
     * Typed only as Object, and cast by each callback when used.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // BajaSearch: reload on swipe refresh
        ((BajaSearch) target).resetSearch(true);
    }

    @Override
    public void onReset() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.a();
    }

    @Override
    public void onComplete(Task task) {
        // The task is ignored, so the Intent is launched whatever the task's result.
        IntentLauncher.launch((Intent) target);
    }
}
