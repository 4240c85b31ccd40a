package app.defaults;

/**
 * Holds a constant and runs side-effect constructors once when the class is first initialized.
 */
public final class Defaults {
	
	public static final int DEFAULT_VALUE = 0;
	
	// Both objects are created during class initialization and are not kept.
	static {
		new com.google.android.gms.common.api.a_2.g_2<>();
		new app.clientapi.ClientBuilder();
	}
}
