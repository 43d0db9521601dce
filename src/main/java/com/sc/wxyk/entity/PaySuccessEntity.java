/*
 * An empty class: no fields, no methods, only the implicit constructor.
 */
package com.sc.wxyk.entity;

public class PaySuccessEntity {
}
