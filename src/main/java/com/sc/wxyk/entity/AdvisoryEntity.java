/*
 * Declares an empty type with no fields or methods.
 */
package com.sc.wxyk.entity;

public class AdvisoryEntity {
}
