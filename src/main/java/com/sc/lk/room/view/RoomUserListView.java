/*
 * Shows a teacher-side roster of the room's students, with per-row controls, bulk actions and a
 * name filter, and keeps rows grouped as: hand raised, then mic and camera open, mic only, camera
 * only, neither. Users join and leave through appendUser and removeUser. Mic, camera and hand-up
 * changes arrive through UserManager listener callbacks, which write the field on the UserManager
 * record by reflection and then move that row into its group. Row taps go to the
 * OnOperationListener (mic, camera, hand) or to operateUser, whose HTTP result OperateUserCallback
 * relays to the room through JniManager. While the filter text is empty the adapter's list is
 * allList itself, so edits in that state touch only the adapter; with a filter the adapter holds a
 * separate matching list and both lists are edited.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.lk.education.R;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.JsonChecker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click handler for the header buttons, its own text watcher for the name filter,
 * and a UserManager update listener for mic, camera, hand-up, award and mute events.
 */
public class RoomUserListView extends LinearLayout implements View.OnClickListener, TextWatcher, UserManager.UserUpdateListener {
    private static final String TAG = "RoomUserListView";
    private ImageView allMkfImgView;
    /**
     * Whether the last bulk-mic tap opened mics; starts false, so the first tap opens them.
     */
    private boolean isAllMkfOpen;
    /**
     * One callback object is shared by every operateUser request; it tells requests apart by
     * reading their parameters back.
     */
    private OperateUserCallback callback;
    public TextView teacherNameView;
    private TextView onlineCountView;
    private EditText editUserName;
    private UserListAdapter adapter;
    private OnOperationListener listener;
    /**
     * Students only, since appendUser keeps teachers out. It is also the adapter's data list
     * whenever the filter is empty, and setAdapterNewData reorders it in place.
     */
    private List<UserInfo> allList;

    public RoomUserListView(Context context) {
        super(context);
        init();
    }

    public RoomUserListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        setOrientation(VERTICAL);

        // Both must exist before the count text is set and before the adapter is built, since both
        // of those read allList.
        callback = new OperateUserCallback();
        allList = new ArrayList<>();
        // Attaching to this view lets the following findViewById calls reach the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.room_user_list_layout, this, true);
        teacherNameView = (TextView) findViewById(R.id.teacherNameView);
        onlineCountView = (TextView) findViewById(R.id.onlineCountView);
        setOnlineCountText();
        findViewById(R.id.closeView).setOnClickListener(this);


        // Each header item is a container holding a drawableView icon and a textView label;
        // initTitleItem fills both and routes the item's clicks to onClick.
        initTitleItem(R.id.allTakeBackView, R.mipmap.icon_room_user_list_all_auth, "全体收回");
        View allMkfView = findViewById(R.id.allMkfView);
        allMkfView.setOnClickListener(this);
        allMkfImgView = (ImageView) allMkfView.findViewById(R.id.drawableView);
        allMkfTextView = (TextView) allMkfView.findViewById(R.id.textView);
        // The icon and label show what the next tap does: true is used whenever isAllMkfOpen is
        // false, offering to open all mics.
        setAllMkfViewState(true);
        initTitleItem(R.id.allDownView, R.mipmap.is_down3, "全关视频");
        initTitleItem(R.id.allResetView, R.mipmap.reset3, "全体复位");


        editUserName = (EditText) findViewById(R.id.editUserName);
        // Typing in the field re-filters the list in afterTextChanged.
        editUserName.addTextChangedListener(this);


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new UserListAdapter();
        adapter.closeLoadAnimation();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Counts allList, which excludes the teacher, not the rows currently shown under a filter.
     */
    public int getStudentCount() {
        return allList.size();
    }

    private TextView allMkfTextView;

    private void setAllMkfViewState(boolean isOpen) {
        if (isOpen) {
            allMkfImgView.setImageResource(R.mipmap.room_chat_audio3);
            allMkfTextView.setText("全体开麦");
        } else {
            allMkfImgView.setImageResource(R.mipmap.room_chat_audio_c3);
            allMkfTextView.setText("全体关麦");
        }
    }

