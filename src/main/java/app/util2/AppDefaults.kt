package app.util2

/**
 * Holder of the app's default values, kept by [AppUtils.defaults]; nothing reads a member of it.
 */
class AppDefaults
