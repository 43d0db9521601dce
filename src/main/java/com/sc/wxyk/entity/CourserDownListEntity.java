package com.sc.wxyk.entity;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class CourserDownListEntity {
}
