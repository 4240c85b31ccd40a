/*
 * get returns a value produced through one of two static suppliers chosen by kind, and the static
 * helpers share no state with it. The helpers check a radix range, compare characters with
 * optional case folding, and reuse a waiter held in a continuation's atomic state. They also apply
 * a broad whitespace test and remove list elements around a boundary index.
 */
package text;

import cancellation.Failure;
import cancellation.Markers;
import cancellation.Waiter;

import coroutine.Continuation;

import dispatch.DispatchSymbols;
import dispatch.Symbol;
import dispatch.WaiterContinuation;

import format.MessageFormatter;

import function.Predicate;

import ranges.IntRange;

import app.db.util.ExperimentFlags;
import util.ResultSupplier;

import com.google.android.gms.internal.measurement.K5_2;
import com.google.android.gms.internal.measurement.f6_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ServiceResultSupplier implements ResultSupplier {
  /**
   * 3 selects f6_2's supplier, and every other value selects K5_2's.
   */
  public final int kind;

  public ServiceResultSupplier(int kind) {
    this.kind = kind;
  }

  @Override // util.ResultSupplier
  public Object get() {
    switch (this.kind) {
      default: {
        List flags = ExperimentFlags.flags;
        return K5_2.b.get().e();
      }
      case 3: {
        List flags = ExperimentFlags.flags;
        return f6_2.b.get().c();
      }
    }
  }

  public static void checkRadix(int i) {
    // Accepts radix 2 through 36 inclusive, so 1 or 37 throws IllegalArgumentException with the
    // range 2..36 appended to the message.
    if (2 > i || i >= 37) {
        throw new IllegalArgumentException(MessageFormatter.format(i, "radix ", " was not in valid range ").append(new kotlin.ranges.IntRange(2, 36)).toString());
    }
}

/**
 * With z false only exact equality counts. With z true, 'a' and 'A' match through their upper-case
 * forms, and lowering those also catches characters whose upper-case forms differ.
 */
public static final boolean charsEqualIgnoreCase(char c, char c2, boolean z) {
    if (c == c2) {
        return true;
    }
    if (!z) {
        return false;
    }
    char uppercaseChar = Character.toUpperCase(c);
    char uppercaseChar2 = Character.toUpperCase(c2);
    return uppercaseChar == uppercaseChar2 || Character.toLowerCase(uppercaseChar) == Character.toLowerCase(uppercaseChar2);
}

public static final Waiter tryAcquireWaiter(Continuation continuation) {
    // Any other continuation type gets a new Waiter built with 1 and the continuation.
    if (!(continuation instanceof WaiterContinuation)) {
        return new Waiter<>(1, continuation);
    }
    WaiterContinuation waiterContinuation = (WaiterContinuation) continuation;
    Waiter waiter;
    // Spins until the slot is claimed or an existing waiter is taken over
    claim:
    while (true) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = WaiterContinuation.stateUpdater;
        Object obj2 = atomicReferenceFieldUpdater.get(waiterContinuation);
        Symbol taken = DispatchSymbols.TAKEN;
        if (obj2 == null) {
            atomicReferenceFieldUpdater.set(waiterContinuation, taken);
            waiter = null;
            break;
        }
        if (obj2 instanceof Waiter) {
            do {
                // The compare-and-set retries while the field still holds this waiter, and if the
                // field changes, the outer loop reads the new state.
                if (atomicReferenceFieldUpdater.compareAndSet(waiterContinuation, obj2, taken)) {
                    waiter = (Waiter) obj2;
                    break claim;
                }
            } while (atomicReferenceFieldUpdater.get(waiterContinuation) == obj2);
            continue;
        }
        if (obj2 != taken && !(obj2 instanceof Throwable)) {
            throw new IllegalStateException(("Inconsistent state " + obj2).toString());
        }
    }
    if (waiter != null) {
        AtomicReferenceFieldUpdater waiterState = Waiter.stateUpdater;
        Object state = waiterState.get(waiter);
        // A claimed waiter whose state is a Failure with a non-null cause is detached and replaced
        // by a new Waiter. Otherwise its count is set to 536870911 and its state to Markers.NONE,
        // and it is reused.
        if (state instanceof Failure && ((Failure) state).cause != null) {
            waiter.detach();
        } else {
            Waiter.countUpdater.set(waiter, 536870911);
            waiterState.set(waiter, Markers.NONE);
            return waiter;
        }
    }
    return new Waiter<>(2, continuation);
}

public static boolean isWhitespaceChar(char c) {
    // True for Character.isWhitespace or isSpaceChar, so a no-break space, which only the second
    // accepts, also counts.
    return Character.isWhitespace(c) || Character.isSpaceChar(c);
}

/**
 * Walks backward so removals never shift indices still to be visited: above i2 only predicate
 * matches go, i2 stays, and i2-1 down to i all go. For example, [a,b,c,d,e] with i=1, i2=3 and a
 * predicate true only for e gives [a,d].
 */
public static void removeInRange(List list, final Predicate predicate, final int i, int i2) {
    for (int size = list.size() - 1; size > i2; size--) {
        if (predicate.apply(list.get(size))) {
            list.remove(size);
        }
    }
    for (int i3 = i2 - 1; i3 >= i; i3--) {
        list.remove(i3);
    }
}

}
