/*
 * Binds the home screen's mixed list, where each HomeEntity row is one of eight view types with
 * its own layout. The init block links each type to a layout, and convert sends each row to a
 * per-type binder chosen by itemType. Each binder first checks that the row's data object has the
 * expected class and returns early if not. It then sets the card background from the row's
 * LayoutHelper and fills the views. The two course types share convertCourse, and the teacher row
 * hosts a nested horizontal list whose clicks start the detail or question screens.
 */
package com.sc.wxyk.main

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sc.wxyk.R
import com.sc.wxyk.activity.ExpertDetailActivity
import com.sc.wxyk.activity.PutQuestionActivity
import com.sc.wxyk.adapter.ChooseLessonExperAdapter
import com.sc.wxyk.entity.ExperListEntity
import com.sc.wxyk.entity.InformationDataListEntity
import com.sc.wxyk.entity.StudyNewEntity
import com.sc.wxyk.entity.StudyNewFreeLiveEntity
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.GlideUtil
import com.sc.wxyk.widget.HomeTeacherItemDecoration
import java.io.Serializable

/**
 *@Describe 首页专用adapter
 */
class HomeFragmentAdapter : BaseMultiItemQuickAdapter<HomeEntity, BaseViewHolder>(ArrayList()) {
    /**
     * Choice and hot courses use the same layout, so convertCourse can fill the same view ids for
     * both.
     */
    init {
        addItemType(HomeEntity.TYPE_HEAD, R.layout.layout_fragment_home_recycler_section_head)
        addItemType(HomeEntity.TYPE_LIVE_COURSE, R.layout.item_home_class_live_list_layout)
        addItemType(HomeEntity.TYPE_LIVE_VIDEO, R.layout.item_main_new_hot_live)
        addItemType(HomeEntity.TYPE_CHOICE_COURSE, R.layout.item_main_new_selected_course)
        addItemType(HomeEntity.TYPE_HOT_COURSE, R.layout.item_main_new_selected_course)
        addItemType(HomeEntity.TYPE_RECOMMEND_TEACHER, R.layout.layout_home_item_recommend_teacher)//推荐老师
        addItemType(HomeEntity.TYPE_INFORMATION, R.layout.layout_home_item_information)//资讯
        addItemType(HomeEntity.TYPE_FREE_LIVE, R.layout.item_main_free_live_list)//免费直播adapter
    }

    override fun convert(helper: BaseViewHolder, item: HomeEntity) {
        // The when has no else branch, so an itemType not listed here binds nothing.
        when (item.itemType) {
            HomeEntity.TYPE_HEAD -> convertHeader(helper, item)
            HomeEntity.TYPE_LIVE_COURSE -> convertLiveCourse(helper, item)
            HomeEntity.TYPE_LIVE_VIDEO -> convertHotLive(helper, item)
            HomeEntity.TYPE_RECOMMEND_TEACHER -> convertRecommendTeacher(helper, item)
            HomeEntity.TYPE_HOT_COURSE -> convertHotCourse(helper, item)
            HomeEntity.TYPE_CHOICE_COURSE -> convertChoiceCourse(helper, item)
            HomeEntity.TYPE_INFORMATION -> convertInformation(helper, item)
            HomeEntity.TYPE_FREE_LIVE -> convertFreeLive(helper, item)
        }
    }

