/*
 * Declares an empty public class that has no members of its own.
 */
package com.solnevo.clothing;

public class DataBindingTriggerClass {
}
