/*
 * A confirm popup for clearing the cache. The no button dismisses it, while yes only calls the
 * listener and leaves the popup open, so closing it after the clear is the listener's job. The
 * back key and outside touches also dismiss it.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

//清空缓存
public class ClearCachePop extends BasePopupWindow implements View.OnClickListener {

    private View groupView;
    private OnClearCacheListener onClearCacheListener;

    public ClearCachePop(Context context){
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);

        bindEvent();
    }

    /**
     * Binds the buttons only if groupView was already set during super(context); the field has no
     * initializer, so such a value survives.
     */
    private void bindEvent() {
        if(groupView!=null){
            groupView.findViewById(R.id.clear_no).setOnClickListener(this);
            groupView.findViewById(R.id.clear_yes).setOnClickListener(this);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_clear_cache,null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        // The card view inside the inflated layout is the part the show animation scales.
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnClearCacheListener(OnClearCacheListener onClearCacheListener){
        this.onClearCacheListener = onClearCacheListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.clear_no:
                dismiss();
                break;
            // Requires a listener set through setOnClearCacheListener before this button is
            // pressed.
            case R.id.clear_yes:
                onClearCacheListener.onClearClick();
                break;
            default:
                break;
        }
    }

    public interface OnClearCacheListener{
        void onClearClick();
    }
}
