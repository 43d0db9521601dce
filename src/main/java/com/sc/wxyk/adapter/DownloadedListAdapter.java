/*
 * Shows downloaded media as a two-level list: folder rows of type 0 and the file rows of type 1
 * under them. Each row gets an audio or video icon and a delete mark that is shown only in edit
 * mode. Tapping a row passes its id, name and current position to the registered listener, and for
 * a folder also its sub-items, so the caller can delete the files. setEdit redraws every row,
 * because convert decides whether the mark is visible.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.nxk.download.entity.DownloadLv0ItemInfo;
import com.sc.wxyk.nxk.download.entity.DownloadLv1ItemInfo;
import com.sc.wxyk.nxk.download.entity.OwnDownloadInfo;
import com.sc.wxyk.nxk.download.greendao.GreenDaoManager;
import com.sc.wxyk.greendao.OwnDownloadInfoDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;

public class DownloadedListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //一级和二级部分抽取出来
    public final static int TYPE_CHAPTER = 0;
    public final static int TYPE_SECTION = 1;
    private OnDeleteClickListener onDeleteClickListener;
    private boolean isEdit;

    /**
     * Each type maps to its layout. Items must report type 0 or 1, which convert then casts to the
     * matching entity class.
     */
    public DownloadedListAdapter(List data) {
        super(data);
        addItemType(TYPE_CHAPTER, R.layout.item_downloaded_list_group);
        addItemType(TYPE_SECTION, R.layout.item_downlaoded_list_child);
    }

    /**
     * notifyDataSetChanged is needed because rows already on screen keep their old mark until they
     * are bound again.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case DownloadedListAdapter.TYPE_CHAPTER:
                DownloadLv0ItemInfo folder = (DownloadLv0ItemInfo) item;
                helper.setText(R.id.item_group_title, folder.getName());
                // Any type other than exactly "audio", including a different case, gets the video
                // icon. A null type throws here.
                if (folder.getType().equals("audio")) {
                    helper.setImageResource(R.id.item_group_type, R.drawable.download_detail_audio);
                } else {
                    helper.setImageResource(R.id.item_group_type, R.drawable.download_detail_video);
                }
                if (isEdit) {
                    helper.setVisible(R.id.download_group_delete, true);
                } else {
                    helper.setGone(R.id.download_group_delete, false);
                }
                // The listener is read at click time, so one registered after binding still gets
                // the taps. With no listener, a tap does nothing.
                helper.itemView.setOnClickListener(v -> {
                    if (null != onDeleteClickListener) {
                        // getLayoutPosition is read when the row is tapped, so it reflects rows
                        // inserted or removed since binding.
                        onDeleteClickListener.onFolderDeleteClick(folder.getId(), folder.getName(), folder.getSubItems(), helper.getLayoutPosition());
                    }
                });
                break;
            case DownloadedListAdapter.TYPE_SECTION:
                DownloadLv1ItemInfo file = (DownloadLv1ItemInfo) item;
                helper.setText(R.id.item_child_title, file.getName());
                if (file.getType().equals("audio")) {
                    helper.setImageResource(R.id.item_child_type, R.drawable.download_detail_audio);
                } else {
                    helper.setImageResource(R.id.item_child_type, R.drawable.download_detail_video);
                }
                if (isEdit) {
                    helper.setVisible(R.id.download_child_delete, true);
                } else {
                    helper.setGone(R.id.download_child_delete, false);
                }
                helper.itemView.setOnClickListener(v -> {
                    if (null != onDeleteClickListener) {
                        onDeleteClickListener.onDeleteClick(file.getId(), file.getName(), helper.getLayoutPosition());
                    }
                });
                break;
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(String fileId, String fileName, int position);

        void onFolderDeleteClick(String folderId, String folderName, List<DownloadLv1ItemInfo> listSubItem, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    /**
     * Returns the stored download records whose CourseName column equals curId. It opens a new DAO
     * session on each call.
     */
    private List<OwnDownloadInfo> getNameList(String curId) {
        OwnDownloadInfoDao downloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();// 获取dao
        Query<OwnDownloadInfo> query = downloadInfoDao.queryBuilder().where(OwnDownloadInfoDao.Properties.CourseName.eq(curId)).build();
        List<OwnDownloadInfo> lists = query.list();

        return lists;
    }

}
