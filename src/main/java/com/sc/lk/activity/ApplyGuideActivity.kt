/*
 * Runs a form for requesting a tutoring session: the user enters a name, picks a date and time,
 * and chooses a teacher for the course passed in the intent. onCreate fills default values, parses
 * the "entity" extra and starts loading that course's teachers; the first teacher returned becomes
 * the default choice. The confirm button checks the chosen time and the name before applyGuide
 * sends saveCourseExtend, whose success opens SubmitOrderActivity. choiceTime and selectedTeacher
 * are the state the dialogs and the submit step share, and the CompositeDisposable holding both
 * requests is cleared in onDestroy.
 */
package com.sc.lk.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.alibaba.fastjson.JSONObject
import com.sc.lk.dialog.DatePickerDialog
import com.sc.lk.dialog.DatePickerDialog.OnConfirmClickListener
import com.sc.wxyk.R
import com.sc.wxyk.activity.SubmitOrderActivity
import com.sc.wxyk.base.AutoSizeActivity
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.model.LikeApiModel
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.PreferencesUtils
import com.sc.wxyk.util.ToastUtil

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.Locale

/**
 * 申请辅导
 */
class ApplyGuideActivity : AutoSizeActivity(), OnClickListener, OnConfirmClickListener {

    private var nameEditText: EditText? = null
    private var dateTextView: TextView? = null
    private var timeTextView: TextView? = null
    private var priceTextView: TextView? = null
    private var choiceTextView: TextView? = null
    private var sureBtn: View? = null
    /**
     * One Calendar holds both the picked date and the picked time; both picker modes start from it
     * and the confirm check compares it to the current time.
     */
    private var choiceTime: Calendar? = null
    private var pickerDialog: DatePickerDialog? = null
    /**
     * Holds both network subscriptions so that onDestroy can drop their callbacks together.
     */
    private var disposable: CompositeDisposable? = null

    private var entity: CourseDirEntity? = null
    private var loginUserId: String? = null

    /**
     * Filled from the response's "list" array; stays null if the teacher request fails.
     */
    private var teacherList: List<TeacherEntity>? = null

