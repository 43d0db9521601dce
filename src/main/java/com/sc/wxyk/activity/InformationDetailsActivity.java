/*
 * Shows one article and a list of recommended articles, using the "articleId" extra from the
 * launching Intent. initData sends that id to the presenter, and showDataSuccess then fills the
 * header, renders the body and builds the recommendation list. The same response is kept in
 * dataEntity, which both share buttons and recommendation taps read later. Tapping a
 * recommendation starts a new instance of this same activity with that article's id, so detail
 * screens stack on top of each other.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.InformationDetailsAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.InformationListFragmentContract;
import com.sc.wxyk.entity.InformationListEntity;
import com.sc.wxyk.presenter.InformationListFragmentPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.widget.BottomDialog;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class InformationDetailsActivity extends BaseActivity<InformationListFragmentPresenter, InformationListEntity>
        implements InformationListFragmentContract.View,BaseQuickAdapter.OnItemClickListener{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_rich_text)
    TextView tvRichText;
    @BindView(R.id.btn_share)
    TextView btn_share;
    @BindView(R.id.nodata_lin)
    LinearLayout nodata_lin;
    @BindView(R.id.tv_headline)
    ImageView tvHeadline;
    @BindView(R.id.recommendation)
    TextView recommendation;
    @BindView(R.id.info_share)
    ImageView infoShare;
    @BindView(R.id.ll_informatino_details)
    LinearLayout llInformatinoDetails;
    /**
     * Set only as a side effect of getPresenter, so initData depends on getPresenter having run
     * first.
     */
    private InformationListFragmentPresenter presenter;
    private int articleId;
    private InformationDetailsAdapter adapter;
    private InformationListEntity dataEntity;
    private List<InformationListEntity.EntityBean.RecommendListBean> tuijianList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_details;
    }


    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is missing. The presenter is still asked for that id, as
        // a string.
        articleId = getIntent().getIntExtra("articleId",0);
        presenter.attachView(this, this);
        presenter.getInformationList(String.valueOf(articleId));
    }

    @Override
    public void showDataSuccess(InformationListEntity datas) {
        InformationListEntity.EntityBean data = datas.getEntity();
        // The click count is shown as a number followed by a fixed label, e.g. 120 becomes
        // "120浏览".
        tvCount.setText(data.getClickNum()+"浏览");
        tvTime.setText(data.getCreateTime());
        tvTitle.setText(data.getTitle());
        // The article body is rendered through RichText into tvRichText, not set as plain text.
        RichText.from(datas.getEntity().getArticleContext().getContext()).into(tvRichText);
        // Kept so that share taps and recommendation taps can read the loaded article after this
        // method returns.
        dataEntity = datas;
        tuijianList = datas.getEntity().getRecommendList();
        // With an empty recommend list, the placeholder is shown and no adapter is built.
        if(tuijianList.size()!= 0){
            nodata_lin.setVisibility(View.GONE);
            rcl.setVisibility(View.VISIBLE);
            // A vertical manager that refuses horizontal scrolling.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            // Replaced by the next line straight away, so the list ends up using the anonymous
            // manager above.
            rcl.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            rcl.setLayoutManager(linearLayoutManager);
            adapter = new InformationDetailsAdapter(R.layout.item_information_list,tuijianList);
            // With isFirstOnly(true), the load animation plays only the first time each item
            // appears, not when it scrolls back into view.
            adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
            adapter.isFirstOnly(true);
            adapter.setOnItemClickListener(this);
            rcl.setAdapter(adapter);

        }else {
            nodata_lin.setVisibility(View.VISIBLE);
            rcl.setVisibility(View.GONE);
        }
        // The share button and the recommendation heading become visible only once data has
        // loaded, in both branches.
        btn_share.setVisibility(View.VISIBLE);
        recommendation.setVisibility(View.VISIBLE);
    }


    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public InformationListFragmentPresenter getPresenter() {
        // Creates the presenter and also stores it in the field that initData uses.
        return presenter = new InformationListFragmentPresenter(this);
    }
    
    @Override
    protected void initView() {

    }

    @Override
    protected View injectTarget() {
        // Returns the root content layout to the base class.
        return findViewById(R.id.ll_informatino_details);
    }


    @OnClick({R.id.btn_share, R.id.info_share, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
            case R.id.info_share:
                // dataEntity is set only in showDataSuccess, so a share tap before data arrives
                // does nothing.
                if (dataEntity == null) {
                    break;
                }
                // The share sheet gets the share URL, the title, the brief introduction and the
                // large mobile image, all from the stored response.
                BottomDialog shareDialog = new BottomDialog(dataEntity.getShareUrl(),
                        dataEntity.getEntity().getTitle(),
                        dataEntity.getEntity().getBriefIntroduction(),
                        dataEntity.getEntity().getImageMap().getMobileUrlMap().getLarge());
                shareDialog.show(this, 0);
                break;
            case R.id.iv_back:
                finish();

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Position indexes the same recommend list the adapter was built from, so the tapped row
        // and the id passed on always match.
        intent.putExtra("articleId",dataEntity.getEntity().getRecommendList().get(position).getId());
        intent.setClass(this,InformationDetailsActivity.class);
        startActivity(intent);
    }
}
