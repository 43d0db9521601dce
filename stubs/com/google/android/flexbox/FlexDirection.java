// Stand-in for FlexboxLayout's FlexDirection: the direction items flow in (rows).
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
