// Stand-in for FlexboxLayout's JustifyContent: where a line's items sit (packed at its start).
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
