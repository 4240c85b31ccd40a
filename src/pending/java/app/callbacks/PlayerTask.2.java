// Piece of PlayerTask.java: the kinds 1 of PlayerTask, whose targets
// (an event broker's holder) wait for what the build does not hold (see below). Each case goes back into the switch of PlayerTask with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into PlayerTask against src/main/java and the class path; A.b is a member that the
// build's A does not hold, or holds privately where said): kind 1: app.sync.dispatch.DispatchHolder (pending);
// app.sync.dispatch.EventDispatchTask (pending).

// imports
import app.sync.dispatch.DispatchHolder;
import app.sync.dispatch.EventDispatchTask;

            /**
             * Kind 1 wraps the DispatchHolder target in a new EventDispatchTask and hands that
             * task to the holder's own broker. The task and the broker therefore share the same
             * holder.
             */
            case 1:
                DispatchHolder dispatchHolder = (DispatchHolder) target;
                EventDispatchTask eventDispatchTask = new EventDispatchTask(dispatchHolder);
                /**
                 * The task is built once before dispatch; a null broker throws
                 * NullPointerException here.
                 */
                dispatchHolder.broker.dispatch(eventDispatchTask);
