/*
 * Presenter for the exam main page that keeps the given context and creates its own ExamMainModel.
 * getExamData has an empty body, so calling it sends no request and leaves the view as it is.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.exam.contract.ExamMainContract;
import com.sc.wxyk.exam.model.ExamMainModel;

/**
 * Description 考试主页
 */
public class ExamMainPresenter extends BasePresenter<ExamMainContract.View> implements ExamMainContract.Presenter {
    @SuppressWarnings("all")
    private final ExamMainModel examMainModel;
    @SuppressWarnings("all")
    private final Context mContext;
    @SuppressWarnings("all")
    private String userId;

    public ExamMainPresenter(Context context) {
        this.mContext = context;
        this.examMainModel = new ExamMainModel();
    }

    @Override
    public void getExamData() {
    }
}
