/*
 * Declares an empty public class with no fields or methods.
 */
package com.sc.wxyk;

public class DataBindingTriggerClass {
}
