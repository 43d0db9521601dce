/*
 * Checks a course name and passes it to SearchModel, with this presenter as the callback. A null
 * or empty name never reaches the model; instead view.fault is called with an empty string.
 */
package com.sc.wxyk.presenter;

import android.text.TextUtils;

import com.sc.wxyk.contract.SearchContract;
import com.sc.wxyk.model.SearchModel;

public class SearchPresenter implements SearchContract.Presenter, SearchModel.SearchCallback {

    private SearchContract.View view;
    private SearchContract.Model model;

    public SearchPresenter(SearchContract.View view) {
        this.view = view;
        model = new SearchModel();
    }

    @Override
    public void findCourse(String courseName) {
        if (!TextUtils.isEmpty(courseName)) {

            model.findCourse(courseName,this);
        }else{
            view.fault("");
        }
    }

    @Override
    public void succes(String data) {

    }

    @Override
    public void fault(String err) {

    }
}
