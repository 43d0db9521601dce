/*
 * Interface for reading the current pen and text colors, sizes and pen shape.
 */
package com.sc.lk.room.view.board;

public interface PenTextColorSizeProvider {

    int getPenColor();

    int getPenSize();

    int getTextSize();

    int getPenSizeIndex();

    int getTextColor();

    OperateModeProvider.PenMode getPenMode();
}
