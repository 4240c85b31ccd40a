/*
 * Abstract value type for an event: product id, a payload of type T, a priority and product data.
 */
package app.transport;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {

    public abstract Integer productId();

    public abstract T payload();

    public abstract Priority priority();

    public abstract ProductData productData();
}
