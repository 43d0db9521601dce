/*
 * Shows a message list with a multi-select mode: each row gets a type label, an indicator view
 * driven by status, HTML content in an expandable text view and a date, plus a checkbox whose
 * state is kept in mIds. The host turns the checkbox column on with setCkVisable, toggles
 * select-all with setIsAll, marks one row read with setPosRead, then refreshes; getCheckedItem
 * returns the collected ids as one comma-joined string. The setters only change flags or mIds, so
 * rows change only after a rebind.
 */
package com.sc.wxyk.adapter;

import android.animation.Animator;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.MsgEntity;

import java.util.ArrayList;
import java.util.List;

import me.chensir.expandabletextview.ExpandableTextView;

/**
 * 我的消息
 *
 */

public class MyMsgAdapter extends BaseQuickAdapter<MsgEntity.EntityBean.ListBean, BaseViewHolder> {
    /**
     * Select-all mode; while true, every bound row is checked and its id collected.
     */
    private boolean isAll;
    private boolean isVisible;
    private boolean isRead;
    /**
     * Adapter position whose indicator is hidden while isRead is true; setPosRead sets both
     * together.
     */
    private int pos;
    /**
     * Ids of checked messages as strings, in the order they were collected, without duplicates.
     */
    private final ArrayList<String> mIds = new ArrayList<>();


    public MyMsgAdapter(int layoutResId, List<MsgEntity.EntityBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setCkVisable(boolean isBoolean) {
        this.isVisible = isBoolean;
    }

    /**
     * Leaving select-all, and entering edit mode, starts with nothing collected; select-all
     * collects every loaded message, shown on screen or not.
     */
    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
        if (!isAll) {
            mIds.clear();
        } else {
            for (MsgEntity.EntityBean.ListBean item : getData()) {
                if (!mIds.contains(String.valueOf(item.getId()))) {
                    mIds.add(String.valueOf(item.getId()));
                }
            }
        }
    }

    public void setPosRead(int pos, boolean isRead) {
        this.pos = pos;
        this.isRead = isRead;
    }

    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // The first ten rows start 150 ms apart, so index 3 waits 450 ms; later rows keep the
        // delay set by the base class.
        if (index < 10) {
            anim.setStartDelay(index * 150);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MsgEntity.EntityBean.ListBean item) {
        if (item.getMsgType() == 1) {
            helper.setText(R.id.msg_type, "管理员消息");
        } else {
            helper.setText(R.id.msg_type, "系统消息");
        }
        // setGone with true makes the msg_is_read view visible for status 1 and removes it from
        // layout for any other status.
        if (item.getStatus() == 1) {
            helper.setGone(R.id.msg_is_read, true);
        } else {
            helper.setGone(R.id.msg_is_read, false);
        }
        if (isRead) {
            // setVisible with false leaves the view invisible but still taking space; only the row
            // at pos is affected.
            if (helper.getAdapterPosition() == pos) {//局部刷新已读消息
                helper.setVisible(R.id.msg_is_read, false);//隐藏未读标识
            }
        }
        if (isVisible) {
            helper.setGone(R.id.item_msg_ckb, true);//显示多选按钮
        } else {
            helper.setGone(R.id.item_msg_ckb, false);//隐藏多选按钮
        }
        // In select-all mode the row's id is collected here, since the row's own listener is only
        // attached below; otherwise the box shows whether this row's id has been collected.
        if (isAll) {
            // The old listener is removed before setChecked so that checking a recycled view does
            // not fire the previous row's listener and change that row's id.
            helper.setOnCheckedChangeListener(R.id.item_msg_ckb, null);
            helper.setChecked(R.id.item_msg_ckb, true);//全选状态
            if (!mIds.contains(String.valueOf(item.getId()))) {
                mIds.add(String.valueOf(item.getId()));
            }
        } else {
            helper.setOnCheckedChangeListener(R.id.item_msg_ckb, null);
            helper.setChecked(R.id.item_msg_ckb, mIds.contains(String.valueOf(item.getId())));
        }

        ExpandableTextView mExpandableTextView = (ExpandableTextView) helper.getView(R.id.expand_text_view);
        mExpandableTextView.setText(Html.fromHtml(item.getContext()));

        helper.addOnClickListener(R.id.expand_text_view)
                .setText(R.id.msg_date, item.getCreateTime())
                .setOnCheckedChangeListener(R.id.item_msg_ckb, (compoundButton, isChecked) -> { //实现多选功能
                    if (isChecked) {
                        if (!mIds.contains(String.valueOf(item.getId()))) {
                            mIds.add(String.valueOf(item.getId()));
                        }
                    } else {
                        if (mIds.contains(String.valueOf(item.getId()))) {
                            mIds.remove(String.valueOf(item.getId()));
                        }
                    }
                });
    }

    public String getCheckedItem() {
        StringBuilder stringBuilder = new StringBuilder(new String());
        for (int i = 0; i < mIds.size(); i++) {
            // Every id but the last gets a trailing comma, so ids 3 and 7 become "3,7"; no ids
            // gives an empty string.
            if (i != mIds.size() - 1) {
                stringBuilder.append(mIds.get(i) + ",");
            } else {
                stringBuilder.append(mIds.get(i));
            }
        }
        return stringBuilder.toString();
    }


}
