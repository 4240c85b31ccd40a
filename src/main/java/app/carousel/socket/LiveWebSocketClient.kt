/*
 * Keeps a live-carousel WebSocket open and passes its messages to two callbacks. startLive must
 * run first: it loads the auth token, stores the callbacks and connects. OkHttp then calls
 * onMessage on its own thread, which parses each text into an item and adds it to pendingMessages.
 * From onOpen on, timeoutTask drains that queue on the main looper, one item a second. onFailure
 * stops the drain and schedules heartbeatTask to reconnect after a delay that grows with
 * retryCount. onClosed stops the drain and shuts the client's dispatcher down.
 */
package app.carousel.socket

import app.dto.CarouselSocketItem
import app.factories.ApiServiceFactory
import app.factories.AuthHeaderInterceptor
import app.factories.Token
import app.preferences.PreferenceStorage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import com.gardenor.app.domain.model.CarouselSocketMessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class LiveWebSocketClient(
    val apiClient: ApiServiceFactory,
    val tokenStore: PreferenceStorage
) : WebSocketListener() {

    var session: Token? = null
    var client: OkHttpClient? = null
    var onLiveStarted: (CarouselSocketItem) -> Unit = {}
    var onLiveFinished: (CarouselSocketItem) -> Unit = {}
    /**
     * Multiplier for the reconnect delay. onOpen resets it to 1 and heartbeatTask raises it by one
     * after each reconnect attempt.
     */
    var retryCount = 1L
    /**
     * A concurrent queue is used because onMessage adds from OkHttp's thread while timeoutTask
     * polls on the main thread.
     */
    val pendingMessages = ConcurrentLinkedQueue<CarouselSocketItem>()
    
    /**
     * The only use here is in onClosed, where it is cancelled.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Base reconnect delay in milliseconds; onFailure multiplies it by retryCount.
     */
    val timeoutMillis = 5000L

    fun startLive(
        onLiveStarted: (CarouselSocketItem) -> Unit,
        onLiveFinished: (CarouselSocketItem) -> Unit
    ) {
        // The token is read from storage only once and then cached in session. If storage has
        // none, the method returns before the callbacks are replaced or a socket is opened.
        if (session == null) {
            session = tokenStore.getAuthToken() ?: return
        }
        this.onLiveStarted = onLiveStarted
        this.onLiveFinished = onLiveFinished

        val auth = session!!
        // The bearer access token travels in the subprotocol header. The URL comes from the
        // WEB_SOCKET_URL_PROPERTY system property, and the fixed wss address is used only when
        // that property is unset.
        val msg = Request.Builder()
                .header("Sec-WebSocket-Protocol", "Bearer ${auth.accessToken}")
                .url(System.getProperty(WEB_SOCKET_URL_PROPERTY, "wss://streaming.example/live_ws"))
                .build()

        // newBuilder keeps the factory client's settings and only adds the auth interceptor, so
        // each call builds a separate client instance.
        val wsClient = apiClient.okHttpClient.newBuilder()
            .addInterceptor(AuthHeaderInterceptor(false, auth))
            .build()

        // The connection is made asynchronously. This object gets onOpen, onMessage, onFailure and
        // onClosed for the new socket.
        wsClient.newWebSocket(msg, this)
        // The client is kept so that onClosed can reach its dispatcher's executor.
        client = wsClient
    }

    /**
     * Opens the socket again with the same callbacks and counts the attempt (DeferredTask, variant 0).
     */
    val heartbeatTask = Runnable {
        startLive(onLiveStarted, onLiveFinished)
        retryCount++
    }

    /**
     * Hands at most one queued message a second to its callback, then re-arms itself
     * (SocketPollRunnable, variant 0).
     */
    val timeoutTask: Runnable = object : Runnable {
        override fun run() {
            // poll returns null on an empty queue. In that case nothing is dispatched and the task
            // only re-arms itself.
            val item = pendingMessages.poll()
            if (item != null) {
                // The item's raw type value is matched against each enum entry's value. An
                // unmatched value yields null, and the item is dropped without a callback.
                val type = CarouselSocketMessageType.entries
                    .firstOrNull { it.value == item.carouselSocketMessageType }
                when (type) {
                    CarouselSocketMessageType.IS_STARTED -> onLiveStarted(item)
                    CarouselSocketMessageType.IS_FINISHED -> onLiveFinished(item)
                    null -> {}
                }
            }
            // Re-posting makes this a one-second loop. It keeps running until onFailure or
            // onClosed removes the pending callback.
            Handler(Looper.getMainLooper()).postDelayed(this, TimeUnit.SECONDS.toMillis(1))
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // A successful open resets the backoff, so the next failure waits timeoutMillis × 1 again.
        retryCount = 1L
        // This starts the drain loop; items that arrived before this point wait in the queue.
        Handler(Looper.getMainLooper()).post(timeoutTask)
    }

    /**
     * Each message is one CarouselSocketItem; anything else (e.g. the server's "pong") is skipped.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        val item = try {
            // Only JsonParseException and its subclasses are caught. A parse that returns null is
            // also not queued.
            Gson().fromJson(text, CarouselSocketItem::class.java)
        } catch (e: JsonParseException) {
            null
        }
        if (item != null) pendingMessages.add(item)
    }

    /**
     * Tries again after timeoutMillis times the attempts made so far.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        val handler = Handler(Looper.getMainLooper())
        // The running drain loop is stopped first, so the next onOpen starts a single new loop
        // rather than a second one.
        handler.removeCallbacks(timeoutTask)
        // Worked example: on the first failure retryCount is 1, so the wait is 5000 ms.
        // heartbeatTask then raises it to 2, so a second failure in a row waits 10000 ms, and a
        // third waits 15000 ms.
        handler.postDelayed(heartbeatTask, timeoutMillis * retryCount)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // The dispatcher's executor is cast to ThreadPoolExecutor and shut down. Calls that are
        // already queued may finish, but the pool takes no new tasks.
        client?.dispatcher?.let { exec ->
            (exec.executorService as ThreadPoolExecutor).shutdown()
        }
        // Cancelling the scope's SupervisorJob ends any coroutines it still has.
        scope.cancel()
        // Items still in pendingMessages are left there undelivered.
        Handler(Looper.getMainLooper()).removeCallbacks(timeoutTask)
    }

    companion object {
        /** System property holding the live-carousel WebSocket URL; the tests and the start command set it. */
        const val WEB_SOCKET_URL_PROPERTY = "app.live.webSocketUrl"
    }
}
