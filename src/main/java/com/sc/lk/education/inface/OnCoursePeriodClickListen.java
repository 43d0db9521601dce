/*
 * Listener for actions on one ResponseCpiList item: copy, which also gets a join code and cpiId,
 * share, edit, enter room and details; edit and enter also get the View.
 */
package com.sc.lk.education.inface;

import android.view.View;

import com.sc.lk.education.model.http.response.ResponseCpiList;

public interface OnCoursePeriodClickListen {
    void copyListener(ResponseCpiList mInfo,String joinCode , String cpiId);
    void shareListen(ResponseCpiList mInfo);
    void editListen(ResponseCpiList mInfo, View view);
    void enterRoomListen(ResponseCpiList mInfo, View view);
    void courseDetailsListen(ResponseCpiList mInfo);
}
