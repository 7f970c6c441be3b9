/*
 * Realm module that limits a schema to the word entry classes Wort, Details, Subdetails, Example
 * and WordExtraInfo.
 */
package com.zalveno.obvitec.core.modules;

import com.zalveno.obvitec.core.model.Details;
import com.zalveno.obvitec.core.model.Example;
import com.zalveno.obvitec.core.model.Subdetails;
import com.zalveno.obvitec.core.model.WordExtraInfo;
import com.zalveno.obvitec.core.model.Wort;

import io.realm.annotations.RealmModule;

@RealmModule(
        classes = {
                Wort.class,
                Details.class,
                Subdetails.class,
                Example.class,
                WordExtraInfo.class,
        })
public class DBModule {

    // The annotation does not read this field, so it takes effect only if code passes it to a
    // Realm configuration.
    public int schemaVersion = 12;
}
