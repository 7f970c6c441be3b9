/*
 * Implements Binding with no members of its own.
 */
package app.bindings;

public class EmptyBinding implements Binding {}
