/*
 * Base for row entities. Subclasses reach the private constructor through the marker overload.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class DelegateEntity {

    private DelegateEntity() {
    }

    public DelegateEntity(DefaultConstructorMarker marker) {
        this();
    }
}
