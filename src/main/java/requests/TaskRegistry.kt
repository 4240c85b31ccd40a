/*
 * Maps each request key to its running Task, shared by whoever holds the registry.
 */
package requests

import com.google.android.gms.tasks.Task

/**
 * Requests in flight by key; the continuation that FeedScrollListener's second role is drops a key once its task
 * ends. Nothing in the tree builds one.
 */
class TaskRegistry {
    @JvmField val pending = HashMap<String, Task<*>>()
}
