/*
 * An empty interface that declares no methods, so implementing it adds no behaviour.
 */
package app.hilt.fragments;

public interface ActionMarker {
}
