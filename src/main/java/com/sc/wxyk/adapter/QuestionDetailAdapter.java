/*
 * Renders each reply to a question as a card row with the author's avatar, name, date and text,
 * plus a nested list of child replies drawn by CommentListTextView. The row's card background and
 * bottom margin depend on whether the item is last in the data, so the rows join into one card.
 * Taps on names in the child list and on its check-all link go to a CommentClickListener, which
 * the host must install through setOnCommentClickListener before any tap. The level-one reply
 * button goes through the base adapter's child click listener.
 */
package com.sc.wxyk.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.QuestionListEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;
import com.sc.wxyk.widget.CommentListTextView;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailAdapter extends BaseQuickAdapter<QuestionListEntity.EntityBean.ListBean, BaseViewHolder> {
    /**
     * Set only through setOnCommentClickListener; every forwarded tap calls it.
     */
    private CommentClickListener commentClickListener;
    public QuestionDetailAdapter() {
        super(R.layout.item_parent_comment);

    }
    /**
     * Compares by reference against the final element of getData(), so only that exact object
     * counts as last, not an equal copy.
     */
    private boolean isLastItem(QuestionListEntity.EntityBean.ListBean item){
        return getData().get(getData().size()-1)==item;
    }
    @Override
    protected void convert(BaseViewHolder helper, QuestionListEntity.EntityBean.ListBean item) {

    RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Both branches set the divider, background and margin, because recycled views keep
        // whatever an earlier row left. The last row closes the card with the bottom image and a
        // 6dp gap.
        if(isLastItem(item)){
            helper.setVisible(R.id.line,false);
            helper.itemView.setBackgroundResource(R.mipmap.card_bottom);
            layoutParams.bottomMargin=ScreenUtils.dip2px(mContext,6);
        }else {
            helper.setVisible(R.id.line,true);
            helper.itemView.setBackgroundResource(R.mipmap.card_body);
            layoutParams.bottomMargin=0;
        }

        // Writing the params back makes the new margin take effect.
        helper.itemView.setLayoutParams(layoutParams);
        List<CommentListTextView.CommentInfo> mCommentInfos;
        mCommentInfos = new ArrayList<>();
        String userName = null;
        SimpleDraweeView draweeView = helper.getView(R.id.question_list_userAvatar);
        QuestionListEntity.EntityBean.ListBean.UserMapBean userMap= item.getUserMap();
        List<QuestionListEntity.EntityBean.ListBean.ChildListBean> childList = item.getChildList();

        // A non-empty avatar loads from the online picture path and an empty one shows the local
        // default. With a null userMap neither branch runs.
        if(userMap!=null &&!TextUtils.isEmpty(""+item.getUserMap().getAvatar())){
            draweeView.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getUserMap().getAvatar()+""));
        }else  if(userMap!=null &&TextUtils.isEmpty(""+item.getUserMap().getAvatar())){
            draweeView.setImageURI(UriUtils.getUri(Constant.LOCALRESOURCE, R.drawable.me_default_avatar));
        }
        // Display name falls back from nickname to mobile to email, then to a fixed anonymous
        // label. A null userMap also gets the anonymous label.
        if(userMap==null){
            userName ="匿名学员";
        }else if(!TextUtils.isEmpty(item.getUserMap().getNickname())){
            userName=item.getUserMap().getNickname();
        }else if(TextUtils.isEmpty(item.getUserMap().getNickname())&&!TextUtils.isEmpty(item.getUserMap().getMobile())){
            userName=item.getUserMap().getMobile();
        }else if(TextUtils.isEmpty(item.getUserMap().getNickname())&&TextUtils.isEmpty(item.getUserMap().getMobile())&&!TextUtils.isEmpty(item.getUserMap().getEmail())){
            userName=item.getUserMap().getEmail();
        }else{
            userName ="匿名学员";
        }


        helper.setText(R.id.question_list_userName, userName)
                .setText(R.id.question_list_commnet_date, item.getCreateTime()).setText(R.id.question_list_commnet_content, item.getReplyContext());
        // 创建CommentInfo实体
        if(childList!=null){
            // Reached for any non-null child list, even an empty one. setGone with true makes the
            // list visible, and the else branch hides it with GONE so it takes no space.
            helper.setGone(R.id.question_detail_child_list,true);

        CommentListTextView commentListTextView = helper.getView(R.id.question_detail_child_list);
        // The tag holds the row's adapter position at bind time.
        commentListTextView.setTag(helper.getAdapterPosition());
        // Collapses the child list to two lines and labels the expander with the look-more string.
        // Names are grey, text is black and the "@" joiner uses the main colour.
        commentListTextView.setMaxlines(2);
        commentListTextView.setMoreStr( mContext.getResources().getString(R.string.look_more));
        commentListTextView.setNameColor(mContext.getResources().getColor(R.color.col_999999));
        commentListTextView.setCommentColor(mContext.getResources().getColor(R.color.black));
        commentListTextView.setTalkStr("@");
        commentListTextView.setTalkColor(mContext.getResources().getColor(R.color.main_color));
        for (int i = 0; i < item.getChildList().size(); i++) {
            // These four are reset for each reply, so a reply with a null user or target map gets
            // no name and a zero id.
            String nickName=null;
            String tonickName=null;
            int nickNameId=0;
            int tonickNameId=0;
            if (item.getChildList().get(i).getUserMap() != null) {
                nickNameId=item.getChildList().get(i).getUserMap().getId();
                // Reply names fall back from nickname to mobile to email, with no anonymous label,
                // so a user without nickname or mobile ends with the email, whatever it holds.
                if(TextUtils.isEmpty(item.getChildList().get(i).getUserMap().getNickname())){

                    String mobile=item.getChildList().get(i).getUserMap().getMobile();
                    if(TextUtils.isEmpty(mobile)){
                        nickName= item.getChildList().get(i).getUserMap().getEmail();

                    }else{
                        nickName= mobile;

                    }

                }else{
                    nickName = item.getChildList().get(i).getUserMap().getNickname();
                }

            }
            // The target user gets the same fallback and its own id.
            if (item.getChildList().get(i).getToUserMap() != null) {
                tonickNameId=item.getChildList().get(i).getToUserMap().getId();
                if(TextUtils.isEmpty(item.getChildList().get(i).getToUserMap().getNickname())){

                    String mobile=item.getChildList().get(i).getToUserMap().getMobile();
                    if(TextUtils.isEmpty(mobile)){
                     tonickName=item.getChildList().get(i).getToUserMap().getEmail();

                    }else{
                        tonickName=  mobile;

                    }

                }else{
                    tonickName =item.getChildList().get(i).getToUserMap().getNickname();
                }

            }

            CommentListTextView.CommentInfo commentInfo = new CommentListTextView.CommentInfo();
            commentInfo.setComment(item.getChildList().get(i).getReplyContext()).setNickname(nickName).setTonickname(tonickName);
            commentInfo.setNickNameId(nickNameId);
            commentInfo.setTonickNameId(tonickNameId);
            mCommentInfos.add(commentInfo);
        }
        // setData receives every reply built above, in child list order.
        commentListTextView.setData(mCommentInfos);
            // The anonymous listener below needs an effectively final copy of the name chosen
            // earlier.
            String finalUserName = userName;
            commentListTextView.setonCommentListener(new CommentListTextView.onCommentListener() {
                @Override
                public void onNickNameClick(int position,CommentListTextView.CommentInfo mInfo) {

                    // Passes the reply sender's name and id along with the parent item's id.
                    commentClickListener.onNickNameClick(mInfo.getNickname(),item.getId(),mInfo.getNickNameId());
                }

                @Override
                public void onToNickNameClick(int position,CommentListTextView.CommentInfo mInfo) {
                    // Same as above for the reply's target name and id.
                    commentClickListener.onToNickNameClick(mInfo.getTonickname(),item.getId(),mInfo.getTonickNameId());
                }

                @Override
                public void onCommentItemClick(int position,CommentListTextView.CommentInfo mInfo) {

                }

                @Override
                public void onOtherClick() {

                }

                @Override
                public void onCheckAllClick() {

            // Check all passes the parent's chosen name, date, avatar (an empty string when the
            // avatar text is empty), text, id and user id. With a null userMap no call is made.
            if(userMap!=null &&!TextUtils.isEmpty(""+item.getUserMap().getAvatar())){
                commentClickListener.onCheckAllCommentClick( finalUserName, item.getCreateTime(), item.getUserMap().getAvatar()+"",  item.getReplyContext(),item.getId(),item.getUserMap().getId());

            }else  if(userMap!=null &&TextUtils.isEmpty(""+item.getUserMap().getAvatar())){
                commentClickListener.onCheckAllCommentClick( finalUserName, item.getCreateTime(),"",  item.getReplyContext(),item.getId(),item.getUserMap().getId());

            }
                }
            });
        }else{
            helper.setGone(R.id.question_detail_child_list,false);
        }
        // Routes taps on the reply button to the base adapter's item child click listener.
        helper.addOnClickListener(R.id.replay_level_1);
    }
    /**
     * Implemented by the host. id is always the parent item's id. userId is the tapped user's id,
     * or 0 when that user map was null.
     */
    public interface  CommentClickListener{
        void onCheckAllCommentClick(String userName,String createTime,String avatar,String context,int id,int userId);
        void onToNickNameClick(String toNickName ,int id,int userId);
        void onNickNameClick(String NickName,int id,int userId);
    }
    public void setOnCommentClickListener(CommentClickListener commentClickListener){
        this.commentClickListener=commentClickListener;
    }
}
