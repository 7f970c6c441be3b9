/*
 * Shared open base for word-detail setting rows. It passes null to the DelegateEntity constructor.
 */
package com.alvero.obvitec.entities;

public class WordDetailSettingEntity extends DelegateEntity {
    public WordDetailSettingEntity() {
        super(null);
    }
}
