// Piece of PlayerTask.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of PlayerTask, whose targets
// (an event broker's holder) are not in the build yet. Each case goes back into the switch of PlayerTask with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import app.sync.dispatch.DispatchHolder;
import app.sync.dispatch.EventDispatchTask;

            case 1:
                DispatchHolder dispatchHolder = (DispatchHolder) target;
                EventDispatchTask eventDispatchTask = new EventDispatchTask(dispatchHolder);
                dispatchHolder.broker.dispatch(eventDispatchTask);
