package app.executor;

import dispatch.Dispatcher;

import executors.SerialExecutor;

/**
 * Exposes a SerialExecutor, a HandlerWrapper and a Dispatcher, and accepts runnables for
 * execution.
 */
public interface TaskExecutor {

    SerialExecutor getExecutor();

    HandlerWrapper getHandlerWrapper();

    Dispatcher getDispatcher();

    void execute(Runnable runnable);

}
