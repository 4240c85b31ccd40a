/*
 * Runnable with three unrelated jobs chosen by the variant fixed at construction. Variant 0 takes
 * at most one queued socket item from a live client, maps its numeric message type to a
 * CarouselSocketMessageType and passes the item to the client's started or finished callback, then
 * posts the client's timeout task on the main looper one second later. Variant 1 passes a
 * GetCredentialUnknownException to its controller, and every other variant requests a new layout
 * of a view.
 */
package app.carousel.socket;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import app.dto.CarouselSocketItem;

import com.gardenor.app.domain.model.CarouselSocketMessageType;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class SocketPollRunnable implements Runnable {
    // Selects which task run() performs
    public final int variant;
    public final Object payload;

    public SocketPollRunnable(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        switch (this.variant) {
            case 0:
                LiveWebSocketClient client = (LiveWebSocketClient) obj;
                // poll returns null on an empty queue, which skips straight to rescheduling; one
                // item at most is handled per run.
                CarouselSocketItem item = (CarouselSocketItem) client.pendingMessages.poll();
                if (item != null) {
                    CarouselSocketMessageType type = null;
                    Integer msgType = item.getMsgType();
                    if (msgType != null) {
                        int value = msgType.intValue();
                        try {
                            // Linear search by value; when nothing matches, the thrown
                            // NoSuchElementException is caught and the type stays null, so the
                            // item is dropped. Example: msgType 99 with no entry of value 99
                            // invokes neither callback.
                            Iterator it = CarouselSocketMessageType.getEntries().iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                Object next = it.next();
                                if (((CarouselSocketMessageType) next).getValue() == value) {
                                    type = (CarouselSocketMessageType) next;
                                    break;
                                }
                            }
                        } catch (NoSuchElementException unused) {
                        }
                    }
                    if (type != null) {
                        if (type == CarouselSocketMessageType.IS_STARTED) {
                            client.onLiveStarted.invoke(item);
                        } else if (type == CarouselSocketMessageType.IS_FINISHED) {
                            client.onLiveFinished.invoke(item);
                        } else {
                            // A matched type other than IS_STARTED or IS_FINISHED throws out of
                            // run, which also skips the reschedule below.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                // Poll the queue again after one second
                Handler handler = new Handler(Looper.getMainLooper());
                long millis = TimeUnit.SECONDS.toMillis(1L);
                // The client's timeoutTask is posted rather than this runnable, so polling goes on
                // only as far as that task leads back here.
                Runnable runnable = client.timeoutTask;
                handler.postDelayed(runnable, millis);
                return;

            case 1:
                ((CredentialProviderBeginSignInController) obj).h().a(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;

            default:
                int ignored = BottomAppBar.L0;
                ((View) obj).requestLayout();
                return;
        }
    }
}
