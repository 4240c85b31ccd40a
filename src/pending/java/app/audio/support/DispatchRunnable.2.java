// Piece of DispatchRunnable.java: the kinds default of DispatchRunnable, whose targets
// (other targets) wait for what the build does not hold (see below). Each case goes back into the switch of DispatchRunnable with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into DispatchRunnable against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): the default: io.sentry.a1_2 (a shrunk name),
// held by no file; t7.* (shrunk), held by no file; a_2 (a shrunk name), held by no file; c7.* (shrunk), held by no
// file.

// imports
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;
import io.sentry.a1_2;
import java.io.IOException;

            /**
             * This kind treats the target as the installations object and makes one pass: it reads
             * the stored entry, brings it up to date, stores the result, then reports the outcome.
             */
            default: {
                t7.d_2 installations = (t7.d_2) this.target;
                com.google.firebase.installations.local.a_2 entry;
                // The stored entry is read under the shared monitor and the cross-process lock
                // together, and the lock is released even when the read throws.
                synchronized (t7.d_2.m) {
                    c7.e_2 firebaseApp = installations.a;
                    firebaseApp.a();
                    // The lock may come back null, in which case the read runs under the monitor
                    // alone.
                    a1_2 lock = a1_2.a(firebaseApp.a);
                    try {
                        entry = installations.c.c();
                    } finally {
                        if (lock != null) {
                            lock.b();
                        }
                    }
                }
                // errorStatus is declared outside the try because the reporting after it compares
                // against that status again.
                PersistedInstallation.RegistrationStatus errorStatus;
                com.google.firebase.installations.local.a_2 updatedEntry;
                try {
                    PersistedInstallation.RegistrationStatus currentStatus = entry.f();
                    errorStatus = PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
                    // Only an entry that is neither failed nor unregistered is refreshed, and then
                    // only when d judges it needs it; others go through g instead.
                    if (currentStatus != errorStatus
                            && entry.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        // When no refresh is judged needed, the pass ends here with nothing
                        // stored, no listener told and nothing reported.
                        if (!installations.d.a(entry)) {
                            return;
                        }
                        // A REGISTERED entry, for example, reaches this line; REGISTER_ERROR and
                        // UNREGISTERED entries take the else branch.
                        updatedEntry = installations.c(entry);
                    } else {
                        updatedEntry = installations.g(entry);
                    }
                } catch (FirebaseInstallationsException firebaseInstallationsException) {
                    // A failure in either update path is reported once, and the pass ends without
                    // storing anything.
                    installations.h(firebaseInstallationsException);
                    return;
                }
                // The new entry is stored and listeners are told of old and new before any result
                // is reported.
                installations.d(updatedEntry);
                installations.k(entry, updatedEntry);
                // Only a REGISTERED result has its b field passed to j, and that happens before
                // the outcome is reported.
                if (updatedEntry.f() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    installations.j(updatedEntry.b);
                }
                // A result in REGISTER_ERROR is reported with a bare exception, whichever path
                // produced it.
                if (updatedEntry.f() == errorStatus) {
                    installations.h(new FirebaseInstallationsException());
                } else {
                    PersistedInstallation.RegistrationStatus notGenerated = PersistedInstallation.RegistrationStatus.NOT_GENERATED;
                    PersistedInstallation.RegistrationStatus registrationStatus = updatedEntry.c;
                    // An entry still NOT_GENERATED or ATTEMPT_MIGRATION after the update is
                    // reported as an error instead of a success.
                    if (registrationStatus != notGenerated && registrationStatus != PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                        // Every other status counts as success and the updated entry is handed on.
                        installations.i(updatedEntry);
                    } else {
                        // Nothing in this pass creates a new ID; the message asks the caller to
                        // retry.
                        installations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    }
                }
                return;
            }
