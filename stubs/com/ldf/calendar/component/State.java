// Stand-in for ldf calendar's State: how a day cell relates to its month page and the selection.
package com.ldf.calendar.component;

public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
