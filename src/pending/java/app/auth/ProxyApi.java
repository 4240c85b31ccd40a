/*
 * Holds the proxy API descriptor, built once at class load from a new key, a ProxyClientBuilder
 * and the name "Auth.PROXY_API", with NoOptions as its options type.
 */
package app.auth;

public final class ProxyApi {
    public static final com.google.android.gms.common.api.a_2<NoOptions> PROXY_API;

    static {
        com.google.android.gms.common.api.a_2.g_2 proxyKey = new com.google.android.gms.common.api.a_2.g_2<>();
        ProxyClientBuilder proxyBuilder = new ProxyClientBuilder();
        PROXY_API = new com.google.android.gms.common.api.a_2<>("Auth.PROXY_API", proxyBuilder, proxyKey);
    }
}
