/*
 * Empty final class marked deprecated; it declares no members.
 */
package app.compat.legacy;

@Deprecated
public final class LegacyMarker {
}
