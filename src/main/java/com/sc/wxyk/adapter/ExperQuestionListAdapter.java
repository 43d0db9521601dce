/*
 * Binds expert question rows: an avatar, a display name, the creation time, the question text, the
 * onlooker count and a black-tinted onlook button whose clicks the base adapter sends to its child
 * click listener. The user id is read from preferences when the adapter is built and can be
 * replaced through setUserId; convert does not read it.
 */
package com.sc.wxyk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.ExpertQuestionListEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.UriUtils;

import java.util.List;

public class ExperQuestionListAdapter extends BaseQuickAdapter<ExpertQuestionListEntity.EntityBean.ListBean, BaseViewHolder> {
    private int userId;

    public ExperQuestionListAdapter(int layoutResId, List<ExpertQuestionListEntity.EntityBean.ListBean> data, Context mContext) {
        super(layoutResId, data);
        userId = PreferencesUtils.getInt(mContext, Constant.USERIDKEY);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertQuestionListEntity.EntityBean.ListBean item) {
        SimpleDraweeView avatarSimg = helper.getView(R.id.question_list_avatar_simg);
        // A row with no user, or a user without an avatar, gets the bundled default avatar; the
        // avatar value is turned into a string before the online URI is built.
        if (item.getUser() != null && item.getUser().getAvatar() != null) {
            avatarSimg.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getUser().getAvatar() + ""));
        } else {
            avatarSimg.setImageURI(UriUtils.getUri(Constant.LOCALRESOURCE, R.drawable.me_default_avatar));
        }

        // Without a user, the name view is not touched and keeps whatever text the layout or an
        // earlier bind of this recycled row left there.
        if (item.getUser() != null) {
            String username = item.getUser().getNickname();
            String email = item.getUser().getEmail();
            String phone = item.getUser().getMobile();
            if (!TextUtils.isEmpty(username)) {//优先显示用昵称，不存在昵称就显示手机号，最后显示邮箱
                helper.setText(R.id.question_item_username, item.getUser().getNickname());
            } else {
                if (!TextUtils.isEmpty(phone)) {
                    helper.setText(R.id.question_item_username, phone);
                } else {
                    // The email is used even when it is empty, so the name view can end up blank.
                    helper.setText(R.id.question_item_username, email);
                }
            }
        }


        helper.setText(R.id.question_item_comment_time, item.getCreateTime());
        helper.setText(R.id.question_list_content, item.getContext());
        helper.setText(R.id.question_list_onlook_num, String.valueOf(item.getAttendNum()));

        ImageView onlookBtn = helper.getView(R.id.question_list_payone_look);
        onlookBtn.setColorFilter(Color.BLACK);
        helper.addOnClickListener(R.id.question_list_payone_look);

    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
