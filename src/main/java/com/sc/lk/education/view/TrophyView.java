/*
 * Shows a trophy overlay: it plays an animated drawable once through Glide and fades a
 * congratulation line in, holds it, fades it out, and then calls the listener. The view listens to
 * both of its animations and tells them apart by identity in onAnimationEnd. The listener is
 * called directly when the fade-out ends, so it has to be set before then.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;

public class TrophyView extends RelativeLayout implements Animation.AnimationListener {
    private TextView textView;
    private AlphaAnimation showAnim, goneAnim;
    private OnAnimCompleteListener listener;
    /**
     * Created with a loop count of 1, so an animated drawable loaded into it plays once.
     */
    private GlideDrawableImageViewTarget target;

    public TrophyView(Context context) {
        super(context);
        init(context);
    }

    public TrophyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        showAnim = new AlphaAnimation(0, 1);
        showAnim.setDuration(500);
        // fillAfter keeps the final alpha, so the text stays visible after the fade-in and hidden
        // after the fade-out.
        showAnim.setFillAfter(true);
        showAnim.setAnimationListener(this);

        goneAnim = new AlphaAnimation(1, 0);
        goneAnim.setDuration(500);
        goneAnim.setFillAfter(true);
        goneAnim.setAnimationListener(this);

        LayoutInflater.from(context).inflate(R.layout.trophy_layout, this, true);
        textView = (TextView) findViewById(R.id.trophy_tv);
        ImageView imageView = (ImageView) findViewById(R.id.trophy_im);
        target = new GlideDrawableImageViewTarget(imageView, 1);

        // On pads the image gets a fixed, larger dp size instead of the layout's size.
        if (Constants.isPad) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = ScreenUtils.dip2px(getContext(), 376.6f);
            params.height = ScreenUtils.dip2px(getContext(), 336f);
            imageView.setLayoutParams(params);
        }
    }

    public void show(String name) {
        textView.setText("祝贺" + name + "获得了奖励");
        Glide.with(getContext()).load(R.drawable.trophy_dm).into(target);
        // Only the text fades; the image is shown by Glide without this animation.
        textView.startAnimation(showAnim);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == showAnim) {
            // The Handler is bound to the calling thread's looper, normally the main thread; the
            // text holds for 1500 ms, so the whole sequence takes 500 + 1500 + 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.startAnimation(goneAnim);
                }
            }, 1500);
        } else if (animation == goneAnim) {
            listener.onAnimComplete();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void setOnAnimCompleteListener(OnAnimCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnAnimCompleteListener {
        void onAnimComplete();
    }
}
