/*
 * Runnable whose action depends on kind. Kind 0 is the body of each thread made by
 * NamedThreadFactory: it applies the factory's priority and StrictMode policy to the current
 * thread, then runs the wrapped task. Any other kind calls remove with the argument on the
 * SpecialEffectsController's fields b and c.
 */
package app.concurrent2;

import android.os.StrictMode;

import androidx.fragment.app.SpecialEffectsController;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target, argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                NamedThreadFactory target = (NamedThreadFactory) this.target;
                // Setting priority and policy here, inside the new thread, makes them apply to
                // that thread rather than to the one that created it.
                android.os.Process.setThreadPriority(target.priority);
                StrictMode.ThreadPolicy policy = target.threadPolicy;
                // With a null policy, the thread keeps whatever StrictMode policy it already has.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                break;
            }
            default: {
                SpecialEffectsController target = (SpecialEffectsController) this.target;
                SpecialEffectsController.a_2 argument2 = (SpecialEffectsController.a_2) argument;
                target.b.remove(argument2);
                target.c.remove(argument2);
                break;
            }
        }


    }
}
