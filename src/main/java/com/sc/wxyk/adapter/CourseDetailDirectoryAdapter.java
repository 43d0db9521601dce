/*
 * Binds a two-level course directory in a RecyclerView, with chapter rows (TYPE_CHAPTER) and their
 * sub-item rows (TYPE_PROGRAM), each on its own layout. convert casts each item to the chapter or
 * sub-catalog bean by its view type. It fills in the name and study progress and highlights the
 * row whose id equals checkId. It shows or hides the play, exercise, attachment and material-type
 * icons from the bean's material type, question ids and datum list. Row clicks go to the
 * registered OnDirClickListener, and the exercise and attachment icons post CheckExamEvent and
 * CheckDownloadEvent on the default EventBus, tagged with isAudio; chapter rows of node type 1
 * expand or collapse their children through the base adapter.
 */
package com.sc.wxyk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.CheckDownloadEvent;
import com.sc.wxyk.entity.CheckExamEvent;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.util.Constant;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Content:课程详情——课程目录适配器
 */
public class CourseDetailDirectoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert casts by these view types, so an item reporting 1 must be a SubCatalogListBean and
     * one reporting 0 a CatalogListBean, or the cast throws ClassCastException.
     */
    public static final int TYPE_CHAPTER = 0;
    public static final int TYPE_PROGRAM = 1;

    private OnDirClickListener listener;
    /**
     * Id of the row drawn in the highlight colour; -1 by default, so no row is highlighted unless
     * an item's id is -1. setCheckId does not rebind rows itself, so the highlight changes only
     * when rows are next bound.
     */
    private int checkId = -1;
    /**
     * Set true only by the single-argument constructor; the two-argument constructor leaves it
     * false. It is copied into every CheckExamEvent and CheckDownloadEvent this adapter posts.
     */
    private boolean isAudio;
    int catalogId;//目录id
    int materialId;//素材id
    String questionIds;//题目id集合

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public CourseDetailDirectoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CHAPTER, R.layout.item_course_detail_directory_chapter);
        addItemType(TYPE_PROGRAM, R.layout.item_course_detail_directory_program);
        isAudio = true;
    }
    /**
     * The context argument is not stored; rows use the base adapter's mContext for resources, and
     * isAudio stays false.
     */
    public CourseDetailDirectoryAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(TYPE_CHAPTER, R.layout.item_course_detail_directory_chapter);
        addItemType(TYPE_PROGRAM, R.layout.item_course_detail_directory_program);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // Every row is fully rebound here, listeners included, because views are recycled: any
        // visibility or background a branch does not set keeps whatever an earlier row left on
        // that view.
        switch (holder.getItemViewType()) {
            case TYPE_PROGRAM:
                Log.i("yeyeye","目录子条目设置");
                final CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean.SubCatalogListBean secondLevelItem = (CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean.SubCatalogListBean) item;
                holder.setText(R.id.course_detail_directory_programName, secondLevelItem.getCatalogName());
                if (!TextUtils.isEmpty(secondLevelItem.getProgress())) {
                    holder.setText(R.id.studyTo,"学习至"+secondLevelItem.getProgress());
                }else {
                    holder.setText(R.id.studyTo,"未学习");
                }
                // Matching id gets the col_3e83e5 colour, every other row col_2b333b; both
                // branches set a colour, so a recycled row never keeps an old highlight.
                if (secondLevelItem.getId() == checkId) {
                    holder.setTextColor(R.id.course_detail_directory_programName, mContext.getResources().getColor(R.color.col_3e83e5));
                } else {
                    holder.setTextColor(R.id.course_detail_directory_programName, mContext.getResources().getColor(R.color.col_2b333b));
                }
                // setGone(id, true) makes a view visible and false makes it gone, so audition 1
                // hides the free-audition badge and 2 shows it; any other value leaves the badge
                // as the recycled view had it.
                int audi = secondLevelItem.getAudition();
                if (audi == 1) {
                    holder.setGone(R.id.course_detail_directory_program_free_audition_img, false);
                } else if (audi == 2) {
                    holder.setGone(R.id.course_detail_directory_program_free_audition_img, true);
                }
                //添加PDF下载入口
                if (secondLevelItem.getDatumList() != null && !secondLevelItem.getDatumList().isEmpty()) {
                    Log.i("wtf", "PDF_URL:" + secondLevelItem.getDatumList().get(0).getUrl());
                    // Only the first datum is offered: the icon is shown and its click posts that
                    // datum's name and url. With a null or empty list the icon is hidden.
                    holder.setGone(R.id.course_detail_directory_program_check, true);
                    ImageView checkImg =  holder.getView(R.id.course_detail_directory_program_check);
                    checkImg.setOnClickListener(v -> {
                        checkDownLoadEvent(secondLevelItem.getDatumList().get(0).getName(), secondLevelItem.getDatumList().get(0).getUrl());
                    });
                }else {
                    holder.setGone(R.id.course_detail_directory_program_check, false);
                }
                // The exercise icon's click handler is set whatever its visibility; whether the
                // icon is shown is decided below from the material type and question ids.
                holder.getView(R.id.course_detail_directory_program_edit).setOnClickListener(v -> {
                    checkExamEvent(secondLevelItem.getId(), secondLevelItem.getMaterialId(), secondLevelItem.getQuestionIds());
                });
                String materialTypeKey2 = secondLevelItem.getMaterialTypeKey();
                String questionIds2 = secondLevelItem.getQuestionIds();
                // With a material type, the progress text and play icon are shown, the flags
                // follow the type, and the exercise icon appears only when question ids are
                // non-empty. For example, VIDEO with question ids shows both flags, the play icon
                // and the exercise icon.
                if (!TextUtils.isEmpty(materialTypeKey2)) {
                    //二级条目有素材数据
                    holder.setGone(R.id.studyTo,true);
                    holder.setGone(R.id.course_detail_directory_program_play, true).setGone(R.id.course_detail_directory_program_edit, false);
                    // Compared with String.equals against the Constant keys; a type matching none
                    // of the four leaves both flags as a recycled row had them. Only the article
                    // branch also changes the free-audition badge's background, to free_read.
                    if (materialTypeKey2.equals(Constant.VIDEO)) {
                        holder.setGone(R.id.course_detail_directory_program_flag_1, true).setGone(R.id.course_detail_directory_program_flag_2, true)
                                .setBackgroundRes(R.id.course_detail_directory_program_flag_1, R.drawable.small_video)
                                .setBackgroundRes(R.id.course_detail_directory_program_flag_2, R.drawable.small_audio);
                    } else if (materialTypeKey2.equals(Constant.AUDIO)) {
                        holder.setGone(R.id.course_detail_directory_program_flag_1, true).setGone(R.id.course_detail_directory_program_flag_2, false)
                                .setBackgroundRes(R.id.course_detail_directory_program_flag_1, R.drawable.small_audio);
                    } else if (materialTypeKey2.equals(Constant.ARTICLE)) {
                        holder.setGone(R.id.course_detail_directory_program_flag_1, true).setGone(R.id.course_detail_directory_program_flag_2, false)
                                .setBackgroundRes(R.id.course_detail_directory_program_flag_1, R.drawable.dir_doc)
                                .setBackgroundRes(R.id.course_detail_directory_program_free_audition_img, R.drawable.free_read);
                    } else if (materialTypeKey2.equals(Constant.LIVE)) {
                        holder.setGone(R.id.course_detail_directory_program_flag_1, true).setGone(R.id.course_detail_directory_program_flag_2, false)
                                .setBackgroundRes(R.id.course_detail_directory_program_flag_1, R.drawable.course_dir_live_type);
                    }
                    if (!TextUtils.isEmpty(questionIds2)) {
                        holder.setGone(R.id.course_detail_directory_program_edit, true);
                    }else {
                        holder.setGone(R.id.course_detail_directory_program_edit, false);
                    }
                }else {
                    // Without a material, the progress text and play icon are hidden. A row with
                    // question ids keeps only the exercise icon, and a row with neither loses
                    // every icon, the free-audition badge included.
                    holder.setGone(R.id.studyTo,false);
                    if (!TextUtils.isEmpty(questionIds2)) {
                        holder.setGone(R.id.course_detail_directory_program_play, false).setGone(R.id.course_detail_directory_program_edit, true)
                                 .setGone(R.id.course_detail_directory_program_flag_1,  false).setGone(R.id.course_detail_directory_program_flag_2,  false);
                    }else {
                        holder.setGone(R.id.course_detail_directory_program_flag_1, false)
                                .setGone(R.id.course_detail_directory_program_flag_2, false)
                                .setGone(R.id.course_detail_directory_program_free_audition_img, false)
                                .setGone(R.id.course_detail_directory_program_play, false)
                                .setGone(R.id.course_detail_directory_program_edit, false);
                    }
                }
                // A click reports the sub-item as a leaf (isCatalog false) with its parent and own
                // catalog index. The teacher-question values stay false and 0 when the bean has no
                // material. The listener is called with no null check, so setOnDirClickListener
                // must be called before rows can be clicked.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("zqi" ,"节点点击"+holder.getAdapterPosition());
                        boolean teacherQuestion = false;
                        int TeacherId = 0;
                        if (secondLevelItem.getMaterial()!=null){
                            teacherQuestion = secondLevelItem.getMaterial().isTeacherQuestion();
                            TeacherId =secondLevelItem.getMaterial().getTeacherId();
                        }
                        listener.onDirClick(false ,secondLevelItem.getParentCatalogIndex(),secondLevelItem.getCatalogIndex() ,secondLevelItem.getId(),secondLevelItem.getCatalogName(),secondLevelItem.getMaterialTypeKey() ,secondLevelItem.getQuestionIds() ,teacherQuestion ,
                            TeacherId ,secondLevelItem.getMaterialId());
                        Log.i("zqi" ,getParentPosition(secondLevelItem)+"节节位置");
                    }});
                break;
            case TYPE_CHAPTER:
                // The chapter branch repeats the sub-item logic against the chapter layout's view
                // ids. It adds the expand/collapse indicator and a click dispatch by node type.
                final CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean level0Item = (CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean) item;
                holder.setText(R.id.course_detail_directory_chapterName, level0Item.getCatalogName());
                if (!TextUtils.isEmpty(level0Item.getProgress())) {
                    holder.setText(R.id.studyTo,"学习至"+level0Item.getProgress());
                }else {
                    holder.setText(R.id.studyTo,"未学习");
                }
                if (level0Item.getId() == checkId) {
                    holder.setTextColor(R.id.course_detail_directory_chapterName, mContext.getResources().getColor(R.color.col_3e83e5));
                } else {
                    holder.setTextColor(R.id.course_detail_directory_chapterName, mContext.getResources().getColor(R.color.col_2b333b));
                }
                int audition = level0Item.getAudition();
                if (audition == 1) {
                    holder.setGone(R.id.course_detail_directory_free_audition_img, false);
                } else if (audition == 2) {
                    holder.setGone(R.id.course_detail_directory_free_audition_img, true);
                }
                String materialTypeKey = level0Item.getMaterialTypeKey();
                String questionIds = level0Item.getQuestionIds();
                //添加PDF下载入口
                if (level0Item.getDatumList() != null && !level0Item.getDatumList().isEmpty()) {
                    Log.i("wtf", "PDF_URL:" + level0Item.getDatumList().get(0).getUrl());
                    holder.setGone(R.id.course_detail_directory_chapter_check, true);
                    ImageView chapterCheckImg =  holder.getView(R.id.course_detail_directory_chapter_check);
                    chapterCheckImg.setOnClickListener(v -> {
                        checkDownLoadEvent(level0Item.getDatumList().get(0).getName(), level0Item.getDatumList().get(0).getUrl());
                    });
                }else {
                    holder.setGone(R.id.course_detail_directory_chapter_check, false);
                }
                holder.getView(R.id.course_detail_directory_chapter_edit).setOnClickListener(v -> {
                    checkExamEvent(level0Item.getId(), level0Item.getMaterialId(), level0Item.getQuestionIds());

            });
                if (!TextUtils.isEmpty(materialTypeKey)) {
                    //一级条目找到素材
                    holder.setGone(R.id.studyTo,true);
                    holder.setGone(R.id.course_detail_directory_chapter_play, true).setGone(R.id.course_detail_directory_chapter_edit, false);
                    if (materialTypeKey.equals(Constant.VIDEO)) {
                        holder.setGone(R.id.course_detail_directory_flag_1, true).setGone(R.id.course_detail_directory_flag_2, true)
                                .setBackgroundRes(R.id.course_detail_directory_flag_1, R.drawable.small_video)
                                .setBackgroundRes(R.id.course_detail_directory_flag_2, R.drawable.small_audio);
                    } else if (materialTypeKey.equals(Constant.AUDIO)) {
                        holder.setGone(R.id.course_detail_directory_flag_1, true).setGone(R.id.course_detail_directory_flag_2, false)
                                .setBackgroundRes(R.id.course_detail_directory_flag_1, R.drawable.small_audio);
                    } else if (materialTypeKey.equals(Constant.ARTICLE)) {
                        holder.setGone(R.id.course_detail_directory_flag_1, true).setGone(R.id.course_detail_directory_flag_2, false)
                                .setBackgroundRes(R.id.course_detail_directory_flag_1, R.drawable.dir_doc)
                                .setBackgroundRes(R.id.course_detail_directory_free_audition_img, R.drawable.free_read);
                    } else if (materialTypeKey.equals(Constant.LIVE)) {
                        holder.setGone(R.id.course_detail_directory_flag_1, true).setGone(R.id.course_detail_directory_flag_2, false)
                                .setBackgroundRes(R.id.course_detail_directory_flag_1, R.drawable.course_dir_live_type);
                    }
                    // 一级目录下还有题目
                    if (!TextUtils.isEmpty(questionIds)) {
                        holder.setGone(R.id.course_detail_directory_chapter_edit, true);
                    }else {
                        holder.setGone(R.id.course_detail_directory_chapter_edit, false);
                    }

                }else {
                    holder.setGone(R.id.studyTo,false);
                    if (!TextUtils.isEmpty(questionIds)) {
                        holder.setGone(R.id.course_detail_directory_chapter_play, false).setGone(R.id.course_detail_directory_chapter_edit, true)
                                .setGone(R.id.course_detail_directory_flag_1, false).setGone(R.id.course_detail_directory_flag_2, false);
                    }else {
                        holder.setGone(R.id.course_detail_directory_flag_1, false)
                                .setGone(R.id.course_detail_directory_flag_2, false)
                                .setGone(R.id.course_detail_directory_free_audition_img, false)
                                .setGone(R.id.course_detail_directory_chapter_play, false)
                                .setGone(R.id.course_detail_directory_chapter_edit, false);
                    }
                }


                // An expanded chapter shows the folded drawable, and a collapsed one the unfolded
                // drawable.
                if (level0Item.isExpanded()) {
                    holder.setBackgroundRes(R.id.course_detail_directory_folded, R.drawable.folded);
                } else {
                    holder.setBackgroundRes(R.id.course_detail_directory_folded, R.drawable.unfolded);
                }
                holder.getView(R.id.course_detail_directory_folded).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind, because
                        // expanding or collapsing earlier chapters shifts this row's adapter
                        // position.
                        int pos = holder.getAdapterPosition();
                        Log.e(TAG, "pos:" + pos);
                        if (level0Item.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Node type 2 makes the chapter itself an entry, reported with isCatalog
                        // true and subCatalogIndex -1. Type 1 only toggles its children, like the
                        // indicator, and any other type does nothing on click.
                        int type = level0Item.getNodeType();
                        boolean teacherQuestion = false;
                        int TeacherId = 0;
                        if (level0Item.getMaterial()!=null){
                            teacherQuestion = level0Item.getMaterial().isTeacherQuestion();
                            TeacherId =level0Item.getMaterial().getTeacherId();
                        }
                        if (type == 2) {
                            listener.onDirClick(true, level0Item.getCatalogIndex(), -1, level0Item.getId(), level0Item.getCatalogName(),
                                    level0Item.getMaterialTypeKey(), level0Item.getQuestionIds(), teacherQuestion, TeacherId,level0Item.getMaterialId());
                        } else if (type == 1) {
                                Log.i("zqi" ,getParentPosition(level0Item)+"章节位置");
                            int pos = holder.getAdapterPosition();
                            if (level0Item.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });
                break;
        }
    }

    public void setOnDirClickListener(OnDirClickListener listener) {
        this.listener = listener;
    }

    /**
     * isCatalog is true for chapter clicks and false for sub-item clicks, and subCatalogIndex is
     * -1 when a chapter is reported.
     */
    public interface OnDirClickListener {
        void onDirClick(boolean isCatalog, int parentCatalogIndex, int subCatalogIndex, int catalogId, String catalogName, String materialTypeKey, String questionIds,  boolean teacherQuestion, int teacherId, int materialId);
    }

    /**
     * 刷新题目页
     */
    private void checkExamEvent(int catalogId, int materialId, String questionIds) {
        // Posted on the default EventBus, so any registered CheckExamEvent subscriber gets the
        // catalog id, material id, question ids and isAudio; the other flags are always false from
        // here.
        CheckExamEvent checkExamEvent = new CheckExamEvent(catalogId, materialId, questionIds,false, false, isAudio , false);
        EventBus.getDefault().post(checkExamEvent);
    }
    /**
     * pdf选择
     */
    private void checkDownLoadEvent(String PDF_Url, String PDF_FileName) {
        // Callers pass the datum name first and its url second, and the event is built with the
        // second parameter first, so CheckDownloadEvent receives the url, then the name, then
        // isAudio.
        CheckDownloadEvent checkDownloadEvent = new CheckDownloadEvent(PDF_FileName, PDF_Url, isAudio);
        EventBus.getDefault().post(checkDownloadEvent);
    }
}
