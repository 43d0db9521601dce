package com.sc.wxyk.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: append(text) starts a piece, setForegroundColor colours the
 * last piece, create() gives the whole text.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Offset where the last appended piece starts, so setForegroundColor covers only that piece.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        // EXCLUSIVE_EXCLUSIVE: text appended later does not take on this colour.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the builder itself, not a copy, so later appends still change the text.
     */
    public SpannableStringBuilder create() {
        return builder;
    }
}
