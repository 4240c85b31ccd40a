// Piece of DeferredRunner.java: kind 1 and the default of DeferredRunner (shrunk
// copies of library internals: an activity's result task d.i_2.i_3, held by no file; FirebaseMessaging's token refresh,
// whose f and h() are private in the library) that no file in the build builds (kind 2, an AtomicBoolean, is back).
// Each case goes back into the switch with the imports it uses; then this file is deleted. While they wait, the kind in
// the build stands as the switch's default; it becomes its case again when the default comes back.

// imports
import com.google.firebase.messaging.FirebaseMessaging;

            /**
             * Kind 1 runs the runnable stored in the d.i_2.i_3 target, if one is set, and then
             * clears it. The default calls h() on the FirebaseMessaging target when its f.b()
             * returns true. Both return nothing and do nothing when their condition fails.
             */
            case 1:
                d.i_2.i_3 task = (d.i_2.i_3) this.target;
                // The stored runnable is cleared after it runs, so repeated calls run it at most
                // once.
                Runnable runnable = task.b;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after run() returns; if run() throws, task.b stays
                    // set and a later call runs it again.
                    task.b = null;
                    return;
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // h() is called only when f.b() returns true.
                if (firebaseMessaging.f.b()) {
                    firebaseMessaging.h();
                    return;
                }
                return;
