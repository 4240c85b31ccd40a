/*
 * Declares an empty final class with no fields or methods.
 */
package app.snackbar;

public final class SnackbarConstants {}
