/*
 * Declares a model class with no fields, constructors or methods.
 */
package com.sc.wxyk.model;

public class ClassModel {
}
