/*
 * Loads one page of the lesson-choosing teacher list through the model and maps the reply onto
 * view states. getExperListData parses the page number, subscribes to the model's observable and
 * hands the subscription to addSubscription. The success consumer treats the first page
 * differently from later ones: an empty first page shows the empty view, while an empty later page
 * only calls applyResult. Thrown errors lead to the network-error view or the retry view,
 * depending on connectivity when the error arrives.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.contract.ChooseLessonExperFragmentContract;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.model.ChooseLessonExperFragmentModel;
import com.sc.wxyk.util.NetWorkUtils;

import io.reactivex.functions.Consumer;

/**
 * Describe: 选课讲师列表presenter
 */
public class ChooseLessonExperFragmentPresenter extends BasePresenter<ChooseLessonExperFragmentContract.View> implements ChooseLessonExperFragmentContract.Presenter {

    private final Context mContext;
    private final ChooseLessonExperFragmentModel chooseLessonExperFragmentModel;

    public ChooseLessonExperFragmentPresenter(Context context) {
        this.mContext = context;
        chooseLessonExperFragmentModel = new ChooseLessonExperFragmentModel();
    }

    @Override
    public void getExperListData(String currentPage, String subjectIds, String teacherName) {
        // The page number is parsed before subscribing, so a non-numeric currentPage throws here
        // in the caller rather than inside the consumer. For example, "1" gives page 1 and takes
        // the first-page branch.
        final int page = Integer.parseInt(currentPage);
        addSubscription(chooseLessonExperFragmentModel.getExperListData(currentPage, subjectIds, teacherName).subscribe(new Consumer<ExperListEntity>() {
            @Override
            public void accept(ExperListEntity experListEntity) throws Exception {
                if (experListEntity.isSuccess() && experListEntity.getEntity() != null) {
                    mView.showContentView();
                    if (page == 1) {
                        if (experListEntity.getEntity().getList() != null && !experListEntity.getEntity().getList().isEmpty()) {
                            mView.showDataSuccess(experListEntity);
                        } else {
                            mView.showEmptyView("没有相应的讲师数据,请稍后再来");
                        }
                    } else {
                        if (experListEntity.getEntity().getList() != null && !experListEntity.getEntity().getList().isEmpty()) {
                            mView.showDataSuccess(experListEntity);
                        } else {
                            // A later page with no items skips the empty view, so the view gets
                            // only applyResult.
                            mView.applyResult();
                        }
                    }
                } else {
                    mView.showDataError(experListEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror", "获取选课---讲师列表异常:"+throwable.getMessage());
                // Connectivity is checked when the error arrives. Offline leads to the
                // network-error view, and any other error is treated as retryable.
                if (!NetWorkUtils.isNetConnected(mContext)) {
                    mView.showNetErrorView();
                } else {
                    mView.showRetryView();
                }
            }
        }));
    }
}
