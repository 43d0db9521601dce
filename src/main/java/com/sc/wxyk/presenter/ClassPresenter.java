package com.sc.wxyk.presenter;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.contract.ClassContract;
import com.sc.wxyk.model.ClassModel;

/**
 * 班级页
 */

public class ClassPresenter extends BasePresenter<ClassContract.View> implements ClassContract.Presenter {
    //持有MVP之M的实例
    ClassModel classModel = new ClassModel();
}
