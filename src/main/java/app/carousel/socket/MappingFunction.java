/*
 * Kotlin one-argument function whose behavior is fixed by the variant given at construction:
 * variant 0 only checks a carousel socket item and returns Unit, 1 maps a post artist to its name,
 * and every other value parses a JSON string into a PostPlay.
 */
package app.carousel.socket;

import app.dto.CarouselSocketItem;
import app.dto.PostArtist;
import app.dto.PostPlay;

import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements Function1 {
    // Selects which mapping invoke() performs
    public final int variant;

    public MappingFunction(int variant) {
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
                PostArtist artist = (PostArtist) obj;
                Intrinsics.checkNotNullParameter(artist, "it");
                return artist.getName();

            // Any variant besides 0 and 1, negatives included, lands here, so the argument must be
            // a String or the cast fails with ClassCastException.
            default:
                String json = (String) obj;
                Intrinsics.checkNotNullParameter(json, "it");
                return AppUtils.fromJson(PostPlay.class, json);
        }
    }
}
