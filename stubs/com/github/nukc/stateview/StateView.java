// Stand-in for nukc's StateView (with the app's extra states): a cover laid over a target view showing
// loading, empty, custom image, comment-empty, network-error or retry states, or hidden for the content.
// Its views are built in code; the error states call the retry listener when tapped.
package com.github.nukc.stateview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * This stub is a FrameLayout holding views built in code, unlike the library's StateView, a plain
 * View that inflates layout resources in its place.
 */
public class StateView extends FrameLayout {

    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        setVisibility(GONE);
    }

    /** Lays a StateView over the target: inside it when it stacks its children, else around it. */
    public static StateView inject(View target) {
        StateView stateView = new StateView(target.getContext());
        LayoutParams match = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // a scroll view holds one child only, so it is wrapped like any other view
        boolean scrolls = target instanceof ScrollView || target instanceof NestedScrollView;
        if ((target instanceof FrameLayout && !scrolls) || target instanceof RelativeLayout || !(target.getParent() instanceof ViewGroup)) {
            ((ViewGroup) target).addView(stateView, match);
            return stateView;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout wrapper = new FrameLayout(target.getContext());
        wrapper.addView(target, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wrapper.addView(stateView, match);
        parent.addView(wrapper, index, params);
        return stateView;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showLoading() {
        show(new ProgressBar(getContext()), false);
    }

    public void showEmpty(String message) {
        show(text(message == null || message.isEmpty() ? "暂无数据" : message), false);
    }

    public void showDiyView(int src, String message) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(getContext());
        image.setImageResource(src);
        box.addView(image);
        box.addView(text(message));
        show(box, false);
    }

    public void showCommentEmpty() {
        show(text("暂无评论"), false);
    }

    public void showNetError() {
        show(text("网络连接失败，点击重试"), true);
    }

    public void showRetry() {
        show(text("加载失败，点击重试"), true);
    }

    private TextView text(String message) {
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setTextColor(0xFF999999);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    private void show(View state, boolean retry) {
        removeAllViews();
        addView(state, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(!retry ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick();
                }
            }
        });
        setClickable(true);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
