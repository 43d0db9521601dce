/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.sc.wxyk.exam.entity;

public class FreeCustomSubjectEntity {
}
