/*
 * Carries a list of InboxReadParams; it starts as an empty ArrayList, but the setter stores
 * whatever list it is given, null included.
 */
package com.alvero.obvitec.entities;

import java.util.ArrayList;
import java.util.List;

public final class InboxParams {

    private List<InboxReadParams> details = new ArrayList<>();

    public final List<InboxReadParams> getDetails() {
        return this.details;
    }

    public final void setDetails(List<InboxReadParams> details) {
        this.details = details;
    }
}
