package app.carousel.socket

import app.core.EntityInserter
import app.dto.CarouselSocketItem
import app.factories.ApiServiceFactory
import app.factories.AuthHeaderInterceptor
import app.factories.AuthToken
import app.storage.PreferenceStorage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.ws.RealWebSocket
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Opens the live websocket and passes events to the callbacks set in startLive.
 */
class LiveWebSocketClient(
    val apiClient: ApiServiceFactory,
    val tokenStore: PreferenceStorage
) : EntityInserter() {

    var session: AuthToken? = null
    var client: OkHttpClient? = null
    var onLiveStarted: (CarouselSocketItem) -> Unit = {}
    var onLiveFinished: (CarouselSocketItem) -> Unit = {}
    /**
     * Starts at 1.
     */
    var retryCount = 1L
    val pendingMessages = ConcurrentLinkedQueue<CarouselSocketItem>()
    
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Milliseconds.
     */
    val timeoutMillis = 5000L

    fun startLive(
        onLiveStarted: (CarouselSocketItem) -> Unit,
        onLiveFinished: (CarouselSocketItem) -> Unit
    ) {
        // The token is read once and cached in session. If storage has none, the method returns
        // before the callbacks or client change.
        if (session == null) {
            session = tokenStore.getAuthToken() ?: return
        }
        this.onLiveStarted = onLiveStarted
        this.onLiveFinished = onLiveFinished

        val auth = session!!
        // The bearer token is carried in the Sec-WebSocket-Protocol header as well as by
        // AuthHeaderInterceptor.
        val msg = Request.Builder()
                .header("Sec-WebSocket-Protocol", "Bearer ${auth.accessToken}")
                .url("wss://streaming.example/live_ws")
                .build()

        // Derived from the shared client, so it keeps that client's settings and adds only the
        // auth interceptor.
        val wsClient = apiClient.httpClient.newBuilder()
            .addInterceptor(AuthHeaderInterceptor(false, auth))
            .build()

        wsClient.newWebSocket(msg, this)
        client = wsClient
    }

    val heartbeatTask = Runnable {
        
    }

    val timeoutTask = Runnable {
        
    }

    /**
     * Shuts down the OkHttp dispatcher threads and cancels the scope. A cancelled scope never
     * starts new coroutines, so this instance cannot relaunch work afterwards.
     */
    fun onSocketClosed(webSocket: RealWebSocket, code: Int, reason: String) {
        client?.dispatcher?.let { exec ->
            (exec.executorService as ThreadPoolExecutor).shutdown()
        }
        scope.cancel()
        Handler(Looper.getMainLooper()).removeCallbacks(timeoutTask)
    }
}
