/*
 * Drives one screen that creates a course, edits a course, creates a lesson, edits a lesson or
 * only changes a lesson's students, chosen by the static type field that a starter method sets
 * before launch. onCreate builds a header and student grid, then asks for the price list. That
 * response builds the price selector and then fetches course or lesson detail according to type,
 * and the detail handlers fill the header, courseInfo and the shared student lists. The title-bar
 * confirm checks the fields and posts a saveOrUpdate request. On success the screen clears all
 * static state and returns RESULT_OK after a short delay. Mode, course data and student lists are
 * static, so starter methods, the add-student screen and this activity all share them.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.base.activity.BaseActivity;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.UserImageAdapter;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.TimeUtil;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.widget.DatePickerDialog;
import com.sc.lk.room.utils.JsonChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreateCourseActivity extends BaseActivity implements CommomTitleView.OnClickByTitleAction, View.OnClickListener, UserImageAdapter.OnItemClickListener, ApiPost.Callback, View.OnTouchListener, DatePickerDialog.OnConfirmClickListener {
    /**
     * Log tag, also used by the static logDataList helper.
     */
    private static final String TAG = "CreateCourseActivity";

    /**
     * Request code for the add-student screen; onActivityResult rebuilds the grid only for this
     * code with RESULT_OK.
     */
    private static final int REQUEST_CODE_ADD = 999;

    /**
     * Screen modes stored in the static type field; each switch in this class branches on them,
     * and TYPE_ADD_STUDENT mostly follows TYPE_EDIT_CPI.
     */
    public static final int TYPE_CREATE_COURSE = 0;
    public static final int TYPE_EDIT_COURSE = 1;
    public static final int TYPE_CREATE_CPI = 2;
    public static final int TYPE_EDIT_CPI = 3;
    public static final int TYPE_ADD_STUDENT = 4;

    /**
     * Static, so it must be set by a starter method before the activity is created; onCreate,
     * header setup and request building all read it.
     */
    public static int type;
    /**
     * Tags attached to each ApiPost so onSuccess and onError can route the shared callback; they
     * only need to be distinct from one another.
     */
    private static final int HTTP_REQUEST_CI_DETAIL = 2;
    private static final int HTTP_REQUEST_CPI_INFO = 3;
    private static final int HTTP_REQUEST_MAX_STUDENT = 4;
    private static final int HTTP_REQUEST_PRICE_LIST = 5;
    private static final int HTTP_REQUEST_CREATE_EDIT = 6;

    /**
     * Set in setTitleContent for a new course, or replaced by the detail handlers; onClickRight
     * does nothing while it is null.
     */
    public static CourseInfo courseInfo;

    /**
     * Backing list of the student grid, rebuilt from sourceData, subData and addData after the
     * add-student screen returns.
     */
    private final List<StudentInfo> studentList = new ArrayList<>();
    public static final List<StudentInfo> sourceData = new ArrayList<>();//服务器返回的源数据
    public static final List<StudentInfo> addData = new ArrayList<>();//需要增加的学生
    public static final List<StudentInfo> subData = new ArrayList<>();//需要移除的学生
    /**
     * Cleared with the other shared lists; logData also prints its ids.
     */
    public static final List<StudentInfo> tempDelData = new ArrayList<>();
    public static final List<StudentInfo> selectedData = new ArrayList<>();
    /**
     * Filled in handleCourseDetail from the comma-separated stuIds of the course detail.
     */
    public static final List<Integer> maxStudentCpiUserIdList = new ArrayList<>();

    private EditText ciName;
    private TextView ciBeginDate;
    private TextView ciBeginTime;
    private TextView coursePeriod;
    private TextView stageNum;
    private TextView priceDetail;
    private TextView studentCount;

    /**
     * Created only once the price list has loaded, so the people-count row does nothing before
     * that.
     */
    private AlertDialog priceSelectDialog;
    private PriceSelectAdapter priceAdapter;
    private UserImageAdapter userAdapter;
    private String ciId;
    private String cpiId;
    private DatePickerDialog pickerDialog;

    /**
     * Held start instant of the session; the date and time picker callbacks overwrite it in place.
     */
    private Calendar cpiBeginTimeDate;
    private static final int DEFAULT_CPI_LONG = 45;
    /**
     * Session length shown by coursePeriod and sent as the third time parameter; new courses and
     * lessons start at DEFAULT_CPI_LONG.
     */
    private int cpiLong;

    /**
     * Blocks double submits: set just before a create or edit request and cleared only when that
     * request fails, because success ends the screen.
     */
    private boolean isRequest;

    private SureCancelDialogFragment dialogFragment;

    /**
     * addData and subData sizes at the last grid rebuild, used to skip a rebuild when neither size
     * changed; both start at 0.
     */
    private int willAddCount;
    private int willSubCount;

    /**
     * Each starter sets the static mode first, because onCreate and the header setup read it.
     */
    public static void startCreateCourse(Activity act, int requestCode) {
        type = TYPE_CREATE_COURSE;
        start(act, null, null, requestCode);
    }

    public static void startEditCourse(Activity act, String ciId, int requestCode) {
        type = TYPE_EDIT_COURSE;
        start(act, ciId, null, requestCode);
    }

    public static void startCreateLesson(Activity act, String ciId, int requestCode) {
        type = TYPE_CREATE_CPI;
        start(act, ciId, null, requestCode);
    }

    public static void startEditLesson(Activity act, String ciId, String cpiId, int requestCode) {
        type = TYPE_EDIT_CPI;
        start(act, ciId, cpiId, requestCode);
    }

    public static void startAddStudent(Activity act, String ciId, String cpiId, int requestCode) {
        type = TYPE_ADD_STUDENT;
        start(act, ciId, cpiId, requestCode);
    }

    /**
     * Both ids travel as extras and may be null; onCreate reads them back into ciId and cpiId.
     */
    private static void start(Activity act, String ciId, String cpiId, int requestCode) {
        Intent intent = new Intent(act, CreateCourseActivity.class);
        intent.putExtra("ciId", ciId);
        intent.putExtra("cpiId", cpiId);
        act.startActivityForResult(intent, requestCode);
        // Wipes the shared lists and courseInfo, so a new screen does not inherit students or
        // course data from an earlier one.
        cleanAllList();
    }

    /**
     * Also called after a successful save, so the next launch and any other reader of these
     * statics start empty.
     */
    private static void cleanAllList() {
        addData.clear();
        subData.clear();
        sourceData.clear();
        selectedData.clear();
        tempDelData.clear();
        maxStudentCpiUserIdList.clear();
        courseInfo = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each detail handler calls priceAdapter.setSelected, so the price list request at the end
        // of this method must complete before any detail is fetched; handlePriceList enforces that
        // order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_course_);
        Intent intent = getIntent();
        ciId = intent.getStringExtra("ciId");
        cpiId = intent.getStringExtra("cpiId");
        CommomTitleView titleView = findViewById(R.id.titleView);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.RIGHT, "确定");
        titleView.setOnClickByTitleAction(this);

        RecyclerView userListView = findViewById(R.id.studentListView);
        // Grid column count comes from getDividerCount: 6 on phones, width-based on tablets.
        userListView.setLayoutManager(new GridLayoutManager(this, getDividerCount()));
        // The header is inflated here, which assigns ciName, ciBeginDate, ciBeginTime,
        // coursePeriod and the other header views; setTitleContent below writes into them, so this
        // call must come first.
        userAdapter = new UserImageAdapter(this, getRecyclerViewHead(userListView), studentList);
        userAdapter.setOnItemClickListener(this);
        userListView.setAdapter(userAdapter);
        // For new courses and lessons this also fills the default start time and length.
        setTitleContent(titleView);
        pickerDialog = new DatePickerDialog(this);
        pickerDialog.setOnConfirmClickListener(this);

        // Starts the request chain: the price list response in turn triggers the detail or
        // max-user request for this mode.
        queryPriceList();
    }

    /**
     * Sets the middle title for the mode and prepares the mode's initial data; edit modes leave
     * time fields empty until their detail response arrives.
     */
    private void setTitleContent(CommomTitleView titleView) {
        switch (type) {
            case TYPE_CREATE_COURSE:
                // A new course has no server detail, so courseInfo is built locally with the
                // organization id of the signed-in user; later queryAllowMaxUser reads that niId.
                courseInfo = new CourseInfo();
                courseInfo.niId = UserInfoManager.getInstance().queryNiId();
                titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "创建课程");
                setSelectTime(DatePickerDialog.getDefaultShowCalendar(), DEFAULT_CPI_LONG);
                break;
            case TYPE_EDIT_COURSE:
                titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "修改课程");
                // Looks up the first desTextView in the activity's view tree and hides it.
                findViewById(R.id.desTextView).setVisibility(View.GONE);
                break;
            case TYPE_CREATE_CPI:
                titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "添加课节");
                setSelectTime(DatePickerDialog.getDefaultShowCalendar(), DEFAULT_CPI_LONG);
                break;
            // Adding students reuses the lesson-editing title and later the lesson detail and edit
            // request.
            case TYPE_ADD_STUDENT:
            case TYPE_EDIT_CPI:
                titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "修改课节");
                break;
            default:
                break;
        }
    }

    /**
     * Stores the start calendar and length and refreshes three labels: the date row shows parts 0
     * and 2 of the formatted date, the time row part 1, the length row the formatted length.
     */
    private void setSelectTime(Calendar c, int cpiLong) {
        cpiBeginTimeDate = c;
        this.cpiLong = cpiLong;
        String[] str = DatePickerDialog.getFormatDate(c);
        ciBeginDate.setText(str[0] + " " + str[2]);
        ciBeginTime.setText(str[1]);
        coursePeriod.setText(DatePickerDialog.getFormatLong(cpiLong));
    }

    /**
     * On a tablet the width is divided by 60dp in pixels, for example 1200px / 120px gives 10
     * columns; integer division drops any remainder.
     */
    private int getDividerCount() {
        int count = 6;
        if (Constants.isPad) {
            int width = ScreenUtils.getScreenWidth(this);
            int dimensionPixelOffset = ScreenUtils.dip2px(this, 60);
            count = width / dimensionPixelOffset;
        }
        return count;
    }

    /**
     * The header is inflated against the grid for layout params but not attached; UserImageAdapter
     * receives it and shows it above the students.
     */
    private View getRecyclerViewHead(RecyclerView userListView) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_create_course_head, userListView, false);
        View courseNameEdit = view.findViewById(R.id.courseNameEdit);
        ciName = courseNameEdit.findViewById(R.id.ciName);

        // Outside course creation the name cursor stays hidden until the field is touched, when
        // onTouch shows it.
        if (type != TYPE_CREATE_COURSE) {
            ciName.setCursorVisible(false);
            ciName.setOnTouchListener(this);
        }

        // initRecycleViewHeadItem returns the row root first and its value text second; editing a
        // course hides the date, time and length rows, since that request sends no time.
        View[] views = initRecycleViewHeadItem(view, R.id.beginData, "开课日期");
        views[0].setVisibility(type == TYPE_EDIT_COURSE ? View.GONE : View.VISIBLE);
        ciBeginDate = (TextView) views[1];

        views = initRecycleViewHeadItem(view, R.id.beginTime, "开课时间");
        views[0].setVisibility(type == TYPE_EDIT_COURSE ? View.GONE : View.VISIBLE);
        ciBeginTime = (TextView) views[1];

        views = initRecycleViewHeadItem(view, R.id.coursePeriod, "授课时长");
        views[0].setVisibility(type == TYPE_EDIT_COURSE ? View.GONE : View.VISIBLE);
        coursePeriod = (TextView) views[1];

        // The people-count row is wired by hand rather than through initRecycleViewHeadItem
        // because it has two value texts: the chosen name and the price.
        View stageNumView = view.findViewById(R.id.stageNum);
        stageNumView.setOnClickListener(this);

        TextView textView = stageNumView.findViewById(R.id.desTextView);
        textView.setText("视频人数");
        stageNum = stageNumView.findViewById(R.id.contentTextView);
        priceDetail = stageNumView.findViewById(R.id.contentTextView1);

        // For the student row the label itself becomes studentCount, so
        // notifyStudentListDataSetChanged rewrites the label with the count.
        views = initRecycleViewHeadItem(view, R.id.setStudent, "设置学生（0）");
        studentCount = (TextView) views[1];

        // When only students are being added, every header view is disabled and greyed; the
        // student grid below stays active.
        if (type == TYPE_ADD_STUDENT) {
            enableDisableViewGroup(view, false);
            setHeaderNotAvailable(view);
        }

        return view;
    }

    /**
     * Walks the view tree depth first and sets enabled, focusable and clickable on the given view
     * and every descendant.
     */
    public static void enableDisableViewGroup(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setClickable(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = viewGroup.getChildAt(i);
                enableDisableViewGroup(childView, enabled);
            }

        }
    }

    /**
     * Greys the name row, the people-count row and the three time rows and swaps their arrow icons
     * for a grey one; the student row is left as is.
     */
    private void setHeaderNotAvailable(View view) {
        View courseNameEdit = view.findViewById(R.id.courseNameEdit);
        TextView textView = courseNameEdit.findViewById(R.id.name);
        textView.setTextColor(Color.LTGRAY);
        EditText editText = courseNameEdit.findViewById(R.id.ciName);
        editText.setTextColor(Color.LTGRAY);

        View stageNum = view.findViewById(R.id.stageNum);
        textView = stageNum.findViewById(R.id.desTextView);
        textView.setTextColor(Color.LTGRAY);
        textView = stageNum.findViewById(R.id.contentTextView1);
        textView.setTextColor(Color.LTGRAY);
        textView = stageNum.findViewById(R.id.contentTextView);
        textView.setTextColor(Color.LTGRAY);
        ImageView imageView = stageNum.findViewById(R.id.rightIcon);
        imageView.setImageResource(R.drawable.icon_yun_file_dir_right_gray);

        setHeaderNotAvailable(view, R.id.beginData);
        setHeaderNotAvailable(view, R.id.beginTime);
        setHeaderNotAvailable(view, R.id.coursePeriod);
    }

    /**
     * Greys the label and value of one picker row found by id and swaps its arrow for the grey
     * icon.
     */
    private void setHeaderNotAvailable(View view, int id) {
        View v = view.findViewById(id);
        TextView textView = v.findViewById(R.id.desTextView);
        textView.setTextColor(Color.LTGRAY);
        textView = v.findViewById(R.id.contentTextView);
        textView.setTextColor(Color.LTGRAY);
        ImageView imageView = v.findViewById(R.id.rightIcon);
        imageView.setImageResource(R.drawable.icon_yun_file_dir_right_gray);
    }

    /**
     * Every row passed here gets this activity as click listener, which onClick routes by the row
     * id.
     */
    private View[] initRecycleViewHeadItem(View view, int id, String des) {
        View[] views = new View[2];
        View root = view.findViewById(id);
        root.setOnClickListener(this);
        TextView textView = root.findViewById(R.id.desTextView);
        textView.setText(des);

        views[0] = root;
        if (id == R.id.setStudent) {
            views[1] = textView;
            // The student row hides its arrow with INVISIBLE, which keeps the arrow's space in the
            // layout.
            root.findViewById(R.id.rightIcon).setVisibility(View.INVISIBLE);
        } else {
            views[1] = root.findViewById(R.id.contentTextView);
        }
        return views;
    }

    @Override
    public void onClickLeft(View v) {
        finish();
    }

    /**
     * courseInfo is null until the mode's initial data exists (a new course) or its detail
     * response has arrived, and confirming before that does nothing.
     */
    @Override
    public void onClickRight(View v) {
        if (courseInfo == null) {
            return;
        }
        operateRequest();
    }

    /**
     * Maps the mode to its save request; adding students shares the lesson-editing request.
     */
    private void operateRequest() {
        switch (type) {
            case TYPE_CREATE_COURSE:
                createCourseRequest();
                break;
            case TYPE_EDIT_COURSE:
                editCourseRequest();
                break;
            case TYPE_CREATE_CPI:
                createCpiRequest();
                break;
            case TYPE_ADD_STUDENT:
            case TYPE_EDIT_CPI:
                editCpiRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Moves the cursor to the end of the name loaded from the server; a new course starts with an
     * empty name, so it is skipped.
     */
    private void setCiNameSelectionEnd() {
        if (type == TYPE_CREATE_COURSE) return;
        ciName.setSelection(ciName.getText().toString().length());
    }

    /**
     * Shows the hint as a toast and returns true when the text is empty, letting callers chain
     * these checks and stop at the first gap.
     */
    private boolean isTextViewContentEmpty(TextView textView, String hint) {
        if (TextUtils.isEmpty(textView.getText())) {
            Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private boolean checkCiNameEmpty() {
        return isTextViewContentEmpty(ciName, "请输入课程名称");
    }

    private boolean checkCiBeginDateEmpty() {
        return isTextViewContentEmpty(ciBeginDate, "开课日期不能为空");
    }

    private boolean checkCiBeginTimeEmpty() {
        return isTextViewContentEmpty(ciBeginTime, "授课时间不能为空");
    }

    private boolean checkCoursePeriodEmpty() {
        return isTextViewContentEmpty(coursePeriod, "授课时长不能为空");
    }

    /**
     * The price choice counts as missing both before the list has loaded and when nothing has been
     * selected.
     */
    private boolean isPriceListEmpty() {
        if (priceAdapter == null || priceAdapter.getSelected() == null) {
            Toast.makeText(this, "台上人数不能为空", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Returns date, time and length as strings; date and time come from the formatted held
     * calendar, parts 0 and 1.
     */
    private String[] getTimeRequestParams() {
        String[] strings = new String[3];
        String[] ss = DatePickerDialog.getFormatDate(cpiBeginTimeDate);
        strings[0] = ss[0];
        strings[1] = ss[1];
        strings[2] = String.valueOf(cpiLong);
        return strings;
    }

    /**
     * 判断选择时间是否早于当前时间
     * @param ciBeginDate 格式 yyyy-MM-dd
     * @param ciBeginTime 格式 HH:mm
     */
    private boolean checkBeforeCurrentTime(String ciBeginDate,String ciBeginTime) {
        // Date and time are joined into one string such as a date, a space and "09:30", and
        // compared to now with minute resolution as parsed.
        Date selectDate = TimeUtil.stringToDate(ciBeginDate + " " + ciBeginTime, "yyyy-MM-dd HH:mm");
        Date currentTime = new Date();

        // A start even one minute in the past is rejected with a toast, and the caller stops.
        if(selectDate.before(currentTime)) {
            ToastUtils.getToastUtils().makeText(this,"所选时间不能小于当前时间");
            return true;
        }
        return false;
    }


    /**
     * Checks run in screen order and stop at the first failing one, so only one toast shows; the
     * start time check comes last.
     */
    private void createCourseRequest() {//创建课程
        if (isRequest) return;
        if (checkCiNameEmpty()) return;
        if (checkCiBeginDateEmpty()) return;
        if (checkCiBeginTimeEmpty()) return;
        if (checkCoursePeriodEmpty()) return;
        if (isPriceListEmpty()) return;

        // Create sends the full student list, while the edit requests send only the added and
        // removed ids.
        String[] strings = getTimeRequestParams();
        if(checkBeforeCurrentTime(strings[0],strings[1])) return;
        // Set only after all checks pass, so a failed check does not block a later confirm.
        isRequest = true;
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("course").method("saveOrUpdate")
                .addParam("source", "1")
                .addParam("ciName", ciName.getText().toString())
                .addParam("stageNum", priceAdapter.getSelected().sccId)
                .addParam("stuIds", getUserIds(studentList))
                .addParam("flag", "1")
                .addParam("ciBeginDate", strings[0])
                .addParam("ciBeginTime", strings[1])
                .addParam("cpiLong", strings[2])
                .addParam("tiId", UserInfoManager.getInstance().queryUserID())
                .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                .addParam("niId", courseInfo.niId)
                .addParam("ciType", "1")
                .addParam("courseDoitStatus", "1")
                .addTag("tag", HTTP_REQUEST_CREATE_EDIT)
                .send(this);
    }

    /**
     * Editing a course checks only name and price, and sends the students added and removed since
     * the screen loaded.
     */
    private void editCourseRequest() {//编辑课程
        if (isRequest) return;

        if (checkCiNameEmpty()) return;
        if (isPriceListEmpty()) return;

        isRequest = true;
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("course").method("saveOrUpdate")
                .addParam("source", "1")
                .addParam("ciName", ciName.getText().toString())
                .addParam("stageNum", priceAdapter.getSelected().sccId)
                .addParam("stuIds", getUserIds(addData))
                .addParam("delStuIds", getUserIds(subData))
                .addParam("flag", "2")
                .addParam("ciId", ciId)
                .addTag("tag", HTTP_REQUEST_CREATE_EDIT)
                .send(this);
    }

    /**
     * Same checks as course creation, plus the student limit taken from courseInfo.allowMaxUser.
     */
    private void createCpiRequest() {//创建课时
        if (isRequest) return;
        if (checkCiNameEmpty()) return;
        if (checkCiBeginDateEmpty()) return;
        if (checkCiBeginTimeEmpty()) return;
        if (checkCoursePeriodEmpty()) return;
        if (isPriceListEmpty()) return;

        String[] strings = getTimeRequestParams();
        if(checkBeforeCurrentTime(strings[0],strings[1])) return;

        // Only a count strictly above the limit blocks: with allowMaxUser 10, ten students pass
        // and eleven show the buy-service dialog.
        if (studentList.size() > courseInfo.allowMaxUser) {
            buyServiceDialog("人数已达到课节上限，请扩容");
            return;
        }

        isRequest = true;
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("coursePeroid").method("saveOrUpdate")
                .addParam("flag", "1")
                .addParam("ciId", ciId)
                .addParam("cpiDate", strings[0])
                .addParam("cpiBeginTime", strings[1])
                .addParam("cpiLong", strings[2])
                .addParam("tiId", UserInfoManager.getInstance().queryUserID())
                .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                .addParam("niId", courseInfo.niId)
                .addParam("ciType", "1")
                .addParam("courseDoitStatus", "1")
                .addParam("source", "1")
                .addParam("cpiName", ciName.getText().toString())
                .addParam("stageNumber", priceAdapter.getSelected().sccId)
                .addParam("stuIds", getUserIds(studentList))
                .addParam("cpiStatus", "1")
                .addTag("tag", HTTP_REQUEST_CREATE_EDIT).send(this);
    }

    /**
     * Also used for adding students; that mode has a disabled header, so its field checks are
     * skipped and only the student changes matter.
     */
    private void editCpiRequest() {//编辑课节
        if (isRequest) return;
        // Computed before the checks because both branches below need the same values.
        String[] strings = getTimeRequestParams();
        if (type != TYPE_ADD_STUDENT) {
            if (checkCiNameEmpty()) return;
            if (checkCiBeginDateEmpty()) return;
            if (checkCiBeginTimeEmpty()) return;
            if (checkCoursePeriodEmpty()) return;
            if (isPriceListEmpty()) return;
            if(checkBeforeCurrentTime(strings[0],strings[1])) return;
        }

        isRequest = true;
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("coursePeroid").method("saveOrUpdate")
                .addParam("flag", "2")
                .addParam("cpiId", cpiId)
                .addParam("ciId", ciId)
                .addParam("cpiDate", strings[0])
                .addParam("cpiBeginTime", strings[1])
                .addParam("cpiLong", strings[2])
                .addParam("ciType", "1")
                .addParam("courseDoitStatus", "1")
                .addParam("source", "1")
                .addParam("cpiName", ciName.getText().toString())
                .addParam("stageNumber", priceAdapter.getSelected().sccId)
                .addParam("stuIds", getUserIds(addData))
                .addParam("delStuIds", getUserIds(subData))
                .addParam("cpiStatus", "1")
                .addTag("tag", HTTP_REQUEST_CREATE_EDIT).send(this);
    }

    /**
     * Rows are routed by id; the three time rows open the shared picker in the matching mode, fed
     * with the held start or length.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.beginData) {
            pickerDialog.show();
            pickerDialog.setShowModeDate(cpiBeginTimeDate);
        } else if (id == R.id.beginTime) {
            pickerDialog.show();
            pickerDialog.setShowModeTime(cpiBeginTimeDate);
        } else if (id == R.id.coursePeriod) {
            pickerDialog.show();
            pickerDialog.setShowModeLong(cpiLong);
        } else if (id == R.id.stageNum) {
            // The price selector exists only after the price list response, so taps before that
            // are ignored.
            if (priceSelectDialog != null) {
                priceSelectDialog.show();
            }
        }
    }

    /**
     * The add-student screen edits the shared addData and subData lists; this rebuilds the grid
     * from them when it returns with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD && resultCode == Activity.RESULT_OK) {
            // Skips the rebuild when both sizes equal the counts seen at the last rebuild.
            if (addData.size() == willAddCount && subData.size() == willSubCount) return;
            willAddCount = addData.size();
            willSubCount = subData.size();
            // Rebuild: server students not in subData, then every student in addData; for
            // sourceData ids 1,2,3, subData 2 and addData 5 the grid becomes 1,3,5.
            studentList.clear();

            //添加原有学生
            for (StudentInfo ss : sourceData) {
                // Students match by uiId, an int, so == compares values.
                boolean b = false;
                for (StudentInfo rr : subData) {
                    if (rr.uiId == ss.uiId) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    studentList.add(ss);
                }
            }

            //添加新增学生
            studentList.addAll(addData);

            // Refreshes the grid and the count label in one step.
            notifyStudentListDataSetChanged();
        }
    }

    /**
     * First request of the screen; its response decides which detail request follows.
     */
    private void queryPriceList() {
        ApiPost.get().host(ApiService.BASE_URL).path("mbs/sys/execute").service("systemCharge").method("queryList")
                .addParam("sccType", "7")
                .addTag("tag", HTTP_REQUEST_PRICE_LIST).send(this);
    }

    /**
     * The response's proxyUiId value becomes courseInfo.allowMaxUser in onSuccess.
     */
    private void queryAllowMaxUser() {//获取课节最大人数
        ApiPost.get().host(ApiService.BASE_URL).path("aas/sys/execute").service("organization").method("queryDetail")
                .addParam("niId", courseInfo.niId)
                .addTag("tag", HTTP_REQUEST_MAX_STUDENT).send(this);
    }

    /**
     * Used when editing a course or adding a lesson to it; the response goes to
     * handleCourseDetail.
     */
    private void findCourseDetailById(String ciId) {//获取课程详情
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("course").method("findCourseDetailById")
                .addParam("ciId", ciId)
                .addTag("tag", HTTP_REQUEST_CI_DETAIL).send(this);
    }

    /**
     * Used when editing a lesson or adding students to it; the response goes to handleCpiInfo.
     */
    private void findCoursePeriodDetailById(String cpiId) {
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("coursePeroid").method("findCoursePeroidDetailById")
                .addParam("cpiId", cpiId)
                .addTag("tag", HTTP_REQUEST_CPI_INFO).send(this);
    }

    /**
     * Only the add cell opens the add-student screen; taps on student cells do nothing here.
     */
    @Override
    public void onItemClick(boolean isAdd, int pos) {
        if (isAdd) AddStudentActivity.startForResult(this, ciId, cpiId, REQUEST_CODE_ADD);
    }

    /**
     * Runs after the price list, so priceAdapter exists when the stored price is selected.
     */
    private void handleCourseDetail(String body) {
        CourseDetailEntity entity = JSONObject.parseObject(body, CourseDetailEntity.class);
        // The server list seeds both sourceData, kept as the baseline for later diffs, and the
        // visible grid.
        if (entity.studentList != null) {
            sourceData.addAll(entity.studentList);
            studentList.addAll(entity.studentList);
            notifyStudentListDataSetChanged();
        }
        // Replaces the shared courseInfo with the server copy, which also enables the confirm
        // action.
        courseInfo = entity.courseInfo;
        //maxStudentCpiUserIdList
        if (!TextUtils.isEmpty(entity.stuIds)) {
            // Ids arrive comma-separated; Integer.parseInt throws on any piece that is not a
            // number.
            String[] split = entity.stuIds.split(",");
            for (String ss : split) {
                maxStudentCpiUserIdList.add(Integer.parseInt(ss));
            }
        }
        // Matched by sccId; an id not in the list leaves no selection.
        priceAdapter.setSelected(courseInfo.stageNum);
        // A new lesson gets the course name plus the next lesson number: course "Math" with
        // hasCpiTotal 3 becomes "Math-4".
        ciName.setText(type == TYPE_EDIT_COURSE ? courseInfo.ciName : (courseInfo.ciName + "-" + (courseInfo.hasCpiTotal + 1)));
        setCiNameSelectionEnd();
    }

    /**
     * Builds a fresh courseInfo from the lesson detail, so creating or editing lessons has niId
     * and a student limit to work with.
     */
    private void handleCpiInfo(String body) {
        CpiDetailEntity entity = JSONObject.parseObject(body, CpiDetailEntity.class);
        ciName.setText(entity.cpiName);
        setCiNameSelectionEnd();
        courseInfo = new CourseInfo();
        courseInfo.niId = entity.niId;
        // 64 is CpiDetailEntity's initial value, kept when parsing does not set the field.
        courseInfo.allowMaxUser = entity.allowMaxUser;
        // The lesson's stored start string becomes the held calendar, which later picker
        // confirmations change in place.
        setSelectTime(DatePickerDialog.string2Calendar(entity.cpiBeginTime), entity.cpiLong);
        priceAdapter.setSelected(entity.stageNumber);

        // Same seeding as for a course: baseline in sourceData and visible copy in studentList.
        if (entity.studentList != null) {
            sourceData.addAll(entity.studentList);
            studentList.addAll(entity.studentList);
            notifyStudentListDataSetChanged();
        }
    }

    /**
     * An empty or missing price list ends the chain here: no selector is built and no detail is
     * fetched.
     */
    private void handlePriceList(String body) {
        List<PriceEntity> list = JSONObject.parseArray(body, PriceEntity.class);
        if (list == null || list.isEmpty()) {
            return;
        }
        // Builds a bottom sheet style dialog whose whole content is a list of prices.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogFullScreen);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setBackgroundResource(android.R.color.white);
        // The adapter must exist before the dialog, since selecting an item dismisses
        // priceSelectDialog.
        priceAdapter = new PriceSelectAdapter(list);
        recyclerView.setAdapter(priceAdapter);
        builder.setView(recyclerView);
        priceSelectDialog = builder.create();

        // Full width, content height, pinned to the bottom with no decor padding.
        Window window = priceSelectDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.white);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }

        // Second step of the chain: the detail request chosen by mode; each detail handler selects
        // a price, so it has to run after the adapter exists.
        switch (type) {
            case TYPE_CREATE_COURSE:
                // A new course starts on the second price entry (index 1); with a one-entry list
                // nothing is selected and confirming shows the empty-price toast.
                priceAdapter.setSelected(1);
                queryAllowMaxUser();
                break;
            case TYPE_EDIT_COURSE:
            case TYPE_CREATE_CPI:
                findCourseDetailById(ciId);
                break;
            case TYPE_EDIT_CPI:
            case TYPE_ADD_STUDENT:
                findCoursePeriodDetailById(cpiId);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog fragment is built once and reused; only its message changes between calls, and
     * showNow shows it before returning.
     */
    private void buyServiceDialog(String content) {
        if (dialogFragment == null) {
            dialogFragment = new SureCancelDialogFragment();
            dialogFragment.setSureButton("联系商务", new SureCancelDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(DialogFragment dialogFragment, TextView textView) {
                    WebViewActivity.start(CreateCourseActivity.this, ApiService.ABOUTUS_URL, "联系商务");
                }
            });
            dialogFragment.setCancelButton("稍后再说", null);
        }
        dialogFragment.setMessageText(content);
        dialogFragment.showNow(getSupportFragmentManager(), "FreeBuyService");
    }

    /**
     * Updates the grid and the count label, e.g. three students give "设置学生（3）".
     */
    private void notifyStudentListDataSetChanged() {
        userAdapter.notifyDataSetChanged();
        studentCount.setText("设置学生（" + studentList.size() + "）");
    }

    /**
     * Shared callback for every request; the tag added at send time decides how the body is
     * handled.
     */
    @Override
    public void onSuccess(ApiPost apiPost, String result) {
        JsonChecker.CheckResult checkResult = JsonChecker.check(JsonChecker.JsonType.HTTP, result);
        // Every request here is tagged with an int, so the cast holds for them.
        int tag = (int) apiPost.getTag("tag");

        // On a failed check only a create or edit request clears isRequest, so the user can
        // confirm again; other failures just show the message.
        if (!checkResult.isSuccess) {
            if (tag == HTTP_REQUEST_CREATE_EDIT) {
                isRequest = false;
            }
            Toast.makeText(this, checkResult.errorMsg, Toast.LENGTH_SHORT).show();
            Log.d(TAG, checkResult.errorMsg);
            return;
        }
        Log.e(TAG, "body:" + checkResult.body);
        switch (tag) {
            case HTTP_REQUEST_PRICE_LIST:
                handlePriceList(checkResult.body);
                break;
            case HTTP_REQUEST_CI_DETAIL:
                handleCourseDetail(checkResult.body);
                break;
            // Fills the limit that createCpiRequest checks; it assumes courseInfo already exists,
            // as it does in course creation mode.
            case HTTP_REQUEST_MAX_STUDENT:
                JSONObject jsonObject = JSONObject.parseObject(checkResult.body);
                courseInfo.allowMaxUser = jsonObject.getInteger("proxyUiId");
                break;
            case HTTP_REQUEST_CPI_INFO:
                handleCpiInfo(checkResult.body);
                break;
            case HTTP_REQUEST_CREATE_EDIT:
                // Clears the shared lists right away so no later screen sees this edit's students.
                cleanAllList();
                // Waits 600 ms before returning RESULT_OK with createCourse set to "2"; isRequest
                // stays true meanwhile, blocking a second submit.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("createCourse", "2");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, 600);
                break;
            default:
                break;
        }
    }

    /**
     * Transport failures only log; a failed create or edit clears isRequest so confirm works
     * again.
     */
    @Override
    public void onError(ApiPost apiPost, Throwable ex) {
        Log.d(TAG, ex.toString());
        int tag = (int) apiPost.getTag("tag");
        if (tag == HTTP_REQUEST_CREATE_EDIT) {
            isRequest = false;
        }
    }

    /**
     * Shows the hidden name cursor on touch and returns false so the EditText still handles the
     * event normally.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ciName.setCursorVisible(true);
        return false;
    }

    /**
     * Picker callbacks update the held start or length and refresh the labels through
     * setSelectTime.
     */
    @Override
    public void onModeLongConfirmClick(int cpiLong) {
        setSelectTime(cpiBeginTimeDate, cpiLong);
    }

    @Override
    public void onModeDateConfirmClick(Calendar c) {
        // Copies the picked instant into the existing calendar rather than replacing the
        // reference, so cpiBeginTimeDate must already be set.
        cpiBeginTimeDate.setTime(c.getTime());
        setSelectTime(cpiBeginTimeDate, cpiLong);
    }

    @Override
    public void onModeTimeConfirmClick(Calendar c) {
        cpiBeginTimeDate.setTime(c.getTime());
        setSelectTime(cpiBeginTimeDate, cpiLong);
    }

    /**
     * Lists price entries and keeps at most one selected: selectedPosition holds its index, -1 for
     * none, and each entry's isSelected flag drives its text colour.
     */
    private class PriceSelectAdapter extends BaseQuickAdapter<PriceEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        private int selectedPosition = -1;

        public PriceSelectAdapter(List<PriceEntity> data) {
            super(R.layout.simple_list_text_layout, data);
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, PriceEntity item) {
            helper.setText(R.id.desTextView, item.sccName);
            // Selected entries use the blue colour, others black.
            helper.setTextColor(R.id.desTextView, ContextCompat.getColor(mContext, item.isSelected ? R.color.room_yun_file_bule : R.color.black));
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            setSelected(position);
        }

        /**
         * Looks up the index by sccId and delegates; an unknown id gives -1, which the index
         * version ignores.
         */
        public void setSelected(String sccId) {
            int position = -1;
            for (int i = 0; i < getData().size(); i++) {
                PriceEntity entity = getData().get(i);
                if (entity.sccId.equals(sccId)) {
                    position = i;
                    break;
                }
            }
            setSelected(position);
        }

        /**
         * Sets one entry's flag and redraws that row; on selection it also writes the name and
         * price into the header, e.g. price "2" shows "2元/人/小时".
         */
        private void setSelected(int position, boolean isSelected) {
            PriceEntity entity = getData().get(position);
            entity.isSelected = isSelected;
            notifyItemChanged(position);
            if (isSelected) {
                stageNum.setText(entity.sccName);
                priceDetail.setText(entity.sccClassPrice + "元/人/小时");
            }
        }

        /**
         * Ignores out-of-range indexes and the current choice, clears the previous entry, selects
         * the new one and closes the selector; also used by code that selects without a tap.
         */
        public void setSelected(int position) {
            if (position < 0 || position >= getData().size() || position == selectedPosition) return;
            if (selectedPosition != -1) {
                setSelected(selectedPosition, false);
            }
            selectedPosition = position;
            setSelected(selectedPosition, true);
            priceSelectDialog.dismiss();
        }

        /**
         * Returns null while nothing is selected, which isPriceListEmpty reports to the user.
         */
        public PriceEntity getSelected() {
            return selectedPosition == -1 ? null : getData().get(selectedPosition);
        }
    }

    /**
     * Shared course data read by the save requests: organization id, name, chosen price id,
     * existing lesson count and student limit.
     */
    public static class CourseInfo {
        public String niId;
        public String ciName;
        //课程价格的sccId
        public String stageNum;
        /**
         * Number of lessons the course already has; handleCourseDetail adds one to it to name a
         * new lesson.
         */
        public int hasCpiTotal;
        //最大可使用人数
        public int allowMaxUser;
    }

    /**
     * One price row from the server; isSelected is local selection state set by
     * PriceSelectAdapter.
     */
    private static class PriceEntity {
        public boolean isSelected;
        public String sccId;
        public String sccName;
        public String sccClassPrice;
    }

    /**
     * One student; uiId is the key used for matching and for the comma-separated id strings.
     */
    public static class StudentInfo {
        public int uiId;
        public String nickName;
        public String headimg;
        public String realName;
        public String phone;
    }

    /**
     * Parsed course detail; stuIds is a comma-separated id string turned into
     * maxStudentCpiUserIdList.
     */
    private static class CourseDetailEntity {
        public List<StudentInfo> studentList;
        public String stuIds;
        public CourseInfo courseInfo;
    }

    /**
     * Parsed lesson detail; cpiBeginTime is turned into a Calendar through
     * DatePickerDialog.string2Calendar.
     */
    public static class CpiDetailEntity {
        public int cpiLong;
        public String niId;
        public String cpiName;
        public String stageNumber;
        public String cpiBeginTime;
        public List<StudentInfo> studentList;
        public int allowMaxUser = 64;
    }

    /**
     * Logs the ids in addData, subData and tempDelData at error level.
     */
    public static void logData() {
        logDataList("add", addData);
        logDataList("sub", subData);
        logDataList("del", tempDelData);
    }

    private static void logDataList(String name, List<StudentInfo> list) {
        StringBuilder sb = new StringBuilder();
        for (StudentInfo info : list) {
            sb.append(info.uiId).append(",");
        }
        Log.e(TAG, name + "=" + sb.toString());
    }

    /**
     * Joins uiIds with a trailing comma, e.g. ids 3 and 7 give "3,7,"; an empty list gives an
     * empty string.
     */
    private String getUserIds(List<StudentInfo> list) {
        StringBuilder sb = new StringBuilder();
        for (StudentInfo info : list) {
            sb.append(info.uiId).append(",");
        }
        return sb.toString();
    }
}
