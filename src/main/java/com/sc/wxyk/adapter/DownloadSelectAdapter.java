/*
 * Binds a two-level download picker list in which chapter rows and section rows each show audio
 * and video download buttons according to their material type, and passes taps on those buttons to
 * one listener. convert picks the row layout from the view type registered in the constructor,
 * casts the item to the matching chapter or section bean, sets the title, shows or hides the two
 * button layouts and attaches click handlers. The listener is read only when a button is tapped,
 * so setOnDownloadClickListener may be called before or after rows are bound.
 */
package com.sc.wxyk.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.util.Constant;

import java.util.List;

public class DownloadSelectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type for chapter rows; items reporting this type must be CatalogListBean instances,
     * since convert casts on it.
     */
    private static final int TYPE_CHAPTER = 0;
    /**
     * View type for section rows; items reporting this type must be SubCatalogListBean instances
     * for the same reason.
     */
    private static final int TYPE_SECTION = 1;

    /**
     * Maps each view type to its row layout so the base adapter inflates the chapter or section
     * layout for each item.
     */
    public DownloadSelectAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CHAPTER, R.layout.item_download_select_group);
        addItemType(TYPE_SECTION, R.layout.item_downlaod_select_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type was set from the item's getItemType, so the casts below rely on
        // each entity reporting a type that matches its class.
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case TYPE_CHAPTER:
                CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean groupItem = (CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean) item;
                helper.setText(R.id.item_group_title, groupItem.getCatalogName());
                //是否显示音视频下载
                String materialTypeKey = groupItem.getMaterialTypeKey();
                // setGone(id, true) shows the view and false removes it from layout. An empty or
                // unknown key hides both buttons, a VIDEO key shows both, and an AUDIO key shows
                // only the audio button.
                if (TextUtils.isEmpty(materialTypeKey)) {
                    helper.setGone(R.id.item_group_audio_layout, false);
                    helper.setGone(R.id.item_group_video_layout, false);
                } else if (materialTypeKey.equals(Constant.VIDEO)) {
                    helper.setGone(R.id.item_group_audio_layout, true);
                    helper.setGone(R.id.item_group_video_layout, true);
                } else if (materialTypeKey.equals(Constant.AUDIO)) {
                    helper.setGone(R.id.item_group_audio_layout, true);
                    helper.setGone(R.id.item_group_video_layout, false);
                } else {
                    helper.setGone(R.id.item_group_audio_layout, false);
                    helper.setGone(R.id.item_group_video_layout, false);
                }
                // Listeners are attached again on every bind because rows are recycled, and each
                // lambda captures this row's item. A chapter tap passes true as directType, its
                // own index as parentIndex, -1 as the section index, and the chapter name for both
                // name arguments.
                helper.getView(R.id.item_group_audio_layout).setOnClickListener(view -> {
                    if (onDownloadClickListener != null)
                        onDownloadClickListener.onDirDownloadClick(
                                true,
                                false,
                                groupItem.getCatalogIndex(),
                                -1,
                                groupItem.getId(),
                                groupItem.getCatalogName(),
                                groupItem.getCatalogName());
                });
                // Same as the audio handler except that videoType is true.
                helper.getView(R.id.item_group_video_layout).setOnClickListener(view -> {
                    if (onDownloadClickListener != null)
                        onDownloadClickListener.onDirDownloadClick(
                                true,
                                true,
                                groupItem.getCatalogIndex(),
                                -1,
                                groupItem.getId(),
                                groupItem.getCatalogName(),
                                groupItem.getCatalogName());
                });
                break;
            case TYPE_SECTION:
                CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean.SubCatalogListBean childItem =
                        (CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean.SubCatalogListBean) item;
                helper.setText(R.id.item_child_title, childItem.getCatalogName());
                //是否显示音视频下载
                String childMaterialTypeKey = childItem.getMaterialTypeKey();
                // Same visibility rules as for chapters, applied to the section's own key, so a
                // section's buttons can differ from its chapter's.
                if (TextUtils.isEmpty(childMaterialTypeKey)) {
                    helper.setGone(R.id.item_child_audio_layout, false);
                    helper.setGone(R.id.item_child_video_layout, false);
                } else if (childMaterialTypeKey.equals(Constant.VIDEO)) {
                    helper.setGone(R.id.item_child_audio_layout, true);
                    helper.setGone(R.id.item_child_video_layout, true);
                } else if (childMaterialTypeKey.equals(Constant.AUDIO)) {
                    helper.setGone(R.id.item_child_audio_layout, true);
                    helper.setGone(R.id.item_child_video_layout, false);
                } else {
                    helper.setGone(R.id.item_child_audio_layout, false);
                    helper.setGone(R.id.item_child_video_layout, false);
                }
                // A section tap passes false as directType, the parent chapter's index followed by
                // the section's own index, and the parent chapter's name as the last argument.
                helper.getView(R.id.item_child_audio_layout).setOnClickListener(view -> {
                    if (onDownloadClickListener != null)
                        onDownloadClickListener.onDirDownloadClick(
                                false,
                                false,
                                childItem.getParentCatalogIndex(),
                                childItem.getCatalogIndex(),
                                childItem.getId(),
                                childItem.getCatalogName(),
                                childItem.getParentName());
                });
                // Same as the section audio handler except that videoType is true.
                helper.getView(R.id.item_child_video_layout).setOnClickListener(view -> {
                    if (onDownloadClickListener != null)
                        onDownloadClickListener.onDirDownloadClick(
                                false,
                                true,
                                childItem.getParentCatalogIndex(),
                                childItem.getCatalogIndex(),
                                childItem.getId(),
                                childItem.getCatalogName(),
                                childItem.getParentName());
                });
                break;
        }
    }
    /**
     * Null until set; every click handler checks it, so taps made before a listener is set do
     * nothing.
     */
    private OnDownloadClickListener onDownloadClickListener;
    public void setOnDownloadClickListener(OnDownloadClickListener onDownloadClickListener){
        this.onDownloadClickListener = onDownloadClickListener;
    }
    public interface OnDownloadClickListener{
        /**
         * directType    是否为章目录
         * videoType     视频下载或者音频下载
         * parentIndex   父类目录
         * index         目录
         * id            目录id
         * catalogName   章节名称
         * isParentName  章名称
         * */
        void onDirDownloadClick(boolean directType, boolean videoType, int parentIndex, int index, int id,String catalogName,String isParentName);
    }
}
