package com.zalveno.obvitec.core.model;

/**
 * A piece of a dictionary entry (word, details, subdetails, example) that can be shown, keyed and
 * traced back to its word.
 */
public interface DataModel {
    String formalTitle();

    String generateBrief();

    String getPk();

    Wort fetchOwner();
}
