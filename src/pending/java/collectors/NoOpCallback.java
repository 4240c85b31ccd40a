package collectors;

/**
 * Callback that does nothing and returns the unit value.
 */
public final class NoOpCallback implements Ba.a_2 {


        @Override
        public final Object invoke() {
            return ma.l_2.a;
        }
    }
