/*
 * Implements the actions behind a tapped course-list item: an owner menu (share, edit, add
 * students, delete, evaluate, reports), a share picker, changing and copying a trial password,
 * entering a class room, and choosing and playing recorded lesson videos. Every entry point is
 * static and passes state through static fields. The tapped item and host fragment are stored
 * first, and dialogs, click listeners and network callbacks read them back later, so each entry
 * method must set them before any dependent dialog or request runs. Requests go through Retrofit
 * observables (subscribed on the io scheduler, observed on the main thread) or through ApiPost
 * with a callback, and fastjson parses the replies. A successful join or open hands a RoomInfo to
 * RoomActivity, and a chosen video reaches PlayVideoActivity after a balance check.
 */
package com.sc.lk.education.ui.fragment.item;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.inface.ResponseSureCancelCallBack;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseCloudBean;
import com.sc.lk.education.model.http.response.ResponseCpiList;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.ui.activity.ApplyUseActivity;
import com.sc.lk.education.ui.activity.CreateCourseActivity;
import com.sc.lk.education.ui.activity.EvaluateStudentsActivity;
import com.sc.lk.education.ui.activity.EvaluateTeacherActivity;
import com.sc.lk.education.ui.activity.PlayVideoActivity;
import com.sc.lk.education.ui.activity.ShareActivity;
import com.sc.lk.education.ui.activity.WebViewActivity;
import com.sc.lk.education.ui.fragment.BuyServiceDialogListener;
import com.sc.lk.education.ui.fragment.CourseMainFragment;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.ui.fragment.SureCancleEditDialogFragment;
import com.sc.lk.education.utils.NotchScreenUtil;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.TimeUtil;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.widget.ShareTypeDialog;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.utils.JsonChecker;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state: every field, method and nested class is static, so the class acts as a
 * set of functions sharing one mutable context. A second tap overwrites the stored item and
 * fragment that pending dialogs and callbacks will read.
 */
public class CourseCommon {
    private static final String TAG = "CourseCommon";
    /**
     * Single shared callback instances that carry no per-request data. When a response arrives
     * they read context, and for joining also cpiId, from the static fields.
     */
    private static final JoinClassCallback joinClassCallback = new JoinClassCallback();
    private static final OpenClassCallback openClassCallback = new OpenClassCallback();
    /**
     * Item last passed to editListen or showShareDialog. showDialog, its menu listener and the
     * report callback in getContentByAes all read it, so it must be set before showDialog is
     * called.
     */
    private static ResponseCpiList responseCpiList;
    /**
     * Created once and reused by every editPassword call; each call resets only its title, input
     * and callback.
     */
    private static SureCancleEditDialogFragment dialogFragment;
    /**
     * Host fragment from the most recent entry call, used for starting activities, fragment
     * managers and the parent refresh. Callbacks call getActivity() on it, which returns null if
     * the fragment has been detached by the time the response arrives.
     */
    private static Fragment context;
    /**
     * Course and lesson ids copied from the item in enterRoomListen. openClass and joinClass take
     * no arguments and send these, and JoinClassCallback passes cpiId on to RoomActivity.
     */
    private static String ciId;
    private static String cpiId;
    /**
     * Page opened by the identify9 action of the purchase-dialog listener, titled 机构认证.
     */
    private static final String authenticateUrl = "";
    /**
     * Parallel lists filled by watchVideo. Index i of nfrNames is the label shown in the video
     * dialog, and index i of playUrls is the bean played when that row is tapped, so the two are
     * always cleared and filled together.
     */
    private static final ArrayList<String> nfrNames = new ArrayList<>();
    private static final ArrayList<ResponseCloudBean> playUrls = new ArrayList<>();
    /**
     * 机构头像
     */
    private static String headimg;


    /**
     * 编辑课程
     */
    public static void editListen(ResponseCpiList item, View view, Fragment mContext) {
        // Stores the fragment and item in the shared fields before branching, because showDialog
        // reads them instead of taking parameters. Only the lesson's principal gets the full menu.
        // Anyone else gets the share picker unless the status is 2, and gets nothing for status 2.
        // Example: principalId "7", logged-in user "9", status 1 → share picker; the same user
        // with status 2 → no dialog.
        context = mContext;
        responseCpiList = item;
        Log.d(TAG, "editListen:" + responseCpiList.getCiName());
        int status = responseCpiList.getStatus();  //'//状态 0：编辑 1：自由 2：结束',
        String principalId = responseCpiList.getPrincipalId();//负责人ID
        Log.d(TAG, "principalId:" + principalId);
        String userID = UserInfoManager.getInstance().queryUserID();
        //如果负责人是登录的人，就是我的课程
        if (userID.equals(principalId)) {
            showDialog(view);
        } else {
            //结束的课程，不能分享
            if (status != 2) {
                showShareDialog(responseCpiList, context);
            }
            return;
        }
    }

    /**
     * 进入课程
     */
    public static void enterRoomListen(ResponseCpiList item, View view, Fragment mContext) {
        // A courseRole of "1" makes the tap a no-op, returning before context or the ids are
        // touched.
        Log.e(TAG, "courseRole=" + item.getCourseRole());
        if ("1".equals(item.getCourseRole())) return;
        context = mContext;//上下文
        Log.d(TAG, "listen.enterRoomListen");
        // Routing: ciType "1" with cpiFlag "3" lists recorded videos, and ciType "2" opens a trial
        // class. Everything else joins as a formal class, including a null ciType or ciType "1"
        // with any other cpiFlag. Example: ciType "1", cpiFlag "2" → joinClass.
        if (item.getCiType() != null && item.getCiType().equals("1")//微课程
                && item.getCpiFlag() != null && item.getCpiFlag().equals("3")) {
            watchVideo(item, view);
        } else if (item.getCiType() != null && item.getCiType().equals("2")) {
            Log.d(TAG, "体验 课程onItemClick");
            // The ids must be stored before openClass runs, because it reads them from the static
            // fields.
            ciId = item.getCiId();//课程id
            cpiId = item.getCpiId();//课节id
            openClass();
        } else {
            Log.d(TAG, "正式课程onItemClick");
            // Same order for joinClass; JoinClassCallback reuses this cpiId when it starts the
            // room.
            ciId = item.getCiId();//课程id
            cpiId = item.getCpiId();//课节id
            joinClass();
        }
    }

