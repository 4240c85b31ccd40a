/*
 * Updates the Live screen's connection banner and status row from a connection state code.
 * invoke(Object) treats its argument as an Integer for every kind and hands it to invoke(Integer).
 * That method compares the code with DISCONNECTED, CONNECTING, CONNECTED, RECONNECTING and FAILED
 * in that order. A match sets the banner's visibility, the status text from a string resource and
 * the indicator background from a drawable resource, then returns. Null, zero, negative or
 * unmatched codes change nothing, and a null binding throws UninitializedPropertyAccessException.
 */
package home;

import android.view.View;
import app.databinding.LiveBaseBinding;

import com.gardenor.app.domain.model.LiveConnectionState;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 treats its argument as a connection state for a Live fragment; the kind that treats it as
 * a notification list for a Notifications fragment waits in LiveStateOrNotificationsHandler.2.java.
 */
public final class LiveStateOrNotificationsHandler implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public LiveStateOrNotificationsHandler(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        switch (i) {
            // The switch has only a default branch. An argument that is neither an Integer nor
            // null throws ClassCastException at this cast.
            default:
                invoke((Integer) it);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each branch sets three things in the same order: banner visibility, status text and
     * indicator background. A state that set fewer would leave the previous state's values on
     * screen, since the views keep them.
     */
    public final void invoke(Integer num) {
        // Only positive codes are handled, so a state whose code is zero or below can never be
        // shown. Example: 0 returns at once without touching the views.
        if (num != null && num.intValue() > 0) {
            int state = LiveConnectionState.DISCONNECTED.getState();
            int intValue = num.intValue();
            // The fragment is cast only after the positive check, so a non-Live fragment throws
            // ClassCastException only for positive codes.
            Live live2 = (Live) this.fragment;
            // DISCONNECTED shows the banner and uses the same indicator drawable as FAILED.
            if (intValue == state) {
                // binding is read again before each of the three updates. A null at any read
                // throws, and any updates already made stay in place.
                LiveBaseBinding liveBaseBinding2 = live2.binding;
                if (liveBaseBinding2 != null) {
                    liveBaseBinding2.connectionBanner.getRoot().setVisibility(View.VISIBLE);
                    LiveBaseBinding liveBaseBinding3 = live2.binding;
                    if (liveBaseBinding3 != null) {
                        // Each state uses its own string resource id, and Fragment.getString needs
                        // the fragment attached to a context.
                        liveBaseBinding3.connectionStatus.statusText.setText(live2.getString(2132017367));
                        LiveBaseBinding liveBaseBinding4 = live2.binding;
                        if (liveBaseBinding4 != null) {
                            // A null theme means theme attributes inside the drawable are resolved
                            // without any theme.
                            liveBaseBinding4.connectionStatus.statusIndicator.setBackground(live2.getResources().getDrawable(2131231488, null));
                            return;
                        } else {
                            // That intrinsic always throws UninitializedPropertyAccessException
                            // naming binding, so the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // CONNECTING hides the banner and shares its indicator drawable with RECONNECTING.
            int state2 = LiveConnectionState.CONNECTING.getState();
            if (num.intValue() == state2) {
                LiveBaseBinding liveBaseBinding5 = live2.binding;
                if (liveBaseBinding5 != null) {
                    liveBaseBinding5.connectionBanner.getRoot().setVisibility(View.GONE);
                    LiveBaseBinding liveBaseBinding6 = live2.binding;
                    if (liveBaseBinding6 != null) {
                        liveBaseBinding6.connectionStatus.statusText.setText(live2.getString(2132017322));
                        LiveBaseBinding liveBaseBinding7 = live2.binding;
                        if (liveBaseBinding7 != null) {
                            liveBaseBinding7.connectionStatus.statusIndicator.setBackground(live2.getResources().getDrawable(2131231529, null));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // CONNECTED hides the banner and has an indicator drawable used by no other state
            // here.
            int state3 = LiveConnectionState.CONNECTED.getState();
            if (num.intValue() == state3) {
                LiveBaseBinding liveBaseBinding8 = live2.binding;
                if (liveBaseBinding8 != null) {
                    liveBaseBinding8.connectionBanner.getRoot().setVisibility(View.GONE);
                    LiveBaseBinding liveBaseBinding9 = live2.binding;
                    if (liveBaseBinding9 != null) {
                        liveBaseBinding9.connectionStatus.statusText.setText(live2.getString(2132017321));
                        LiveBaseBinding liveBaseBinding10 = live2.binding;
                        if (liveBaseBinding10 != null) {
                            liveBaseBinding10.connectionStatus.statusIndicator.setBackground(live2.getResources().getDrawable(2131231235, null));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (num.intValue() == LiveConnectionState.RECONNECTING.getState()) {
                LiveBaseBinding liveBaseBinding11 = live2.binding;
                if (liveBaseBinding11 != null) {
                    liveBaseBinding11.connectionBanner.getRoot().setVisibility(View.VISIBLE);
                    LiveBaseBinding liveBaseBinding12 = live2.binding;
                    if (liveBaseBinding12 != null) {
                        liveBaseBinding12.connectionStatus.statusText.setText(live2.getString(2132017958));
                        LiveBaseBinding liveBaseBinding13 = live2.binding;
                        if (liveBaseBinding13 != null) {
                            liveBaseBinding13.connectionStatus.statusIndicator.setBackground(live2.getResources().getDrawable(2131231529, null));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (num.intValue() == LiveConnectionState.FAILED.getState()) {
                LiveBaseBinding liveBaseBinding = live2.binding;
                if (liveBaseBinding != null) {
                    liveBaseBinding.connectionBanner.getRoot().setVisibility(View.VISIBLE);
                    LiveBaseBinding liveBaseBinding14 = live2.binding;
                    if (liveBaseBinding14 != null) {
                        liveBaseBinding14.connectionStatus.statusText.setText(live2.getString(2132017526));
                        LiveBaseBinding liveBaseBinding15 = live2.binding;
                        if (liveBaseBinding15 != null) {
                            liveBaseBinding15.connectionStatus.statusIndicator.setBackground(live2.getResources().getDrawable(2131231488, null));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
