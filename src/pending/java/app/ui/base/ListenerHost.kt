package app.ui.base

import fragments.ChangeListener

public interface ListenerHost {
    /**
     * The same listener object must be passed to remove as was added.
     */
    public fun addListener(listener: ChangeListener)

    public fun removeListener(listener: ChangeListener)
}
