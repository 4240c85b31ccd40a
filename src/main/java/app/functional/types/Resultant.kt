/*
 * Empty marker interface carrying a result type R and declaring nothing.
 */
package app.functional.types

interface Resultant<R>
