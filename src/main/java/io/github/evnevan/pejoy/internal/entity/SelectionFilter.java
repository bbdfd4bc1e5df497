/*
 * An empty class with no members; SelectionSpec refers to it only through its filter field.
 */
package io.github.evnevan.pejoy.internal.entity;

public class SelectionFilter {
}
