/*
 * A centered popup that asks whether an item should play as video or audio. A caller first stores
 * the item's context with setData and registers a listener. When the video or audio button is
 * pressed, onClick passes those stored values back with the choice and dismisses the popup, while
 * cancel only dismisses. The back key closes it, but touches outside do not.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ChoosePlayTypePop extends BasePopupWindow implements View.OnClickListener {

    private View groupView;
    private OnChoosePlayClickListener onChoosePlayClickListener;

    /**
     * These hold the item context from setData until a button is pressed; they keep their defaults
     * (false, 0, null) if setData is never called.
     */
    private boolean isCatalog;
    private boolean isVideo;
    private int index;
    private String catalogName;
    private String downloadId;
    private String videoCode;
    private String imageUrl;

    public ChoosePlayTypePop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(false);

        bindEvent();
    }

    /**
     * Runs from the constructor after super(context), so it binds the buttons only if groupView
     * was already set by then; the field has no initializer, so a value assigned during the base
     * constructor is not cleared.
     */
    private void bindEvent() {
        if(groupView!=null){
            groupView.findViewById(R.id.change_play_video).setOnClickListener(this);
            groupView.findViewById(R.id.change_play_audio).setOnClickListener(this);
            groupView.findViewById(R.id.change_play_cancel).setOnClickListener(this);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_choose_type_exit,null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.change_play_pop_card_view);
    }

    public void setData(boolean isCatalog, boolean isVideo, int index, String catalogName, String downloadId, String videoCode, String imageUrl) {
        this.isCatalog = isCatalog;
        this.isVideo = isVideo;
        this.index = index;
        this.catalogName = catalogName;
        this.downloadId = downloadId;
        this.videoCode = videoCode;
        this.imageUrl = imageUrl;
    }

    public void setOnChoosePlayClickListener(OnChoosePlayClickListener onChoosePlayClickListener) {
        this.onChoosePlayClickListener = onChoosePlayClickListener;
    }

    /**
     * The audio and video cases need a listener set beforehand. The pressed button, not setData,
     * decides the second argument: audio sends false and video sends true.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.change_play_audio:
                onChoosePlayClickListener.onChoosePlayClick(isCatalog,false,index,catalogName,downloadId,videoCode,imageUrl);
                dismiss();
                break;
            case R.id.change_play_video:
                onChoosePlayClickListener.onChoosePlayClick(isCatalog,true,index,catalogName,downloadId,videoCode,imageUrl);
                dismiss();
                break;
            case R.id.change_play_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnChoosePlayClickListener{
        void onChoosePlayClick(boolean isCatalog, boolean isVideo, int index, String catalogName, String downloadId, String videoCode, String imageUrl);
    }
}
