/*
 * Concrete event holding a payload, product data and a fixed default priority, with a product id
 * that is always null. Equality compares against any Event through its accessors, so another Event
 * class with the same four values counts as equal, and the hash mixes the same four values in the
 * same order.
 */
package app.transport;

import com.google.android.datatransport.Priority;

public final class PayloadEvent<T> extends Event<T> {
    public final T payload;
    public final Priority priority;
    public final ProductIdData productData;

    @SuppressWarnings("unchecked")
    public PayloadEvent(Object payload, ProductIdData productData) {
        this.payload = (T) payload;
        this.priority = Priority.DEFAULT;
        this.productData = productData;
    }

    @Override
    public Integer productId() {
        // Always null here; a product id is only reachable through productData().
        return null;
    }

    @Override
    public T payload() {
        return payload;
    }

    @Override
    public Priority priority() {
        return priority;
    }

    @Override
    public ProductData productData() {
        return productData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event<?> that = (Event<?>) o;
            Integer productId = this.productId();
            Integer thatProductId = that.productId();
            boolean productIdEq = productId == null ? thatProductId == null : productId.equals(thatProductId);
            // payload must be non-null, since both equals and hashCode call methods on it.
            return productIdEq && this.payload.equals(that.payload())
                    && this.priority.equals(that.priority())
                    && (this.productData == null ? that.productData() == null : this.productData.equals(that.productData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each value is folded in by multiplying by 1000003 and then XORing its hash, with null
        // counting as 0; this covers the same values in the same order that equals compares.
        h *= 1000003;
        Integer productId = this.productId();
        h ^= productId == null ? 0 : productId.hashCode();
        h *= 1000003;
        h ^= this.payload.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= this.productData == null ? 0 : this.productData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The label reads code= although the value printed is productId().
        return "Event{code=" + this.productId() + ", payload=" + this.payload
                + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
