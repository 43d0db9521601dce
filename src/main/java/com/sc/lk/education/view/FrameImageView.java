/*
 * Image view that, during construction, starts its drawable as a frame animation if one is already
 * set, such as one given through the layout's source attribute.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FrameImageView extends ImageView {
    private AnimationDrawable aniDraw;

    public FrameImageView(Context context) {
        super(context);
        initView(context);
    }

    public FrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        initView(context);

    }

    public FrameImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 功能：播放帧动画
     */
    private void initView(Context context) {
        // The cast requires the drawable to be an AnimationDrawable; a null drawable is skipped.
        aniDraw = (AnimationDrawable) getDrawable();
        if (aniDraw != null && !aniDraw.isRunning())
            aniDraw.start();
    }

    private void stop(){
        if(aniDraw != null){
            aniDraw.stop();
        }
    }


}
