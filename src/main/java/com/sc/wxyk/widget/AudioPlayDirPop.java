/*
 * Shows a popup list of the chapter catalog of one course at a time, out of the courses in a
 * DirectoryEntity. generateDatas turns every course's catalog into its own list, with sub-catalogs
 * attached to their parent as sub-items, and index picks which list the adapter shows. The
 * last/next controls move index. A row click is passed to the OnDirItemClickLister with the
 * current index, gets highlighted by id, and closes the popup. setUpDateUI lets the player move
 * the list and the highlight to the item now playing.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.CourseDetailDirectoryAdapter;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Desc 音频播放列表窗口
 */
public class AudioPlayDirPop extends BasePopupWindow implements View.OnClickListener, CourseDetailDirectoryAdapter.OnDirClickListener {

    private final TextView courseNameTv;
    private final CourseDetailDirectoryAdapter courseDetailDirectoryAdapter;
    private final LinearLayoutManager manager;
    private List<MultiItemEntity> dirDatas;
    /**
     * Position of the course now shown, used both in directoryEntity.getEntity() and in dirsList,
     * so the two lists must stay aligned.
     */
    private int index = 0;//课程下标
    /**
     * Source of every course name and catalog id read here; generateDatas also attaches sub-items
     * to its catalog beans.
     */
    private final CourseDetailEntity.DirectoryEntity directoryEntity;
    //生成的各课程目录数据
    private ArrayList<ArrayList<MultiItemEntity>> dirsDatas;
    //存放所有课程的目录
    private ArrayList<ArrayList<MultiItemEntity>> dirsList;
    //上次点击的目录id
    private int catalogId = -1;

    /**
     * Must be set through setOnOnDirItemClickLister before a row with content is clicked, since
     * onDirClick calls it without a check.
     */
    private OnDirItemClickLister listener;


