/*
 * Lets the user buy a membership plan. Plans are fetched on start and kept in a map keyed by
 * level, which both the three plan rows and the selected-plan summary read from. selectPlan and
 * selectPayType hold the current choice. Buying runs as a chain of presenter calls: create an
 * order, query that order, and on status 1 refresh the account. The account's level and due time
 * are then saved to the "Shared" preferences before the screen closes with result 10.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.bean.AddPayOrderBean;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.AddPayOrderResponse;
import com.jalvivan.diary.response.MemberLevelResponse;
import com.jalvivan.diary.response.QueryOrderResponse;
import com.jalvivan.diary.ui.activity.contract.VipContract;
import com.jalvivan.diary.ui.activity.presenter.VipPresenter;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员购买：永久(9)、年度(4)、月度(2)三种套餐，价格来自服务器；选择套餐和支付方式后下单并查询订单。
 */
public class VipActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {

    LinearLayout ll_forever;
    LinearLayout ll_month;
    LinearLayout ll_year;
    TextView tv_forever_vip_price;
    TextView tv_forever_vip_old_price;
    TextView tv_year_vip_price;
    TextView tv_year_vip_old_price;
    LinearLayout flView;
    TextView tv_month_vip_old_price;
    TextView tv_forver_text;
    TextView tv_price;
    TextView tv_hy_type;
    TextView tv_forever_now_price_text;
    TextView tv_year_now_price_text;
    TextView tv_month_now_price_text;
    TextView tv_year_text;
    TextView tv_month_text;
    TextView tv_month_vip_price;
    ImageView img_back;
    RelativeLayout rl_Alipay;
    RelativeLayout rl_wechat;
    ImageView img_wechat_pay;
    ImageView img_zfb_zf;
    TextView tv_purchase;
    TextView tv_gmxz;

    // 1 支付宝，2 微信
    private int payType = 1;
    /**
     * Currently selected plan level; starts on "9", so that row is selected before any plan data
     * arrives.
     */
    private String mLevel = "9";
    /**
     * Filled only by the member-level reply, so until then every lookup returns null and the
     * summary stays blank. A later plan with the same level replaces the earlier one.
     */
    private final Map<String, MemberLevelResponse.ListBean> mPlans = new HashMap<>();
    private MySharedPreferences mySharedPreferences;

    @Override
    protected int getLayout() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_Alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(1);
            }
        });
        rl_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(2);
            }
        });
        // Both defaults are applied before the plans are requested, so the summary starts empty
        // and is refilled once the reply arrives.
        selectPayType(1);
        selectPlan(mLevel);
        mPresenter.memberLevel();
    }

    private void selectPayType(int type) {
        payType = type;
        // A type other than 1 or 2 unchecks both icons while still storing that value in payType.
        img_zfb_zf.setImageResource(type == 1 ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        img_wechat_pay.setImageResource(type == 2 ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    private void selectPlan(String level) {
        mLevel = level;
        // Exactly one row is marked for the three known levels; any other level clears all three.
        ll_forever.setSelected("9".equals(level));
        ll_year.setSelected("4".equals(level));
        ll_month.setSelected("2".equals(level));
        MemberLevelResponse.ListBean plan = mPlans.get(level);
        // With a loaded plan priced 30, the summary shows its name and "¥30"; with no plan for the
        // level, both texts are emptied.
        tv_hy_type.setText(plan == null ? "" : plan.getName());
        tv_price.setText(plan == null ? "" : "¥" + plan.getPrice());
    }

    /**
     * Clicks on other view ids fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_forever:
                selectPlan("9");
                break;
            case R.id.ll_year:
                selectPlan("4");
                break;
            case R.id.ll_month:
                selectPlan("2");
                break;
            case R.id.fl_view:
                MemberLevelResponse.ListBean plan = mPlans.get(mLevel);
                // No order is placed until the plans have loaded and include the selected level.
                if (plan == null) {
                    ToastUtils.shortShowStr(this, "会员套餐加载失败，请稍后再试");
                    return;
                }
                AddPayOrderBean bean = new AddPayOrderBean();
                AddPayOrderBean.ParamBean paramBean = new AddPayOrderBean.ParamBean();
                // The order carries the plan's server id, not its level, together with the chosen
                // payment type.
                paramBean.setLevelId(plan.getId());
                paramBean.setPayType(payType);
                bean.setParam(paramBean);
                mPresenter.addPayOrder(bean);
                break;
        }
    }

    public void btn_Login_Click(View view) {
        // A null button listener means OK only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.screen_purchase_notice)
                .setMessage(R.string.screen_purchase_notice_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void httpCallback(MemberLevelResponse response) {
        List<MemberLevelResponse.ListBean> list = response.getList();
        // A failed reply or missing list leaves the map and all texts unchanged.
        if (!response.isSuccess() || list == null) {
            return;
        }
        for (MemberLevelResponse.ListBean plan : list) {
            mPlans.put(plan.getLevel(), plan);
            // Plans with a level other than 9, 4 or 2 are stored in the map but fill no row.
            if ("9".equals(plan.getLevel())) {
                tv_forver_text.setText(plan.getName());
                tv_forever_vip_price.setText("¥" + plan.getPrice());
            } else if ("4".equals(plan.getLevel())) {
                tv_year_text.setText(plan.getName());
                tv_year_vip_price.setText("¥" + plan.getPrice());
            } else if ("2".equals(plan.getLevel())) {
                tv_month_text.setText(plan.getName());
                tv_month_vip_price.setText("¥" + plan.getPrice());
            }
        }
        // Reapplies the current selection so the summary picks up the plan data just stored.
        selectPlan(mLevel);
    }

    @Override
    public void httpCallback(AddPayOrderResponse response) {
        if (response.isSuccess() && response.getResult() != null) {
            // 支付由第三方支付服务完成，之后以订单状态为准
            mPresenter.queryOrder(response.getResult().getId());
        } else {
            // The server's own message is shown when the order cannot be created.
            ToastUtils.shortShowStr(this, response.getMsg());
        }
    }

    @Override
    public void httpCallback(QueryOrderResponse response) {
        // Status 1 is the only value treated as paid. Any other status, a failed reply or a
        // missing result shows the unpaid message and stops the chain.
        if (response.isSuccess() && response.getResult() != null && response.getResult().getStatus() == 1) {
            mPresenter.getAccountInformation();
        } else {
            ToastUtils.shortShowStr(this, "订单未支付，会员未开通");
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // If the refresh reply fails or has no result, nothing is saved and the screen stays open
        // without a message.
        if (response.isSuccess() && response.getResult() != null) {
            mySharedPreferences.putValue("level", response.getResult().getLevel());
            mySharedPreferences.putValue("dueTime", response.getResult().getDueTime());
            ToastUtils.shortShowStr(this, "会员开通成功");
            setResult(10);
            finish();
        }
    }

    @Override
    public void httpError(String tag) {
        // All four requests from this screen share this one generic error message.
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
    }
}
