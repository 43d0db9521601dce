/*
 * Catalog tab of a live course detail screen, hosted by an activity that must implement
 * LiveDetailActivityInterface (reached through mContext). initData requests the catalog for the
 * stored user id and the host's course id. showDataSuccess flattens the chapters into typed rows
 * and builds a fully expanded list. Tapping a row sends a logged-out user to the host's login;
 * otherwise it hands the row's catalog id to the host, asks the host's presenter for a play code,
 * and posts a sticky QaEvent when the row has a teacher.
 */
package com.sc.wxyk.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.LiveCourseDetailCatalogAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.LiveDetailNewCatalogFrgContract;
import com.sc.wxyk.entity.LiveCourseDetailCatalogEntity;
import com.sc.wxyk.entity.QaEvent;
import com.sc.wxyk.presenter.LiveDetailNewCatalogFrgPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveDetailNewCatalogFrg extends BaseFragment<LiveDetailNewCatalogFrgPresenter, LiveCourseDetailCatalogEntity> implements LiveDetailNewCatalogFrgContract.View, BaseQuickAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    private LiveDetailNewCatalogFrgPresenter presenter;
    private LiveCourseDetailCatalogAdapter adapter;

    @Override
    protected int injectTarget() {
        return 0;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frg_live_detail_new_catalog;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void showDataSuccess(LiveCourseDetailCatalogEntity data) {
        // A new adapter is built on each success; onItemClick reads rows from this field, so
        // positions always refer to the latest list.
        adapter = new LiveCourseDetailCatalogAdapter(generateData(data.getEntity()));
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view appears when generateData returns no rows, which happens for a null or
        // empty chapter list.
        adapter.setEmptyView(R.layout.empty_expert_detail, recyclerView);
        TextView tvEmptyDesc = (TextView) adapter.getEmptyView().findViewById(R.id.nodata_tv);
        tvEmptyDesc.setText("暂时没有直播目录");
        recyclerView.setAdapter(adapter);
        adapter.expandAll();
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    // Item types: 0 chapter header, 1 chapter without children, 2 child catalog, 3 last child catalog
    private List<LiveCourseDetailCatalogAdapter.DetailEntity> generateData(List<LiveCourseDetailCatalogEntity.EntityBean> chapters) {
        // Example: chapters [A with no children, B with children x, y, z] give rows A
        // chapter-only, B title, x body, y body, z bottom, and x, y, z get sort values 0, 1, 2.
        List<LiveCourseDetailCatalogAdapter.DetailEntity> entityList = new ArrayList<>();

        if (chapters == null || chapters.isEmpty()) {
            return entityList;
        }

        for (int i = 0; i < chapters.size(); i++) {
            LiveCourseDetailCatalogEntity.EntityBean chapter = chapters.get(i);
            List<LiveCourseDetailCatalogEntity.EntityBean.ChildCourseCatalogListBean> childCatalogList = chapter.getChildCourseCatalogList();
            if (childCatalogList == null || childCatalogList.isEmpty()) {
                entityList.add(new LiveCourseDetailCatalogAdapter.DetailEntity(LiveCourseDetailCatalogAdapter.DetailEntity.ITEM_TYPE_CHAPTER_ONLY, chapter));
                continue;
            }

            // A title row carries only the chapter name, not the bean; onItemClick has no case for
            // it, so tapping a title does nothing once the login check passes.
            entityList.add(new LiveCourseDetailCatalogAdapter.DetailEntity(LiveCourseDetailCatalogAdapter.DetailEntity.ITEM_TYPE_CHAPTER_TITLE,
                    chapter.getCatalogName()));

            int size = childCatalogList.size();
            for (int j = 0; j < size; j++) {
                LiveCourseDetailCatalogEntity.EntityBean.ChildCourseCatalogListBean childCatalog = childCatalogList.get(j);
                // Writes the child's index within its chapter onto the bean itself.
                childCatalog.setSort(j);
                entityList.add(new LiveCourseDetailCatalogAdapter.DetailEntity((j == size - 1
                        ? LiveCourseDetailCatalogAdapter.DetailEntity.ITEM_TYPE_PROGRAM_BOTTOM
                        : LiveCourseDetailCatalogAdapter.DetailEntity.ITEM_TYPE_PROGRAM_BODY), childCatalog));
            }
        }

        return entityList;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.attachView(this, getActivity());
        int userId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
        // The cast throws ClassCastException if the host activity does not implement
        // LiveDetailActivityInterface.
        presenter.getLiveCourseCatalog(userId, ((LiveDetailActivityInterface)mContext).getCourseId());
    }

    @Override
    public LiveDetailNewCatalogFrgPresenter getPresenter() {
        presenter = new LiveDetailNewCatalogFrgPresenter(getContext());
        return presenter;
    }

    public void onViewClicked(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The login check runs before the row is inspected, so any tap while logged out, title
        // rows included, goes to login.
        if (PreferencesUtils.getInt(getContext(), Constant.USERIDKEY) == Constant.USERDEFAULTID) {
            ((LiveDetailActivityInterface)mContext).login();
            return;
        }

        // The position indexes the same list that generateData produced for this adapter.
        LiveCourseDetailCatalogAdapter.DetailEntity entity = this.adapter.getData().get(position);
        int itemType = entity.itemType;
        switch (itemType) {
            case LiveCourseDetailCatalogAdapter.DetailEntity.ITEM_TYPE_CHAPTER_ONLY: {
                LiveCourseDetailCatalogEntity.EntityBean bean = (LiveCourseDetailCatalogEntity.EntityBean) entity.data;
                // A missing material gives teacher id -1 and false, and go2getVideoPlayCode then
                // posts no QaEvent.
                go2getVideoPlayCode(bean.getId(), bean.getCourseId(),
                        bean.getMaterial() != null ? bean.getMaterial().getTeacherId() : -1,
                        bean.getMaterial() != null && bean.getMaterial().isTeacherQuestion());
                break;
            }
            case LiveCourseDetailCatalogAdapter.DetailEntity.ITEM_TYPE_PROGRAM_BODY:
            case LiveCourseDetailCatalogAdapter.DetailEntity.ITEM_TYPE_PROGRAM_BOTTOM: {
                LiveCourseDetailCatalogEntity.EntityBean.ChildCourseCatalogListBean bean = (LiveCourseDetailCatalogEntity.EntityBean.ChildCourseCatalogListBean) entity.data;
                go2getVideoPlayCode(bean.getId(), bean.getCourseId(),
                        bean.getMaterial() != null ? bean.getMaterial().getTeacherId() : -1,
                        bean.getMaterial() != null && bean.getMaterial().isTeacherQuestion());
                break;
            }
        }
    }


    /**
     * Sets the catalog id on the host before asking the host's presenter for a play code, passing
     * course id, catalog id, course id again and "0", all as strings.
     */
    private void go2getVideoPlayCode(int catalogId, int courseId, int teacherId, boolean isTeacherQuestion) {
        ((LiveDetailActivityInterface)mContext).setCatalogId(catalogId);
        ((LiveDetailActivityInterface)mContext).getLiveCourseDetailPresenter()
                .getVideoPlayCode(String.valueOf(courseId), String.valueOf(catalogId), String.valueOf(courseId), "0");

        if (teacherId != -1) {
            // Posted as sticky, so a subscriber that registers later still receives the most
            // recent QaEvent.
            EventBus.getDefault().postSticky(new QaEvent(catalogId, teacherId, isTeacherQuestion));
        }
    }
}
