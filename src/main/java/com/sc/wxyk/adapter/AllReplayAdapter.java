/*
 * Binds reply rows that name a replier and the user being replied to. Each name falls back from
 * nickname to mobile to email, and then to an anonymous-student label. Both names are clickable,
 * and tapping either one calls the OnNickNameClickListener given to setOnNickNameClickListener
 * with the shown name and that user's id, so the listener has to be set before rows can be tapped.
 * Avatar, date and reply text are filled in the same pass.
 */
package com.sc.wxyk.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.AllReplyEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

import java.util.List;

public class AllReplayAdapter extends BaseQuickAdapter<AllReplyEntity.EntityBean.ListBean,BaseViewHolder> {


    /**
     * Receives name taps; the handlers created in convert read it only when a name is clicked.
     */
    private OnNickNameClickListener listener;


    public AllReplayAdapter(int layoutResId, List<AllReplyEntity.EntityBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final AllReplyEntity.EntityBean.ListBean item) {

        SimpleDraweeView m_user_avatar = (SimpleDraweeView) helper.getView(R.id.user_avatar);
        // With a user map, the avatar comes from the online picture URI when the avatar string is
        // non-empty and from the bundled default avatar when it is empty; without a user map, no
        // image call is made for the row.
        if (item.getUserMap()!=null&&!TextUtils.isEmpty(item.getUserMap().getAvatar() + "")) {
            m_user_avatar.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getUserMap().getAvatar() + ""));
        } else if (item.getUserMap()!=null&&TextUtils.isEmpty(item.getUserMap().getAvatar() + "")) {
            m_user_avatar.setImageURI(UriUtils.getUri(Constant.LOCALRESOURCE, R.drawable.me_default_avatar));
        }

        // A row with no user map leaves these empty, so the anonymous label is used below.
        String nickname = item.getUserMap() != null ? item.getUserMap().getNickname() : null;
        String mobile = item.getUserMap() != null ? item.getUserMap().getMobile() : null;
        String email = item.getUserMap() != null ? item.getUserMap().getEmail() : null;
        // Fallback example: an empty nickname with a mobile set shows the mobile; with all three
        // empty, the anonymous label is shown.
        final String name_one;
        if (!TextUtils.isEmpty(nickname)) {
            name_one = nickname;
        } else if (TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(mobile)) {
            name_one = mobile;
        } else if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(mobile)
                && !TextUtils.isEmpty(email)) {
            name_one = email;
        } else {
            name_one = "匿名学员";
        }

        // The reply target goes through the same nickname, mobile and email fallback as the
        // replier.
        String nickname2 = item.getToUserMap().getNickname();
        String mobile2 = item.getToUserMap().getMobile();
        String email2 = item.getToUserMap().getEmail();
        final String name_two;
        if (!TextUtils.isEmpty(nickname2)) {
            name_two = nickname2;
        } else if (TextUtils.isEmpty(nickname2) && !TextUtils.isEmpty(mobile2)) {
            name_two = mobile2;
        } else if (TextUtils.isEmpty(nickname2) && TextUtils.isEmpty(mobile2)
                && !TextUtils.isEmpty(email2)) {
            name_two = email2;
        } else {
            name_two = "匿名学员";
        }


        helper.setText(R.id.all_reply_name,name_one)
                .setText(R.id.all_reply_to_name,name_two)
                .setText(R.id.all_reply_date,item.getCreateTime())
                .setText(R.id.all_reply_content,item.getReplyContext())
                .addOnClickListener(R.id.all_reply_name)
                .addOnClickListener(R.id.all_reply_to_name);

        TextView name_one_tv = (TextView) helper.getView(R.id.all_reply_name);
        name_one_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("zq","点击第一个人名");
                // When the row has no user map, the replier is reported with id 0.
                listener.onNickNameClick(name_one,item.getUserMap() != null ? item.getUserMap().getId() : 0);
            }
        });


        TextView name_two_tv = (TextView) helper.getView(R.id.all_reply_to_name);
        name_two_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("zq","点击第2个人名");
                listener.onToNickNameClick(name_two,item.getToUserMap().getId());
            }
        });

    }




    public void setOnNickNameClickListener(OnNickNameClickListener listener) {
        this.listener = listener;
    }

    /**
     * onNickNameClick reports the replier and onToNickNameClick the user being replied to; each
     * receives the displayed name and that user's id.
     */
    public interface OnNickNameClickListener {
        void onNickNameClick(String name,int id);
        void onToNickNameClick(String name,int id);
    }
}
