/*
 * Builds the membership screen from three pieces: a status header made from the cached user name
 * and avatar plus the server's membership state, a three-column grid of membership prices, and a
 * paged list of past purchases. initView wires both lists and hides the status views, then
 * initData asks the presenter for status, prices and the first record page. Those results come
 * back through showIsMember, showDataSuccess and userMemberBuyRecordResult. currentPage is shared
 * by the first load, load-more requests and the event-bus refresh, and it only advances when a
 * record result arrives. Selecting a price stores its id in memberId, which the pay button passes
 * on to SubmitOrderActivity.
 */
package com.sc.wxyk.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.PageConfig;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.MyMemberContract;
import com.sc.wxyk.entity.UserMemberBuyRecord;
import com.sc.wxyk.entity.UserMemberEntity;
import com.sc.wxyk.entity.UserMemberListEntity;
import com.sc.wxyk.presenter.MyMemberPresenter;
import com.sc.wxyk.util.AppUtil;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.util.PreferencesUtils;
import com.galdara.commonbase.widget.pagestatus.PageStatusHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 我的会员
 */
public class MyMemberActivity extends BaseActivityAutoSize<MyMemberPresenter, UserMemberListEntity> implements MyMemberContract.View,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Starts this screen with an intent that carries no extras.
     */
    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, MyMemberActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected View injectTarget() {
        return null;
    }

    /**
     * Runs on the main thread; for message code 1104 it resets paging to page 1 and reloads the
     * membership status and the first record page, but not the price grid. Any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAgain(Message message) {
        switch (message.what) {
            case 1104:
                currentPage = 1;
                presenter.queryMyMember();
                presenter.userMemberBuyRecord(String.valueOf(currentPage));
                break;
        }
    }

    private static final String TAG = "MyMemberActivity";


    TextView applyBuy;
    ImageView avatarView;
    TextView userName;
    TextView desTxt;
    View memberOpened;
    View memberNoOpen;
    RecyclerView recordRecyclerView;
    RecyclerView priceRecyclerView;
    TextView priceApplyBuy;
    View coverView;

    private MemberRecordAdapter recordAdapter;
    private MemberPriceAdapter priceAdapter;

    private MyMemberPresenter presenter;
    /**
     * Two-decimal money formatter whose rounding mode is set to HALF_UP in initView, before any
     * price is formatted; for example 9.5 becomes "9.50" and 0.125 becomes "0.13".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Id of the selected price item; 0 means nothing is selected, and onViewClicked then refuses
     * to start an order.
     */
    private int memberId;

    /*底部记录*/
    private int currentPage = 1;
    /**
     * Shows the load and empty states of the record list; it is bound to recordRecyclerView at the
     * end of initView.
     */
    private PageStatusHelper pageStatusHelper = PageConfig.pageStatus(this);

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_member;
    }

    @Override
    public MyMemberPresenter getPresenter() {
        // Also stores the new presenter in the field, so initView, initData and every later
        // handler talk to this same instance.
        return presenter = new MyMemberPresenter(this);
    }

    @Override
    protected void initView() {
        // Must run before the first format2 call, or prices would use DecimalFormat's default
        // HALF_EVEN rounding.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        presenter.attachView(this, this);
        initTitle();

        String userAvatar = PreferencesUtils.getString(this, Constant.USER_HEAD_URL);
        GlideUtil.loadImagePlaceholder(this, userAvatar, R.drawable.me_default_avatar, avatarView);
        String name = PreferencesUtils.getString(this, Constant.USER_NAME_KEY);
        userName.setText(name);
        // The header views stay hidden until showIsMember decides which of them apply, so layout
        // defaults never flash on screen.
        applyBuy.setVisibility(View.INVISIBLE);
        desTxt.setVisibility(View.INVISIBLE);
        memberOpened.setVisibility(View.INVISIBLE);
        memberNoOpen.setVisibility(View.INVISIBLE);
        priceApplyBuy.setVisibility(View.INVISIBLE);
        coverView.setVisibility(View.INVISIBLE);

        //会员购买列表
        recordRecyclerView.setHasFixedSize(true);
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new MemberRecordAdapter();
        // The adapter calls onLoadMoreRequested when the user scrolls to the end of this list.
        recordAdapter.setOnLoadMoreListener(this, recordRecyclerView);
        recordRecyclerView.setAdapter(recordAdapter);
        //会员购买列表

        priceRecyclerView.setHasFixedSize(true);
        // The cast assumes the RecyclerView's default animator. Turning off change animations
        // stops notifyItemChanged from cross-fading the cells when the selection moves.
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) priceRecyclerView.getItemAnimator();
        defaultItemAnimator.setSupportsChangeAnimations(false);
        priceRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        priceAdapter = new MemberPriceAdapter();
        priceAdapter.setOnItemClickListener(this);
        priceRecyclerView.setAdapter(priceAdapter);
        pageStatusHelper.bindView(recordRecyclerView);
    }

    /**
     * isMember false means the feature is switched off; isAble means a membership record exists;
     * isEnd means that record has run out. With isMember true, isAble true and isEnd false, the
     * text reads "到期：" followed by endDate and the button offers renewal.
     */
    private void setMemberStatusView(boolean isMember, boolean isAble, boolean isEnd, String endDate) {
        desTxt.setVisibility(View.VISIBLE);
        if (isAble) {
            desTxt.setText(isEnd ? "会员已到期，续费可继续使用哦！" : String.format(Locale.CHINA, "到期：%s", endDate));
            applyBuy.setText("立即续费");
        } else {
            desTxt.setText("您还未开通会员哦！");
            applyBuy.setText("立即开通");
        }
        memberOpened.setVisibility(View.VISIBLE);
        memberNoOpen.setVisibility(View.INVISIBLE);
        applyBuy.setVisibility(View.VISIBLE);

        // Runs last so that its text and hidden button override whatever the branches above set.
        if (!isMember) {
            //说明会员功能已关闭
            desTxt.setText("会员功能已关闭！");
            applyBuy.setVisibility(View.INVISIBLE);
            memberNoOpen.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showIsMember(UserMemberEntity entity) {
        // getEntity()==null 说明未开通会员
        UserMemberEntity.EntityBean bean = entity.getEntity();
        // A seal switch of "1" turns the whole feature off, which leads to the "closed" message.
        boolean isMember = !entity.getSealSwitch().equals("1");
        boolean isAble = (bean != null);
        // A valid-day count of 0 or below counts as expired, so 0 days left shows the renew prompt
        // rather than an end date.
        boolean isEnd = (isAble && bean.getValidDay() <= 0);
        String validDay = isAble ? bean.getEndTime() : null;
        setMemberStatusView(isMember, isAble, isEnd, validDay);
    }

    @Override
    public void userMemberBuyRecordResult(UserMemberBuyRecord entity) {
        Log.e(TAG, "userMemberBuyRecordResult:" + JSONObject.toJSONString(entity));
        coverView.setVisibility(View.INVISIBLE);
        // Page 1 replaces the list, or shows the empty state when the result or its list is null
        // or empty; later pages append. currentPage is bumped after every result, so after page 1
        // loads the next load-more asks for page 2.
        if (currentPage == 1) {
            if (entity != null && entity.getEntity() != null && !AppUtil.isEmpty(entity.getEntity().getList())) {
                pageStatusHelper.refreshPageStatus(5);
                recordAdapter.setNewData(entity.getEntity().getList());
            } else {
                pageStatusHelper.refreshPageStatus(4);
            }
        } else {
            pageStatusHelper.refreshPageStatus(5);
            recordAdapter.addData(entity.getEntity().getList());
        }
        // Clears the adapter's loading flag so that scrolling to the end can trigger the next
        // page.
        recordAdapter.loadMoreComplete();
        currentPage++;
    }

    @Override
    protected void initData() {
        presenter.queryMyMember();
        presenter.queryUserMemberList();
        presenter.userMemberBuyRecord(String.valueOf(currentPage));
    }

    @Override
    public void showDataSuccess(UserMemberListEntity dataObject) {
        // Sets the data before the empty check, so a null or empty result still clears any
        // previous grid.
        priceAdapter.setNewData(dataObject.getEntity());
        if (dataObject.getEntity() == null || dataObject.getEntity().isEmpty()) {
            return;
        }
        // The pay button appears only when at least one price exists, and the first item is
        // preselected so that memberId and the button label are filled.
        priceApplyBuy.setVisibility(View.VISIBLE);
        //默认选中第一行数据
        setSelectedPrice(0);
    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void applyResult() {
        // Tells the adapter that no more pages exist; passing true hides the load-more footer.
        recordAdapter.loadMoreEnd(true);
    }

    @Override
    public void showEmptyView(String str) {
        super.showEmptyView(str);
    }

    @Override
    public void setAdapter() {

    }

    /**
     * Bound to four views by MyMemberActivity_ViewBinding. applyBuy opens the purchase panel over
     * the cover, dismissView closes it, mainTopBack finishes the screen, and priceApplyBuy starts
     * an order.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dismissView:
                memberNoOpen.setVisibility(View.INVISIBLE);
                coverView.setVisibility(View.INVISIBLE);
                break;
            case R.id.applyBuy:
                //这里点击续费后弹框
                coverView.setVisibility(View.VISIBLE);
                memberNoOpen.setVisibility(View.VISIBLE);
                break;
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.priceApplyBuy:
                if (memberId == 0) {
                    showShortToast("请选择要开通的会员");
                    return;
                }
                Bundle bundle = new Bundle();
                // The order screen gets the member order type and the selected id through these
                // bundle keys.
                bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_MEMBER);
                bundle.putInt(Constant.MEMBER_ID_KEY, memberId);
                startActivity(SubmitOrderActivity.class, bundle);
                break;
        }
    }

    private void initTitle() {
        ImageView back = findViewById(R.id.mainTopBack);
        back.setImageResource(R.drawable.back);
        TextView title = findViewById(R.id.mainTopTitle);
        title.setText("我的会员");
        title.setTextColor(Color.WHITE);
    }

    /**
     * Finds the first checked item by scanning the flags and returns early if it is already the
     * requested position. Otherwise it unchecks that item, checks the new one and redraws only the
     * two changed cells. For example, with item 0 checked, a tap on item 2 redraws cells 0 and 2
     * and moves memberId to item 2's id.
     */
    private void setSelectedPrice(int position) {
        int size = priceAdapter.getData().size();
        int checkPosition = -1;
        for (int i = 0; i < size; i++) {
            if (priceAdapter.getData().get(i).isCheck()) {
                checkPosition = i;
                break;
            }
        }
        if (checkPosition == position) {
            return;
        }
        if (checkPosition != -1) {
            UserMemberListEntity.EntityBean entityBean = priceAdapter.getData().get(checkPosition);
            entityBean.setCheck(false);
            priceAdapter.notifyItemChanged(checkPosition);
        }
        UserMemberListEntity.EntityBean entityBean = priceAdapter.getData().get(position);
        entityBean.setCheck(true);
        priceAdapter.notifyItemChanged(position);
        memberId = entityBean.getId();
        // A price of 30 gives the label "立即支付 ￥30.00".
        priceApplyBuy.setText(String.format(Locale.CHINA, "立即支付 ￥%s", format2(entityBean.getPrice())));
    }

    private String format2(double price) {
        return decimalFormat.format(price);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the price adapter registers this listener; the check keeps clicks from any other
        // adapter from changing the selection.
        if (adapter == priceAdapter) {
            setSelectedPrice(position);
        }
    }

    /**
     * Draws a price cell in orange when its check flag is set and in dark grey when it is not.
     */
    private class MemberPriceAdapter extends BaseQuickAdapter<UserMemberListEntity.EntityBean, BaseViewHolder> {
        private final int TEXT_COLOR_SELECTED = Color.parseColor("#FFFF7000");
        private final int TEXT_COLOR_UNSELECTED = Color.parseColor("#CC000000");

        public MemberPriceAdapter() {
            super(R.layout.item_member_price);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserMemberListEntity.EntityBean item) {
            // Both branches set the background and all three colors, because a recycled holder
            // would otherwise keep the last item's look.
            if (item.isCheck()) {
                helper.setBackgroundRes(R.id.rootLayout, R.drawable.shape_item_member_price_selected)
                        .setTextColor(R.id.memberTitle, TEXT_COLOR_SELECTED)
                        .setTextColor(R.id.priceDes, TEXT_COLOR_SELECTED)
                        .setTextColor(R.id.memberPrice, TEXT_COLOR_SELECTED);
            } else {
                helper.setBackgroundRes(R.id.rootLayout, R.drawable.shape_item_member_price_unselected)
                        .setTextColor(R.id.memberTitle, TEXT_COLOR_UNSELECTED)
                        .setTextColor(R.id.priceDes, TEXT_COLOR_UNSELECTED)
                        .setTextColor(R.id.memberPrice, TEXT_COLOR_UNSELECTED);
            }
            // The description view gets only a color here; its text is not set by this adapter.
            helper.setText(R.id.memberTitle, item.getMemberName())
                    .setText(R.id.memberPrice, format2(item.getPrice()));

        }
    }

    /**
     * Shows one purchase per row: shop name, creation time and the price formatted to two
     * decimals.
     */
    private class MemberRecordAdapter extends BaseQuickAdapter<UserMemberBuyRecord.EntityBean.ListBean, BaseViewHolder> {
        public MemberRecordAdapter() {
            super(R.layout.item_my_member_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserMemberBuyRecord.EntityBean.ListBean item) {
            helper.setText(R.id.memberName, item.getShopName())
                    .setText(R.id.recordDate, item.getCreateTime())
                    .setText(R.id.recordPrice, format2(item.getPrice()));
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for currentPage, which the previous result has already moved past the last loaded
        // page.
        presenter.userMemberBuyRecord(String.valueOf(currentPage));
    }
}
