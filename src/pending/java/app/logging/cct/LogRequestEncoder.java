/*
 * Stateless encoder, shared through INSTANCE, that writes a batch's list of log requests under a
 * single field named logRequest.
 */
package app.logging.cct;

import java.io.IOException;

public final class LogRequestEncoder implements l7.c_2 {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final l7.b_2 LOG_REQUEST_FIELD = l7.b_2.a("logRequest");

    @Override
    public final void a(Object value, Object context) throws IOException {
        ((l7.d_2) context).e(LOG_REQUEST_FIELD, ((LogRequestBatch) value).getLogRequests());
    }
}
