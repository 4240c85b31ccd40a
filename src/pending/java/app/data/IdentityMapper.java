package app.data;

/**
 * Returns the input string unchanged after the argument check.
 */
public final class IdentityMapper implements Ba.l_2 {

    @Override
    public final Object invoke(Object p0) {
        String value = (String) p0;
        Ca.i_2.f(value, "it");
        return value;
    }
}