    /**
     * Flips isAllMkfOpen and calls listener.onMicClick for each shown row whose mic is in the
     * opposite state; when closing, only rows at DEV_MODE_OPEN are passed. Rows hidden by the
     * filter, and rows in any other mic state, are left alone. Row icons change later, when
     * micChange arrives. Needs a listener, which onClick checks before getting here.
     */
    private void changeAllMkfState() {
        if (isAllMkfOpen) {
            isAllMkfOpen = false;
            setAllMkfViewState(true);
            for (UserInfo userInfo : adapter.getData()) {
                if (userInfo.micState == UserManager.DEV_MODE_OPEN) {
                    listener.onMicClick(userInfo);
                }
            }
            UserManager.getInstance().saveAllUserMicState(false);
        } else {
            isAllMkfOpen = true;
            setAllMkfViewState(false);

            for (UserInfo userInfo : adapter.getData()) {
                if (userInfo.micState == UserManager.DEV_MODE_CLOSE) {
                    listener.onMicClick(userInfo);
                }
            }
            UserManager.getInstance().saveAllUserMicState(true);
        }
    }

    private void initTitleItem(int itemResId, int resId, String txt) {
        View parent = findViewById(itemResId);
        parent.setOnClickListener(this);
        ImageView imageView = (ImageView) parent.findViewById(R.id.drawableView);
        imageView.setImageResource(resId);
        TextView textView = (TextView) parent.findViewById(R.id.textView);
        textView.setText(txt);
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy; its order changes whenever setAdapterNewData sorts it.
     */
    public List<UserInfo> getAllList() {
        return allList;
    }

    /**
     * Filter empty: the index found in allList is removed through the adapter, because the
     * adapter's list is allList. Filter set: the row is removed from the filtered list and from
     * allList separately, as their indexes differ. An unknown id changes nothing.
     */
    public void delete(int userId) {
        String s = editUserName.getText().toString();
        if (TextUtils.isEmpty(s)) {
            int delPos = -1;
            for (int i = 0; i < allList.size(); i++) {
                UserInfo userInfo = allList.get(i);
                if (userInfo.userId == userId) {
                    delPos = i;
                    break;
                }
            }
            if (delPos != -1) {
                adapter.remove(delPos);
            }
        } else {
            int delPos = -1;
            for (int i = 0; i < adapter.getData().size(); i++) {
                UserInfo userInfo = adapter.getData().get(i);
                if (userInfo.userId == userId) {
                    delPos = i;
                    break;
                }
            }
            if (delPos != -1) {
                adapter.remove(delPos);
            }
            int allPos = getUserIndex(allList, userId);
            if (allPos != -1) {
                allList.remove(allPos);
            }
        }
        // Writes the bare size of allList rather than the n/total form built by
        // setOnlineCountText.
        onlineCountView.setText(String.valueOf(allList.size()));
    }

    @Override
    public void onClick(View view) {
        // All header buttons, including close, do nothing until setOnOperationListener has been
        // called.
        if (listener == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.allResetView) {
            JniManager.getInstance().sendAllReset();
        } else if (id == R.id.allDownView) {
            JniManager.getInstance().sendAllDown();
        } else if (id == R.id.allMkfView) {
            changeAllMkfState();
        } else if (id == R.id.allTakeBackView) {
            // Revokes authorization for each shown row, one saveOrUpdate request per user with
            // isGrant "0"; each success then updates that row and broadcasts the grant.
            for (UserInfo user : adapter.getData()) {
                operateUser(String.valueOf(user.userId), user.userName, null, null, null, "0");
            }
        } else if (id == R.id.closeView) {
            // Hides the parent container rather than this view, then announces the close with this
            // view's id; a detached view does nothing.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.setVisibility(INVISIBLE);
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_CLOSE_VIEW, getId()));
            }
        }
    }

    /**
     * Marks open cameras closed on the shown rows only, then re-sorts them so those rows leave the
     * camera-open groups. Under a filter, users outside it keep their camera state, and allList is
     * not re-sorted until the filter is cleared.
     */
    public void onAllDown() {
        List<UserInfo> data = adapter.getData();
        for (UserInfo info : data) {
            if (info.cameraState == UserManager.DEV_MODE_OPEN) {
                info.cameraState = UserManager.DEV_MODE_CLOSE;
            }
        }
        setAdapterNewData(data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String name = editUserName.getText().toString();
        Log.e(TAG, "afterTextChanged:s=" + name);

        // Clearing the filter puts allList back as the adapter data, re-sorted. Otherwise a new
        // list is built, so allList keeps its order. The match is a case-sensitive substring test:
        // "an" matches "Dan" but not "Ann".
        if (TextUtils.isEmpty(name)) {
            setAdapterNewData(allList);
        } else {
            List<UserInfo> searchList = new ArrayList<>();
            for (UserInfo userInfo : allList) {
                if (userInfo.userName.contains(name)) {
                    searchList.add(userInfo);
                }
            }
            setAdapterNewData(searchList);
        }
    }

    /**
     * True when the filter is empty, which is also exactly when the adapter's list is allList.
     */
    private boolean isShowAll() {
        String s = editUserName.getText().toString();
        return TextUtils.isEmpty(s);
    }


    /**
     * Same two cases as delete: with no filter one adapter removal also shrinks allList; with a
     * filter both lists are searched by id independently. Ends by refreshing the n/total count.
     */
    public void removeUser(int userId) {
        Log.e(TAG, "removeUser:userId=" + userId);
        if (isShowAll()) {
            int i = getUserIndex(allList, userId);
            if (i != -1) {
                adapter.remove(i);
            }
        } else {
            int i = getUserIndex(allList, userId);
            if (i != -1) {
                allList.remove(i);
            }

            i = getUserIndex(adapter.getData(), userId);
            if (i != -1) {
                adapter.remove(i);
            }
        }

        setOnlineCountText();
    }

    public void appendUser(UserInfo info) {
        Log.e(TAG, "appendUser:info=" + info);
        if (DataManager.getInstance().isTeacher(info.userId)) {
            teacherNameView.setText("教师：" + info.userName);
            return;
        }
        // Teachers never enter allList; they only set the header, so the student count excludes
        // them. A user already listed (a refresh, or a state change that came first) is replaced.
        removeUser(info.userId);
        // With no filter, inserting into the adapter is inserting into allList. With a filter, the
        // user joins the shown list only if the name matches, and is appended unsorted to allList;
        // it gets sorted when the filter is cleared.
        String s = editUserName.getText().toString();
        if (TextUtils.isEmpty(s)) {
            addAdapterData(info);
        } else {
            if (info.userName.contains(s)) {
                addAdapterData(info);
            }
            allList.add(info);
        }

        setOnlineCountText();
    }

    /**
     * 设置在线人数
     */
    private void setOnlineCountText() {
        // The total comes from the room's course info and is 0 if that is missing; 3 listed
        // students in a room whose stuNum is 30 shows the counts 3/30.
        int stuNum = 0;
        RoomInfo roomInfo = DataManager.getInstance().getRoomInfo();
        if (roomInfo != null && roomInfo.cpInfo != null) {
            stuNum = DataManager.getInstance().getRoomInfo().cpInfo.stuNum;
        }
        String txt = "学生（" + allList.size() + "/" + stuNum + ")";
        onlineCountView.setText(txt);
    }

    /**
     * 获取用户索引
     *
     * @param userId 用户id
     * @param src    查找的集合
     */
    private int getUserIndex(List<UserInfo> src, int userId) {
        // Linear scan by userId returning the first match, or -1 when none; ids [7, 9] searched
        // for 9 give 1.
        int ret = -1;
        for (int i = 0; i < src.size(); i++) {
            UserInfo userInfo = src.get(i);
            if (userInfo.userId == userId) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    @Override
    public void micChange(int userId, int mode) {
        // These field name strings must match public fields of UserInfo exactly, because update
        // sets them by reflection.
        update(userId, "micState", mode);
    }

    @Override
    public void cameraChange(int userId, int mode) {
        update(userId, "cameraState", mode);
    }

    @Override
    public void onHandUp(int userId, boolean isUp) {
        // Passes a Boolean, which reflection unboxes into the boolean isHandUp field.
        update(userId, "isHandUp", isUp);
    }


    @Override
    public void onAwardTrophies(int acceptUserId) {
        // Increments the count on the UserManager record and only redraws; awards play no part in
        // row order, so no row is moved.
        UserInfo info = UserManager.getInstance().getUserInfo(acceptUserId);
        if (info == null) {
            return;
        }
        info.awardTotal++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShutUp(int userId, int isShutUp) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts with allList as its data; setAdapterNewData later swaps in a filtered list or allList
     * again.
     */
    private class UserListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
        private UserListAdapter() {
            super(R.layout.view_layout_room_user_list_item, allList);
            setOnItemChildClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfo item) {
            // Each child registered with addOnClickListener is delivered to onItemChildClick;
            // isGrant and isShutUp count as on only when 1.
            helper.setText(R.id.userNameView, item.userName);
            helper.setImageResource(R.id.isAuthorView, item.isGrant == 1 ?
                    R.drawable.icon_room_user_list_all_authorize : R.drawable.icon_room_user_list_all_no_authorize);
            helper.addOnClickListener(R.id.isAuthorContainer);
            helper.setImageResource(R.id.cameraStateView, getCameraStateResId(item.cameraState));
            helper.addOnClickListener(R.id.cameraStateView);
            helper.setImageResource(R.id.micStateView, getMicStateResId(item.micState));
            helper.addOnClickListener(R.id.micStateContainer);
            // Counts above 99 show as 99+, so 100 becomes 99+ while 99 stays 99.
            helper.setText(R.id.trophyCountView, item.awardTotal <= 99 ? String.valueOf(item.awardTotal) : "99+");
            helper.addOnClickListener(R.id.trophyView);
            helper.setImageResource(R.id.isApplyView, item.isHandUp ? R.drawable.handup_2 : R.drawable.handup_1);
            helper.addOnClickListener(R.id.isApplyContainer);
            helper.setImageResource(R.id.isImAllowView, item.isShutUp == 1 ? R.drawable.user_banned_to_post_b : R.drawable.user_banned_to_post);
            helper.addOnClickListener(R.id.isImAllowContainer);
            helper.addOnClickListener(R.id.removeUserContainer);
        }

        /**
         * Any value other than the open and close modes gets a third icon; getMicStateResId works
         * the same way.
         */
        private int getCameraStateResId(int cameraState) {
            int ret;
            switch (cameraState) {
                case UserManager.DEV_MODE_OPEN:
                    ret = R.mipmap.icon_camera_open;
                    break;
                case UserManager.DEV_MODE_CLOSE:
                    ret = R.mipmap.icon_camera_no;
                    break;
                default:
                    ret = R.mipmap.icon_camera_no_;
                    break;
            }
            return ret;
        }

        private int getMicStateResId(int micState) {
            int ret;
            switch (micState) {
                case UserManager.DEV_MODE_OPEN:
                    ret = R.drawable.room_chat_audio_b;
                    break;
                case UserManager.DEV_MODE_CLOSE:
                    ret = R.drawable.room_chat_audio_c;
                    break;
                default:
                    ret = R.mipmap.room_chat_audio_no;
                    break;
            }
            return ret;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes the list currently shown, which is the filtered list while a filter
            // is set.
            UserInfo userInfo = getData().get(position);
            int id = view.getId();
            Log.e(TAG, "onItemChildClick:id=" + id + "position=" + position);
            if (id == R.id.cameraStateView) {
                // The listener reports whether the row should move; on true the row is re-placed
                // by its current state.
                if (listener.onStageClick(userInfo)) {
                    updateAdapterData(userInfo);
                }
            } else if (id == R.id.isAuthorContainer) {
                // Requests the opposite authorization: 1 becomes "0", any other value "1".
                operateUser(String.valueOf(userInfo.userId), userInfo.userName, null, null, null, userInfo.isGrant == 1 ? "0" : "1");
            } else if (id == R.id.micStateContainer) {
                listener.onMicClick(userInfo);
            } else if (id == R.id.trophyView) {
                // The award is posted and broadcast at once; on success the callback takes no
                // further step, since the request carries none of the parameters it checks.
                operateUser(String.valueOf(userInfo.userId), userInfo.userName, null, null, "1", null);
                JniManager.getInstance().sendAwardTrophies(userInfo.userId, userInfo.userName);
            } else if (id == R.id.isApplyContainer) {
                listener.onApplyClick(userInfo);
            } else if (id == R.id.isImAllowContainer) {
                // Requests the opposite mute state; the mute is broadcast only after the server
                // accepts it.
                operateUser(String.valueOf(userInfo.userId), userInfo.userName, String.valueOf(userInfo.isShutUp == 1 ? 0 : 1), null, null, null);
            } else if (id == R.id.removeUserContainer) {
                // Blacklists the user; the kick is sent only once the server accepts.
                operateUser(String.valueOf(userInfo.userId), userInfo.userName, null, "1", null, null);
            }
        }
    }


    /**
     * Every request targets the same service and method with flag 5, the user's id and the room
     * id. Only non-null options are added; each caller passes exactly one, so OperateUserCallback
     * can tell which change was asked for. userName is attached as a tag, not a request parameter.
     */
    private void operateUser(String uiId, String userName, String isShutUp, String isKick, String awardTotal, String isGrant) {
        ApiPost apiPost = ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("courseJoinUser")
                .method("saveOrUpdate")
                .addParam("uiId", uiId)
                .addParam("cpiId", DataManager.getInstance().getStrRoomId())
                .addParam("flag", "5")
                .addTag("userName", userName);
        if (isShutUp != null) {
            apiPost.addParam("isShutup", isShutUp);
        }
        if (isKick != null) {
            apiPost.addParam("isBlack", isKick);
        }
        if (awardTotal != null) {
            apiPost.addParam("awardTotal", awardTotal);
        }
        if (isGrant != null) {
            apiPost.addParam("isGrant", isGrant);
        }
        apiPost.send(callback);
    }


    private void onError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }


    private class OperateUserCallback implements ApiPost.Callback {

        @Override
        public void onSuccess(ApiPost obj, String result) {
            // A transport success can still carry an error in its body; JsonChecker's message is
            // shown and nothing is broadcast.
            JsonChecker.CheckResult checkResult = JsonChecker.check(JsonChecker.JsonType.HTTP, result);
            if (!checkResult.isSuccess) {
                RoomUserListView.this.onError(checkResult.errorMsg);
                return;
            }

            // The id is read back from the request itself; it was built from an int userId, so
            // parsing it back succeeds.
            int uiId = Integer.parseInt(obj.getParam("uiId"));
            String isShutUp = obj.getParam("isShutup");
            // Checks run in a fixed order: mute, then blacklist, then grant. A mute value of "1"
            // mutes; any other value unmutes.
            if (isShutUp != null) {
                JniManager.getInstance().sendShutUp("1".equals(isShutUp), uiId);
            } else {
                String isKick = obj.getParam("isBlack");
                if ("1".equals(isKick)) {
                    JniManager.getInstance().sendKickUser(uiId);
                } else {
                    String isAuthor = obj.getParam("isGrant");
                    if (isAuthor != null) {
                        // The grant is written locally before it is broadcast, so the row redraws
                        // at once.
                        update(uiId, "isGrant", Integer.parseInt(isAuthor));
                        JniManager.getInstance().sendGrant(uiId, Integer.parseInt(isAuthor));
                    }
                }
            }
        }

        @Override
        public void onError(ApiPost obj, Throwable error) {
            // Transport failures show one generic toast whichever action was requested.
            RoomUserListView.this.onError("加载失败，请检查网络");
        }
    }

    /**
     * 更新数据
     */
    private void update(int userId, String field, Object newValue) {
        // Null values are dropped, as are users unknown to UserManager. getField finds public
        // fields only; a missing or inaccessible one is logged and the row is still re-placed with
        // its old values.
        Log.e(TAG, "update:userId=" + userId + "-field=" + field + "-value=" + newValue);
        if (newValue == null) {
            return;
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo(userId);
        if (userInfo == null) {
            return;
        }
        try {
            Field field1 = userInfo.getClass().getField(field);
            field1.set(userInfo, newValue);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e(TAG, "update:e=" + e.toString());
        }

        updateAdapterData(userInfo);
    }

    private void addAdapterData(UserInfo info) {
        // Puts the user at the end of its group in the adapter's current list, as computed by
        // getInsertIndex.
        adapter.addData(getInsertIndex(adapter.getData(), info), info);
    }

    /**
     * 更新adapter数据
     */
    private void updateAdapterData(UserInfo info) {
        // Teachers have no row, so there is nothing to move.
        if (DataManager.getInstance().isTeacher(info.userId)) {
            return;
        }

        List<UserInfo> data = adapter.getData();
        // The row is taken out first so getInsertIndex does not count it; a user not yet listed is
        // simply inserted.
        data.remove(info);
        // Under a filter, a user whose name does not match stays out of the shown list.
        if (!isShowAll() && !info.userName.contains(editUserName.getText().toString())) {
            adapter.notifyDataSetChanged();
            return;
        }

        int index = getInsertIndex(data, info);
        data.add(index, info);
        adapter.notifyDataSetChanged();
    }

    private void setAdapterNewData(List<UserInfo> list) {
        // Five passes build the order: hand raised; then, among the rest, mic and camera open; mic
        // only; camera only; neither. Each user meets exactly one condition and keeps its relative
        // order within its group, so [C(camera), B(mic), H(hand)] becomes [H, B, C].
        List<UserInfo> data = new ArrayList<>();
        //举手
        for (UserInfo item : list) {
            if (item.isHandUp) {
                data.add(item);
            }
        }

        //不举手 开麦 开视频
        for (UserInfo item : list) {
            if (!item.isHandUp && item.micState == UserManager.DEV_MODE_OPEN && item.cameraState == UserManager.DEV_MODE_OPEN) {
                data.add(item);
            }
        }
        //不举手 开麦 关视频
        for (UserInfo item : list) {
            if (!item.isHandUp && item.micState == UserManager.DEV_MODE_OPEN && item.cameraState != UserManager.DEV_MODE_OPEN) {
                data.add(item);
            }
        }
        //不举手 关麦 开视频
        for (UserInfo item : list) {
            if (!item.isHandUp && item.micState != UserManager.DEV_MODE_OPEN && item.cameraState == UserManager.DEV_MODE_OPEN) {
                data.add(item);
            }
        }
        //不举手 关麦 关视频
        for (UserInfo item : list) {
            if (!item.isHandUp && item.micState != UserManager.DEV_MODE_OPEN && item.cameraState != UserManager.DEV_MODE_OPEN) {
                data.add(item);
            }
        }
        // The passed list is rewritten in place and handed to the adapter, so sorting allList also
        // makes it the adapter's data again.
        list.clear();
        list.addAll(data);
        adapter.setNewData(list);
    }

    /**
     * Assumes data is already in group order and walks past every group ranking at or above
     * info's, returning the slot after the last of them. For [H(hand), A(mic+camera), B(mic),
     * C(camera), D(none)], a mic-only user gets 3, a camera-only user 4, a hand-raised user 1, and
     * a user with neither the list end, 5.
     */
    private int getInsertIndex(List<UserInfo> data, UserInfo info) {
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            UserInfo temp = data.get(i);
            if (temp.isHandUp) {
                index++;
            } else {
                break;
            }
        }

        if (info.isHandUp) {
            Log.e(TAG, "1:index=" + index);
            return index;
        }

        for (int i = index; i < data.size(); i++) {
            UserInfo temp = data.get(i);
            if (temp.micState == UserManager.DEV_MODE_OPEN && temp.cameraState == UserManager.DEV_MODE_OPEN) {
                index++;
            } else {
                break;
            }
        }

        if (info.micState == UserManager.DEV_MODE_OPEN && info.cameraState == UserManager.DEV_MODE_OPEN) {
            Log.e(TAG, "2:index=" + index);
            return index;
        }

        // Rows with both open were passed already, so the mic-open rows counted here are mic-only.
        for (int i = index; i < data.size(); i++) {
            UserInfo temp = data.get(i);
            if (temp.micState == UserManager.DEV_MODE_OPEN) {
                index++;
            } else {
                break;
            }
        }

        if (info.micState == UserManager.DEV_MODE_OPEN) {
            Log.e(TAG, "3:index=" + index);
            return index;
        }
        // Likewise, the camera-open rows reached here all have their mic off.
        for (int i = index; i < data.size(); i++) {
            UserInfo temp = data.get(i);
            if (temp.cameraState == UserManager.DEV_MODE_OPEN) {
                index++;
            } else {
                break;
            }
        }
        if (info.cameraState == UserManager.DEV_MODE_OPEN) {
            Log.e(TAG, "4:index=" + index);
            return index;
        }

        return data.size();
    }

    /**
     * Callbacks to the screen hosting this list; onMicClick serves both row taps and bulk mic
     * toggles, and onStageClick's result decides whether the tapped row is re-placed.
     */
    public interface OnOperationListener {
        void onMicClick(UserInfo info);

        boolean onStageClick(UserInfo info);

        void onApplyClick(UserInfo info);
    }
}
