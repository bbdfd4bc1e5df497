package io.github.evnevan.pejoy.utils

/**
 * The picker's Uri helper under the package name of the older publish screen.
 */
typealias UriUtils = io.github.evnevan.pejoy.utilities.UriUtils
