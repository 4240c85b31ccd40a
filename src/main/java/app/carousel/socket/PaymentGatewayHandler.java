/*
 * Kotlin one-argument function chosen by the variant fixed at construction: variant 1 parses a
 * JSON string into a PostPlayResponse, while 0 and every other value only check a non-null
 * carousel item or payment gateway and return Unit.
 */
package app.carousel.socket;

import app.dto.CarouselSocketItem;
import app.dto.PostPlayResponse;

import com.gardenor.app.domain.model.PaymentGateway;
import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentGatewayHandler implements Function1 {
    // Selects which mapping invoke() performs
    public final int variant;

    public PaymentGatewayHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CarouselSocketItem it = (CarouselSocketItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;

            case 1:
                String json = (String) obj;
                Intrinsics.checkNotNullParameter(json, "it");
                return AppUtils.fromJson(PostPlayResponse.class, json);

            // Variants other than 0 and 1 expect a PaymentGateway; a null argument throws before
            // Unit is returned, so this branch acts purely as a non-null check.
            default:
                PaymentGateway paymentGateway = (PaymentGateway) obj;
                Intrinsics.checkNotNullParameter(paymentGateway, "it");
                return Unit.INSTANCE;
        }
    }
}