    /**
     * Picks which slice of a card image the row shows, so consecutive rows in one group draw as
     * one card. The bottomLine divider is visible only on top and body slices, so it separates
     * rows inside a card but never closes one. A null helper gives a plain transparent row.
     */
    private fun setItemViewBackground(helper: BaseViewHolder, layoutHelper: LayoutHelper?) {
        if (layoutHelper == null) {
            helper.itemView.setBackgroundColor(Color.TRANSPARENT)
            helper.setVisible(R.id.bottomLine,false)
            return
        }
        // onlyOne is tested before partType, so a group with a single row always gets the full
        // card, whatever its partType says.
        if (layoutHelper.onlyOne) {
            helper.itemView.setBackgroundResource(R.mipmap.card_full)
            helper.setVisible(R.id.bottomLine,false)
        } else if (layoutHelper.partType == LayoutHelper.PART_TYPE_TOP) {
            helper.itemView.setBackgroundResource(R.mipmap.card_top)
            helper.setVisible(R.id.bottomLine,true)
        } else if (layoutHelper.partType == LayoutHelper.PART_TYPE_BODY) {
            helper.itemView.setBackgroundResource(R.mipmap.card_body)
            helper.setVisible(R.id.bottomLine,true)
        } else if (layoutHelper.partType == LayoutHelper.PART_TYPE_BOTTOM) {
            helper.itemView.setBackgroundResource(R.mipmap.card_bottom)
            helper.setVisible(R.id.bottomLine,false)
        } else {
            helper.itemView.setBackgroundColor(Color.TRANSPARENT)
            helper.setVisible(R.id.bottomLine,false)
        }
    }

    /**
     * 标题区
     */
    private fun convertHeader(helper: BaseViewHolder, item: HomeEntity) {
        helper.setText(R.id.name, item.header)
        // Taps on the more view go to this adapter's item-child click listener, which the owner of
        // the adapter must set.
        helper.addOnClickListener(R.id.more)
    }

    /**
     * 直播课区
     */
    private fun convertLiveCourse(helper: BaseViewHolder, item: HomeEntity) {
        // The type guard returns before the background is set, so a row with mismatched data keeps
        // whatever a recycled holder last showed.
        if (item.data !is StudyNewEntity.EntityBean.SmallClassListBean) {
            return
        }
        setItemViewBackground(helper, item.layoutHelper)
        val dataTypeMap = (item.data as StudyNewEntity.EntityBean.SmallClassListBean).dataTypeMap
        if (dataTypeMap != null) {
            helper.setText(R.id.courseName, dataTypeMap.courseName)
            // For example, a stock of 3 reads "剩余3个名额", and 0 or a negative stock reads as full.
            helper.setText(R.id.availableStock, if (dataTypeMap.availableStock > 0) "剩余${dataTypeMap.availableStock}个名额" else "名额已满")
            helper.setText(R.id.nodeNum, "共${dataTypeMap.nodeNum}讲")
            // An empty limitDay and a value of 0 or less both give the stopped-sale text; "5"
            // gives "（距离停售还有5天）".
            helper.setText(R.id.limitDay, "（" + (if (dataTypeMap.limitDay.isNullOrEmpty()) "此课已停售，请关注其它" else {
                if (dataTypeMap.limitDay.toInt() > 0) "距离停售还有${dataTypeMap.limitDay}天" else "此课已停售，请关注其它"
            }) + "）")
            // Only a price of exactly 0.0 shows as free; any other value is printed with the yuan
            // sign.
            helper.setText(R.id.realPrice, if (dataTypeMap.realPrice == 0.0) "免费" else "￥${dataTypeMap.realPrice}")
            val getView = helper.getView<TextView>(R.id.oldPrice)
            getView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            getView.text = "￥${dataTypeMap.orPrice}"
            // Missing times become empty strings, so both missing still gives " - " rather than
            // "null".
            val openTimeStr = if (TextUtils.isEmpty(dataTypeMap.openTime)) "" else dataTypeMap.openTime
            val endTimeStr = if (TextUtils.isEmpty(dataTypeMap.endTime)) "" else dataTypeMap.endTime
            helper.setText(R.id.openEndTime, "$openTimeStr - $endTimeStr")
            val headerImg = helper.getView<ImageView>(R.id.headerImg)
            // Avatar order: the first teacher, else the first assistant, else the default image.
            // The default is set explicitly so a recycled holder does not keep an earlier avatar.
            if (dataTypeMap.teacherList?.isEmpty() == false) {
                GlideUtil.loadImage(mContext, dataTypeMap.teacherList[0].imageMap.mobileUrlMap.large, headerImg)
            } else if (dataTypeMap.assistantList?.isEmpty() == false) {
                GlideUtil.loadImage(mContext, dataTypeMap.assistantList[0].imageMap.mobileUrlMap.large, headerImg)
            } else {
                headerImg.setImageResource(R.drawable.me_default_avatar)
            }
        }
    }

