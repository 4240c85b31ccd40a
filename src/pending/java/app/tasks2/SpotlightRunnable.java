/*
 * A Runnable whose kind selects one of three deliveries. Kind 0 passes a
 * GetCredentialUnknownException to a sign-in controller. Kind 1 sends a Sentry envelope to a
 * Spotlight endpoint over HTTP. Every other kind calls h or k on an io.sentry.cache object with
 * the name user.json.
 */
package app.tasks2;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import io.sentry.SentryEnvelope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.cache.h_2;
import io.sentry.protocol.B_2;
import io.sentry.util.g_2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPOutputStream;

public final class SpotlightRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SpotlightRunnable(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public void run() {
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            // Reached for every kind except 0 and 1: a null user calls h with only the file name,
            // and a non-null one calls k with the user and the name.
            default: {
                final h_2 owner = (h_2) target;
                final B_2 user = (B_2) argument;
                if (user == null) {
                    owner.h("user.json");
                } else {
                    owner.k(user, "user.json");
                }
                break;
            }
            case 0: {
                final CredentialProviderBeginSignInController owner =
                        (CredentialProviderBeginSignInController) target;
                owner.h().a((GetCredentialUnknownException) argument);
                break;
            }
            case 1: {
                final SentryEnvelope envelope = (SentryEnvelope) argument;
                final SpotlightIntegration owner = (SpotlightIntegration) target;
                try {
                    final SentryOptions options = owner.a;
                    // The thrown exception is caught by the outer handler, so missing options are
                    // reported and run does not throw.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // A URL set in the options wins; otherwise the flag g_2.a chooses between two
                    // fixed local stream addresses on port 8969.
                    final String spotlightUrl = options.getSpotlightConnectionUrl() != null ? owner.a.getSpotlightConnectionUrl() : (g_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                    final HttpURLConnection connection = SpotlightIntegration.b(spotlightUrl);
                    // The envelope is serialized straight into gzip; closing both streams at the
                    // end of this block finishes the gzip data before the finally block reads the
                    // response.
                    try (final OutputStream outputStream = connection.getOutputStream();
                         final OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        owner.a.getSerializer().a(envelope, gzipStream);
                    } catch (final Throwable throwable) {
                        // Serialization or write failures are reported at ERROR through owner.b,
                        // and the finally block still runs.
                        owner.b.c(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", throwable);
                    } finally {
                        // getResponseCode waits for the server's reply before the code is logged
                        // at DEBUG and the connection is handed to SpotlightIntegration.a.
                        final int responseCode = connection.getResponseCode();
                        owner.b.d(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                        SpotlightIntegration.a(connection);
                    }
                } catch (final Exception e) {
                    // Catches failures from the options check, from opening the connection and
                    // from reading the response code, so exceptions from kind 1 do not leave run.
                    owner.b.c(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e);
                }
                break;
            }
        }
    }
}
