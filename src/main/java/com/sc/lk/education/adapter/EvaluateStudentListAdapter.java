/*
 * Shows students with their nickname and avatar for evaluation. Its mode comes from type, passed
 * in through addData. With type "0", each row shows a check mark, and tapping a row adds or
 * removes that student in the shared userBeans selection and reports the whole selection. With
 * type "1", the check mark is hidden and a tap reports only the tapped student. When timeType is
 * 1, the check mark is hidden in either mode. Students are matched by uiId, and every addData call
 * clears the selection.
 */
package com.sc.lk.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.RecyclerHolder;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.response.ResponseUserBeanList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EvaluateStudentListAdapter extends BaseRecyclerAdapter<ResponseUserBeanList> implements View.OnClickListener{

    private String TAG = "EvaluateStudentListAdapter";
    public String type;
    public int timeType;

    public EvaluateStudentListAdapter(RecyclerView view, Collection<ResponseUserBeanList> datas,
                                      int itemLayoutId) {
        super(view, datas, itemLayoutId);
    }


    /**
     * type and timeType are stored for use while binding, and the selection is emptied, so check
     * marks always reflect the newly loaded list.
     */
    public void addData(List<ResponseUserBeanList> datas, boolean isAdd, String type,int timeType) {
        if (isAdd) {
            realDatas.addAll(datas);
        } else {
            realDatas.clear();
            realDatas.addAll(datas);
        }

        this.type = type ;
        this.timeType = timeType;
        userBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * 移除一个数
     * @param index 数据的下标
     */
    public void removeItem(int index) {
        realDatas.remove(index);
        notifyDataSetChanged();
    }

    //清空所有数据
    public void clearAll() {
        realDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecyclerHolder holder, ResponseUserBeanList item, int position, boolean isScrolling) {
        Log.e(TAG,"convert");
        TextView user_name = (TextView) holder.getView(R.id.user_name);
        user_name.setText(item.getNickName());

        // The avatar URL joins the file server host from UserInfoManager with the student's
        // headimg path, and head_normal is passed along as the default image.
        holder.setImageResource(R.id.user_img, "http://" + UserInfoManager.getInstance().queryFdfs_server() + "/" + item.getHeadimg(), R.drawable.head_normal);

        Log.e(TAG,"重复11：type:"+type);
        // type must already have been set by addData, because every bind compares it.
        if (type.equals("0")) {//未评价
            Log.e(TAG,"重复11：未评价:");
            ImageView img = holder.getView(R.id.img);
            img.setVisibility(View.VISIBLE);

            Log.e(TAG,"userBeans ，"+userBeans.size());
            // The check image shows whether this student's uiId is already in userBeans, so
            // recycled rows redraw the right state.
            boolean exits = isExits(item);
            if(exits){
                Log.e(TAG,"重复11：未评价:  已存在");
                img.setImageResource(R.drawable.check3);
            }else{
                Log.e(TAG,"重复11：未评价:  不存在");
                img.setImageResource(R.drawable.check4);
            }

            holder.getView(R.id.rela_item).setOnClickListener(this);
            // The position is stored as the tag on every bind so onClick can find the student.
            holder.getView(R.id.rela_item).setTag(position);

        } else if (type.equals("1")) {
            Log.e(TAG,"重复11：已评价:");
            ImageView img = holder.getView(R.id.img);
            img.setVisibility(View.GONE);

            //没有多选
            holder.getView(R.id.rela_item).setOnClickListener(this);
            holder.getView(R.id.rela_item).setTag(position);
        }

        // This runs after the type branches, so with timeType 1 the check mark stays hidden and
        // reset, whatever the selection holds.
        if(timeType == 1){
            ImageView img = holder.getView(R.id.img);
            img.setImageResource(R.drawable.check4);
            img.setVisibility(View.GONE);
        }

    }


    public OnStudentClick studentClick;

    public void SetOnStudentClick(OnStudentClick studentClick) {
        this.studentClick = studentClick;
    }


    /**
     * Shared between convert, which draws check marks from it, and onClick, which changes it.
     */
    ArrayList<ResponseUserBeanList> userBeans = new ArrayList<>();

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        ResponseUserBeanList responseCpiList = realDatas.get(position);

        int id = v.getId();
        // Only row taps are handled. The check image is looked up inside the tapped row so it can
        // change at once, without a rebind.
        if (id != R.id.isSelected && id == R.id.rela_item) {//item
            Log.e(TAG,"rela_item");
            ImageView img = (ImageView) v.findViewById(R.id.img);

            boolean exits = isExits(responseCpiList);
            if(exits){
                //移除
                userBeans.remove(responseCpiList);
                img.setImageResource(R.drawable.check4);
            }else{
                //增加
                userBeans.add(responseCpiList);
                Log.e(TAG,"userBeans.add ，"+userBeans.size());
                img.setImageResource(R.drawable.check3);
            }

            //多选
            if(type.equals("0")){
                // Multi-select reports the live selection list itself rather than a copy.
                studentClick.studentClick("",userBeans);
            }else if(type.equals("1")){ //单选
                // Single choice reports a new list holding only the tapped student, even though
                // userBeans was still toggled above.
                ArrayList<ResponseUserBeanList> beans = new ArrayList<>();
                beans.add(responseCpiList);
                studentClick.studentClick("",beans);
            }

        }
    }


    /**
     * Searches the selection one by one, comparing uiId, and returns true on the first match.
     */
    public boolean isExits(ResponseUserBeanList userBean){
        String uiId = userBean.getUiId();
        for(ResponseUserBeanList bean:userBeans){
            String uiId1 = bean.getUiId();
            if(bean.getUiId().equals(uiId)){
                Log.e(TAG,"isExits,存在 ");
                return  true;
            }
        }
        Log.e(TAG,"isExits,不存在 ");
        return false;
    }

    public interface OnStudentClick {
        void studentClick(String group, ArrayList<ResponseUserBeanList> userBeans);
    }

}
