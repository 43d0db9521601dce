/*
 * Renders a list of replies into one spannable text, where each part is a ClickableSpan that draws
 * its own colour and calls back into onCommentListener. The setters only store options and setData
 * reads them when it builds the text, so a setter called later shows only on the next setData.
 * Clicks go through the listener field at click time, so a listener set or changed after setData
 * still takes effect.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies under a comment as one text: a line "name@toName:comment" each, up to maxlines
 * lines, then a "more" link when there are more. Names, comments and the link are clickable.
 */
public class CommentListTextView extends AppCompatTextView {
    /**
     * The number of replies shown before the "more" link; by default all of them show.
     */
    private int maxlines = Integer.MAX_VALUE;
    /**
     * Text of the link added when replies are cut off. It is empty by default, so it must be set
     * for the link to be visible.
     */
    private String moreStr = "";
    /**
     * Placed between the writer's name and the addressee's name.
     */
    private String talkStr = "@";
    private int nameColor = Color.GRAY;
    private int commentColor = Color.BLACK;
    private int talkColor = Color.BLACK;
    private List<CommentInfo> infos = new ArrayList<>();
    private onCommentListener listener;

    public CommentListTextView(Context context) {
        super(context);
    }

    public CommentListTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxlines(int maxlines) {
        this.maxlines = maxlines;
    }

    public void setMoreStr(String moreStr) {
        this.moreStr = moreStr;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    public void setCommentColor(int commentColor) {
        this.commentColor = commentColor;
    }

    public void setTalkStr(String talkStr) {
        this.talkStr = talkStr;
    }

    public void setTalkColor(int talkColor) {
        this.talkColor = talkColor;
    }

    public void setonCommentListener(onCommentListener listener) {
        this.listener = listener;
    }

    public void setData(List<CommentInfo> infos) {
        this.infos = infos;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With 5 replies and maxlines 3, replies 0 to 2 are built and the "more" link follows.
        // With 2 replies, both show and no link is added.
        int shown = Math.min(infos.size(), maxlines);
        for (int i = 0; i < shown; i++) {
            // Copies of the index and the reply for the lambdas, which run later at click time.
            final int position = i;
            final CommentInfo info = infos.get(i);
            // A newline goes before each reply except the first, so the text never ends with a
            // line break.
            if (i > 0) {
                builder.append("\n");
            }
            append(builder, info.getNickname(), nameColor, () -> {
                if (listener != null) listener.onNickNameClick(position, info);
            });
            // Only a reply with a non-null addressee gets the talk text and a second name. An
            // empty addressee still adds the talk text.
            if (info.getTonickname() != null) {
                // Uses the same clickable span with no action, so the talk text is drawn in
                // talkColor and a click on it does nothing.
                append(builder, talkStr, talkColor, null);
                append(builder, info.getTonickname(), nameColor, () -> {
                    if (listener != null) listener.onToNickNameClick(position, info);
                });
            }
            // The colon is part of the comment span, so it is clickable and coloured like the
            // comment. A null comment shows as ":null".
            append(builder, ":" + info.getComment(), commentColor, () -> {
                if (listener != null) listener.onCommentItemClick(position, info);
            });
        }
        // Reached only when maxlines has cut the list; the link is drawn in talkColor.
        if (infos.size() > shown) {
            builder.append("\n");
            append(builder, moreStr, talkColor, () -> {
                if (listener != null) listener.onCheckAllClick();
            });
        }
        setText(builder);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A click on the view as a whole is reported as onOtherClick.
        setOnClickListener(v -> {
            if (listener != null) listener.onOtherClick();
        });
    }

    /**
     * Covers exactly the characters just appended with one span. String.valueOf makes a null name
     * show as "null" instead of failing.
     */
    private void append(SpannableStringBuilder builder, String text, final int color, final Runnable click) {
        int start = builder.length();
        builder.append(String.valueOf(text));
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (click != null) click.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with the span's own colour and no underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Clicks on a reply's parts. */
    public interface onCommentListener {
        void onNickNameClick(int position, CommentInfo mInfo);

        void onToNickNameClick(int position, CommentInfo mInfo);

        void onCommentItemClick(int position, CommentInfo mInfo);

        void onOtherClick();

        void onCheckAllClick();
    }

    /** One reply: who wrote it, to whom, and what. */
    public static class CommentInfo {
        private String comment;
        private String nickname;
        private String tonickname;
        private int nickNameId;
        private int tonickNameId;

        public String getComment() {
            return comment;
        }

        /**
         * The name and comment setters return this, so a reply can be built in one chained
         * expression; the id setters do not.
         */
        public CommentInfo setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public String getNickname() {
            return nickname;
        }

        public CommentInfo setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public String getTonickname() {
            return tonickname;
        }

        public CommentInfo setTonickname(String tonickname) {
            this.tonickname = tonickname;
            return this;
        }

        public int getNickNameId() {
            return nickNameId;
        }

        public void setNickNameId(int nickNameId) {
            this.nickNameId = nickNameId;
        }

        public int getTonickNameId() {
            return tonickNameId;
        }

        public void setTonickNameId(int tonickNameId) {
            this.tonickNameId = tonickNameId;
        }
    }
}