    /**
     * 修改体验课程密码
     */
    public static void editPassword(final ResponseCpiList courseListBean, final CourseGoingFragment mContext) {
        // Lazily creates the shared edit dialog; later calls reuse the same instance and only
        // reset its text and callback.
        if (dialogFragment == null) {
            dialogFragment = new SureCancleEditDialogFragment();
        }
        dialogFragment.setContext("修改密码");
        dialogFragment.setCiNumber("");
        // The callback is replaced on every call, so it captures the current courseListBean and
        // fragment rather than those from an earlier call.
        dialogFragment.setCallBack(new ResponseSureCancelCallBack() {
            @Override
            public void dialogSure() {
                String ciNumber = dialogFragment.getCiNumber();
                // Null, blank or shorter-than-six-character input is rejected with a toast, and
                // the dialog stays open because dismiss is reached only in the else branch.
                // Example: "12345" → toast; "123456" → request sent.
                if (ciNumber == null || ciNumber.trim().equals("") || ciNumber.length() < 6) {
                    ToastUtils.getToastUtils().makeText(mContext.getContext(), "请输入6-20位密码");
                } else {
                    try {
                        // Payload is the lesson's uiId, the new password and flag "2", serialised
                        // as one JSON string for the user/saveOrUpdate service.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("uiId", courseListBean.getUiId());
                        jsonObject.put("userPwd", ciNumber);
                        jsonObject.put("flag", "2");
                        String params = jsonObject.toString();
                        Log.d(TAG, "修改体验课程密码");
                        Log.d(TAG, "修改体验课程密码courseListBean:" + courseListBean.toString());
                        // subscribeOn(io) runs the HTTP call off the main thread.
                        // observeOn(mainThread) lets onNext show toasts and refresh fragments
                        // directly.
                        Observable<ResponseBody> observable = RetrofitManager.get().
                                with(ApiService.BASE_URL).
                                create(Api.class).
                                aasSysExecute("user", "saveOrUpdate", params).
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread());

                        observable.subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody response) {
                                try {
                                    // OkHttp response bodies can be read only once, so the text is
                                    // kept in json and everything else works on that string.
                                    String json = response.string();
                                    Log.d("修改体验课程密码", json);
                                    com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                                    if (jo != null) {
                                        // A reply containing "errcode" is a failure: its msg is
                                        // toasted and the list is not refreshed.
                                        if (jo.containsKey("errcode")) {
                                            String msg = jo.getString("msg");
                                            ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                                            return;
                                        }
                                        // The cast assumes this fragment sits inside a
                                        // CourseMainFragment. Any other parent throws, and the
                                        // catch below only logs it. The values 1 and 2 are passed
                                        // to refreshFragment.
                                        CourseMainFragment parentFragment = (CourseMainFragment) mContext.getParentFragment();
                                        parentFragment.refreshFragment(1, 2);
                                    }
                                } catch (Exception e) {
                                    Log.d(TAG, "删除课节;" + e.toString());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, e.toString());
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "onComplete");
                            }
                        });
                    } catch (Exception e) {
                        Log.d("创建修改课节", "err:" + e.toString());
                    }
                    // Runs as soon as the request is subscribed, before any reply; the outcome is
                    // then reported only through a toast or the log.
                    dialogFragment.dismissAllowingStateLoss();
                }
            }

            @Override
            public void dialogCancel() {
            }
        });
        FragmentManager manager = mContext.getFragmentManager();
        manager.beginTransaction();
        // show() commits its own transaction with the tag "EnterCourse".
        dialogFragment.show(manager, "EnterCourse");
    }

    /**
     * 复制密码
     */
    public static void copyPassword(ResponseCpiList courseListBean, Fragment mContext, String account, String password) {
        //聊课url
        String indexUrl = ApiService.CLASS_URL;
        Log.d(TAG, "上课链接加密参数:" + indexUrl);
        // Builds the invitation text from the teacher name, lesson name, account and password,
        // followed by the fixed ApiService.CLASS_URL. The link itself carries no lesson or account
        // data.
        String classUrl = courseListBean.getTeacherName() + "老师邀请您上一节课" +
                " \n课程名称：" + courseListBean.getCpiName() + "\n账号:" + account
                + "，密码：" + password + ",\n上课链接：\n" + indexUrl;
        // The clip label is only descriptive; pasting yields the invitation string.
        ClipData clipData = ClipData.newPlainText("copy from demo", classUrl);
        ClipboardManager mClipboardManager = (ClipboardManager) App.getInstance().getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the system clipboard's primary clip. The application context is used, so this
        // does not depend on the fragment still being attached.
        mClipboardManager.setPrimaryClip(clipData);
        ToastUtils.getToastUtils().makeText(App.getInstance().getApplicationContext(), "复制成功");
    }

    /**
     * 分享
     */
    public static void showShareDialog(ResponseCpiList item, Fragment mContext) {
        // Stores the item and fragment because the anonymous listener runs later and reads the
        // static fields, not the parameters. A newer call made before the user picks would change
        // what gets shared.
        responseCpiList = item;
        context = mContext;
        ShareTypeDialog shareTypeDialog = new ShareTypeDialog(context.getActivity(), new ShareTypeDialog.ShareTypeListen() {
            @Override
            public void shareType(int shareType) {
                // shareType 1 copies a lesson link and 2 opens ShareActivity; the switch ignores
                // any other value.
                switch (shareType) {
                    case 1://复制链接
                        //聊课url
                        String indexUrl = ApiService.CLASS_URL;
                        Log.d(TAG, "上课链接加密参数:" + indexUrl);
                        // The copied text holds only the lesson name and the fixed CLASS_URL.
                        ClipData clipData = ClipData.newPlainText("copy from demo",
                                "课节名称：" + responseCpiList.getCpiName() + "，上课链接：" + indexUrl);
                        ClipboardManager mClipboardManager = (ClipboardManager) App.getInstance().getApplicationContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        mClipboardManager.setPrimaryClip(clipData);
                        ToastUtils.getToastUtils().makeText(App.getInstance().getApplicationContext(), "复制成功");
                        break;
                    case 2://在线联系人
                        // ShareActivity receives course and lesson data under positional keys;
                        // key5 and key7 both carry getCpiLong().
                        Intent intentMultiChat = new Intent();
                        intentMultiChat.putExtra("key1", responseCpiList.getCiId());//课程id
                        intentMultiChat.putExtra("key2", responseCpiList.getCiName());//课程名称
                        intentMultiChat.putExtra("key3", responseCpiList.getHeadImg());//课程头像
                        intentMultiChat.putExtra("key4", responseCpiList.getCpiBeginTime());//课程开始时间
                        intentMultiChat.putExtra("key5", responseCpiList.getCpiLong());
                        intentMultiChat.putExtra("key6", responseCpiList.getTeacherName());//老师姓名
                        intentMultiChat.putExtra("key7", responseCpiList.getCpiLong());//课程时长
                        intentMultiChat.putExtra("key8", responseCpiList.getCpiId());//课节id
                        intentMultiChat.putExtra("key9", responseCpiList.getNiId());//niid
                        intentMultiChat.setClass(context.getContext(), ShareActivity.class);
                        // Started from the activity with request code 9, so the result goes to the
                        // activity's onActivityResult rather than this fragment's.
                        context.getActivity().startActivityForResult(intentMultiChat, 9);
                        break;
                }
            }
        });
        shareTypeDialog.show();
    }

    /**
     * 展示分享、添加学生、删除等 dialog
     */
    public static void showDialog(View view) {
        // All values come from responseCpiList and context, so editListen must have set them
        // first. The local cpiId shadows the static field, so the report requests below use this
        // item's lesson id, not the one stored by the last enterRoomListen.
        final String tiId = responseCpiList.getTiId();//老师ID
        final String teacherName = responseCpiList.getTeacherName();//老师姓名
        final String headImg = responseCpiList.getHeadImg();//老师头像
        final String uiId = UserInfoManager.getInstance().queryUserID();//登录账号ID
        String principalId = responseCpiList.getPrincipalId();//负责人ID
        final String cpiId = responseCpiList.getCpiId();//课节id
        int status = responseCpiList.getStatus();//状态 0：编辑 1：自由 2：结束

        Log.d("CourseCommon", "status:" + status);

        //获取头像
        findByOrgAccount(responseCpiList.getNiId());

        // The findByOrgAccount call above is asynchronous and fills headimg, which the
        // teaching-report branch of getContentByAes reads later. If the report is requested before
        // that reply, the value from an earlier lookup, or null, is used.
        AlertDialog.Builder builder = new AlertDialog.Builder(context.getActivity());
        // Menu rows depend on status. Status 0 gives 分享/修改/删除 and status 1 gives 分享/添加学生, both
        // only for the principal. Status 2 gives 评价 to everyone, plus a report row once the end
        // time is at least a day old. Other statuses, or a non-principal on 0 or 1, get an empty
        // list. Example: status 2, ended three days ago, user is the teacher → 评价 and 教学报告.
        final ArrayList<String> colums = new ArrayList<>();
        //'//状态 0：编辑 1：自由 2：结束',
        if (status == 0) {//0：编辑
            if (principalId != null && principalId.equals(uiId)) {//只有负责人能修改
                colums.add("分享");
                colums.add("修改");
                colums.add("删除");
            }
        } else if (status == 1) {//1：自由
            if (principalId != null && principalId.equals(uiId)) {//只有负责人能修改
                colums.add("分享");
                colums.add("添加学生");
            }
        } else if (status == 2) {
            colums.add("评价");
            //判断结束课程时间超过24小时,大于1天显示教学报告，
            String cpiEndTime = responseCpiList.getCpiEndTime();//结束时间
            // days is TimeUtil.getDistanceTimes between now (formatted yyyy-MM-dd HH:mm:ss) and
            // the lesson's end time. A report row is added only when it is at least 1.
            long days = TimeUtil.getDistanceTimes(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"), cpiEndTime);
            if (days >= 1) {
                // equals is called on tiId, so the item must carry a teacher id here. The teacher
                // sees the teaching report; anyone else sees the learning report.
                if (tiId.equals(uiId)) {//我是老师，显示教学报告
                    colums.add("教学报告");
                } else {
                    colums.add("学情报告");
                }
            }
        }
        // The adapter is backed by colums, and the listener looks rows up by position in the same
        // list, so which maps directly to the label shown.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context.getActivity(),
                R.layout.simple_list_item_layout, colums);
        DialogInterface.OnClickListener clickListener;
        clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Dispatches on the label text, so these strings must match exactly those added to
                // colums above.
                String name = colums.get(which);

                if (name.equals("分享")) {
                    showShareDialog(responseCpiList, context);

                } else if (name.equals("修改")) {
                    // Edit and add-student both start CreateCourseActivity through the activity
                    // with request code 100.
                    CreateCourseActivity.startEditLesson(context.getActivity(), responseCpiList.getCiId(), responseCpiList.getCpiId(), 100);
                } else if (name.equals("添加学生")) {
                    CreateCourseActivity.startAddStudent(context.getActivity(), responseCpiList.getCiId(), responseCpiList.getCpiId(), 100);
                } else if (name.equals("删除")) {
                    // Local confirmation dialog, separate from the static dialogFragment used by
                    // editPassword.
                    final SureCancelDialogFragment dialogFragment = new SureCancelDialogFragment();
                    dialogFragment.setMessageText("是否删除？");
                    dialogFragment.setSureButton("确定", new SureCancelDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogFragment dialog, TextView view) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                // Deletion is a coursePeroid saveOrUpdate with cpiStatus "0" and
                                // flag "2". niId comes from the logged-in user rather than from
                                // the item.
                                jsonObject.put("cpiId", responseCpiList.getCpiId());
                                jsonObject.put("ciId", responseCpiList.getCiId());
                                jsonObject.put("niId", UserInfoManager.getInstance().queryNiId());
                                jsonObject.put("cpiStatus", "0");
                                jsonObject.put("flag", "2");
                                String params = jsonObject.toString();
                                Observable<ResponseBody> observable = RetrofitManager.get().
                                        with(ApiService.BASE_URL).
                                        create(Api.class).
                                        rmsSysExecute("coursePeroid", "saveOrUpdate", params).
                                        subscribeOn(Schedulers.io()).
                                        observeOn(AndroidSchedulers.mainThread());

                                observable.subscribe(new Observer<ResponseBody>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(ResponseBody response) {
                                        try {
                                            String json = response.string();
                                            Log.d("创建修改课节返回结果", json);
                                            com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                                            if (jo != null) {
                                                if (jo.containsKey("errcode")) {
                                                    String msg = jo.getString("msg");
                                                    ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                                                    return;
                                                }
                                                ToastUtils.getToastUtils().makeText(App.getInstance(), "删除成功");
                                                CourseMainFragment parentFragment = (CourseMainFragment) context.getParentFragment();
                                                // Reloads through the parent CourseMainFragment with
                                                // arguments 0, 1 and 2. It relies on the same parent
                                                // cast as editPassword, and a failure is only
                                                // logged.
                                                parentFragment.refreshFragment(0, 1, 2);
                                            }
                                        } catch (Exception e) {
                                            Log.d(TAG, "删除课节;" + e.toString());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d(TAG, e.toString());
                                    }

                                    @Override
                                    public void onComplete() {
                                        Log.d(TAG, "onComplete");
                                    }
                                });
                            } catch (Exception e) {
                                Log.d("创建修改课节", "err:" + e.toString());
                            }
                        }
                    });
                    dialogFragment.setCancelButton("取消", null);
                    // showNow commits synchronously under the tag "DeleteAccount".
                    dialogFragment.showNow(context.getFragmentManager(), "DeleteAccount");

                } else if (name.equals("评价")) {
                    String cpiEndTime = responseCpiList.getCpiEndTime();//结束时间
                    // Time-based evaluation type: days of 1 or more → 1, otherwise 2. Example:
                    // lesson ended two hours ago → days below 1 → type 2.
                    long days = TimeUtil.getDistanceTimes(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"), cpiEndTime);
                    int type;//1:上课
                    if (days >= 1) {//大于1天，为上课  //2：下课
                        type = 1;
                    } else {
                        type = 2;
                    }
                    //老师评价
                    if (tiId.equals(uiId) || (principalId != null && principalId.equals(uiId))) {//主讲老师是我的        负责人是我的
                        Intent intent = new Intent();
                        intent.putExtra("ciId", responseCpiList.getCiId());
                        intent.putExtra("cpiId", responseCpiList.getCpiId());
                        intent.putExtra("niId", responseCpiList.getNiId());
                        // A principal who is not the lesson's teacher always gets type 1,
                        // overriding the time-based value. Example: principal "5", teacher "8",
                        // ended an hour ago → type 1 instead of 2.
                        if ((principalId != null && principalId.equals(uiId) && !principalId.equals(tiId))) {
                            type = 1;//负责人是我的 如果我没有在上面讲课
                        }
                        intent.putExtra("type", type);
                        intent.setClass(context.getActivity(), EvaluateStudentsActivity.class);
                        Log.d(TAG, "ciId:" + responseCpiList.getCiId() + ",cpiId:" + responseCpiList.getCpiId());
                        context.getActivity().startActivity(intent);
                    } else {
                        EvaluateTeacherActivity.start(context.getActivity(), tiId, responseCpiList.getCiId(), responseCpiList.getCpiId(),
                                teacherName, headImg, responseCpiList.getNiId(), type);
                    }
                } else if (name.equals("学情报告")) {
                    //获取加密字符串
                    getContentByAes("cpiId=" + cpiId + "&uiId=" + uiId, 2);
                } else if (name.equals("教学报告")) {
                    // Both reports request the server's encrypted form of
                    // "cpiId=<lesson>&uiId=<user>". Type 2 opens the learning report and type 3
                    // the teaching report once getContentByAes gets its reply.
                    getContentByAes("cpiId=" + cpiId + "&uiId=" + uiId, 3);
                }

            }
        };

        builder.setAdapter(arrayAdapter, clickListener);
        AlertDialog alertDialog = builder.create();

        // The window attributes are read before show() and written back, so the dialog opens next
        // to the tapped view rather than centred.
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(context.getActivity());
        int screenHeight = ScreenUtils.getScreenHeight(context.getActivity());


        // Absolute screen position of the tapped view, used as the anchor.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        NotchScreenUtil.getDeviceBrand();
        NotchScreenUtil.hasNotchInScreenAtXiaoMi();
        NotchScreenUtil.getMiStatusBarHeight(context.getActivity());
        // Dialog x and y are offsets from the screen centre, so half the screen size is subtracted
        // from the view's absolute position, and x moves a further dip2px(44) left. Example: view
        // x 900, screen width 1080, dip2px returning 132 → 900 − 540 − 132 = 228.
        attributes.x = location[0] - screenWidth / 2 - ScreenUtils.dip2px(context.getActivity(), 44); //水平偏移量
        attributes.y = location[1] - screenHeight / 2;
        alertDialog.getWindow().setAttributes(attributes);
        alertDialog.show();
        // Width dip2px(100) and wrap_content height are set after show(), once the dialog's window
        // exists and has been laid out.
        alertDialog.getWindow().setLayout(ScreenUtils.dip2px(context.getActivity(), 100), WindowManager.LayoutParams.WRAP_CONTENT);
        // Removes the dimmed background behind the menu.
        alertDialog.getWindow().setDimAmount(0f);
    }


    /**
     * @param content AES加密解密
     * @param type    2:学生课程学情报告   3：老师课节教学报告
     */
    public static void getContentByAes(String content, final int type) {
        // Builds {type:"1", content}, signs it, posts it to system/getContentByAes, then appends
        // the returned body.content to a report URL and opens it in WebViewActivity.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "1");
            jsonObject.put("content", content);
            Log.d("AES加密解密", jsonObject.toString());
            // The sign is computed over the JSON before the sign key is added, so these two lines
            // must stay in this order; adding the key first would change the signed text.
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "AAS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable = RetrofitManager.get().
                    with(ApiService.BASE_URL).
                    create(Api.class).
                    aasSysExecute("system", "getContentByAes", params).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());

            // Only logs an equivalent URL; the real request is built by the Retrofit interface
            // above.
            Log.d("RequestApi", ApiService.BASE_URL + "aas/sys/execute?service=system" +
                    "&method=getContentByAes&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {

                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String json = response.string().toString();
                        Log.d("AES加密解密", json);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null) {
                            // Only a JSON-object body containing "content" leads anywhere; a
                            // string body or a missing key ends with logging only.
                            Object body = jo.get("body");
                            if (body != null && body instanceof String) {
                                if (jo.getString("body").equals("成功")) {
                                }
                            }
                            if (body != null && body instanceof com.alibaba.fastjson.JSONObject && body != null) {
                                Log.d("RequestApi", "body:" + body);
                                if (((com.alibaba.fastjson.JSONObject) body).containsKey("content")) {
                                    // content from the reply is appended verbatim to the report
                                    // base URL. Example: content "abc" with type 2 opens
                                    // LEARNREPORT_URL + "abc".
                                    String password = ((com.alibaba.fastjson.JSONObject) body).getString("content");
                                    if (type == 2) {//学生课程学情报告
                                        // The learning report is shared with the user's own head
                                        // image, titled with the nickname plus 的学情报告, and the
                                        // lesson name from the static item.
                                        String shareTitle = responseCpiList.getCpiName();
                                        String indexUrl = ApiService.LEARNREPORT_URL + password;
                                        Log.d(TAG, "学生课节学情报告:" + indexUrl);
                                        WebViewActivity.start(context.getActivity(), indexUrl, "课节学情报告",
                                                getUserImg(),
                                                UserInfoManager.getInstance().queryNikeName() + "的学情报告",
                                                shareTitle);
                                    } else if (type == 3) {//老师课节教学报告
                                        String shareTitle = responseCpiList.getCpiName();
                                        String indexUrl = ApiService.LESSONREPORT_URL + password;
                                        Log.d(TAG, "老师课节教学报告:" + indexUrl);

                                        //如果是机构默认图标则直接显示应用图标
                                        if (isDefaultNiIdLogo()) {
                                            WebViewActivity.start(context.getActivity(), indexUrl, "课节教学报告",
                                                    getDefaultNiIdLogo(),
                                                    UserInfoManager.getInstance().queryNikeName() + "的教学报告",
                                                    shareTitle);
                                        } else {
                                            WebViewActivity.start(context.getActivity(), indexUrl, "课节教学报告",
                                                    headimg,
                                                    UserInfoManager.getInstance().queryNikeName() + "的教学报告",
                                                    shareTitle);
                                        }
                                    }


                                }
                            }

                        }
                    } catch (IOException e) {
                        // Only an IOException from reading the body is caught here.
                        Log.d("AES加密解密", "异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("AES加密解密 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("AES加密解密 onComplete", "onComplete");
                }
            });
        } catch (JSONException e) {
            Log.d("AES加密解密", e.toString());
        }

    }


    /**
     * 查询机构管理的账户信息
     */
    public static void findByOrgAccount(String niId) {

        try {
            // Sends niId with an "RMS" sign to organization/findByOrgAccount; the only effect of a
            // reply is updating the static headimg.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("niId", niId);
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "RMS");
            jsonObject.put("sign", sign);
            Log.d(TAG, "findByOrgAccount" + jsonObject.toString());
            String params = jsonObject.toString();
            Observable<ResponseBody> observable = RetrofitManager.get().
                    with(ApiService.BASE_URL).
                    create(Api.class).
                    aasSysExecute("organization", "findByOrgAccount", params).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());

            // Only logs an equivalent URL; the request is the Retrofit call above.
            Log.d(TAG, "findByOrgAccount" + ApiService.BASE_URL + "rms/sys/execute?service=organization" +
                    "&method=findByOrgAccount&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResponseBody response) {

                    try {
                        String json = response.string().toString();
                        Log.d(TAG, "findByOrgAccount:" + json);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null) {
                            // headimg takes body.headimg whenever a body object is present. A body
                            // without that key sets headimg to null, which isDefaultNiIdLogo
                            // treats as the default logo.
                            if (jo.containsKey("body")) {
                                com.alibaba.fastjson.JSONObject body = jo.getJSONObject("body");
                                Log.d(TAG, "findByOrgAccount  body:" + body);
                                if (body != null) {
                                    headimg = body.getString("headimg");
                                }

                            }
                            if (jo.containsKey("errcode")) {
                                String msg = jo.getString("msg");
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.d("查询机构管理的账户信息 error", e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("查询机构管理的账户信息 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("查询机构管理的账户信息 onComplete", "onComplete");
                }
            });
        } catch (Exception e) {
            Log.d("查询机构管理的账户信息 异常", e.toString());
        }

    }

    private static class OpenClassCallback implements ApiPost.Callback {

        @Override
        public void onSuccess(ApiPost apiPost, String result) {

            // Handles the trial-class reply from openClass. It ends in a toast, a wait message or
            // a started RoomActivity, and any parsing exception is only logged.
            try {
                Log.d(TAG, "OpenClassCallback返回结果:" + result);
                com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(result);
                if (jo != null) {
                    // An errcode reply toasts its msg and opens no room.
                    if (jo.containsKey("errcode")) {
                        String msg = jo.getString("msg");
                        ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                        return;
                    }
                    com.alibaba.fastjson.JSONObject body = jo.getJSONObject("body");
                    // waitSeconds means the class cannot be opened yet. The remaining time is 600
                    // − waitSeconds seconds, shown as minutes′seconds″. Example: waitSeconds 125 →
                    // wait 475 → "请于7′55″后开课".
                    if (body.containsKey("waitSeconds")) {
                        Integer waitSeconds = body.getInteger("waitSeconds");
                        Log.d(TAG, "waitSeconds:" + waitSeconds);
                        int wait = 10 * 60 - waitSeconds;
                        Log.d(TAG, "wait:" + wait);
                        ToastUtils.getToastUtils().makeText(context.getActivity(), "请于" + (wait / 60) + "′" + (wait % 60) + "″后开课");
                        return;
                    }

                    // Otherwise copies the server address, port and stageNum, plus the courseInfo
                    // fields, by hand into a new RoomInfo.
                    String mcu_ip_address = body.getString("mcu_ip_address");
                    String mcu_port = body.getString("mcu_port");
                    String stageNum = body.getString("stageNum");
                    com.alibaba.fastjson.JSONObject courseInfo = body.getJSONObject("courseInfo");
                    String cpiFlag = courseInfo.getString("cpiFlag");
                    String cpiId = courseInfo.getString("cpiId");
                    String cpiName = courseInfo.getString("cpiName");
                    String currentDate = courseInfo.getString("currentDate");
                    String niId = courseInfo.getString("niId");
                    String shutUp = courseInfo.getString("shutUp");
                    String ciId = courseInfo.getString("ciId");
                    // getIntValue yields 0 for a missing tiId, cpiLong or stuNum, so those fields
                    // default to 0.
                    int tiId = courseInfo.getIntValue("tiId");
                    String openTime = courseInfo.getString("openTime");
                    int cpiLong = courseInfo.getIntValue("cpiLong");
                    int stuNum = courseInfo.getIntValue("stuNum");

                    RoomInfo info = new RoomInfo();
                    info.mcu_ip_address = mcu_ip_address;
                    info.mcu_port = mcu_port;
                    info.stageNum = stageNum;
                    // isTemp marks the room as a trial. CpInfo is an inner class, so it needs the
                    // info.new form to bind to this RoomInfo.
                    info.isTemp = true;
                    info.cpInfo = info.new CpInfo();//真实课程之前的实例对象
                    info.cpInfo.cpiId = cpiId;
                    info.cpInfo.cpiFlag = cpiFlag;
                    info.cpInfo.cpiName = cpiName;
                    info.cpInfo.niId = niId;
                    info.cpInfo.currentDate = currentDate;
                    info.cpInfo.openTime = openTime;
                    info.cpInfo.shutUp = shutUp;
                    info.cpInfo.tiId = tiId;
                    info.cpInfo.ciId = ciId;
                    info.cpInfo.cpiLong = cpiLong;
                    info.cpInfo.stuNum = stuNum;
                    // Uses the cpiId from the reply's courseInfo rather than the static field.
                    RoomActivity.start(context.getActivity(), UserInfoManager.getInstance().queryUserID(), cpiId, info);
                }
            } catch (Exception e) {
                Log.d(TAG, "openClass err;" + e.toString());
            }
        }

        @Override
        public void onError(ApiPost apiPost, Throwable e) {
            Log.d(TAG, "OpenClassCallback:onError:e=" + e.getLocalizedMessage());
        }

        private void onError(String errorMsg) {
            Log.d(TAG, errorMsg);
        }
    }


    /**
     * 进入课程
     * 正式课程调用接口
     */
    private static class JoinClassCallback implements ApiPost.Callback {

        @Override
        public void onSuccess(ApiPost apiPost, String result) {
            // Handles the formal-class reply. JsonChecker decides success, and the checked body is
            // mapped straight onto RoomInfo by fastjson.
            try {
                Log.d(TAG, "JoinClassCallback：onSuccess=" + result);
                JsonChecker.CheckResult cr = JsonChecker.check(JsonChecker.JsonType.HTTP, result);
                if (cr.isSuccess) {
                    Log.d(TAG, "JoinClassCallback：isSuccess=");
                    RoomInfo ri = com.alibaba.fastjson.JSONObject.parseObject(cr.body, RoomInfo.class);
                    Log.d(TAG, "JoinClassCallback：老师id=" + ri.cpInfo.tiId);
                    Log.d(TAG, "JoinClassCallback：用户id=" + UserInfoManager.getInstance().queryUserID());
                    Log.d(TAG, "JoinClassCallback：课节id=" + cpiId);
                    Log.d(TAG, "JoinClassCallback：ip=" + ri.mcu_ip_address);
                    Log.d(TAG, "JoinClassCallback：port=" + ri.mcu_port);
                    Log.d(TAG, "JoinClassCallback：ciId=" + ri.cpInfo.ciId);
                    // The room is started only when an MCU address is present; otherwise a
                    // successful reply ends with logs only.
                    if (ri.mcu_ip_address != null) {
                        // Passes the static cpiId stored by enterRoomListen, not a value from the
                        // reply.
                        RoomActivity.start(context.getActivity(), UserInfoManager.getInstance().queryUserID(), cpiId, ri);
                    }
                } else {
                    Log.d(TAG, "JoinClassCallback：失败=");
                    com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(result);
                    if (jo.containsKey("errcode")) {
                        // For this errcode, msg is an object whose type picks the purchase dialog.
                        // Types "1", "3" and "4" map to the same number, and "2" also passes
                        // msg.count; any other type shows nothing.
                        if (jo.getString("errcode").equals("3x34")) {
                            com.alibaba.fastjson.JSONObject msg = jo.getJSONObject("msg");
                            String type = msg.getString("type");
                            if (type.equals("1")) {
                                buyServiceDialog(1, null);
                            } else if (type.equals("2")) {
                                String count = msg.getString("count");
                                buyServiceDialog(2, count);
                            } else if (type.equals("3")) {
                                buyServiceDialog(3, null);
                            } else if (type.equals("4")) {
                                buyServiceDialog(4, null);
                            }
                        } else {
                            // For any other errcode, msg is a plain string and is toasted only
                            // when non-empty.
                            String msg = jo.getString("msg");
                            if (msg != null && !msg.equals("")) {
                                ToastUtils.getToastUtils().makeText(context.getActivity(), msg);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "JoinClassCallback err:" + e.toString());
            }
        }

        @Override
        public void onError(ApiPost apiPost, Throwable e) {
            Log.d(TAG, "OpenClassCallback:onError:e=" + e.getLocalizedMessage());
        }

        private void onError(String errorMsg) {
            Log.d(TAG, errorMsg);
        }
    }

    /**
     * 体验课程调用接口
     */
    private static void openClass() {
        Log.d(TAG, "openClass：开始=");
        // Sends ciId, cpiId and the current user id to course/openClass; the reply goes to the
        // shared openClassCallback.
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("course").method("openClass")
                .addParam("ciId", ciId)
                .addParam("cpiId", cpiId)
                .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                .send(openClassCallback);
    }

    /**
     * 正式课程调用接口
     */
    public static void joinClass() {
        try {
            // Sends only cpiId and the user id. As a public no-argument method, it uses whatever
            // ids the last enterRoomListen stored.
            ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("course").method("joinClass")
                    .addParam("cpiId", cpiId)
                    .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                    .send(joinClassCallback);
        } catch (Exception e) {
            Log.d(TAG, "joinClass:onError:e=" + e.getLocalizedMessage());
        }
    }

    /**
     * 点击观看视频  并且查询相关视频    BASE_URL + "fms/sys/execute?service=fileResource&method=queryCloudVO&
     */
    public static void watchVideo(ResponseCpiList item, View view) {
        // Queries fileResource/queryCloudVO for the lesson's recorded files; view is kept only to
        // position the list dialog.
        ApiPost.get().host(ApiService.BASE_URL).path("fms/sys/execute").service("fileResource").method("queryCloudVO")
                .addParam("cpiId", item.getCpiId())
                .send(new ApiPost.Callback() {
                    @Override
                    public void onSuccess(ApiPost apiPost, String result) {
                        Log.d("watchVideo onSuccess", result.toString());
                        try {
                            if (result != null) {
                                // Both lists are cleared before refilling, so indices stay aligned
                                // with the new reply. A reply with zero rows leaves both empty,
                                // and no dialog appears.
                                nfrNames.clear();
                                playUrls.clear();
                                // org.json walks to body.rows, then the array is re-serialised so
                                // fastjson can map each row to a ResponseCloudBean.
                                JSONObject jsonObject = new JSONObject(result);
                                JSONObject body = jsonObject.getJSONObject("body");
                                List<ResponseCloudBean> beans = com.alibaba.fastjson.JSONObject.parseArray(body.getJSONArray("rows").toString(), ResponseCloudBean.class);
                                for (ResponseCloudBean bean : beans) {
                                    // Each bean adds its name and itself at the same index of the
                                    // two lists.
                                    String nfrName = bean.getNfrName();
                                    nfrNames.add(nfrName);
                                    playUrls.add(bean);
                                }
                                if (nfrNames != null && nfrNames.size() > 0) {
                                    //弹出显示课程dialog
                                    showWatchVideoDialog(view);
                                }

                            }
                        } catch (Exception e) {
                            Log.d("findCourseinfoById err", e.toString());
                        }
                    }

                    @Override
                    public void onError(ApiPost apiPost, Throwable e) {
                        Log.d("findCourse onError", e.toString());
                    }
                });
    }

    /**
     * 展示视频列表 dialog
     */
    public static void showWatchVideoDialog(View view) {
        Log.d(TAG, "showWatchVideoDialog");
        // Relies on context from enterRoomListen and on the lists filled by watchVideo.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        AlertDialog.Builder builder = new AlertDialog.Builder(context.getActivity());
        // The adapter shows nfrNames, and the listener reads playUrls at the same index.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context.getActivity(), R.layout.simple_list_item_layout, nfrNames);
        DialogInterface.OnClickListener clickListener;
        clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Tapping a row goes through checkBalanceMemory before playback.
                ResponseCloudBean responseCloudBean = playUrls.get(which);
                //查询机构流量是否足够，足够则播放视频
                checkBalanceMemory(responseCloudBean.getNfrId(), UserInfoManager.getInstance().queryUserID(), responseCloudBean);
            }
        };
        builder.setAdapter(arrayAdapter, clickListener);
        AlertDialog alertDialog = builder.create();
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();

        int screenWidth = ScreenUtils.getScreenWidth(context.getActivity());
        int screenHeight = ScreenUtils.getScreenHeight(context.getActivity());
        // The x offset subtracts dip2px(120), since 480 / 4 is 120 in integer math; y uses the
        // same centre offset as showDialog.
        int x = location[0] - screenWidth / 2 - ScreenUtils.dip2px(context.getActivity(), 480 / 4);
        int y = location[1] - screenHeight / 2;
        attributes.x = x;
        attributes.y = y;
        alertDialog.getWindow().setAttributes(attributes);
        Log.e(TAG, "X:" + x + ",Y:" + y);
        alertDialog.show();
        // Width dip2px(240) (480 / 2) is applied after show(), as in showDialog.
        alertDialog.getWindow().setLayout(ScreenUtils.dip2px(context.getActivity(), 480 / 2), WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setDimAmount(0f);//去掉背景图层

    }

    /**
     * 查询机构剩余流量是否满足云上课堂创建的课程播放
     *
     * @param nfrId 云上课堂创建的课程ID
     * @param uiId  查看人ID
     */
    public static void checkBalanceMemory(String nfrId, String uiId, final ResponseCloudBean responseCloudBean) {
        try {
            // Payload is nfrId, source "2" and uiId, signed with "FMS" over the JSON before the
            // sign key is added.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nfrId", nfrId);
            jsonObject.put("source", "2");
            jsonObject.put("uiId", uiId);
            Log.d("查询机构流量是否足够", jsonObject.toString());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "FMS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable = RetrofitManager.get().
                    with(ApiService.BASE_URL).
                    create(Api.class).
                    fmsSysExecute("fileResource", "checkBalanceMemory", params).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());

            Log.d("RequestApi", ApiService.BASE_URL + "fms/sys/execute?service=fileResource" +
                    "&method=checkBalanceMemory&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {

                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String json = response.string().toString();
                        Log.d("查询机构流量是否足够", json);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null) {
                            if (jo.containsKey("errcode")) {
                                // Same errcode mapping as JoinClassCallback, plus type "5", which
                                // opens the purchase dialog with type 9.
                                if (jo.getString("errcode").equals("3x34")) {
                                    com.alibaba.fastjson.JSONObject msg = jo.getJSONObject("msg");
                                    String type = msg.getString("type");
                                    if (type.equals("1")) {
                                        buyServiceDialog(1, null);
                                    } else if (type.equals("2")) {
                                        String count = msg.getString("count");
                                        buyServiceDialog(2, count);
                                    } else if (type.equals("3")) {
                                        buyServiceDialog(3, null);
                                    } else if (type.equals("4")) {
                                        buyServiceDialog(4, null);
                                    } else if (type.equals("5")) {
                                        buyServiceDialog(9, null);
                                    }
                                } else {
                                    String msg = jo.getString("msg");
                                    if (msg != null && !msg.equals("")) {
                                        ToastUtils.getToastUtils().makeText(context.getActivity(), msg);
                                    }
                                }
                            }
                            // Builds a QueryCloudBean with nfrType "9" to hand to
                            // PlayVideoActivity; the inner class needs an outer
                            // ResponseQueryCloudList instance.
                            ResponseQueryCloudList responseQueryCloudList = new ResponseQueryCloudList();
                            ResponseQueryCloudList.QueryCloudBean bean = responseQueryCloudList.new QueryCloudBean();
                            bean.setNfrType("9");
                            // Opens the player for result with the formatted nfrFdfsPath. An empty
                            // name becomes "" and an empty price "0"; any other price gets 元
                            // appended. Example: price "12" → "12元".
                            PlayVideoActivity.startForResult(context.getActivity(),
                                    ResponseQueryCloudList.formatAliPath(responseCloudBean.getNfrFdfsPath()),
                                    TextUtils.isEmpty(responseCloudBean.getNfrName()) ? "" : responseCloudBean.getNfrName(),
                                    TextUtils.isEmpty(responseCloudBean.getNfrPrice()) ? "0" : responseCloudBean.getNfrPrice() + "元",
                                    false,
                                    responseCloudBean.getNfrId(),
                                    bean, "", "");

                        }
                    } catch (IOException e) {
                        Log.d("查询机构流量是否足够", "异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("查询机构流量是否足够 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("查询机构流量是否足够 onComplete", "onComplete");
                }
            });
        } catch (JSONException e) {
            Log.d("查询机构流量是否足够-异常", e.toString());
        }

    }

    /**
     * 购买服务dialog
     */
    private static void buyServiceDialog(int type, String count) {

        // Skips the dialog when the fragment is no longer attached, because getActivity() then
        // returns null.
        if (context.getActivity() != null) {
            // count is non-null only for type 2, and the shared dialogListener receives every
            // button action.
            SureCancelDialogFragment.buyServiceDialog(context.getActivity().getSupportFragmentManager(), type, count, dialogListener);
        }
    }


    /**
     * Listener shared by every purchase dialog; each action starts an activity from the current
     * static context.
     */
    private static final BuyServiceDialogListener dialogListener = new BuyServiceDialogListener() {
        //购买服务
        @Override
        public void buyService() {
            String niId = UserInfoManager.getInstance().queryNiId();
            // Builds SERVICE_URL?uiId=…&niId=…&ticketId=… from the logged-in user's stored ids.
            String url = ApiService.SERVICE_URL + "?uiId=" + UserInfoManager.getInstance().queryUserID()
                    + "&niId=" + niId
                    + "&ticketId=" + UserInfoManager.getInstance().queryTicketID();
            Log.d("购买服务地址", url);
            WebViewActivity.start(context.getActivity(), url, "购买服务地址");

        }

        @Override
        public void applyUser(int givenType) {//跳转到申请页面，按钮文案参数传入
            // givenType is passed unchanged to ApplyUseActivity, which uses it for its button
            // text.
            ApplyUseActivity.start(context.getActivity(), givenType);

        }

        //去认证
        @Override
        public void identify9() {
            // Opens authenticateUrl in WebViewActivity with the title 机构认证.
            WebViewActivity.start(context.getActivity(), authenticateUrl, "机构认证");
        }

        // Accepted from the dialog but performs no action.
        @Override
        public void identify8() {
            //个人认证
        }
    };

    /**
     * 判断机构头像是否是默认头像
     */
    public static boolean isDefaultNiIdLogo() {
        // A missing headimg, when findByOrgAccount has not stored a value, counts as the default.
        if (headimg == null || headimg.equals(ApiService.DEFAULT_NIID_IMG_URL)) {//默认头像
            return true;
        }
        // Any other non-null value is the organisation's own image, which the teaching-report
        // share then uses.
        return false;
    }

    /**
     * 默认机构应用头像地址
     */
    public static String getDefaultNiIdLogo() {
        // Used as the share image for teaching reports when the organisation has no logo of its
        // own.
        return ApiService.SHARE_APP_LOGO_URL;
    }


    /**
     * 获取用户头像
     */
    public static String getUserImg() {
        // The current user's stored head image, used as the share image for learning reports.
        return UserInfoManager.getInstance().queryHeadImg();
    }

}
