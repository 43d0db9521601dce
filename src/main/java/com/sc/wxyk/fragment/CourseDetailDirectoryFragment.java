/*
 * Shows a course's chapter and section directory in an expandable list, or one course at a time
 * for a package, and reports the user's picks to the host through EventBus. A sticky
 * DirectoryMessage delivers the directory, and generateDatas turns it into one list per course.
 * The field index chooses which list the adapter shows. The previous and next buttons and
 * UPDATE_DIR_UI messages change index. A click on an entry posts a study-time record, a
 * CourseMessage and a reused Message. CheckExamEvent messages are routed to login, the exam screen
 * or the pay popup, based on the stored user id and isBuy.
 */
package com.sc.wxyk.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.adapter.CourseDetailDirectoryAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.entity.AddRecordTimeEntity;
import com.sc.wxyk.entity.CheckExamEvent;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.CourseDetailToOtherMessage;
import com.sc.wxyk.entity.CourseFrgToAcMessage;
import com.sc.wxyk.entity.CourseMessage;
import com.sc.wxyk.entity.DirectoryMessage;
import com.sc.wxyk.entity.UpdateQusEvent;
import com.sc.wxyk.exam.activity.ExamBeginActivity;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.CoursePayPop;
import com.sc.wxyk.widget.OpenExamPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情-目录
 */
