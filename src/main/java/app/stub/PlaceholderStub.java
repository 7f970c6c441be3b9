/*
 * Declares an empty class implementing Stub, with no fields or methods of its own.
 */
package app.stub;

public class PlaceholderStub implements Stub {}