    private var teacherChoiceDialog: ChoiceTeacherDialog? = null
    /**
     * Null until a non-empty teacher list arrives; applyGuide returns early while it is null.
     */
    private var selectedTeacher: TeacherEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_guide)
        disposable = CompositeDisposable()
        // The user id is stored as an int in preferences and is turned into a string for the save
        // request.
        loginUserId = PreferencesUtils.getInt(this@ApplyGuideActivity, Constant.USERIDKEY).toString()
        val topLayout: View = findViewById(R.id.topLayout)
        topLayout.setBackgroundColor(Color.WHITE)
        val topTitleTV = topLayout.findViewById<TextView>(R.id.mainTopTitle)
        topTitleTV.text = "申请辅导"

        topLayout.findViewById<View>(R.id.mainTopBack).setOnClickListener(this)


        nameEditText = findViewById(R.id.nameEditText)
        // A missing "title" extra leaves the name field empty, so the confirm button shows the
        // name prompt until the user types one.
        val title = intent.getStringExtra("title") ?: ""

        nameEditText?.setText(title)

        val dateLayout: View = findViewById(R.id.dateLayout)
        dateLayout.setOnClickListener(this)
        dateTextView = dateLayout.findViewById(R.id.dateTextView)

        val timeLayout: View = findViewById(R.id.timeLayout)
        timeLayout.setOnClickListener(this)
        timeTextView = timeLayout.findViewById(R.id.timeTextView)

        priceTextView = findViewById(R.id.priceTextView)

        val choiceLayout: View = findViewById(R.id.choiceLayout)
        choiceLayout.setOnClickListener(this)
        choiceTextView = choiceLayout.findViewById(R.id.choiceTextView)


        sureBtn = findViewById(R.id.sureBtn)
        sureBtn!!.setOnClickListener(this)

        pickerDialog = DatePickerDialog(this@ApplyGuideActivity)
        pickerDialog!!.setOnConfirmClickListener(this)

        // Seeds choiceTime and both text views from the dialog's default, so the form has a date
        // and time before the user picks any.
        val defaultShowCalendar = DatePickerDialog.getDefaultShowCalendar()
        setChoiceDate(defaultShowCalendar)

        priceTextView?.text = ""
        choiceTextView?.text = ""

        entity =
            JSONObject.parseObject(intent.getStringExtra("entity"), CourseDirEntity::class.java)
        // Teachers are requested only when parsing the extra yields an entity.
        entity?.let {
            Log.e(TAG, "entity:$it")
            getTeacherListByCourseId(it.courseId.toString())
        }

    }

    private fun getTeacherListByCourseId(courseId: String) {
        disposable?.add(LikeApiModel.getTeacherListByCourseId(courseId)
            .subscribe(
                { responseBody ->
                    // the body can only be read once
                    val bodyString = responseBody.string()
                    val result = JSONObject.parseObject(bodyString)
                    Log.e(TAG, "getTeacherListByCourseId:" + bodyString)
                    val jsonArray = result.getJSONArray("list")
                    teacherList = jsonArray.toJavaList(TeacherEntity::class.java)
                    if (teacherList?.isNotEmpty() == true) {
                        // Preselecting the first teacher fills the price and teacher texts, and
                        // lets the user submit without opening the teacher dialog.
                        setSelectedTeacher(0)
                        // The titles are in the same order as teacherList, so the index the dialog
                        // returns picks the matching teacher.
                        val titles = Array(teacherList!!.size) {
                            teacherList!![it].teacherName
                        }
                        // The dialog is built only for a non-empty list; otherwise it stays null
                        // and tapping choiceLayout shows nothing.
                        teacherChoiceDialog = ChoiceTeacherDialog(this, titles)
                        teacherChoiceDialog?.setOnConfirmListener {
                            setSelectedTeacher(it)
                        }
                    }
                }
            ) { throwable ->
                Log.e(TAG, "getTeacherListByCourseId:$throwable")
            })
    }

    private fun applyGuide() {
        val teacher = selectedTeacher ?: return
        // Blocks repeat taps while the request is in flight; both the success and the error
        // callback make the button clickable again.
        sureBtn!!.isClickable = false
        disposable?.let {
            // selectedTeacher is set only after a non-empty teacher list arrives; until then no
            // request is sent.
            it.add(LikeApiModel.saveCourseExtend(
                MicroRoomActivity.ROOM_TYPE_COUNSEL, nameEditText!!.text.toString(),
                dateTextView!!.text.toString(), timeTextView!!.text.toString(),
                teacher.id.toString(), teacher.coursePrice.toString(),
                teacher.courseTime.toString(), loginUserId, entity?.id.toString(), "2"
            ).subscribe(
                { responseBody ->
                    sureBtn!!.isClickable = true
                    val result = responseBody.string()
                    Log.e(TAG, "saveCourseExtend:body=$result")
                    val jsonObject = JSONObject.parseObject(result)
                    // Only "success" true leads to the order page, using the id from the nested
                    // "entity" object.
                    if (jsonObject.getBooleanValue("success")) {
                        val entity = jsonObject.getJSONObject("entity")
                        val id = entity?.getInteger("id")
                        SubmitOrderActivity.startForResult(
                            this@ApplyGuideActivity,
                            "COACHING",
                            id!!
                        )
                    } else {
                        Log.e(TAG, "saveCourseExtend:success=false")
                    }
                }
            ) { throwable ->
                sureBtn!!.isClickable = true
                Log.e(TAG, "saveCourseExtend:e=$throwable")
            }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 with RESULT_OK means the order screen finished successfully, so the
        // user is told where to find the session and this form closes.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(
                this@ApplyGuideActivity,
                "创建成功，请到我的-微辅导中查看",
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    fun setSelectedTeacher(index: Int) {
        // The index must lie within teacherList. For example, coursePrice 50 and courseTime 30
        // display as "50元/30分钟/次".
        selectedTeacher = teacherList!![index]
        priceTextView?.let {
            it.text =
                "${selectedTeacher?.coursePrice}元/${selectedTeacher?.courseTime}分钟/次"
        }
        choiceTextView?.let {
            it.text = selectedTeacher?.teacherName
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the pending requests, so their callbacks no longer touch the views.
        disposable?.clear()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.mainTopBack -> finish()
            R.id.dateLayout -> {
                // The same dialog serves both modes; it is shown first and then switched to date
                // mode, starting at the current choiceTime.
                pickerDialog?.show()
                pickerDialog?.setShowModeDate(choiceTime)
            }

            R.id.timeLayout -> {
                pickerDialog?.show()
                pickerDialog?.setShowModeTime(choiceTime)
            }

            R.id.choiceLayout -> {
                teacherChoiceDialog?.show()
            }

            R.id.sureBtn -> {
                // For example, with 09:00 today picked and the time now 10:00, before returns
                // true, the toast shows and nothing is sent.
                val nowCalendar = Calendar.getInstance(Locale.CHINA)
                val isBeforeNowTime = choiceTime?.time?.before(nowCalendar.time)
                if (isBeforeNowTime == true) {
                    ToastUtil.showShort("选择时间小于当前时间!")
                    return
                }

                // flag is true only when the name field is empty.
                var flag = false
                if (nameEditText?.text.isNullOrEmpty()) {
                    flag = true
                }

                if (flag) {
                    if (nameEditText?.text.isNullOrEmpty()) {
                        Toast.makeText(this, "请输入辅导名称", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // applyGuide still sends nothing if no teacher has been selected yet.
                    applyGuide()
                }
            }

            else -> {}
        }
    }

    /**
     * The long mode is not used on this screen.
     */
    override fun onModeLongConfirmClick(mode: Int) {}
    override fun onModeDateConfirmClick(date: Calendar) {
        setChoiceDate(date)
    }

    override fun onModeTimeConfirmClick(time: Calendar) {
        // The time picker also hands back a full Calendar, so setChoiceDate refreshes both the
        // date text and the time text.
        setChoiceDate(time)
    }

    private fun setChoiceDate(time: Calendar) {
        // Created once, then given the picked instant, so choiceTime stays its own object instead
        // of pointing at the Calendar the dialog passed in.
        if (choiceTime == null) {
            choiceTime = Calendar.getInstance(Locale.CHINA)
        }
        choiceTime?.let {
            it.time = time.time
        }
        // Index 0 is shown as the date and index 1 as the time; applyGuide sends these texts as
        // they are.
        val format = DatePickerDialog.getFormatDate(time)
        dateTextView?.let {
            it.text = format[0]
        }
        timeTextView?.let {
            it.text = format[1]
        }
    }

    companion object {
        /**
         * Used as the tag for every log line in this activity.
         */
        const val TAG = "ApplyGuideActivity"
    }
}
