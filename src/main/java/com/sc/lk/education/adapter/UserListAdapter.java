/*
 * Shows a clickable list of students, each row drawn as the display name plus phone with a check
 * image for its selection state. New entries go to the top. A click toggles selection and reports
 * it to a single listener. A row can only become selected if AddStudentActivity.isAllowAdd agrees,
 * while deselecting always succeeds.
 */
package com.sc.lk.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.lk.education.R;
import com.sc.lk.education.ui.activity.AddStudentActivity;
import com.sc.lk.education.ui.activity.CreateCourseActivity;

public class UserListAdapter extends BaseQuickAdapter<UserListAdapter.UserEntity, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = UserListAdapter.class.getSimpleName();
    private OnSelectedChangeListener selectedChangeListener;

    private final AddStudentActivity activity;

    /**
     * Registers the adapter as its own item click handler, so taps are routed to onItemClick
     * below.
     */
    public UserListAdapter(AddStudentActivity activity) {
        super(R.layout.item_student_list_);
        this.activity = activity;
        setOnItemClickListener(this);
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        selectedChangeListener = listener;
    }

    /**
     * Inserts at index 0, so the most recently added student appears first in the list.
     */
    public void addData(CreateCourseActivity.StudentInfo userBean, boolean isSelected) {
        UserEntity entity = new UserEntity();
        entity.userBean = userBean;
        entity.isSelected = isSelected;
        addData(0, entity);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        TextView vName = helper.getView(R.id.name);
        // For example, nickName "Tom", an empty realName and phone "123" give "Tom(123)".
        String name = getShowName(item.userBean.nickName, item.userBean.realName)
                + "(" + item.userBean.phone + ")";
        vName.setText(name);
        // The check image is recomputed from isSelected on every bind, so recycled rows never keep
        // a stale state.
        helper.getView(R.id.img).setBackgroundResource(item.isSelected ? R.drawable.check3 : R.drawable.check4);
    }

    private String getShowName(String nickName, String realName) {
        // An empty or null realName falls back to nickName; otherwise the real name wins.
        return TextUtils.isEmpty(realName) ? nickName : realName;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a listener a click changes nothing, not even the check image.
        if (selectedChangeListener == null) {
            return;
        }
        UserEntity entity = getData().get(position);

        // 如果从未选中，状态要更新为选中，请求最大能容纳的数量
        if (!entity.isSelected) {
            // Passes the student's uiId to the activity. A false result aborts before any state
            // changes, so the row stays unselected and the listener is not told.
            if (!activity.isAllowAdd(entity.userBean.uiId, true)) {
                return;
            }
        }

        // The flag is flipped, then the row is redrawn, and only then is the listener called, so
        // it receives the new state.
        entity.isSelected = !entity.isSelected;
        notifyItemChanged(position);
        selectedChangeListener.onSelectedChangeListener(entity.isSelected, entity.userBean);
    }

    /**
     * Row model that pairs a student with its selection flag; the flag lives only in this
     * adapter's data list.
     */
    public static class UserEntity {
        public boolean isSelected;
        public CreateCourseActivity.StudentInfo userBean;
    }

    public interface OnSelectedChangeListener {
        void onSelectedChangeListener(boolean selected, CreateCourseActivity.StudentInfo userBean);
    }
}
