/*
 * Models items of a multi-type home list, where each item is either a section header or a body
 * item carrying data. getItemType reports TYPE_HEAD for headers and the data type for everything
 * else. The companion factories build both kinds, and createBodyEntity uses an item's position to
 * decide whether it stands alone or is the top, middle or bottom of its section, storing that in a
 * LayoutHelper. The header property turns the data type into a section title.
 */
package com.sc.wxyk.main

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sc.wxyk.entity.ExperListEntity
import java.util.ArrayList

/**
 * @describe: 首页的对象，包含了头和正文
 */

data class HomeEntity(val isHeader: Boolean, val layoutHelper: LayoutHelper?, val dataType: Int, val data: Any?) : MultiItemEntity {


    companion object {

        /**
         * Body items use dataType as their view type, so a body item created with 0 would share
         * the header's type.
         */
        const val TYPE_HEAD = 0
        const val TYPE_LIVE_COURSE = 1
        const val TYPE_LIVE_VIDEO = 2
        const val TYPE_RECOMMEND_TEACHER = 3
        const val TYPE_HOT_COURSE = 4
        const val TYPE_CHOICE_COURSE = 5
        const val TYPE_INFORMATION = 6
        const val TYPE_FREE_LIVE = 7

        fun createHeadEntity(dataType: Int): HomeEntity {
            return HomeEntity(true, null, dataType, null)
        }

        fun createBodyOnlyOneEntity(dataType: Int, data: Any?): HomeEntity {
            // Marked onlyOne with part type 0, which matches none of the PART_TYPE constants.
            return HomeEntity(false, LayoutHelper(true, 0), dataType, data)
        }

        private fun createBodyTopEntity(dataType: Int, data: Any?): HomeEntity {
            return HomeEntity(false,
                    LayoutHelper(false, LayoutHelper.PART_TYPE_TOP),
                    dataType, data)
        }

        private fun createBodyBodyEntity(dataType: Int, data: Any?): HomeEntity {
            return HomeEntity(false,
                    LayoutHelper(false, LayoutHelper.PART_TYPE_BODY),
                    dataType, data)
        }

        private fun createBodyBottomEntity(dataType: Int, data: Any?): HomeEntity {
            return HomeEntity(false, LayoutHelper(false, LayoutHelper.PART_TYPE_BOTTOM),
                    dataType, data)
        }

        /**
         * Worked example: five items with max 3 give index 0 top, 1 body, 2 bottom. A one-item
         * list is always onlyOne, whatever the index.
         */
        fun <T> createBodyEntity(dataType: Int, data: T, dataList: List<T>, index: Int, max: Int): HomeEntity {
            if(dataList.size == 1){
                return createBodyOnlyOneEntity(dataType,data)
            }else if(index== 0 ){
                return createBodyTopEntity(dataType,data)
            }else if(index== dataList.size-1 || index== max-1 ){
                return createBodyBottomEntity(dataType,data)
            }else{
                return createBodyBodyEntity(dataType,data)
            }
        }

        fun createTeacherEntity(): HomeEntity {
            return HomeEntity(false, null, TYPE_RECOMMEND_TEACHER, null)
        }
    }


    override fun getItemType(): Int = if (isHeader) TYPE_HEAD else dataType
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copied
     * entity starts with an empty list.
     */
    var teacherList: List<ExperListEntity.EntityBean.ListBean> = ArrayList<ExperListEntity.EntityBean.ListBean>()
    val header: String
        get() {
            when (dataType) {
                TYPE_LIVE_COURSE -> return "互动课程"
                TYPE_LIVE_VIDEO -> return "热门直播"
                TYPE_RECOMMEND_TEACHER -> return "推荐名师"
                TYPE_HOT_COURSE -> return "热门课程"
                TYPE_CHOICE_COURSE -> return "精选课程"
                TYPE_INFORMATION -> return "资讯"
                TYPE_FREE_LIVE -> return "免费直播"
                else -> return "NO TYPE"
            }
        }
}
