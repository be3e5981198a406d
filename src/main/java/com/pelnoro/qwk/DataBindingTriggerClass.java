/*
 * Empty public class with no fields, methods or behaviour of its own.
 */
package com.pelnoro.qwk;

public class DataBindingTriggerClass {
}
