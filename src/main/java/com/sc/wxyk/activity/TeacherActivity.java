/*
 * Tabbed screen that lists teachers by subject. It requests subject data through MajorSelectModel
 * with signed request parameters, then builds one ChooseLessonExperFragment per subject after a
 * leading "全部" tab, and binds them to a ViewPager with a SlidingTabLayout. The subscription is
 * held in a CompositeDisposable that onDestroy clears. The back and search buttons use
 * NoDoubleClickListener.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.lk.adapter.TabLayoutViewPagerAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.fragment.ChooseLessonExperFragment;
import com.sc.wxyk.model.MajorSelectModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NoDoubleClickListener;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TeacherActivity extends AutoSizeActivity {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout btnSearch;
    private CompositeDisposable disposable;
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher);
        disposable = new CompositeDisposable();
        initData();
    }

    protected void initData(){
        findViewById(R.id.iv_back).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        tabLayout = (SlidingTabLayout)findViewById(R.id.tabLayout);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        btnSearch = (LinearLayout) findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchTeacherActivity.start(TeacherActivity.this);
            }
        });
        // The shared parameter state is reset and rebuilt before signing, so the signature and the
        // timestamp both come from the same treeMap.
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
        disposable.add(new MajorSelectModel().getVocationDataNew(Address.AUTHORIZATION_CODE
                , ParameterUtils.getSign(treeMap),treeMap.get(Constant.TIME_STAMP))
                .subscribe(new Consumer<VocationNewEntity>() {
            @Override
            public void accept(VocationNewEntity vocationNewEntity) throws Exception {
                // When success is false nothing is built and no message is shown, so the pager
                // stays empty.
                if(vocationNewEntity.getSuccess()){
                    // Only the subject list stored under the key "0" is used to build tabs.
                    List<VocationNewEntity.chilllBean> list = vocationNewEntity.getEntity().get("0");
                    List<String> titleList = new ArrayList<>();
                    titleList.add("全部");
                    // The first tab's fragment gets a null id, which goes with the "全部" title.
                    // Titles and fragments are appended together, so index i matches in both
                    // lists; two subjects, for example, give three titles and three fragments.
                    fragments.add(ChooseLessonExperFragment.newInstance(null));
                    for (VocationNewEntity.chilllBean b : list){
                        titleList.add(b.getSubjectName());
                        fragments.add(ChooseLessonExperFragment.newInstance(b.getId()+""));
                    }
                    String[] titles = new String[titleList.size()];
                    titleList.toArray(titles);
                    viewPager.setAdapter(new TabLayoutViewPagerAdapter(getSupportFragmentManager(), fragments));
                    // The offscreen limit equals the page count, so every tab's fragment stays
                    // alive once it has been created.
                    viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
                    tabLayout.setViewPager(viewPager, titles);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request is shown to the user only as a toast of the throwable's
                // message.
                ToastUtil.showShort(throwable.getMessage());
            }
        }));
    }
    @Override
    protected void onDestroy() {
        // clear disposes the pending subscription, so the callbacks above do not run after the
        // activity is gone.
        if(disposable != null)
            disposable.clear();
        super.onDestroy();
    }
}
