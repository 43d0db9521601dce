/*
 * Interface for querying the current operate mode and pen shape, plus two boolean flags. PenMode
 * maps each shape to an integer code and to a toolbar radio id.
 */
package com.sc.lk.room.view.board;

import com.sc.lk.education.R;

public interface OperateModeProvider {

    boolean isPenLittleBoardView();

    boolean ableOperate();

    OperateMode getOperateMode();

    PenMode getPenType();

    enum OperateMode {
        PEN,
        TEXT,
        SELECT,
        SCROLL,
    }

    enum PenMode {
        /**
         * The numbers given here, not ordinal(), are the codes that getValue returns and
         * valueOf(int) reads.
         */
        PATH(1),
        RECT(3),
        OVAL(4),
        LINE(2);
        private final int value;

        PenMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Inverse of getValue, where any unknown code such as 0 or 5 falls back to PATH.
         */
        public static PenMode valueOf(int value) {
            switch (value) {
                case 2:
                    return LINE;
                case 3:
                    return RECT;
                case 4:
                    return OVAL;
                case 1:
                default:
                    return PATH;
            }
        }

        /**
         * An id that matches none of the four shapes gives PATH.
         */
        public static PenMode valueOfCheckedId(int checkedId) {
            if (checkedId == R.id.penTypePath) {
                return PATH;
            }
            if (checkedId == R.id.penTypeLine) {
                return LINE;
            }
            if (checkedId == R.id.penTypeRect) {
                return RECT;
            }
            if (checkedId == R.id.penTypeOval) {
                return OVAL;
            }

            return PATH;
        }
    }

}
