/*
 * View, Presenter and Model for course search. Model.findCourse takes an accessToken and a
 * SearchModel.SearchCallback, while Presenter.findCourse takes a classId.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.model.SearchModel;

public interface SearchContract {
    interface View{
        void searchCallback(String result);
        void fault(String message);
    }

    interface Presenter {
      void findCourse(String classId);
    }

    interface  Model {
       void findCourse(String accessToken, SearchModel.SearchCallback searchCallback);
    }
}
