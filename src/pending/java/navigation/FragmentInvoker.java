package navigation;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import callbacks.FragmentWebViewFallback;

import contacts.ContactsAdapter;

/**
 * Deferred action on a home fragment, chosen by kind; the fragment must be the type that kind
 * casts to.
 */
public final class FragmentInvoker implements Function0 {
    public final BaseHomeFragment fragment;

    public final int kind;

    public FragmentInvoker(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 assumes permission was already granted; it starts recording without checking.
            case 0:
                ((AudioRecorder) this.fragment).startRecording();
                return Unit.INSTANCE;
            default:
                Invitation invitation = (Invitation) this.fragment;
                LayoutInflater inflater = invitation.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                // The fallback is built with kind 2 and hands the fragment on to the adapter it
                // creates.
                FragmentWebViewFallback fragmentWebViewFallback = new FragmentWebViewFallback(2, invitation);
                return new ContactsAdapter(inflater, fragmentWebViewFallback);
        }
    }
}
