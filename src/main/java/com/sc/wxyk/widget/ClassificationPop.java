/*
 * A popup that slides down from the top with a list of subject categories. The constructor fills a
 * vertical RecyclerView from the map entry under "0", hands the whole map to the adapter, and
 * registers itself for the adapter's clicks. Each pick, including the "全部" row, is forwarded to
 * the listener and closes the popup. The back key and outside touches also dismiss it.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.CourseListClassificationAdapter;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.util.DimensUtils;

import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ClassificationPop extends BasePopupWindow implements CourseListClassificationAdapter.OnClassificationClickListener {

    private OnSubjectItemClickListener listener;

    public interface OnSubjectItemClickListener {
        void onSubjectItemClick(int courseId, String subjectName);
    }

    public void setOnSubjectItemClickListener(OnSubjectItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The views can be looked up right after super(context) because they already exist then. type
     * must not be null, and the map should hold key "0" for the top-level list.
     */
    public ClassificationPop(Context context, final HashMap<String,List<VocationNewEntity.chilllBean>> dataMap, String type) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.popup_classification_recyclerView);
        final List<VocationNewEntity.chilllBean> dataList  = dataMap.get("0");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        CourseListClassificationAdapter classificationAdapter = new CourseListClassificationAdapter(R.layout.item_chooselesson_classification_vocational,dataMap,dataList);
        recyclerView.setAdapter(classificationAdapter);
        classificationAdapter.setOnClassificationClickListener(this);

        TextView all_tv = (TextView)findViewById(R.id.all_tv);
        // For "examreal" the all row is hidden, so its click handler cannot fire.
        if(type.equals("examreal")){
            all_tv.setVisibility(View.GONE);
        }
        // The all choice is reported as courseId 0; a listener must be set before this click.
        all_tv.setOnClickListener(v -> {
            listener.onSubjectItemClick(0,"全部");
            dismiss();
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // Starts 600dp above its resting place and moves down over 250 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -DimensUtils.dipToPx(getContext(), 600), 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        // Mirrors the show animation upward; the overshoot interpolator runs past the end point
        // before settling.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -DimensUtils.dipToPx(getContext(), 600));
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        return translateAnimation;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_classification_from_top);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }


    @Override
    public void onClassificationClick(int courseId, String subjectName) {
        // Needs a listener set through setOnSubjectItemClickListener before any category is
        // tapped.
        listener.onSubjectItemClick(courseId, subjectName);
        dismiss();
    }
}
