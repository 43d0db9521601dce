/*
 * Shows a course list with two row kinds, picked by the course's ciType: "2" is an experience
 * course, and anything else, null included, is a formal course. Experience rows show the first
 * period's name, teacher, account and password, plus edit and copy buttons. Formal rows show a
 * progress line. While binding, convert copies the row's data into a ResponseCpiList kept as the
 * row view's tag. The row and child click handlers read that tag back and pass it to the
 * OnCoursePeriodClickListen, so setOnCoursePeriodClickListen must be called before the user can
 * tap.
 */
package com.sc.lk.education.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.lk.education.R;
import com.sc.lk.education.inface.OnCoursePeriodClickListen;
import com.sc.lk.education.model.http.response.ResponseCourseList;
import com.sc.lk.education.model.http.response.ResponseCpiList;

import java.util.List;

public class CourseNewAdapter extends BaseMultiItemQuickAdapter<CourseNewAdapter.MultipleItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{

    private static final String TAG = "CourseNewAdapter";

    private OnCoursePeriodClickListen listen;

    public CourseNewAdapter(List<MultipleItem> data) {
        super(data);
        // Each item type gets its own layout, so a recycled row view is only ever rebound to items
        // of the same kind.
        addItemType(MultipleItem.FORMAL_COURSES, R.layout.item_new_course_formal);
        addItemType(MultipleItem.EXPERIENCE_COURSES, R.layout.item_new_course_experience);
        // The adapter is its own click listener, and it routes both row and child taps to the
        // listener set through setOnCoursePeriodClickListen.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    public void setOnCoursePeriodClickListen(OnCoursePeriodClickListen listen){
        this.listen = listen;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem multipleItem) {

        TextView ciName = helper.getView(R.id.ciName);

        ciName.setText(multipleItem.courseBean.getCiName());

        if(multipleItem.getItemType() == MultipleItem.EXPERIENCE_COURSES){
            List<ResponseCourseList.CourseListBean.Bean> list = multipleItem.courseBean.getList();
            // An experience course with no periods only gets its name bound, and its row tag is
            // left unset.
            if(list != null && !list.isEmpty()) {
                ResponseCourseList.CourseListBean.Bean bean = list.get(0);
                helper.setText(R.id.cpiName, bean.getCpiName());
                helper.setText(R.id.teacherName, bean.getTeacherName());

                helper.setText(R.id.studentAccount, bean.getAccount());
                helper.setText(R.id.studentPassword, bean.getPassword());

                // Registering these ids lets taps on the edit and copy views reach
                // onItemChildClick.
                helper.addOnClickListener(R.id.editView);
                helper.addOnClickListener(R.id.copyView);

                // Row views are recycled, so the tag object is created once per view and then
                // overwritten on each bind. The same object is also set on editView and copyView,
                // so the child click handler reads exactly the data the row shows.
                ResponseCpiList cpiList = (ResponseCpiList) helper.itemView.getTag();
                if (cpiList == null) {
                    cpiList = new ResponseCpiList();
                    helper.itemView.setTag(cpiList);
                    helper.setTag(R.id.editView, cpiList);
                    helper.setTag(R.id.copyView, cpiList);
                }

                copyBean2Tag(cpiList, bean);
            }
        }else{
            // Starting from an empty string clears text left over from a recycled row when neither
            // condition holds.
            String status = "";
            if (multipleItem.courseBean.getCourseDoitStatus() != null && multipleItem.courseBean.getCourseDoitStatus().equals("3")){
                status = "课程进度："+"已结课";
            } else if (multipleItem.courseBean.getDoCpiTotal() != null && multipleItem.courseBean.getHasCpiTotal() != null) {
                // For example, doCpiTotal "2" and hasCpiTotal "5" give "课程进度：2/5".
                status = "课程进度："+multipleItem.courseBean.getDoCpiTotal()+"/"+multipleItem.courseBean.getHasCpiTotal();
            }
            helper.setText(R.id.status, status);

            ResponseCpiList cpiList = (ResponseCpiList) helper.itemView.getTag();
            if (cpiList == null) {
                cpiList = new ResponseCpiList();
                helper.itemView.setTag(cpiList);
            }

            // Formal rows fill the tag from the course-level bean rather than from a single
            // period.
            copyBean2Tag(cpiList, multipleItem.courseBean);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped position indexes the adapter data. The view here is the row view, so its tag
        // is the ResponseCpiList filled in convert.
        MultipleItem item = (MultipleItem) adapter.getData().get(position);

        ResponseCourseList.CourseListBean courseListBean = item.courseBean;
        Log.d(TAG, "onItemClick,courseListBean.getCiType():" + courseListBean.getCiType());
        if(item.getItemType() == MultipleItem.EXPERIENCE_COURSES){
            List<ResponseCourseList.CourseListBean.Bean> list = item.courseBean.getList();
            // Taps on experience rows with no periods are ignored, which matches convert never
            // creating a tag for them.
            if(list != null && !list.isEmpty()) {
                ResponseCpiList cpiList = (ResponseCpiList) view.getTag();
                listen.enterRoomListen(cpiList, view);
            }
        }else{
            ResponseCpiList cpiList = (ResponseCpiList) view.getTag();
            listen.courseDetailsListen(cpiList);
        }
    }

    /**
     * Copies the first period's fields into the tag, turning cpiLong into a String because the tag
     * stores the duration as text.
     */
    private void copyBean2Tag(ResponseCpiList cpiList, ResponseCourseList.CourseListBean.Bean bean){

        cpiList.setStatus(bean.getStatus());
        cpiList.setCiId(bean.getCiId());
        cpiList.setCiName(bean.getCiName());
        cpiList.setCpiName(bean.getCpiName());
        cpiList.setHeadImg(bean.getHeadImg());
        cpiList.setCpiBeginTime(bean.getCpiBeginTime());
        cpiList.setCpiLong(String.valueOf(bean.getCpiLong()));
        cpiList.setTeacherName(bean.getTeacherName());
        cpiList.setCpiId(bean.getCpiId());
        cpiList.setNiId(bean.getNiId());
        cpiList.setTiId(bean.getTiId());
        cpiList.setCiType(bean.getCiType());

    }

    /**
     * Takes course identity fields from the course itself, and begin time, duration and teacher
     * from the first period. These three are set to null when there are no periods, so a reused
     * tag does not keep values from an earlier row.
     */
    private void copyBean2Tag(ResponseCpiList cpiList, ResponseCourseList.CourseListBean bean){

        cpiList.setCiId(bean.getCiId());
        cpiList.setStatus(bean.getStatus());
        cpiList.setCiName(bean.getCiName());
        cpiList.setHeadImg(bean.getHeadimg());

        if(bean.getList() != null && bean.getList().size()>0) {
            cpiList.setCpiBeginTime(bean.getList().get(0).getCpiBeginTime());
            cpiList.setCpiLong(String.valueOf(bean.getList().get(0).getCpiLong()));
            cpiList.setTeacherName(bean.getList().get(0).getTeacherName());
        }else{
            cpiList.setCpiBeginTime(null);
            cpiList.setCpiLong(null);
            cpiList.setTeacherName(null);
        }

        cpiList.setCpiId(bean.getCpiId());
        cpiList.setNiId(bean.getNiId());
        cpiList.setTiId(bean.getTiId());
        cpiList.setCourseDoitStatus(bean.getCourseDoitStatus());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();

        // The tag on editView or copyView is the same ResponseCpiList that convert attached to the
        // row.
        ResponseCpiList cpiList = (ResponseCpiList) view.getTag();

        MultipleItem item = (MultipleItem) adapter.getData().get(position);

        // The account and password passed to copyListener come from the first period, the same one
        // convert displayed.
        ResponseCourseList.CourseListBean.Bean detailBean = item.courseBean.getList().get(0);


        if(id == R.id.copyView){
            listen.copyListener(cpiList, detailBean.getAccount(), detailBean.getPassword());
        }else if(id == R.id.editView){
            listen.editListen(cpiList, view);
        }
    }

    public static class MultipleItem implements MultiItemEntity{

        public static final int FORMAL_COURSES = 1;
        public static final int EXPERIENCE_COURSES = 2;

        public ResponseCourseList.CourseListBean courseBean;

        public MultipleItem(ResponseCourseList.CourseListBean courseBean){
            this.courseBean = courseBean;
        }

        @Override
        public int getItemType() {
            // Null or any ciType other than "2" falls back to FORMAL_COURSES.
            return "2".equals(courseBean.getCiType()) ? EXPERIENCE_COURSES : FORMAL_COURSES;
        }
    }
}
