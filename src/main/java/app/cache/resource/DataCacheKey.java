/*
 * Identifies cached data by pairing a source key with a signature key; two instances are equal
 * only when both parts are equal, and both parts feed the disk cache digest.
 */
package app.cache.resource;

import cache.option.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key key) {
        this.sourceKey = sourceKey;
        this.signature = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key goes into the digest before the signature, so swapping these two calls
        // would change every disk key written.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) obj;
            if (this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a source hash of 2 and a signature hash of 5 give 2*31+5 = 67; int overflow
        // simply wraps.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
