/*
 * Callback interface for passing a HomeQaHeaderEntity into a fragment's data-update method.
 */
package com.alvero.obvitec.ui.fragment.qa;

import com.alvero.obvitec.entities.HomeQaHeaderEntity;

public interface FragmentUpdateDateCallback {

    void updateData(HomeQaHeaderEntity homeQaHeaderEntity);
}
