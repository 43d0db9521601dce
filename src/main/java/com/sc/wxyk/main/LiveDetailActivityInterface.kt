/*
 * Methods a live-detail host exposes: updating the catalog id, starting login, and supplying its
 * shared presenter and course id.
 */
package com.sc.wxyk.main

import com.sc.wxyk.presenter.LiveCourseDetailPresenter

/**
 *用于在LiveDetailActivity提供一些接口
 */
interface LiveDetailActivityInterface{

    // 更新目录id
    fun setCatalogId(catalogId:Int)
    fun login()

    // 获取整个直播Activity中共用的presenter
    fun getLiveCourseDetailPresenter():LiveCourseDetailPresenter

    fun getCourseId():Int

}
