/*
 * Holds one mutable title; being a data class, equality compares titles.
 */
package com.alvero.hcbase.entities

data class CountryTitleEntity(var title: String)