    /**
     * 热点直播
     */
    private fun convertHotLive(helper: BaseViewHolder, item: HomeEntity) {
        if (item.data !is StudyNewEntity.EntityBean.HotLiveCourseListBean) {
            return
        }
        setItemViewBackground(helper, item.layoutHelper)
        val dataTypeMap = (item.data as StudyNewEntity.EntityBean.HotLiveCourseListBean).dataTypeMap
        if (dataTypeMap != null) {
            helper.setText(R.id.courseName, dataTypeMap.courseName)
            // Free takes priority. A paid course shows its price only when memberCourse is 0, and
            // any other memberCourse value shows the member label.
            helper.setText(R.id.realPrice, if (dataTypeMap.realPrice == 0.0) "免费" else if (dataTypeMap.memberCourse == 0) "￥${dataTypeMap.realPrice}" else "会员课")
            helper.setText(R.id.oldPrice, "￥${dataTypeMap.orPrice}")
            helper.getView<TextView>(R.id.oldPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The shown count is the seeded initBuyNum plus the real buyCount, so 100 and 23
            // display as 123.
            helper.setText(R.id.buyCount, "（共${dataTypeMap.initBuyNum + dataTypeMap.courseProfile.buyCount}人参加）")
            if (dataTypeMap.liveCourseCatalog == null) {
                helper.setText(R.id.timeDes, "暂无直播节点")
                helper.setVisible(R.id.timeContent, false)
            } else {
                helper.setText(R.id.timeDes, "直播时间")
                val it = dataTypeMap.liveCourseCatalog.lessonStartTime
                // timeContent is shown only when the live catalog has a start time to fill it.
                helper.setVisible(R.id.timeContent, !it.isNullOrEmpty())
                if (!it.isNullOrEmpty()) {
                    // The start time must have a date and a time separated by a space. The date
                    // splits on "-" into year, month and day, and the time splits on ":" into hour
                    // and minute. The substring starts at the space, so the hour text keeps that
                    // leading space.
                    val substring = it.substring(it.indexOf(" "))
                    val timeArray = substring.split(":".toRegex())
                    val substring2 = it.substring(0, it.indexOf(" "))
                    val substring2s = substring2.split("-".toRegex())
                    helper.setText(R.id.monthDay, substring2s[1] + "月" + substring2s[2] + "日")
                    helper.setText(R.id.timeHour, timeArray[0])
                    helper.setText(R.id.timeMinute, timeArray[1])
                }
            }
            val courseImg = helper.getView<ImageView>(R.id.courseImg)
            GlideUtil.loadImage(mContext, dataTypeMap.imageMap.mobileUrlMap.large, courseImg)
        }
    }

    /**
     * 普通课程
     */
    private fun convertCourse(helper: BaseViewHolder,
                              courseName: String,
                              summary: String,
                              orPrice: Double,
                              realPrice: Double,
                              memberCourse: Int,
                              initBuyNum: Int,
                              buyCount: Int,
                              courseLarge: String) {
        helper.setText(R.id.courseName, courseName)
        // Uses the same price order as the hot-live binder: free, then the price when memberCourse
        // is 0, otherwise the member label.
        helper.setText(R.id.realPrice, if (realPrice == 0.0) "免费" else if (memberCourse == 0) "￥${realPrice}" else "会员课")
        helper.setText(R.id.oldPrice, "￥$orPrice")
        helper.getView<TextView>(R.id.oldPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The summary and the combined participant count share one line, joined by a tab.
        helper.setText(R.id.buyCount, "$summary\t共${initBuyNum + buyCount}人参加")
        val courseImg = helper.getView<ImageView>(R.id.courseImg)
        GlideUtil.loadImage(mContext, courseLarge, courseImg)
    }

    /**
     * 精选课程
     */
    private fun convertChoiceCourse(helper: BaseViewHolder, item: HomeEntity) {
        if (item.data !is StudyNewEntity.EntityBean.ChoiceCourseListBean) {
            return
        }
        setItemViewBackground(helper, item.layoutHelper)
        val dataTypeMap = (item.data as StudyNewEntity.EntityBean.ChoiceCourseListBean).dataTypeMap
        val courseName = dataTypeMap.courseName
        // A null summary becomes empty, so the buy-count line then starts with the tab.
        val summary = dataTypeMap.summary ?: ""
        val orPrice = dataTypeMap.orPrice
        val realPrice = dataTypeMap.realPrice
        val memberCourse = dataTypeMap.memberCourse
        val initBuyNum = dataTypeMap.initBuyNum
        val buyCount = dataTypeMap.courseProfile.buyCount
        val large = dataTypeMap.imageMap.mobileUrlMap.large
        convertCourse(helper, courseName, summary, orPrice, realPrice, memberCourse, initBuyNum, buyCount, large)
    }

    /**
     * 热门课程
     */
    private fun convertHotCourse(helper: BaseViewHolder, item: HomeEntity) {
        if (item.data !is StudyNewEntity.EntityBean.HotCourseListBean) {
            return
        }
        setItemViewBackground(helper, item.layoutHelper)
        val dataTypeMap = (item.data as StudyNewEntity.EntityBean.HotCourseListBean).dataTypeMap
        val courseName = dataTypeMap.courseName
        val summary = dataTypeMap.summary ?: ""
        val orPrice = dataTypeMap.orPrice
        val realPrice = dataTypeMap.realPrice
        val memberCourse = dataTypeMap.memberCourse
        val initBuyNum = dataTypeMap.initBuyNum
        val buyCount = dataTypeMap.courseProfile.buyCount
        val large = dataTypeMap.imageMap.mobileUrlMap.large
        convertCourse(helper, courseName, summary, orPrice, realPrice, memberCourse, initBuyNum, buyCount, large)
    }

    /**
     * 资讯
     */
    private fun convertInformation(helper: BaseViewHolder, item: HomeEntity) {
        if (item.data !is InformationDataListEntity.EntityBean.ListBean) {
            return
        }
        setItemViewBackground(helper, item.layoutHelper)
        val data = item.data as InformationDataListEntity.EntityBean.ListBean
        helper.setText(R.id.infoTitle, data.title)
        val createTime = data.createTime
        // createTime is split at its space. The date part drops its first five characters, so a
        // yyyy-MM-dd date keeps MM-dd. The time part keeps its first five, so HH:mm:ss becomes
        // HH:mm.
        val split = createTime.split(" ".toRegex())
        val currentDate = split[0].substring(5)
        val currentTime = split[1].substring(0, 5)
        val time = "$currentDate $currentTime"
        val keyWord = data.keyWord
        // The keyword and a tab come first only when the keyword is non-empty; the click count and
        // the shortened time always follow.
        helper.setText(R.id.infoDes, "${if (!keyWord.isNullOrEmpty()) "$keyWord\t" else ""}${data.clickNum}浏览\t·\t$time")
        val infoImg = helper.getView<ImageView>(R.id.infoImg)
        GlideUtil.loadImage(mContext, data.imageMap.mobileUrlMap.large, infoImg)
    }

    /**
     * 推荐老师列表
     */
    private fun convertRecommendTeacher(helper: BaseViewHolder, item: HomeEntity) {
        // This runs on every bind of the row; the HomeTeacherItemDecoration is added only once,
        // and each bind builds a new adapter on the same RecyclerView.
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        // A new horizontal layout manager is set on every bind, replacing the one from the
        // previous bind.
        recycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // The view's tag, stored under the recycler id as its key, marks that the spacing
        // decoration is already attached. Each addItemDecoration call adds another decoration, so
        // spacing would grow on every rebind without this marker.
        if (recycler.getTag(R.id.recycler) == null) {
            recycler.addItemDecoration(HomeTeacherItemDecoration())
            recycler.setTag(R.id.recycler, true)
        }
        val teacherAdapter = ChooseLessonExperAdapter(R.layout.item_home_teacher, item.teacherList, mContext)
        // Child-view taps depend on isQuestion: 0 opens the detail screen, and any other value
        // opens the question screen with the teacher id and flag. Entries that are not ListBean
        // are ignored by the safe cast.
        teacherAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item1 = adapter.data[position] as? ExperListEntity.EntityBean.ListBean
                    ?: return@setOnItemChildClickListener
            if (item1.isQuestion == 0) {
                moveToDetail(item1)
            } else {
                mContext.startActivity(Intent(mContext, PutQuestionActivity::class.java)
                        .putExtra(Constant.TEACHERID_KEY, item1.id)
                        .putExtra(Constant.IS_QUESTION, item1.isQuestion)
                )
            }
        }
        // A tap on the whole teacher item always opens the detail screen, whatever isQuestion is.
        teacherAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item1 = adapter.data[position] as? ExperListEntity.EntityBean.ListBean
                    ?: return@setOnItemClickListener
            moveToDetail(item1)
        }
        recycler.adapter = teacherAdapter
    }

