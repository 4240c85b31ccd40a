/*
 * Abstract value type wrapping a single Integer product id.
 */
package app.transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProductData {

    public abstract Integer productId();
}
