package app.bindings;

/** Marker for the view bindings of this package. */
public interface Binding {}