    /**
     * index must be a valid position in data.getEntity(), because setDirData reads that course's
     * name right away. The adapter is bound to the empty dirDatas list first and receives the real
     * list from setDirData at the end.
     */
    public AudioPlayDirPop(Context context, String courseType, CourseDetailEntity.DirectoryEntity data, int index) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAutoLocatePopup(true);
        directoryEntity = data;
        if (dirDatas == null) {
            dirDatas = new ArrayList<>();
        } else {
            dirDatas.clear();
        }
        this.index = index;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.popup_audio_dir_recyclerView);
        RelativeLayout directoryLayout = (RelativeLayout) findViewById(R.id.directory_title);
        ImageView dirLastImg = (ImageView) findViewById(R.id.dir_title_last);
        TextView dirLastTv = (TextView) findViewById(R.id.dir_title_last_tv);
        courseNameTv = (TextView) findViewById(R.id.dir_courseName);
        ImageView dirNextImg = (ImageView) findViewById(R.id.dir_title_next);
        TextView dirNextTv = (TextView) findViewById(R.id.dir_title_next_tv);
        dirLastImg.setOnClickListener(this);
        dirLastTv.setOnClickListener(this);
        dirNextImg.setOnClickListener(this);
        dirNextTv.setOnClickListener(this);
        // Only course packages show the title bar with the course name and the last/next controls;
        // for other types index stays where the constructor or setUpDateUI put it.
        if (courseType.equals(Constant.PACKAGE)) {//课程包显示标题、
            directoryLayout.setVisibility(View.VISIBLE);
        } else {//隐藏标题
            directoryLayout.setVisibility(View.GONE);
        }
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        courseDetailDirectoryAdapter = new CourseDetailDirectoryAdapter(dirDatas);
        courseDetailDirectoryAdapter.setOnDirClickListener(this);
        recyclerView.setAdapter(courseDetailDirectoryAdapter);
        recyclerView.setLayoutManager(manager);
        courseDetailDirectoryAdapter.expandAll();
        setDirData();
    }

    /**
     * 设置目录数据
     */
    private void setDirData() {
        String courseName = directoryEntity.getEntity().get(index).getCourse().getCourseName();
        courseNameTv.setText(courseName);
        // dirsList ends up as the same list object as dirsDatas, so a later generateDatas call
        // clears and refills what dirsList points at.
        dirsList = generateDatas();
        if (!dirsList.isEmpty()) {
            courseDetailDirectoryAdapter.setNewData(dirsList.get(index));
            courseDetailDirectoryAdapter.expandAll();
        }
    }

    /**
     * 生成目录
     */
    private ArrayList<ArrayList<MultiItemEntity>> generateDatas() {
        if (dirsDatas == null) {
            dirsDatas = new ArrayList<>();
        } else {
            dirsDatas.clear();
        }
        // One list is added per course even when its catalog list is null, so list i always
        // belongs to course i; three courses where the second has no catalog give three lists, the
        // middle one empty.
        List<CourseDetailEntity.DirectoryEntity.EntityBean> entity = directoryEntity.getEntity();
        for (int i = 0; i < entity.size(); i++) {
            ArrayList<MultiItemEntity> dirData = new ArrayList<>();
            List<CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean> catalogList = entity.get(i).getCourse().getCatalogList();
            if (catalogList != null) {
                for (int j = 0; j < catalogList.size(); j++) {
                    dirData.add(catalogList.get(j));
                    // Sub-catalogs are attached as sub-items of their parent bean so the
                    // expandable adapter can show them under it; the hasSubItem check keeps a
                    // second run over the same beans from adding them twice. Only parent entries
                    // go into dirData itself.
                    if (catalogList.get(j).getSubCatalogList() != null && !catalogList.get(j).hasSubItem()) {
                        for (int k = 0; k < catalogList.get(j).getSubCatalogList().size(); k++) {
                            catalogList.get(j).addSubItem(catalogList.get(j).getSubCatalogList().get(k));
                        }
                    }
                }
            }
            dirsDatas.add(dirData);
        }
        return dirsDatas;
    }

    /**
     * 下一课
     */
    private void nextCourse() {
        // With three courses, index 2 hits the first branch and only shows a toast; index 0 or 1
        // moves on by one and swaps in that course's list, re-expanded.
        if (index == dirsList.size() - 1) {
            ToastUtil.showShort("已经是最后一个课程!");
        } else if (index < dirsList.size() - 1) {
            index++;
            String courseName = directoryEntity.getEntity().get(index).getCourse().getCourseName();
            courseNameTv.setText(courseName);
            courseDetailDirectoryAdapter.setNewData(dirsList.get(index));
            courseDetailDirectoryAdapter.expandAll();
        }

    }

    /**
     * 上一课
     */
    private void lastCourse() {
        // Mirror of nextCourse: at index 0 only a toast is shown, otherwise the previous course's
        // name and list are shown.
        if (index == 0) {
            ToastUtil.showShort("已经是第一个课程!");
        } else if (index > 0) {
            index--;
            String courseName = directoryEntity.getEntity().get(index).getCourse().getCourseName();
            courseNameTv.setText(courseName);
            courseDetailDirectoryAdapter.setNewData(dirsList.get(index));
            courseDetailDirectoryAdapter.expandAll();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dir_title_last://上一节
            case R.id.dir_title_last_tv:
                lastCourse();
                break;
            case R.id.dir_title_next://下一节
            case R.id.dir_title_next_tv:
                nextCourse();
                break;
            default:
                break;
        }
    }

    /*** 点击item
     * @param isCatalog 是否是章节
     * @param parentCatalogIndex 父目录下标
     * @param subCatalogIndex 子目录下标
     */
    @Override
    public void onDirClick(boolean isCatalog, int parentCatalogIndex, int subCatalogIndex, int catalogId, String courseName, String materialTypeKey, String qusIds, boolean isQa, int teacher, int materialId) {
        // Rows without a material type get only a toast and no callback; the popup closes in every
        // case.
        if (!TextUtils.isEmpty(materialTypeKey)) {
            // A repeat click on the last chosen catalog is ignored unless it is an article;
            // catalogId starts at -1 so the first click always passes.
            if (this.catalogId != catalogId || materialTypeKey.equals(Constant.ARTICLE)) {
                listener.onDirItemClick(isCatalog, index, parentCatalogIndex, subCatalogIndex, catalogId, courseName, materialTypeKey);
                if (isCatalog) {//如果是父节点
                    // parentCatalogIndex, and subCatalogIndex for child rows, index into the
                    // catalog of the course at index, the one on screen, to find the id to
                    // highlight.
                    int id = directoryEntity.getEntity().get(index).getCourse().getCatalogList().get(parentCatalogIndex).getId();
                    courseDetailDirectoryAdapter.setCheckId(id);
                } else {//子节点
                    int id = directoryEntity.getEntity().get(index).getCourse().getCatalogList().get(parentCatalogIndex).getSubCatalogList().get(subCatalogIndex).getId();
                    courseDetailDirectoryAdapter.setCheckId(id);
                }
                // notifyDataSetChanged rebinds every row so the new check id is drawn, and
                // expandAll keeps sub-catalogs shown.
                courseDetailDirectoryAdapter.notifyDataSetChanged();
                courseDetailDirectoryAdapter.expandAll();
                // Stored after the callback so the next click on the same catalog is filtered by
                // the check above.
                this.catalogId = catalogId;
            }

        } else {
            ToastUtil.showShort("该节未上传任何内容");
        }
        dismiss();
    }

    /*** 根据播放的item更新数据
     * @param isCatalog 是否目录
     * @param courseIndex 课程下标
     * @param parentCatalogIndex 父目录下标
     * @param subCatalogIndex 子目录下标
     */
    public void setUpDateUI(int isCatalog, int courseIndex, int parentCatalogIndex, int subCatalogIndex) {
        // isCatalog is compared with the Constant flags; a value matching neither leaves the
        // highlight unchanged but still switches the course below. courseIndex must be valid for
        // both getEntity() and dirsList.
        if (isCatalog == Constant.ISCATALOG_NO) {
            int id = directoryEntity.getEntity().get(courseIndex).getCourse().getCatalogList().get(parentCatalogIndex).getSubCatalogList().get(subCatalogIndex).getId();
            courseDetailDirectoryAdapter.setCheckId(id);
        } else if (isCatalog == Constant.ISCATALOG_YES) {//是目录
            int id = directoryEntity.getEntity().get(courseIndex).getCourse().getCatalogList().get(parentCatalogIndex).getId();
            courseDetailDirectoryAdapter.setCheckId(id);
        }
        // Moves index to the playing course and shows that course's list in the adapter.
        index = courseIndex;
        String courseName = directoryEntity.getEntity().get(index).getCourse().getCourseName();
        courseNameTv.setText(courseName);
        courseDetailDirectoryAdapter.setNewData(dirsList.get(index));
        courseDetailDirectoryAdapter.notifyDataSetChanged();
        courseDetailDirectoryAdapter.expandAll();
    }


    /**
     * Receives the selected row together with the course index, which onDirClick fills from the
     * popup's current index.
     */
    public interface OnDirItemClickLister {
        void onDirItemClick(boolean isCatalog, int courseIndex, int parentCatalogIndex, int subCatalogIndex, int catalogId, String courseName, String materialTypeKey);
    }

    public void setOnOnDirItemClickLister(OnDirItemClickLister listener) {
        this.listener = listener;
    }

    @Override
    protected Animation initShowAnimation() {
        // Uses the library's translate animation for showing; the view it moves is the one
        // returned by initAnimaView.
        return getTranslateAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_audio_play_dir);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }
}
