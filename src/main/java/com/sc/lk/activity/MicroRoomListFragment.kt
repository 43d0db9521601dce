/*
 * Shows a paged list of micro rooms for the current roomType and lets the user enter a room from
 * its button. Every load goes through getCourseExtendList: setting roomType starts one,
 * swipe-to-refresh resets pageNum to 1 first, and load-more asks for the page in pageNum. Each
 * response gets an intoStatus for every item, then replaces or extends the adapter data and either
 * ends load-more or advances pageNum. Tapping roomBtn joins the live room at once, or for unpaid
 * type "2" rooms first opens order submission and joins in onActivityResult through the saved
 * clickBean. Requests live in disposable, which onCreateView creates and onDestroyView clears.
 */
package com.sc.lk.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sc.lk.education.db.user.utils.UserInfoManager
import com.sc.lk.utils.LikeUtils
import com.sc.wxyk.PageConfig
import com.sc.wxyk.R
import com.sc.wxyk.activity.SubmitOrderActivity
import com.sc.wxyk.constant.Address
import com.sc.wxyk.entity.MicroRoomEntity
import com.sc.wxyk.model.LikeApiModel
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.ParameterUtils
import com.sc.wxyk.util.PreferencesUtils
import com.galdara.commonbase.widget.pagestatus.PageStatusHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * 微课列表
 */
class MicroRoomListFragment : Fragment(), BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Room waiting on an order result; cleared on every roomBtn tap whose item has intoStatus 1
     * and set again only for an unpaid type "2" room.
     */
    private var clickBean: MicroRoomEntity.WrapBean? = null
    private var freshLayout: SwipeRefreshLayout? = null
    /**
     * The first access needs the fragment attached, since context!! throws otherwise; onCreateView
     * binds it to the list.
     */
    private val pageHelper: PageStatusHelper by lazy(LazyThreadSafetyMode.NONE) {
        PageConfig.pageStatus(context!!)
    }

    /**
     * Every assignment, even of the same value, requests pageNum as it stands without resetting
     * it.
     */
    var roomType: String = "0"
        set(value) {
            field = value
            getCourseExtendList()
        }

    private var adapter: MicroRoomAdapter? = null

    /**
     * Next page to request: starts at 1, rises only after a full page and goes back to 1 in
     * onRefresh.
     */
    private var pageNum = 1

    private var userId: String? = null
    private var uiId: String? = null
    private var appId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MicroRoomAdapter()
        adapter?.setOnItemChildClickListener(this)
        // The int preference becomes text, so a stored 42 is sent as "42".
        userId = "" + PreferencesUtils.getInt(context!!, Constant.USERIDKEY)
        uiId = UserInfoManager.getInstance().queryUserID()
        appId = PreferencesUtils.getString(context, "appId")
        Log.e(TAG, "onCreate:userId=$userId-uiId=$uiId-appId=${appId}")
    }

    private var disposable: CompositeDisposable? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        disposable = CompositeDisposable()
        val rootView = inflater.inflate(R.layout.fragment_micro_room_list, container, false)
        freshLayout = rootView.findViewById(R.id.freshLayout)
        freshLayout?.setOnRefreshListener(this)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
        adapter?.setOnLoadMoreListener(this, recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        pageHelper.bindView(recyclerView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.clear()
    }

    /**
     * ParameterUtils holds shared static parameters, so they are reset before this request's
     * values are put and signed.
     */
    private fun getCourseExtendList() {
        ParameterUtils.resetParams()
        ParameterUtils.noParams()
        ParameterUtils.putParams("pageNum", pageNum.toString())
        ParameterUtils.putParams("pageSize", PAGE_SIZE.toString())
        ParameterUtils.putParams("ceType", roomType)
        ParameterUtils.putParams("userId", userId)
        val params = ParameterUtils.getParamsMap()
        // The safe call skips the whole request while disposable is null, so no load runs before
        // onCreateView. The timestamp must be a String in the params map, or the cast throws.
        disposable?.add(LikeApiModel.getCourseExtendList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params[Constant.TIME_STAMP] as String, pageNum, PAGE_SIZE.toString(), roomType, userId)
                .subscribe({
                    Log.e(TAG, JSONObject.toJSONString(it))
                    if (it.success) {
                        val wrapList = it.entity.list
                        for (item in wrapList) {
                            // onItemChildClick acts only on items whose status here is 1.
                            item.intoStatus = LikeUtils.calculateIntoStatus(item.beginTime, item.endTime)
                        }
                        // pageNum 1 is the first page or a pull-to-refresh, so it replaces the
                        // list; later pages are appended. An empty or missing first page shows
                        // the empty page status instead.
                        if (pageNum == 1) {
                            if (it.entity != null && it.entity.list != null && !it.entity.list.isEmpty()) {
                                adapter?.setNewData(it.entity.list)
                            } else {
                                pageHelper.refreshPageStatus(PageStatusHelper.STATUS_EMPTY)
                            }
                        } else {
                            adapter?.addData(it.entity.list)
                        }
                        // With PAGE_SIZE 20, a 20-item page calls loadMoreComplete and moves
                        // pageNum from 1 to 2. A 7-item page ends load-more, and pageNum stays
                        // put.
                        if (it.entity.list.size < PAGE_SIZE) {
                            adapter?.loadMoreEnd(true)
                        } else {
                            adapter?.loadMoreComplete()
                            pageNum++
                        }
                    }
                    // The refresh spinner stops after any response, even one without success.
                    freshLayout?.let {
                        it.isRefreshing = false
                    }
                }, {
                    Log.e(TAG, "Throwable:e=$it")
                    // pageNum is not changed on error, so the next load-more asks for the same
                    // page again.
                    adapter?.loadMoreComplete()
                    freshLayout?.let {
                        it.isRefreshing = false
                    }
                })
        )

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.roomBtn -> {
                val bean: MicroRoomEntity.WrapBean? = this.adapter?.data?.get(position) as MicroRoomEntity.WrapBean?
                bean?.let {
                    if (it.intoStatus == 1) {
                        clickBean = null
                        // Type "2" rooms need payStatus "1" before joining, type "1" rooms join
                        // directly, and any other type does nothing.
                        when (roomType) {
                            "2" -> {
                                if ("1" == it.payStatus) {
                                    LikeUtils.joinLive(context, disposable, it.cpiId, roomType, null, null)
                                } else {
                                    clickBean = it
                                    // The item is kept so that a successful order result can join
                                    // this room without another tap.
                                    SubmitOrderActivity.startForResult(this, "COACHING", it.id)
                                }
                            }
                            "1" -> {
                                LikeUtils.joinLive(context, disposable, it.cpiId, roomType, null, null)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK counts. Setting payStatus to "1" locally lets later
        // taps on this item join directly.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            clickBean?.let { item ->
                item.payStatus = "1"
                LikeUtils.joinLive(context, disposable, item.cpiId, roomType, null, null)
            }
        }
    }

    override fun onLoadMoreRequested() {
        getCourseExtendList()
    }

    override fun onRefresh() {
        // Starting again at page 1 makes the response replace the list instead of being appended.
        pageNum = 1
        getCourseExtendList()
    }

    companion object {
        const val TAG = "MicroRoomListFragment"
        const val TIME_FORWARD = 10 * 60 * 1000
        /**
         * Sent as the page size and also used as the full-page threshold that decides whether more
         * pages exist.
         */
        const val PAGE_SIZE = 20
    }
}