    private fun moveToDetail(item: ExperListEntity.EntityBean.ListBean) {
        // Passes the whole bean plus its id and question flag. The cast needs ListBean to
        // implement Serializable, or a ClassCastException is thrown here.
        mContext.startActivity(Intent(mContext, ExpertDetailActivity::class.java)
                .putExtra("teacherBean", item as Serializable)
                .putExtra(Constant.TEACHERID_KEY, item.id)
                .putExtra(Constant.IS_QUESTION, item.isQuestion))
    }

    /**
     * 免费直播
     */
    private fun convertFreeLive(helper: BaseViewHolder, item: HomeEntity) {
        if (item.data !is StudyNewFreeLiveEntity.EntityBean) {
            return
        }
        setItemViewBackground(helper, item.layoutHelper)
        val data = item.data as StudyNewFreeLiveEntity.EntityBean
        helper.setText(R.id.courseName, data.courseName)
        // playStatus 1, 2 and 3 map to live, not started and ended; any other value shows the
        // fallback text.
        helper.setText(R.id.liveStatus, when (data.playStatus) {
            1 -> "正在直播"
            2 -> "未开始"
            3 -> "已结束"
            else -> "unkown"
        })
        val openTime = data.openTime
        // Unlike the hot-live binder, there is no empty check here. openTime must contain a space
        // and a date with two dashes, or the substring or index calls throw.
        val timePart = openTime.substring(openTime.indexOf( " "))
        val timeArray = timePart.split(":".toRegex())
        val datePart = openTime.substring(0, openTime.indexOf( " "))
        val dateArray = datePart.split("-".toRegex())
        helper.setText(R.id.monthDay, dateArray[1] + "月" + dateArray[2] + "日")
        helper.setText(R.id.timeHour, timeArray[0])
        helper.setText(R.id.timeMinute, timeArray[1])
        val courseImg = helper.getView<ImageView>(R.id.courseImg)
        // The image loads only when both imageMap and mobileUrlMap are non-null. Otherwise the
        // ImageView is left as the recycled holder had it.
        data.imageMap?.mobileUrlMap?.let { GlideUtil.loadImage(mContext, it.large, courseImg) }
    }

}