public class CourseDetailDirectoryFragment extends BaseFragment implements CourseDetailDirectoryAdapter.OnDirClickListener {
    private static final String TAG = "CourseDirectoryFragment";
    @BindView(R.id.dir_course_name)
    TextView dirCourseName;
    @BindView(R.id.directory_title)
    RelativeLayout directoryTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager manager;
    private List<MultiItemEntity> dirDatas;
    /**
     * Backing list that generateDatas clears and refills on each call. It holds one entry per
     * course in the directory, each being that course's top-level catalogs.
     */
    private ArrayList<ArrayList<MultiItemEntity>> dirsDatas;
    /**
     * The same object as dirsDatas once initMyData has run. Its positions line up with
     * directoryEntity.getEntity(), so dirsList.get(index) and getEntity().get(index) describe the
     * same course.
     */
    private ArrayList<ArrayList<MultiItemEntity>> dirsList;
    private CourseDetailDirectoryAdapter adapter;
    private CourseDetailEntity.DirectoryEntity directoryEntity;
    private CourseMessage courseMessage;
    private String courseType = "";
    private int courseId;
    /**
     * Position of the course being shown within the directory. It starts at 0 and moves through
     * lastCourse, nextCourse and moveToIndexCourse.
     */
    private int index = 0;
    private int packCourseId;
    private Message updateFeedMsg;
    /**
     * Holds 0 when the current entry is not a Q&A entry, otherwise teacher id plus one. A teacher
     * id of 0 is stored as 1, so any nonzero value means Q&A.
     */
    private int isQa;
    private int catalogId = -1;
    /**
     * Material id of the previously clicked section. onDirClick passes it to notifyParentActivity
     * before overwriting it with the new id, so the time record refers to the section being left.
     */
    private int lastMaterialId;
    /**
     * Starts false and is set only to true, by a USER_IS_BUY message. Until then, exam checks show
     * the pay popup.
     */
    private boolean isBuy;

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume, so a user who logs in from LoginActivity and comes back is no
        // longer seen as the default id.
        this.localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
    }

    @Override
    protected int injectTarget() {
        return R.id.dir_stateView;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_coursedetail_directory;
    }

    @Override
    protected void initView() {
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // Sticky subscribers below also receive the last posted DirectoryMessage as soon as
        // registration happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showLoadingView();
        courseType = getArguments().getString(Constant.COURSE_TYPE_KEY);
        // Only a package has several courses to page through, so the title bar with the course
        // name and the previous and next controls is shown only for a package.
        if (Constant.PACKAGE.equals(courseType)) {
            directoryTitle.setVisibility(View.VISIBLE);
        } else {
            directoryTitle.setVisibility(View.GONE);
        }
        courseMessage = new CourseMessage();
        courseMessage.flag = 24;
        // A single Message instance is reused for every directory click. onDirClick overwrites
        // obj, arg1 and arg2 before each post.
        updateFeedMsg = new Message();
        updateFeedMsg.what = Constant.SEND_CATALOGID;
        if (dirDatas == null) {
            dirDatas = new ArrayList<>();
        } else {
            dirDatas.clear();
        }
        adapter = new CourseDetailDirectoryAdapter(dirDatas, getActivity());
        adapter.setOnDirClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.expandAll();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void showDataSuccess(Object datas) {
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void unRegisterSomething() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 从父Activity获取目录信息并显示在控件上
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getParentActivityData(DirectoryMessage directoryMessage) {
        // A message without a directory shows the empty view. Its what value is not checked in
        // that case.
        if (directoryMessage.directoryEntity != null) {
            switch (directoryMessage.what) {
                case Constant.SEND_DIRECTORY:
                    Log.e(TAG, "目录收到数据");
                    directoryEntity = directoryMessage.directoryEntity;
                    courseId = directoryMessage.courseId;

                    initMyData();
                    break;
                default:
                    break;
            }
        } else {
            showEmptyView("该课程没有有效的目录");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareInfo(CourseDetailToOtherMessage shareMessage) {
        switch (shareMessage.what) {
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDirUI(Message msg) {
        switch (msg.what) {
            case Constant.UPDATE_DIR_UI:
                // The map must contain all four keys. A missing key unboxes null into int and
                // throws. Example: level1=1, level2=0, level3=2 with ISCATALOG_NO selects section
                // 2 of chapter 0 of the second course.
                Map<String, Integer> maps = (Map<String, Integer>) msg.obj;
                int index_1 = maps.get(Constant.DIR_LEVEL_1);//第几个课程
                int index_2 = maps.get(Constant.DIR_LEVEL_2);//一级目录
                int index_3 = maps.get(Constant.DIR_LEVEL_3);//二级目录
                int isCatalog = maps.get(Constant.DIR_LEVEL_ISCATALOG);
                moveToIndexCourse(isCatalog, index_1, index_2, index_3);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQus(UpdateQusEvent event) {
        if (event.isQa()) {
            // Adds one so that a teacher id of 0 stays distinguishable from the 0 that means not
            // Q&A.
            isQa = event.getTeacherId() + 1;
        } else {
            isQa = 0;
        }
        catalogId = event.getCatalogId();
    }

    private void initMyData() {
        // Uses the course at index, so getEntity() must have more than index elements. An empty
        // entity list throws here before the empty check below runs.
        dirCourseName.setText(directoryEntity.getEntity().get(index).getCourse().getCourseName());
        if (courseType.equals(Constant.PACKAGE)) {
            packCourseId = directoryEntity.getEntity().get(index).getId();
        }
        dirsList = generateDatas();
        // The adapter's data is replaced with the current course's list even when that list is
        // empty, so the last course's entries do not linger behind the empty view.
        if (dirsList == null || dirsList.size() == 0) {
            showEmptyView("该课程没有有效的目录");
            adapter.setNewData(null);
        } else {
            if (dirsList.get(index) == null || dirsList.get(index).size() == 0) {
                showEmptyView("该课程没有有效的目录");
            } else {
                showContentView();
            }
            adapter.setNewData(dirsList.get(index));
            adapter.expandAll();
        }
    }

    private ArrayList<ArrayList<MultiItemEntity>> generateDatas() {
        if (dirsDatas == null) {
            dirsDatas = new ArrayList<>();
        } else {
            dirsDatas.clear();
        }
        // Builds one list per course, in directory order. Each list contains that course's
        // top-level catalogs, and each catalog gets its sub-catalogs attached as expandable
        // children.
        List<CourseDetailEntity.DirectoryEntity.EntityBean> directoryList = directoryEntity.getEntity();
        for (int p = 0; p < directoryList.size(); p++) {
            ArrayList<MultiItemEntity> courseCataLogDirs = new ArrayList<>();
            List<CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean> catalogList = directoryList.get(p).getCourse().getCatalogList();
            if (catalogList != null) {
                for (int i = 0; i < catalogList.size(); i++) {
                    courseCataLogDirs.add(catalogList.get(i));
                    // The same catalog objects are reused every time this runs, for example when
                    // moveToIndexCourse calls initMyData again. The hasSubItem check keeps their
                    // children from being added a second time.
                    if (catalogList.get(i).getSubCatalogList() != null && !catalogList.get(i).hasSubItem()) {
                        for (int j = 0; j < catalogList.get(i).getSubCatalogList().size(); j++) {
                            catalogList.get(i).addSubItem(catalogList.get(i).getSubCatalogList().get(j));
                        }
                    }
                }
            }
            // An entry is added even when a course has no catalog list. This keeps the list
            // positions aligned with getEntity().
            dirsDatas.add(courseCataLogDirs);
        }
        return dirsDatas;
    }


    @OnClick({R.id.dir_title_last, R.id.dir_title_next, R.id.dir_title_last_tv, R.id.dir_title_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dir_title_last:
            case R.id.dir_title_last_tv:
                lastCourse();
                break;
            case R.id.dir_title_next:
            case R.id.dir_title_next_tv:
                nextCourse();
                break;
            default:
                break;
        }
    }

    /**
     * 消息返回课程详情页后，目录的UI表现
     */
    private void moveToIndexCourse(int isCatalog, int index_1, int index_2, int index_3) {
        // ISCATALOG_NO highlights a section by its id, found by three indices. ISCATALOG_YES
        // highlights a chapter by two indices. Any other value leaves the highlighted id
        // unchanged, but the list is still refreshed.
        if (isCatalog == Constant.ISCATALOG_NO) {
            adapter.setCheckId(directoryEntity.getEntity().get(index_1).getCourse().getCatalogList().get(index_2).getSubCatalogList().get(index_3).getId());
        } else if (isCatalog == Constant.ISCATALOG_YES) {
            adapter.setCheckId(directoryEntity.getEntity().get(index_1).getCourse().getCatalogList().get(index_2).getId());
        }
        adapter.notifyDataSetChanged();
        // The list is rebuilt only when the message points to another course. Within the same
        // course, the highlight change above is enough.
        if (index == index_1) {
            return;
        } else {
            index = index_1;
            initMyData();
        }
    }

    /**
     * 下一门课程
     */
    private void nextCourse() {
        if (dirsList != null && dirsList.size() > 0) {
            // Example: with 3 courses, index 2 only shows the toast, while index 1 moves to 2. A
            // null or empty dirsList also gets the last-course toast.
            if (index == dirsList.size() - 1) {
                showShortToast("已经是最后一个课程!");
            } else if (index < dirsList.size() - 1) {
                index++;
                dirCourseName.setText(directoryEntity.getEntity().get(index).getCourse().getCourseName());
                // packCourseId is updated here whatever the course type. For non-package courses,
                // checkToCourseExam sends -1 in its place.
                packCourseId = directoryEntity.getEntity().get(index).getId();
                if (dirsList.get(index) != null && dirsList.get(index).size() != 0) {
                    showContentView();
                    adapter.setNewData(dirsList.get(index));
                    adapter.expandAll();
                } else {
                    showEmptyView("该课程没有有效的目录");
                }
            }
        } else {
            showShortToast("已经是最后一个课程!");
        }
    }

    /**
     * 上一门课程
     */
    private void lastCourse() {
        if (index == 0) {
            showShortToast("已经是第一个课程!");
        } else if (index > 0) {
            index--;
            dirCourseName.setText(directoryEntity.getEntity().get(index).getCourse().getCourseName());
            packCourseId = directoryEntity.getEntity().get(index).getId();
            // dirsList must not be null here. Moving back is only possible once index is above 0,
            // which means initMyData has already filled it.
            if (dirsList.get(index) != null && dirsList.get(index).size() != 0) {
                showContentView();
                adapter.setNewData(dirsList.get(index));
                adapter.expandAll();
            } else {
                showEmptyView("该课程没有有效的目录");
            }
        }
    }

    /**
     * adapter中的子控件点击的回调函数
     *
     * @param isCatalog          是否是章节
     * @param parentCatalogIndex 父章节index
     * @param catalogIndex       小节index
     * @param courseName         章节目录名字
     * @param qusIds             小节含有的问题的id
     * @param materialId         小节目录的id
     */
    @Override
    public void onDirClick(boolean isCatalog, int parentCatalogIndex, int catalogIndex, int catalogId, String courseName, String materialTypeKey, String qusIds, boolean isQa, int teacherId, int materialId) {
        // Without a logged-in user, the click only opens the login screen. Nothing is posted and
        // no state changes.
        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
            return;
        }
        // Only entries with a material type notify the host. The feed message and catalogId below
        // are updated in either case.
        if (!TextUtils.isEmpty(materialTypeKey)) {
            notifyParentActivity(isCatalog, parentCatalogIndex, catalogIndex, catalogId, courseName, qusIds, lastMaterialId);
            lastMaterialId = materialId;
        } else {
            ToastUtil.showShort("该节未上传任何内容");
        }
        updateFeedMsg.obj = catalogId;
        // arg1 carries the course position and arg2 carries the same teacher-id-plus-one code as
        // isQa.
        updateFeedMsg.arg1 = index;
        if (isQa) {
            this.isQa = teacherId + 1;
            updateFeedMsg.arg2 = teacherId + 1;
        } else {
            this.isQa = 0;
            updateFeedMsg.arg2 = 0;
        }
        EventBus.getDefault().post(updateFeedMsg);
        // Updated after notifyParentActivity has posted, so the time record there still carries
        // the previous catalog id.
        this.catalogId = catalogId;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckExamEvent(CheckExamEvent event) {
        // Audio exam events are ignored by this fragment.
        if (event.isAudio()) return;
        checkToCourseExam(event.getCatalogId(), event.getMaterialId(), event.getQuestionIds(), event.isCatalog(), event.isSame(), event.isAuto());
    }

    /**
     * 检查并进入课程测验
     *
     * @param catalogId   章节ID
     * @param materialId  小节ID
     * @param questionIds 小节附带题目的ID
     * @param isCatalog   章节、小节
     * @param isSame      是否连续点击章节或直接点击
     * @param isAuto      是否自动测验
     */
    public void checkToCourseExam(int catalogId, int materialId, String questionIds, boolean isCatalog, boolean isSame, boolean isAuto) {
        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
            return;
        }
        // Order of checks: login first, then purchase, then whether the section has questions. An
        // unbought course always gets the pay popup, even when it has no questions.
        if (isBuy) {
            if (!TextUtils.isEmpty(questionIds)) {
                // An automatic exam asks for confirmation through OpenExamPop before starting. A
                // manual one opens ExamBeginActivity straight away with the same bundle.
                if (isAuto) {
                    OpenExamPop openExamPop = new OpenExamPop(getActivity());
                    openExamPop.setOnExamExitClickListener(new OpenExamPop.OnExamExitClickListener() {
                        @Override
                        public void onExamExitClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.COURSEID, courseId);
                            bundle.putInt(Constant.CATALOG_ID, catalogId);
                            if (courseType.equals(Constant.PACKAGE)) bundle.putInt(Constant.PACKCOURSE_ID, packCourseId);
                            else bundle.putInt(Constant.PACKCOURSE_ID, -1);
                            bundle.putBoolean("Course", true);
                            startActivity(ExamBeginActivity.class, bundle);
                        }
                    });
                    openExamPop.showPopupWindow();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.COURSEID, courseId);
                    bundle.putInt(Constant.CATALOG_ID, catalogId);
                    if (courseType.equals(Constant.PACKAGE)) bundle.putInt(Constant.PACKCOURSE_ID, packCourseId);
                    else bundle.putInt(Constant.PACKCOURSE_ID, -1);
                    bundle.putBoolean("Course", true);
                    startActivity(ExamBeginActivity.class, bundle);
                }
            } else {
                // The no-content toast is skipped when isSame is true, so the user is not told
                // again when they click the same place repeatedly.
                if (!isSame) {
                    showShortToast(isCatalog ? "该章节还没有上传课程!" : "该小节还没有上传课程!");
                }
            }
        } else {
            CoursePayPop payPop = new CoursePayPop(getActivity());
            payPop.setOnPayClickListener(() -> {
                // Builds the order bundle from the course id and type, with the order type COURSE,
                // for the order submission screen.
                Bundle bundle = BundleFactory.builder().putData(Constant.COURSEID, courseId).putData(Constant.COURSE_TYPE_KEY,courseType).putData(Constant.ORDER_TYPE_KEY,"COURSE").end();
                startActivity(SubmitOrderActivity.class, bundle);
            });
            payPop.showPopupWindow();
        }
    }

    /**
     * 记录上一小节的学习时间，并通知父Activity切换到所选目录
     *
     * @param isCatalog          是否是章节
     * @param parentCatalogIndex 父章节index
     * @param catalogIndex       小节index
     * @param catalogName        章节目录名字
     * @param qusIds             小节含有的问题的id
     * @param materialId         上一次点击的小节目录的id
     */
    private void notifyParentActivity(boolean isCatalog, int parentCatalogIndex, int catalogIndex, int newCatalogId, String catalogName, String qusIds, int materialId) {
        // The duration is sent as 0L. The ids passed are this.catalogId and the caller's
        // materialId, which both still belong to the previously selected section.
        EventBus.getDefault().post(new AddRecordTimeEntity(courseId, catalogId, packCourseId, 0L, materialId));
        Log.i("wtf", "qusIds:" + qusIds);
        // newCatalogId holds the catalog id that the click handler passed in, so the parent
        // receives the newly selected catalog as the message id.
        courseMessage.id = newCatalogId;
        courseMessage.qusIds = qusIds;
        courseMessage.courseName = catalogName;
        courseMessage.parentIndex = parentCatalogIndex;
        courseMessage.subIndex = catalogIndex;
        courseMessage.courseIndex = index;
        Log.i("zqin", "索引" + parentCatalogIndex + "----" + catalogIndex);
        courseMessage.isCatalog = isCatalog;
        // The same courseMessage object is posted every time, with its flag set once in initData
        // and the other fields overwritten here.
        EventBus.getDefault().post(courseMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDetailInfoIsBuy(CourseFrgToAcMessage courseFrgToAcMessage) {
        switch (courseFrgToAcMessage.what) {
            case Constant.USER_IS_BUY:
                isBuy = true;
                break;
            default:
                break;
        }
    }

    /**
     * Position of the course currently shown in the directory, which starts at 0.
     */
    public int getCourseIndex() {
        return index;
    }

    /**
     * Returns 0 when the last entry was not Q&A, otherwise teacher id plus one.
     */
    public int getIsQa() {
        return isQa;
    }
}
