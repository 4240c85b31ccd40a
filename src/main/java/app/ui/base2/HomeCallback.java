/*
 * One-argument callback whose behavior is picked by caseIndex. Index 1 opens a store carousel from
 * a bottom sheet, and every other index treats the input as a ResponseStatus for the
 * become-creator form. The receiver and input are cast to the types the chosen branch needs, so
 * pairing an index with the wrong receiver or input fails with ClassCastException at invoke time.
 * Both branches return Unit.
 */
package app.ui.base2;

import android.app.Dialog;

import app.db.migrations.BecomeCreatorLambda;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import app.util2.SnackbarAction;
import com.gardenor.app.R;

import kotlin.Unit;
import app.dto.Carousel;
import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.ui.home.settings.library.BajaStoreSheet;
import com.gardenor.app.utils.AppUtils;
import directions.StoreCarouselDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class HomeCallback implements Function1 {
    public final int caseIndex;
    public final Object receiver;

    public HomeCallback(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object input) {
        Object receiver = this.receiver;
        switch (this.caseIndex) {
            case 1:
                {
                    // The carousel's sid and view type become the navigation arguments; a null
                    // carousel, sid or type fails its check before navigation starts.
                    Carousel carousel = (Carousel) input;
                    Intrinsics.checkNotNullParameter(carousel, "it");
                    String sid = carousel.getSid();
                    CarouselType carouselType = carousel.getViewType();
                    Intrinsics.checkNotNullParameter(sid, "sid");
                    Intrinsics.checkNotNullParameter(carouselType, "carouselType");
                    StoreCarouselDirections directions = new StoreCarouselDirections(sid, carouselType);
                    AppUtils.navigateFromFragment((BajaStoreSheet) receiver, directions);
                    return Unit.INSTANCE;
                }
            // Kind 2, BecomeCreatorForm's; the other kinds wait in HomeCallback.2.java.
            default:
                {
                    // A null status is ignored and still returns Unit. Otherwise the status
                    // ordinal picks the step: 0 shows the fetching loader, 1 dismisses it, and any
                    // other ordinal dismisses it and passes the status on for handling.
                    ResponseStatus status = (ResponseStatus) input;
                    if (status != null) {
                        int switchIndex = status.ordinal();
                        BecomeCreatorForm form = (BecomeCreatorForm) receiver;
                        // Example: a status with ordinal 3 takes the default branch, the same path
                        // as ordinal 2.
                        switch (switchIndex) {
                            case 0:
                                {
                                    Dialog dialog = form.fetchingLoader;
                                    if (dialog == null) {
                                        // fetchingLoader is set later than construction; reaching
                                        // here before it is set throws.
                                        Intrinsics.throwUninitializedPropertyAccessException("fetchingLoader");
                                        throw null;
                                    }
                                    dialog.show();
                                    break;
                                }
                            case 1:
                                {
                                    Dialog loader = form.fetchingLoader;
                                    if (loader == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fetchingLoader");
                                        throw null;
                                    }
                                    // Ordinal 1 only closes the loader; no status handling or
                                    // snackbar follows.
                                    loader.dismiss();
                                    break;
                                }
                            default:
                                {
                                    Dialog loader = form.fetchingLoader;
                                    if (loader == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fetchingLoader");
                                        throw null;
                                    }
                                    loader.dismiss();
                                    // Every other ordinal first closes the loader, then hands the
                                    // status to the form with a snackbar action labelled with the
                                    // try_again string, whose callback is a BecomeCreatorLambda of
                                    // index 2 bound to the same form.
                                    form.handleResponseStatus(status, new SnackbarAction(R.string.try_again, new BecomeCreatorLambda(2, form)));
                                    break;
                                }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
