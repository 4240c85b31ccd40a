// Piece of StationDeferredTask.java (see WORKFLOW.md, 'Pieces A.2'): the id 1 (default) of StationDeferredTask,
// whose targets (t7.d_2, a shrunk class that no file holds) are not in the build yet. Each case goes back into the switch of
// StationDeferredTask with its screen, together with the imports it uses; then this file is deleted.

// imports

            case 1:
                ((t7.d_2) this.target).b();
                return;
