// Piece of StationDeferredTask.java: the id 1 (default) of StationDeferredTask,
// whose targets (t7.d_2, a shrunk class that no file holds) wait for what the build does not hold (see below). Each case goes back into the switch of
// StationDeferredTask with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into StationDeferredTask against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 1: t7.* (shrunk), held by no file.

// imports

            case 1:
                ((t7.d_2) this.target).b();
                /**
                 * Returning right after the call on the target keeps the switch from falling into
                 * any later case, so this id runs exactly one action.
                 */
                return;
