/*
 * Renders each topic on a group's detail page as up to three list entries. The first is a header
 * with author, time, reply count, title and plain-text content. The second is an image strip of
 * one, two or three pictures. The third is a footer with view and like counts. TopicEntity holds
 * the data type and the topic bean, plus the list of paths for image entries, and its getItemType
 * maps these to the layouts registered in the constructor. Tapping a picture opens the photo
 * preview on that picture together with the entry's other pictures. Nine-photo layout clicks go to
 * an optional OnImageClickListener.
 */
package com.sc.wxyk.adapter;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.util.NoDoubleClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 小组详情页话题列表适配器
 */

public class ClassDetailsListAdapter extends BaseMultiItemQuickAdapter<ClassDetailsListAdapter.TopicEntity, BaseViewHolder>
        implements BGANinePhotoLayout.Delegate {

    /**
     * Optional; nine-photo clicks are dropped while it is null.
     */
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(BGANinePhotoLayout photoLayout);
    }

    /**
     * Starts with no data and ties each item type to a layout here. The two-image type reuses the
     * one-image layout, which already holds a second image view.
     */
    public ClassDetailsListAdapter() {
        super(null);
        addItemType(TopicEntity.ITEM_TYPE_TOP, R.layout.item_topic_list_top);
        addItemType(TopicEntity.ITEM_TYPE_IMG_ONE, R.layout.item_topic_list_img_one);
        addItemType(TopicEntity.ITEM_TYPE_IMG_TWO, R.layout.item_topic_list_img_one);
        addItemType(TopicEntity.ITEM_TYPE_IMG_THREE, R.layout.item_topic_list_img_three);
        addItemType(TopicEntity.ITEM_TYPE_BOTTOM, R.layout.item_topic_list_bottom);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TopicEntity item) {
        switch (item.getItemType()) {
            case TopicEntity.ITEM_TYPE_TOP:
                ClassTopicListEntity.EntityBean.ListBean.CreateUserBean userBean = item.bean.getCreateUser();
                ImageView avatarView = helper.getView(R.id.avatarView);
                // A topic with no creator shows the default avatar and an anonymous label in place
                // of the user's data.
                if (userBean == null) {
                    avatarView.setImageResource(R.drawable.me_default_avatar);
                    helper.setText(R.id.userName, "佚名");
                } else {
                    GlideUtil.loadImagePlaceholder(mContext, userBean.getAvatar(), R.drawable.me_default_avatar, avatarView);
                    helper.setText(R.id.userName, userBean.getNickname());
                }
                helper.setText(R.id.createTime, item.bean.getCreateTime());
                // Locale.CHINA fixes how the reply count is formatted within the sentence.
                helper.setText(R.id.replyNum, String.format(Locale.CHINA, "共有%d人参与了评论", item.bean.getReplyNum()));
                // Only a null title hides the title view; an empty title keeps the view shown with
                // no text.
                if (item.bean.getTitle() == null) {
                    helper.setGone(R.id.topicTitle, false);
                } else {
                    helper.setGone(R.id.topicTitle, true);
                    helper.setText(R.id.topicTitle, item.bean.getTitle());
                }
                helper.setText(R.id.topicContent, replaceHtml(item.bean.getContent()));
                break;
            case TopicEntity.ITEM_TYPE_IMG_ONE:
                // The one-image layout is shared with the two-image type, so the second view is
                // hidden here. setVisible makes it invisible, and it still takes up its space.
                helper.setVisible(R.id.topicImageTwo, false);
                GlideUtil.loadImage(this.mContext, item.topicImages.get(0), (ImageView) helper.getView(R.id.topicImageOne));
                helper.getView(R.id.topicImageOne).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Single-picture preview; the directory under external storage is passed
                        // to the preview screen as the folder for saved pictures.
                        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
                        mContext.startActivity(BGAPhotoPreviewActivity.newIntent(mContext, downloadDir, item.topicImages.get(0)));

                    }
                });
                break;
            case TopicEntity.ITEM_TYPE_IMG_TWO:
                // Shown again because a recycled view may come from a one-image row that hid it.
                helper.setVisible(R.id.topicImageTwo, true);
                GlideUtil.loadImage(this.mContext, item.topicImages.get(0), (ImageView) helper.getView(R.id.topicImageOne));
                GlideUtil.loadImage(this.mContext, item.topicImages.get(1), (ImageView) helper.getView(R.id.topicImageTwo));
                helper.getView(R.id.topicImageOne).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
                        ArrayList<String> picData = new ArrayList<>();
                        picData.add(item.topicImages.get(0));
                        picData.add(item.topicImages.get(1));
                        // The last argument is the index the preview opens at: 0 here, and 1 for
                        // the second picture.
                        mContext.startActivity(BGAPhotoPreviewActivity.newIntent(mContext, downloadDir, picData, 0));

                    }
                });

                helper.getView(R.id.topicImageTwo).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
                        ArrayList<String> picData = new ArrayList<>();
                        picData.add(item.topicImages.get(0));
                        picData.add(item.topicImages.get(1));
                        mContext.startActivity(BGAPhotoPreviewActivity.newIntent(mContext, downloadDir, picData, 1));

                    }
                });

                break;
            // Any picture count other than one or two lands here, and only the first three paths
            // are bound.
            case TopicEntity.ITEM_TYPE_IMG_THREE:
                GlideUtil.loadImage(this.mContext, item.topicImages.get(0), (ImageView) helper.getView(R.id.topicImageOne));
                GlideUtil.loadImage(this.mContext, item.topicImages.get(1), (ImageView) helper.getView(R.id.topicImageTwo));
                GlideUtil.loadImage(this.mContext, item.topicImages.get(2), (ImageView) helper.getView(R.id.topicImageThree));

                helper.getView(R.id.topicImageOne).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
                        ArrayList<String> picData = new ArrayList<>();
                        picData.add(item.topicImages.get(0));
                        picData.add(item.topicImages.get(1));
                        picData.add(item.topicImages.get(2));
                        mContext.startActivity(BGAPhotoPreviewActivity.newIntent(mContext, downloadDir, picData, 0));

                    }
                });

                helper.getView(R.id.topicImageTwo).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
                        ArrayList<String> picData = new ArrayList<>();
                        picData.add(item.topicImages.get(0));
                        picData.add(item.topicImages.get(1));
                        picData.add(item.topicImages.get(2));
                        mContext.startActivity(BGAPhotoPreviewActivity.newIntent(mContext, downloadDir, picData, 1));

                    }
                });

                helper.getView(R.id.topicImageThree).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        File downloadDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
                        ArrayList<String> picData = new ArrayList<>();
                        picData.add(item.topicImages.get(0));
                        picData.add(item.topicImages.get(1));
                        picData.add(item.topicImages.get(2));
                        mContext.startActivity(BGAPhotoPreviewActivity.newIntent(mContext, downloadDir, picData, 2));

                    }
                });

                break;
            case TopicEntity.ITEM_TYPE_BOTTOM:
                // The counts are turned into strings first, because an int passed to setText would
                // be read as a resource id by the int overload.
                helper.setText(R.id.lookNum, String.valueOf(item.bean.getLookNum()))
                        .setText(R.id.likeNum, String.valueOf(item.bean.getLikeNum()));
                break;
        }
    }

    /**
     * 九宫格图片被点击
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Only the layout is passed on; the tapped position and the paths are not.
        if (onImageClickListener != null) {
            onImageClickListener.onImageClick(ninePhotoLayout);
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    /**
     * 去掉字符串中的标签和空格等符号
     *
     * @param content 待转换字符串
     * @return 返回纯文本
     */
    public static String replaceHtml(String content) {
        // Steps run in this order: remove attributes of the form name="value", remove tags, remove
        // &nbsp; with no space left in its place, remove carriage returns, newlines and tabs, then
        // trim. For example, <p class="a">Hi&nbsp;there</p> followed by a newline becomes Hithere.
        // Null or empty input gives an empty string.
        if (!TextUtils.isEmpty(content)) {
            content = content.replaceAll("\\s\\w+=\"[^\"]+\"", "").replaceAll("</?[^>]+>", "").replace("&nbsp;", "").replaceAll("[\r\n\t]", "");
        } else {
            content = "";
        }

        return content.trim();
    }

    /**
     * Wraps one topic bean with a data type. Several entries can share one bean, and each shows a
     * different part of the topic through getItemType.
     */
    public static class TopicEntity implements MultiItemEntity {

        public static final int ITEM_TYPE_TOP = 1;//列表项顶部布局
        public static final int ITEM_TYPE_IMG_ONE = 2;//列表项图片布局一张图片
        public static final int ITEM_TYPE_IMG_TWO = 3;//列表项图片布局两张图片
        public static final int ITEM_TYPE_IMG_THREE = 4;//列表项图片布局三张图片
        public static final int ITEM_TYPE_BOTTOM = 5;//列表项底部布局

        /**
         * Data types set by the caller; getItemType turns them into item types and splits the
         * image type by picture count.
         */
        public static final int DATA_TYPE_TOP = 1;
        public static final int DATA_TYPE_IMG = 2;
        public static final int DATA_TYPE_BOTTOM = 3;

        private final int dataType;
        private final ClassTopicListEntity.EntityBean.ListBean bean;

        /**
         * Picture paths, set only by the three-argument constructor; getItemType and the image
         * cases of convert read it for image entries.
         */
        public List<String> topicImages;

        public TopicEntity(int dataType, ClassTopicListEntity.EntityBean.ListBean bean) {
            this.dataType = dataType;
            this.bean = bean;
        }

        public TopicEntity(int dataType, ClassTopicListEntity.EntityBean.ListBean bean, List<String> topicImages) {
            this(dataType, bean);
            this.topicImages = topicImages;
        }

        public ClassTopicListEntity.EntityBean.ListBean getBean() {
            return bean;
        }

        /**
         * 将逗号分隔的图片路径字符串转换为List<String>
         * 这里对不同数据源做了处理（注意：这里不排除后台会返回null字符串）
         */
        public static List<String> convertTopicImages(String imagePaths) {
            // Splits comma-separated paths into a fixed-size list backed by the split array, so
            // "a.jpg,b.jpg" gives two entries. Null, empty or the literal "null" returns null.
            // Split drops trailing empty parts, so "a.jpg," gives one entry.
            List<String> data = null;
            if (!TextUtils.isEmpty(imagePaths) && !"null".equals(imagePaths)) {
                try {
                    String[] images = imagePaths.split(",");
                    data = Arrays.asList(images);
                } catch (Exception e) {
                    Log.e(TAG, "initTopicImages:e=" + e.toString());
                }
            }
            return data;
        }

        @Override
        public int getItemType() {
            // Top and bottom map straight through. Image entries choose their type by list size,
            // so two paths give ITEM_TYPE_IMG_TWO. Any other data type returns 0.
            if (dataType == DATA_TYPE_TOP) {
                return ITEM_TYPE_TOP;
            } else if (dataType == DATA_TYPE_IMG) {
                int size = topicImages.size();
                if (size == 1) {
                    return ITEM_TYPE_IMG_ONE;
                } else if (size == 2) {
                    return ITEM_TYPE_IMG_TWO;
                } else {
                    return ITEM_TYPE_IMG_THREE;
                }
            } else if (dataType == DATA_TYPE_BOTTOM) {
                return ITEM_TYPE_BOTTOM;
            } else {
                return 0;
            }
        }
    }

}
