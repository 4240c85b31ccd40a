/*
 * Backs the TaskExecutor contract with one SerialExecutor built over the supplied ExecutorService.
 * The Dispatcher, the getExecutor result and execute all use that same instance.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import dispatch.Dispatcher;

import executorutils.ExecutorDispatchers;

import executors.SerialExecutor;

import java.util.concurrent.ExecutorService;

/**
 * {@link TaskExecutor} that runs tasks on a {@link SerialExecutor} wrapping the given service.
 */
public final class MainThreadTaskExecutor implements TaskExecutor {

    public final SerialExecutor executor;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
     * thread built this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final HandlerWrapper handlerWrapper = new HandlerWrapper(this);

    public final Dispatcher dispatcher;

    public MainThreadTaskExecutor(ExecutorService executorService) {
        this.executor = new SerialExecutor(executorService);
        // Built after the executor field is assigned, because it wraps that instance.
        this.dispatcher = ExecutorDispatchers.from(executor);
    }

    @Override
    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final HandlerWrapper getHandlerWrapper() {
        return handlerWrapper;
    }

    @Override
    public final SerialExecutor getExecutor() {
        return executor;
    }

    @Override
    public final void execute(final Runnable runnable) {
        executor.execute(runnable);
    }
}
