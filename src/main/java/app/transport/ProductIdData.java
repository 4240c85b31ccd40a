/*
 * ProductData holding a product id that may be null; equals accepts any ProductData whose id
 * matches, with two null ids counting as equal.
 */
package app.transport;

public final class ProductIdData extends ProductData {
    public final Integer productId;

    public ProductIdData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public Integer productId() {
        return productId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductData) {
            ProductData that = (ProductData) o;
            return this.productId == null ? that.productId() == null : this.productId.equals(that.productId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 1000003; otherwise the id's hash is XORed in, e.g. id 7 gives
        // 1000003 ^ 7 = 1000004.
        int h = 1;
        h *= 1000003;
        h ^= this.productId == null ? 0 : this.productId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
