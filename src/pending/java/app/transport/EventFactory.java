/*
 * Creates an event channel from a backend name, an encoding and a payload transformer.
 */
package app.transport;

import runtime.EventChannel;

public interface EventFactory {
    EventChannel createEvent(
            final String backendName,
            final Encoding encoding,
            final PayloadTransformer encode
    );
}
