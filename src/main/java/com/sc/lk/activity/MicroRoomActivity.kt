/*
 * Runs a classroom screen on top of RoomActivity, with the static start entry point preparing
 * shared singletons before launching it. start checks the room info, initialises the socket
 * manager and DataManager, and passes the room type and optional course data as intent extras.
 * When created, a study room loads its course notice and may show a brand banner. A play-time
 * observer is added only when both JSON extras parse. finish clears pending requests and releases
 * the like web socket.
 */
package com.sc.lk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.sc.lk.education.db.user.utils.UserInfoManager
import com.sc.lk.fragment.PlayRecordParams
import com.sc.lk.fragment.PlayerTimeSubmit
import com.sc.lk.room.DataManager
import com.sc.lk.room.RoomActivity
import com.sc.lk.room.entity.RoomInfo
import com.sc.lk.room.socket.SocketManager
import com.sc.lk.room.view.ResourceConstants
import com.sc.lk.utils.LikeUtils
import com.sc.wxyk.R
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.model.LikeApiModel
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.PreferencesUtils
import io.reactivex.disposables.CompositeDisposable
import me.jessyan.autosize.internal.CancelAdapt

class MicroRoomActivity : RoomActivity() , CancelAdapt {
    /**
     * Registered with RoomNativeEvent in onCreate.
     */
    private val nativeEvent = MicroRoomNativeEvent(this)
    /**
     * Holds the course-notice request so that finish can cancel it.
     */
    private var disposable: CompositeDisposable? = null
    private var breadContent:TextView? = null
    private var bodyContainer:FrameLayout? = null
    private var brandView:View? = null
    private var detailBean:CourseDetailBean? = null
    private var dirEntity:CourseDirEntity? = null

    companion object{
        const val TAG = "MicroRoomActivity"
        const val ROOM_TYPE_KEY="roomType"
        const val ROOM_TYPE_STUDY="1"//微自习
        const val ROOM_TYPE_COUNSEL="2"//微辅导
        const val ROOM_TYPE_LIVE="3"//直播
        /**
         * 进入直播间
         */
        fun start(ctx: Context?, userId: String?,
                  roomId: String?, roomInfo: RoomInfo?,
                  roomType: String, detailBean:CourseDetailBean? = null, dirEntity: CourseDirEntity? = null){
            // A missing cpInfo stops the launch with a toast, because onCreate later reads cpiId
            // from it.
            if(roomInfo?.cpInfo == null){
                Toast.makeText(ctx,"参数异常，请关闭应用后重试！",Toast.LENGTH_SHORT).show()
                return
            }
            // SocketManager's init method is private, so it is found by reflection, made
            // accessible and invoked on the singleton. The queried host is only logged here.
            SocketManager::class.java.getDeclaredMethod("init").run {
                isAccessible = true
                val host = UserInfoManager.getInstance().queryChatService()
                Log.e(TAG,host)
                invoke(SocketManager.getInstance())
            }
            Log.e(TAG, "roomType=${roomType}")
            ResourceConstants.init(ctx)
            DataManager.getInstance()
                .setUserId(userId)
                .setRoomId(roomId)
                .setMicAutoOpen(roomType != ROOM_TYPE_STUDY)
            DataManager.getInstance().roomInfo = roomInfo
            Intent(ctx, MicroRoomActivity::class.java).apply {
                putExtra(ROOM_TYPE_KEY, roomType)
                detailBean?.let {
                    // Both objects travel as JSON strings under "share" and "entity" and are
                    // parsed back in onPostCreate.
                    putExtra("share", JSONObject.toJSONString(it))
                }
                dirEntity?.let {
                    putExtra("entity", JSONObject.toJSONString(it))
                }
                ctx?.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bodyContainer = findViewById(R.id.bodyContainer)
        disposable = CompositeDisposable()
        RoomNativeEvent.setListener(this, nativeEvent)
        val roomType = intent.getStringExtra(ROOM_TYPE_KEY)
        // Only study rooms query the course notice, and only when cpInfo carries a cpiId.
        if (roomType == ROOM_TYPE_STUDY){
            // 获取课程通知
            val cpiId = DataManager.getInstance().roomInfo.cpInfo?.cpiId
            if (cpiId != null) {
                Log.e(TAG,"cpiId:$cpiId")
                queryCourseNotice(cpiId)
            }
        }
        setVisibleSourceLib()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        detailBean = JSONObject.parseObject(intent.getStringExtra("share"), CourseDetailBean::class.java)
        dirEntity = JSONObject.parseObject(intent.getStringExtra("entity"), CourseDirEntity::class.java)
        // Both extras must parse to non-null objects, so a launch without course data records no
        // play time.
        if (detailBean != null && dirEntity != null) {
            val observer = PlayerTimeSubmit()
            // The user id is read as an int from preferences and turned into a string. A null
            // course id becomes the text "null".
            observer.recordParams = PlayRecordParams(PreferencesUtils.getInt(this, Constant.USERIDKEY).toString(), detailBean?.id.toString(), dirEntity!!)
            // The observer is attached to the lifecycle before start, so it also gets this
            // activity's later lifecycle events.
            lifecycle.addObserver(observer)
            observer.start()
        }
    }
    override fun finish() {
        super.finish()
        // Clearing cancels a course-notice request that is still running, so it cannot update
        // views after the screen has closed.
        disposable?.clear()
        LikeUtils.releaseWebSocket()
    }

    /**
     * 设置微自习品牌关注
     * */
    fun setStudyBrand(content: String, status: Int) {
        // Status 0 hides the banner and 1 shows it. Other values leave it unchanged.
        when(status){
            0->{//不显示
                brandView?.visibility = View.GONE
            }
            1->{//显示
                // Inflated only once, without attaching at inflate time, and then added to
                // bodyContainer. Later calls only update its text and visibility.
                if (brandView == null){
                    brandView = LayoutInflater.from(this)
                        .inflate(R.layout.activity_micro_room_study_brand, bodyContainer, false)
                    breadContent = brandView?.findViewById(R.id.brandContent)
                    bodyContainer?.addView(brandView)
                }
                breadContent?.text = content
                brandView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 查询课程公告
     */
    private fun queryCourseNotice(cpiId:String){
        disposable?.add(
            LikeApiModel.queryCourseNotice(cpiId)
                .subscribe({
                    val body = it.body
                    Log.e(TAG, "body:${body?.content}")
                    val content = body?.content
                    val status = body?.status
                    // The banner is touched only when the response has both a content and a
                    // status.
                    if(content != null && status != null) setStudyBrand(content, status)
                }, {
                    Log.e(TAG, "body:e=$it")
                }))
    }
}
