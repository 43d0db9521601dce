/*
 * Holds one generated integer constant, _all, set to zero.
 */
package com.sc.wxyk;

public class BR {
  public static final int _all = 0;
}
