/*
 * Runs one of two jobs, picked by kind. Kind 0, on the worker thread, handles the cached campaign
 * referrer. If the cache has expired, the referrer is cleared and a _cmpx event is logged with
 * placeholder values. Otherwise the referrer URI is turned into a _cmp event and then cleared.
 * Either way the referrer time is reset. Every other kind drains an IpcConnection's pending queue.
 * Each request moves into the in-flight map with a 30-second RequestTimeout before it is sent as a
 * Message through the primary or fallback messenger.
 */
package app.db.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.cloudmessaging.zzd;

import java.util.concurrent.TimeUnit;

import ipc.IpcClient;
import ipc.IpcConnection;
import ipc.IpcRequest;
import ipc.MessengerWrapper;
import ipc.RequestTimeout;

public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * Holds a b_2 for kind 0 and an IpcConnection for any other kind; run() casts it to match.
     */
    public final Object sessionId;

    public DispatchTask(int i, Object obj) {
        this.kind = i;
        this.sessionId = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 processes the cached campaign referrer, any other kind drains the pending IPC requests
        switch (kind) {
            case 0:
                CampaignTracker tracker = ((com.google.android.gms.measurement.internal.b_2) sessionId).I;
                AppServices AppServices = tracker.services;
                WorkerScheduler scheduler = AppServices.scheduler;
                AppServices.checkInitialized(scheduler);
                // Must run on the worker thread, and this is checked before any preference is read
                // or written.
                scheduler.checkOnWorkerThread();
                // When shouldProcess is false nothing changes, not even the referrer time.
                if (tracker.shouldProcess()) {
                    if (tracker.isCacheExpired()) {
                        com.google.android.gms.measurement.internal.b_2 analytics = AppServices.analytics;
                        AppPreferences AppPreferences = AppServices.preferences;
                        AppServices.checkNonNull(AppPreferences);
                        // Expired cache: the referrer is dropped and the event carries placeholder
                        // source and medium with _cc set to 1.
                        AppPreferences.cachedReferrer.set(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1L);
                        AppServices.checkComponent(analytics);
                        analytics.r("auto", "_cmpx", bundle);
                    } else {
                        AppServices.checkNonNull(AppServices.preferences);
                        StringPreference referrerPref = AppServices.preferences.cachedReferrer;
                        String referrer = referrerPref.get();
                        // A null or empty referrer only logs a warning. The referrer is still
                        // cleared and the time reset below.
                        if (TextUtils.isEmpty(referrer)) {
                            Logger2 logger2 = AppServices.logger;
                            AppServices.checkInitialized(logger2);
                            logger2.warn.log("Cache still valid but referrer not found");
                        } else {
                            // Integer division floors the stored milliseconds to whole hours. For
                            // example, 9,000,000 ms gives 2, so _cc becomes (2 - 1) * 3,600,000 =
                            // 3,600,000.
                            long hours = AppServices.preferences.referrerTime.get() / 3600000;
                            Uri uri = Uri.parse(referrer);
                            Bundle bundle2 = new Bundle();
                            // Pairs the URI path, used as the event origin, with a bundle of every
                            // query parameter. A repeated parameter keeps the first value that
                            // getQueryParameter returns.
                            Pair pair = new Pair(uri.getPath(), bundle2);
                            for (String str : uri.getQueryParameterNames()) {
                                bundle2.putString(str, uri.getQueryParameter(str));
                            }
                            ((Bundle) pair.second).putLong("_cc", (hours + (-1)) * 3600000);
                            com.google.android.gms.measurement.internal.b_2 analytics2 = AppServices.analytics;
                            Object obj = pair.first;
                            // A null path falls back to the origin "app".
                            if (obj == null) {
                                obj = "app";
                            }
                            AppServices.checkComponent(analytics2);
                            analytics2.r((String) obj, "_cmp", (Bundle) pair.second);
                        }
                        referrerPref.set(null);
                    }
                    AppServices.checkNonNull(AppServices.preferences);
                    // Runs after either branch, so the next run sees a referrer time of 0.
                    AppServices.preferences.referrerTime.set(0L);
                    return;
                }
                return;
            default:
                IpcConnection connection;
                IpcRequest request;
                // Sends requests one at a time until the connection is no longer in state 2 or the
                // queue is empty. The connection lock is held only while checking and dequeuing,
                // not while sending.
                while (true) {
                    connection = (IpcConnection) sessionId;
                    synchronized (connection) {
                        if (connection.state != 2) {
                            return;
                        }
                        if (connection.pending.isEmpty()) {
                            connection.onQueueEmpty();
                            return;
                        } else {
                            request = (IpcRequest) connection.pending.poll();
                            // The request is registered by id and given its timeout under the
                            // lock, before the message goes out.
                            connection.inFlight.put(request.id, request);
                            connection.client.executor.schedule(new RequestTimeout(connection, request), 30L, TimeUnit.SECONDS);
                        }
                    }
                    // Level 3 is Log.DEBUG, so the request string is built only when debug logging
                    // is on for this tag.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(request)));
                    }
                    MessengerWrapper target = connection.target;
                    IpcClient client = connection.client;
                    Messenger messenger = connection.messenger;
                    int what = request.what;
                    Context context = client.context;
                    // arg1 carries the request id, and replyTo is the connection's own messenger.
                    Message message = Message.obtain();
                    message.what = what;
                    message.arg1 = request.id;
                    message.replyTo = messenger;
                    Bundle bundle3 = new Bundle();
                    // The outgoing bundle wraps the request data together with the oneWay flag and
                    // this app's package name.
                    bundle3.putBoolean("oneWay", request.isOneWay());
                    bundle3.putString("pkg", context.getPackageName());
                    bundle3.putBundle("data", request.data);
                    message.setData(bundle3);
                    try {
                        Messenger messenger2 = target.messenger;
                        // The primary messenger is used when set, and the fallback's messenger
                        // only when it is null. If both are null, an IllegalStateException is
                        // thrown that this catch does not handle, and it ends the loop.
                        if (messenger2 != null) {
                            messenger2.send(message);
                        } else {
                            zzd fallback = target.fallback;
                            if (fallback == null) {
                                throw new IllegalStateException("Both messengers are null");
                            }
                            Messenger messenger3 = fallback.a;
                            messenger3.send(message);
                        }
                    } catch (RemoteException e) {
                        // A RemoteException fails the connection with the exception's message. The
                        // loop then re-checks the state on its next pass.
                        connection.fail(e.getMessage());
                    }
                }
        }
    }
}
