package io.github.evnevan.android

/**
 * A module that initialises an app-wide library or setting in onCreate.
 */
interface AppModule : ComponentModule
