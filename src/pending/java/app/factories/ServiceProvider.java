/*
 * The constructor used fixes kind. Built with an API service factory, it reads the factory's lazy
 * holder, checks that the held value is non-null, and returns a new T3.b_2. Built with a
 * LiveService, it returns a new LocalBinder of that service.
 */
package app.factories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.di.BaseApplication;

import com.gardenor.app.domain.services.LiveService;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ServiceProvider(BaseApplication application, ApiServiceFactory apiServiceFactory) {
        kind = 0;
        target = apiServiceFactory;
    }

    @Override
    public final Object invoke() {
        Object value = target;
        switch (kind) {
            case 0:
                ApiServiceFactory factory = (ApiServiceFactory) value;
                T3.a_2 collector = (T3.a_2) factory.lazyHolder.getValue();
                Intrinsics.checkNotNullParameter(collector, "collector");
                return new T3.b_2();
            default:
                // The target must be a LiveService here; the binder is an inner-class instance
                // tied to it.
                LiveService service = (LiveService) value;
                boolean running = LiveService.serviceRunning;
                return service.new LocalBinder();
        }
    }

    public ServiceProvider(LiveService target) {
        kind = 1;
        this.target = target;
    }
}
