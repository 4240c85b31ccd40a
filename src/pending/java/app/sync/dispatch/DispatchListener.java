/*
 * Receives dispatch items with an int flag, and the changed variant adds a propagate flag.
 */
package app.sync.dispatch;

import transport.DispatchContext;

public interface DispatchListener {
    void notifyItem(DispatchContext item, int flag);
    void notifyItemChanged(DispatchContext item, int flag, boolean propagate);
}
