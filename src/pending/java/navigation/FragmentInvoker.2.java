// Piece of FragmentInvoker.java: the kinds 1 of FragmentInvoker, whose targets
// (Invitation) wait for what the build does not hold (see below). Each case goes back into the switch of FragmentInvoker with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into FragmentInvoker against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 1: callbacks.FragmentWebViewFallback, held by no
// file; contacts.ContactsAdapter, held by no file; incompatible types: BaseHomeFragment cannot be converted to
// Invitation.

// imports
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.ui.home.invitation.Invitation;
import callbacks.FragmentWebViewFallback;
import contacts.ContactsAdapter;

            /**
             * Unlike the cases that return Unit, this kind returns the object it builds: a
             * ContactsAdapter for Invitation.
             */
            case 1:
                Invitation invitation = (Invitation) this.fragment;
                LayoutInflater inflater = invitation.getLayoutInflater();
                /**
                 * If getLayoutInflater() gave null, this throws NullPointerException naming that
                 * call, before the fallback or adapter is created.
                 */
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                // The fallback is built with kind 2 and hands the fragment on to the adapter it
                // creates.
                FragmentWebViewFallback fragmentWebViewFallback = new FragmentWebViewFallback(2, invitation);
                /**
                 * Each call builds a new fallback and a new adapter; nothing is cached, so every
                 * call gives the caller a different adapter.
                 */
                return new ContactsAdapter(inflater, fragmentWebViewFallback);
