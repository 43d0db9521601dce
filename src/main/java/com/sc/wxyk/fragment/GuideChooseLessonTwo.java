/*
 * Shows child subjects as selectable tags in a TagFlowLayout and submits the user's picks, in one
 * of two modes chosen by the LEARNING_FLAG argument. In sub-child mode it asks the presenter for
 * subjects under the given parent ids, fills the tags in showAllChildData, and on the done click
 * hands "parentId,id" pairs back to the calling activity and finishes. Otherwise it shows the
 * serialized CHILD_SUB list, and on click sends the picked ids with a parent id to the presenter.
 * showDataSuccess then saves user data and moves on to password setup, the main screen or login.
 * The presenter is only stored by getPresenter, so that must run before initData.
 */
package com.sc.wxyk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.activity.GuideChooseLessonActivity;
import com.sc.wxyk.activity.LoginSetPwdActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.adapter.GuideChooseLessonTwoAdapter;
import com.sc.wxyk.adapter.LearningChildSubAdapter;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.GuideChooseLessonContract;
import com.sc.wxyk.entity.AllChildSubjectEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.presenter.GuideChooseLessonPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GuideChooseLessonTwo extends BaseFragment<GuideChooseLessonPresenter,PublicEntity> implements GuideChooseLessonContract.View, TagFlowLayout.OnTagClickListener {


    /**
     * Subjects loaded in sub-child mode; tag positions from the flow layout index straight into
     * this list.
     */
    private ArrayList<AllChildSubjectEntity.EntityBean> mSubDataList;
    /**
     * Mode read once in initData and checked again on every done click.
     */
    private int subFlag;
    /**
     * Subjects passed in through CHILD_SUB for the normal mode, in tag order.
     */
    private ArrayList<VocationNewEntity.chilllBean> mDataList;
    /**
     * Selected ids as strings, rebuilt on each done click.
     */
    private ArrayList<String> ids;
    private GuideChooseLessonPresenter guideChooseLessonPresenter;
    /**
     * Result code handed to the calling activity with the chosen sub-child ids.
     */
    private int RESULTCODE = 70;
    /**
     * Returns a fragment without arguments; initData reads getArguments without a null check, so
     * callers must set them before it is shown.
     */
    public static GuideChooseLessonTwo getInstance() {
        GuideChooseLessonTwo two = new GuideChooseLessonTwo();
        return two;

    }

    public GuideChooseLessonTwo() {

    }

    @BindView(R.id.guide_choose_lesson_two_flowlayout)
    TagFlowLayout guideChooseLessonTwoFlowlayout;

    @BindView(R.id.guide_choose_lesson_two_personal_done)
    TextView guideChooseLessonTwoPersonalDone;

    @Override
    protected int injectTarget() {
        // The state view container inside the layout.
        return R.id.guide_choose_lesson_two_stateView;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_choose_lesson_two;
    }

    @Override
    public GuideChooseLessonPresenter getPresenter() {
        // Also kept in a field, because initData and the click handler use this reference rather
        // than a base-class one.
        guideChooseLessonPresenter = new GuideChooseLessonPresenter(getActivity());
        return guideChooseLessonPresenter;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Must precede any presenter request below, so results can reach this view.
        guideChooseLessonPresenter.attachView(this,getActivity());

        Bundle arguments = getArguments();
        // Defaults to 0 when absent, which selects the normal mode.
        subFlag = arguments.getInt(Constant.LEARNING_FLAG, 0);
        if (subFlag == Constant.LEARNING_SUB_CHILD) {
            // The done button is relabelled for the sub-child mode.
            guideChooseLessonTwoPersonalDone.setText("保存");
            if (mSubDataList == null) {
                mSubDataList = new ArrayList<>();
            }
            // The id string goes to the presenter as given; the subjects come back through
            // showAllChildData.
            String parentIds = arguments.getString(Constant.SUBJECT_IDS);
            guideChooseLessonPresenter.querySubjectByParentIds(parentIds);
            // Stops here: the tags and adapter are set only when the data arrives.
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // The list order fixes the tag positions that onViewClicked later maps back to ids.
        List<VocationNewEntity.chilllBean> childSubject = (List<VocationNewEntity.chilllBean>) arguments.getSerializable(Constant.CHILD_SUB);

        for (int i = 0; i < childSubject.size(); i++) {
            Log.i("ceshichild", childSubject.get(i).getSubjectName() + "---222--name");

        }
        // Clearing before addAll keeps a repeated initData from showing every subject twice.
        if (mDataList != null) {
            mDataList.clear();
            mDataList.addAll(childSubject);
        }

        final int loginTypeMain = arguments.getInt(Constant.TO_LOGIN_TYPE, 0);
        GuideChooseLessonTwoAdapter guideChooseLessonTwoAdapter = new GuideChooseLessonTwoAdapter(mDataList, guideChooseLessonTwoFlowlayout);
        guideChooseLessonTwoFlowlayout.setAdapter(guideChooseLessonTwoAdapter);
        guideChooseLessonTwoFlowlayout.setOnTagClickListener(this);
    }

    @Override
    public void showDataError(String errorMessage) {
        Log.i("ceshiLesson",errorMessage+"Error");
        showShortToast(errorMessage);
    }

    /**
     * Administrators get their id saved and go to LoginSetPwdActivity with the activity's appType
     * as "thirdType". Others with an empty appType get their id, session token and nickname saved
     * and open MainActivity without finishing this screen. With a set appType, the host activity's
     * postToLogin runs. The casts require the host to be a GuideChooseLessonActivity.
     */
    @Override
    public void showDataSuccess(PublicEntity datas) {
        ToastUtil.showShort("设置完成");
        Bundle bundle = new Bundle();
        if (datas.isAdministrator()) {
            PreferencesUtils.putInt(getActivity(), Constant.USERIDKEY, datas.getEntity().getId());
            GuideChooseLessonActivity activity = (GuideChooseLessonActivity) getActivity();
            String appType = activity.appType;
            bundle.putString("thirdType", appType);
            startActivity(LoginSetPwdActivity.class, bundle);
            getActivity().finish();
        } else {
            GuideChooseLessonActivity activity = (GuideChooseLessonActivity) getActivity();
            if (TextUtils.isEmpty(activity.appType)) {
                PreferencesUtils.putInt(getActivity(), Constant.USERIDKEY, datas.getEntity().getId());
                PreferencesUtils.putString(getActivity(),Constant.USER_LOGIN_TOKEN,datas.getSessionId());
                // The token is kept both in preferences and in the application's static field.
                DemoApplication.userLoginToken = datas.getSessionId();
                PreferencesUtils.putString(getActivity(), Constant.USER_NAME_KEY, datas.getEntity().getNickname());
                startActivity(MainActivity.class);
            } else {
                activity.postToLogin();
                getActivity().finish();
            }
        }
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @OnClick(R.id.guide_choose_lesson_two_personal_done)
    public void onViewClicked() {    // 设置学科
        if (subFlag == Constant.LEARNING_SUB_CHILD) {
            // Positions of the selected tags, in the set's iteration order.
            Set<Integer> selectedList = guideChooseLessonTwoFlowlayout.getSelectedList();
            List<Integer> selectNew = new ArrayList<>();
            for (Integer integer : selectedList) {
                selectNew.add(integer);
            }
            // Every entry starts with a comma and entries are split by "#": picks with parent 3,
            // id 7 and parent 3, id 9 give ",3,7#,3,9".
            StringBuilder sb = new StringBuilder(new String());
            for (int i =0;i<selectNew.size();i++){
                if (i==selectNew.size()-1){
                        sb.append(","+mSubDataList.get(selectNew.get(i)).getParentId() +"," +mSubDataList.get(selectNew.get(i)).getId());
                }else{
                    sb.append(","+mSubDataList.get(selectNew.get(i)).getParentId() +"," +mSubDataList.get(selectNew.get(i)).getId() + "#");
                }
            }
            // With nothing selected the string is empty and only a toast is shown.
            if (selectedList.size()==0) {
                showShortToast("您还没有选择科目!");
            } else {
                Intent intent = new Intent();
                intent.putExtra(Constant.SUBJECT_CHILD_IDS, sb.toString());
                getActivity().setResult(RESULTCODE,intent);
                getActivity().finish();
            }
        } else {
            // Cleared so ids from an earlier click are not sent again.
            ids.clear();
            Set<Integer> selectedList = guideChooseLessonTwoFlowlayout.getSelectedList();
            // The array keeps the set's iteration order, so selectInt[i] matches the loop below.
            Integer[] selectInt = selectedList.toArray(new Integer[0]);
            for (int i = 0; i < selectInt.length; i++) {
                Log.i("ceshichildint", selectInt[i] + "--------int");
            }

            for (int i = 0; i < selectedList.size(); i++) {
                ids.add(String.valueOf(mDataList.get(selectInt[i]).getId()));

            }

            StringBuilder sb = new StringBuilder(new String());
            // Comma-joined without a trailing comma: ids 4, 5 and 6 give "4,5,6".
            for (int i = 0; i < ids.size(); i++) {
                if (i != ids.size() - 1) {
                    sb.append(ids.get(i) + ",");
                } else {
                    sb.append(ids.get(i));
                }

            }

             // The parent id comes from the first listed subject, whatever tags were picked.
             guideChooseLessonPresenter.setUserSubjectData(String.valueOf(mDataList.get(0).getParentId()), sb.toString());
        }


    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Reports every tag click as handled; the layout keeps track of what is selected.
        return true;
    }

    @Override
    public void showAllChildData(AllChildSubjectEntity allChildSubjectEntity) {
        // The copy in mSubDataList is what onViewClicked resolves tag positions against.
        mSubDataList.clear();
        mSubDataList.addAll(allChildSubjectEntity.getEntity());
        LearningChildSubAdapter learningChildSubAdapter = new LearningChildSubAdapter
                (allChildSubjectEntity.getEntity(), guideChooseLessonTwoFlowlayout);
        guideChooseLessonTwoFlowlayout.setAdapter(learningChildSubAdapter);
        guideChooseLessonTwoFlowlayout.setOnTagClickListener(this);
    }
}
