/*
 * Implements the search contract's model without network or storage access, answering
 * synchronously on the caller's thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.contract.SearchContract;

/**
 *
 * Description: MODEL描述：一般做一些数据获取操作，网络获取、DB获取、file获取、内存写入等操作
 */
public class SearchModel implements SearchContract.Model {

    /**
     * Only the empty string takes the succes branch; for example, "math" goes to fault. Both
     * callbacks receive an empty string, and a null category throws NullPointerException from
     * equals.
     */
    @Override
    public void findCourse(String category, final SearchCallback findCourseCallback) {
        //处理回调结果
        if (category.equals("")){
            findCourseCallback.succes("");
        }else {
            findCourseCallback.fault("");
        }
    }

    /**
     * 调用网络请求成功后，回调完成UI更新
     */
    public interface SearchCallback {

        void succes(String info);
        void fault(String string);
    }
}
