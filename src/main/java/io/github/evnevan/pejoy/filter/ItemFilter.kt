package io.github.evnevan.pejoy.filter

/**
 * A filter on the media the picker offers, kept in SelectionSpec.filters (none is set so far).
 */
interface ItemFilter
