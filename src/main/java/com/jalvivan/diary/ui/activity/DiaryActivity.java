/*
 * Shows one month of diary entries as a grid of day cells and handles viewing, editing and
 * deleting them. initViewAndData builds the adapter, fills the date fields from today and asks the
 * injected presenter for the list. The presenter answers through the httpCallback* methods, and
 * httpCallbackGetDiaryList either rebuilds the grid or appends to it, depending on mCurAction and
 * mCurPage, which the refresh and load-more listeners set before each request. Tapping a secret
 * entry opens a password dialog, and the verify callback later opens the entry stored in
 * mPosition. When initLogin runs, it starts a chain: login, then store the token, then fetch
 * account information, then reload the list.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.DiaryMothAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetDiaryBean;
import com.jalvivan.diary.bean.UserInfo;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.constant.ConstDiary;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.ui.MainSettingActivity;
import com.jalvivan.diary.ui.activity.contract.DiaryFragmentContract;
import com.jalvivan.diary.ui.activity.presenter.DiaryActivityPresenter;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.DateUtil;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.view.PasswordView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The presenter delivers its results through the contract's httpCallback methods. This class's own
 * onClick does nothing; buttons are handled by onViewClicked and by listeners set on each view.
 */
public class DiaryActivity extends BaseMvpActivity<DiaryActivityPresenter> implements DiaryFragmentContract.View
        , View.OnClickListener {

    private DiaryMothAdapter mDiaryAdapter;
    RecyclerView rv;

    /**
     * Remembers the tapped item's index, because the password check answers later in
     * httpCallbackverifySecret and has no position of its own.
     */
    private int mPosition;
    TextView tv_time_picket;
    /**
     * The confirmed date as a yyyyMMdd int, sent as both dateStart and dateEnd. It stays 0 until a
     * date is confirmed in the picker.
     */
    private int mDate;//日期
    public SmartRefreshLayout mSmartRefresh;
    private boolean isShowAd = false;
    private List<TTNativeExpressAd> mADList;
    private boolean mADDataRequestComplete = false;

    private String TYPE = "11";

    //listview操作相关
    private int mCurPage = 1;
    TextView tv_year;

    /**
     * These values tell httpCallbackGetDiaryList whether a response replaces the grid or is
     * appended to it.
     */
    private static int ACTION_REFRESH = 0, ACTION_LOADMORE = 1;

    /**
     * Starts as refresh, so the first response builds a fresh grid.
     */
    private int mCurAction = ACTION_REFRESH;
    private GetDiaryListResponse mResponse;
    private MySharedPreferences mMySharedPreferences;
    /**
     * Holds the picker's date until it is confirmed; only the confirm button copies it into mDate.
     */
    int mTempDate = 0;
    /**
     * During load-more this points at the adapter's own data list, so appending to it changes the
     * adapter's data directly.
     */
    private List<GetDiaryListResponse.ListBean> mDiaryList_Old;
    private int year;
    private int month;
    private int day;
    private String mStrDate;

    /**
     * A yyyyMM string sent as the request's date parameter, zero-padded so month 3 gives the year
     * followed by 03.
     */
    private String mServeceDate;

    @Override
    protected void initInject() {
        // Dagger injection supplies mPresenter, which every request and dialog action below uses.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding wires the @OnClick handler onViewClicked to the settings, write and back views.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_diary;
    }

    @Override
    protected void initViewAndData() {

        mSmartRefresh.setEnabled(false);

        // The adapter must exist before any list response arrives, and setInitialDate must run
        // before the request so mServeceDate is filled.
        updateTeachAdapter();
        setInitialDate();
        //记事
        requestResourceData(false, TYPE);

    }

    private void setInitialDate() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 gives months 1 to 12.
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Both branches set the same label and differ only in zero-padding mServeceDate: month 3
        // becomes year+"03", month 11 becomes year+"11".
        if (month < 10) {
            tv_time_picket.setText(DateUtil.toChineseMonth(month) + "月");
            mServeceDate = year + "0" + month;
        } else {
            tv_time_picket.setText(DateUtil.toChineseMonth(month) + "月");
            mServeceDate = year + ""+month + "";
        }
        tv_year.setText(year+"");
        // Today is only staged in mTempDate here; mDate stays 0, so the first request sends 0 for
        // dateStart and dateEnd.
        mStrDate = getmStrDate(year, month);
        mTempDate=toServerDate(year,month,day);

    }


    /**
     * The null check means preferences are created, and login is sent, only on the first call. It
     * also guarantees a stored uuid before loginType reads one.
     */
    protected void initLogin() {
        if (mMySharedPreferences == null) {
            mMySharedPreferences = new MySharedPreferences(this, "Shared");
            String value = (String) mMySharedPreferences.getValue("uuid", "");
            if (TextUtils.isEmpty(value)) {
                mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(this));
            }

            // The login result arrives in httpCallback(LoginResponse), which continues the chain.
            mPresenter.login(loginType());
        }
    }

    /**
     * Builds login credentials with type codes: 0 is account and password, 2 is device uuid, 3 is
     * Wechat and 4 is QQ. Any other stored loginType leaves the type unset. mMySharedPreferences
     * must already be created, as initLogin ensures.
     */
    private User loginType() {
        User user = new User();
        UserInfo info = new UserInfo();

        if (CommUtils.isLogin(this)) {
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");
            String userId = (String) mMySharedPreferences.getValue("userId", "");

            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = CommUtils.getUniqueID(this);
                }
                info.setType(2);
                info.setUnionInfo(uuid);
                // This wipes every stored value, including the uuid just read; info keeps its own
                // copy for this request.
                mMySharedPreferences.clear();
            } else {
                if ("0".equals(loginType)) {
                    String password = (String) mMySharedPreferences.getValue("password", "");
                    String account = (String) mMySharedPreferences.getValue("account", "");
                    info.setType(0);
                    info.setPassword(password);
                    info.setAccount(account);
                } else if (Wechat.NAME.equals(loginType)) {
                    info.setType(3);
                    info.setUnionInfo(userId);
                } else if (QQ.NAME.equals(loginType)) {
                    info.setType(4);
                    info.setUnionInfo(userId);
                }
            }
        } else {
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            info.setType(2);
            info.setUnionInfo(uuid);
        }
        info.setAppId("YOUR_APP_ID");
        user.setParam(info);
        Log.e("用户数据222", "用户数据");
        return user;
    }

    /**
     * 长按的弹框
     */
    public void showOperatorDialog(final int position) {
        // A long-press menu. "Sure" goes to editContent and "delete" opens a confirmation; each
        // button dismisses this menu after acting.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        //加载布局
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_delete, null);
        builder.setView(layout);
        TextView bt_cancel = layout.findViewById(R.id.bt_cancel);
        TextView bt_sure = layout.findViewById(R.id.bt_sure);
        TextView bt_delete = layout.findViewById(R.id.bt_delete);
        final Dialog dialog = builder.show();

        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //可见区域大小
        p.width = (int) (d.getWidth() * 0.5);
        // builder.show() has already shown the dialog, so the width is written back to its live
        // window. Half the display width, for example 540 px on a 1080 px screen.
        dialogWindow.setAttributes(p);

        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editContent(position);
                dialog.dismiss();
            }
        });
        bt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSureDeleteDialog(position);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Confirming reads the id of the item at position from the adapter's current data. The delete
     * result arrives in httpCallback_DeleteDiary or httpError_DeleteDiary.
     */
    public void showSureDeleteDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        //加载布局
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_sure_delete, null);
        builder.setView(layout);
        Button bt_cancel = layout.findViewById(R.id.bt_cancel);
        Button bt_sure = layout.findViewById(R.id.bt_sure);
        final Dialog dialog = builder.show();
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //可见区域大小
        p.width = (int) (d.getWidth() * 0.5);
        dialogWindow.setAttributes(p);
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
                mPresenter.deleteDiary(listBean.getId());
                dialog.dismiss();
            }
        });
        bt_cancel.setOnClickListener(v1 -> {
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * mPosition is set before the password dialog because the verify callback opens that index. An
     * isSecret value other than 0 or 1 does nothing.
     */
    private void editContent(int position) {
        if (CommUtils.isLogin(this)) {
            int isSecret = mDiaryAdapter.getData().get(position).getIsSecret();
            this.mPosition = position;
            if (isSecret == 0) {
                goToContentActivity(position);
            } else if (isSecret == 1) {
                showWholeLock(position);
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }


/* *************************************************adapter************************************************* */
    private void updateTeachAdapter() {

        // Five columns: the 31 day cells fill six full rows plus one cell in a seventh.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rv.setLayoutManager(gridLayoutManager);
        mDiaryAdapter = new DiaryMothAdapter(R.layout.item_diary_month);

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and marks the action, so the callback replaces the
                // grid.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false, TYPE);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests mCurPage+1 but leaves mCurPage alone; the callback increments
                // it only once the response arrives.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true, TYPE);
            }
        });


        mDiaryAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showOperatorDialog(position);
                // Returning true consumes the long press, so it is not also handled as a tap.
                return true;
            }
        });


        mDiaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommUtils.isLogin(DiaryActivity.this)) {
                    mPosition = position;
                    if (mDiaryAdapter.getData().get(position).getIsSecret() == 1) {
                        // A secret entry asks for its password first; this screen stays open
                        // behind the dialog, whose verify callback opens the entry.
                        showWholeLock(position);
                        return;
                    }
                    goToContentActivity(position);
                } else {
                    Intent intent = new Intent(DiaryActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                // Runs on both branches, so this screen closes after every item tap that does not
                // ask for a password.
                finish();

            }
        });
        rv.setAdapter(mDiaryAdapter);
    }

    /**
     * 全部加密
     *
     * @param position
     */
    private void showWholeLock(final int position) {
        // A full-screen dialog on a transparent background. It closes as soon as the check is
        // sent; the result comes back asynchronously to httpCallbackverifySecret, which uses
        // mPosition rather than this position argument.
        final View dialog = View.inflate(this, R.layout.dialog_input_password, null);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        ImageView iv_sure = dialog.findViewById(R.id.iv_sure);
        final PasswordView et_password = dialog.findViewById(R.id.password);
        TextView tv_input_password = dialog.findViewById(R.id.tv_input_password);
        tv_input_password.setText("请输入密码");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog);
        final AlertDialog dialog1 = builder.create();
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog1.show();
        Window dialogWindow = dialog1.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //可见区域大小
        p.width = d.getWidth() * 1;
        p.height = d.getHeight() * 1;
        dialogWindow.setAttributes(p);
        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et_password.getText().toString();
                // Only the first four characters are sent: "123456" becomes "1234". Shorter input,
                // including empty input, is sent unchanged.
                String passwordString = text.length() > 4 ? text.substring(0, 4) : text;
                VerifyBean verifyBean = new VerifyBean();
                VerifyBean.ParamBean param = new VerifyBean.ParamBean();
                param.setSecret(passwordString);
                verifyBean.setParam(param);
                mPresenter.verifySecret(verifyBean);
                dialog1.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog1.dismiss();
            }
        });


    }


    /**
     * 跳转到日记内容
     *
     * @param position
     */
    private void goToContentActivity(int position) {
        // The list item goes into the extra "obj", so ListBean must be Serializable or Parcelable.
        // An empty day cell passes a bean holding only its title and feeling -1.
        GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
        Intent intent = new Intent(this, WriteDiaryActivity.class);
        intent.putExtra("obj", listBean);
        startActivity(intent);
    }


    /**
     * action:加载更多
     */
    private void requestResourceData(boolean requestForLoadMore, String filter) {
        // Load-more asks for the page after mCurPage; otherwise mCurPage is requested again. The
        // page size is 1000.
        mADDataRequestComplete = false;
        GetDiaryBean getHomeBean = new GetDiaryBean();
        if (requestForLoadMore) {
            getHomeBean.setPageNum(mCurPage + 1);
        } else {
            getHomeBean.setPageNum(mCurPage);
        }
        getHomeBean.setPageSize(1000);
        //param
        GetDiaryBean.ParamBean paramBean = new GetDiaryBean.ParamBean();
        paramBean.setFeeling(null);
        paramBean.setDateStart(mDate);
        // The month comes from mServeceDate and the day range from mDate; the date picker changes
        // mDate but not mServeceDate.
        paramBean.setDate(mServeceDate);
        paramBean.setDateEnd(mDate);
        paramBean.setType(ConstDiary.Type_Diary);
        getHomeBean.setParam(paramBean);
        mPresenter.getDiaryList(getHomeBean);
    }


    @Override
    public void httpCallbackGetDiaryList(GetDiaryListResponse response) {
        // Refresh builds 31 placeholder cells titled "01" to "31", each with feeling -1. Any entry
        // whose date digits 6 to 8 match a cell replaces that cell. Load-more appends to the
        // adapter's list instead.
        mResponse = response;
        if (mCurAction == ACTION_REFRESH) {
            List<GetDiaryListResponse.ListBean> listBeans = response.getList();
            Log.d("isShowAd", isShowAd + "11");

            ArrayList<GetDiaryListResponse.ListBean> listBeans1 = new ArrayList<>();
            for (int i = 0; i < 31; i++) {
                String date;
                // Pads days 1 to 9: i=8 gives "09", while i=9 gives "10".
                if (i < 9) {
                    date = "0" + (i + 1);
                } else {
                    date = (i + 1) + "";
                }
                GetDiaryListResponse.ListBean listBean1 = new GetDiaryListResponse.ListBean();
                listBean1.setTitle(date);
                listBean1.setFeeling(-1);
                listBeans1.add(listBean1);

                for (int j = 0; j < listBeans.size(); j++) {
                    GetDiaryListResponse.ListBean listBean = listBeans.get(j);
                    // Takes the day from a yyyyMMdd value: a date ending in 0307 gives "07", which
                    // replaces cell index 6. The date needs at least eight characters or substring
                    // throws. If several entries share a day, the last one in the list wins. Days
                    // past the month's end stay placeholders.
                    String title = String.valueOf(listBean.getDate()).substring(6, 8);
                    if (date.equals(title)) {
                        listBean.setTitle(title);
                        listBeans1.set(i, listBean);
                    }
                }
            }
            mSmartRefresh.finishRefresh();
            mDiaryAdapter.setNewData(listBeans1);
        } else if (mCurAction == ACTION_LOADMORE) {
            // getData returns the adapter's own list, so addAll changes it in place before
            // setNewData hands the same list back.
            mDiaryList_Old = mDiaryAdapter.getData();
            mDiaryList_Old.addAll(response.getList());
            // The page counter advances only after a successful load-more, keeping the next
            // request one page ahead.
            mCurPage++;
            mSmartRefresh.finishLoadMore();
            mDiaryAdapter.setNewData(mDiaryList_Old);
        }
    }

    @Override
    public void httpCallback(LoginResponse response) {
        // The token is stored only when the login succeeds with a non-empty result, which is when
        // account information is requested. Otherwise the chain stops here.
        if (response.isSuccess()) {
            String result = response.getResult();
            if (!TextUtils.isEmpty(result)) {
                mMySharedPreferences.putValue("token", result);
                mPresenter.getAccountInformation();
            }
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            // The list reload is requested before the account fields are saved; both happen only
            // on success.
            requestResourceData(false, "");
            AccountInformationResponse.AccountInformationInfo result = response.getResult();
            if (result != null) {
                mMySharedPreferences.putValue("MemberUser", result.getId());
                mMySharedPreferences.putValue("level", result.getLevel());
                mMySharedPreferences.putValue("dueTime", result.getDueTime());
            }

            Intent intent = getIntent();
            intent.getIntExtra("jump", 1);
        }
    }

    @Override
    public void httpError(String errorStr) {

    }

    @Override
    public void httpErrorGetDiaryList(String errorStr) {

    }


    /**
     * Back closes the screen. Writing needs a login, and otherwise opens LoginActivity. The write
     * screen gets ConstDiary.type set to Type_Diary.
     */
    @OnClick({R.id.img_setting, R.id.iv_write_diary, R.id.iv_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_setting:
                Intent intent = new Intent(this, MainSettingActivity.class);
                startActivity(intent);

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_write_diary:
                if (CommUtils.isLogin(this)) {
                    Intent write = new Intent(this, WriteDiaryActivity.class);
                    write.putExtra(ConstDiary.type, ConstDiary.Type_Diary);

                    startActivity(write);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * 日期选择框
     */
    private void showDatePicketDialog() {
        final View dialog = View.inflate(this, R.layout.dialog_date_picket, null);
        TextView tv_sure = dialog.findViewById(R.id.tv_sure);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        DatePicker dp = dialog.findViewById(R.id.dp);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog);
        final AlertDialog dialog1 = builder.create();
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog1.show();
        Window dialogWindow = dialog1.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //可见区域大小
        p.width = d.getWidth() * 1;
        p.height = d.getHeight() * 1;
        // A full-screen window anchored to the bottom.
        p.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(p);


        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        // Resets the staged date to today whenever the dialog opens, so confirming without
        // touching the picker selects today. The +1 is needed because DatePicker.init takes a
        // zero-based month.
        mTempDate = toServerDate(mYear, mMonth + 1, mDay);
        dp.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker reports months from 0, so they are shifted to 1 to 12 before
                // formatting.
                monthOfYear = monthOfYear + 1;
                mTempDate = toServerDate(year, monthOfYear, dayOfMonth);
                mStrDate = getmStrDate(year, monthOfYear);
                Log.e("time", "timedate:" + mDate);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDate = mTempDate;
                mCurPage = 1;
                tv_time_picket.setText(mStrDate);
                if (mDiaryList_Old != null) mDiaryList_Old.clear();
                requestResourceData(false, "");
                ToastUtils.shortShowStr(DiaryActivity.this, "日期选择成功！");
                dialog1.dismiss();
            }
        });
    }

    /**
     * Builds an unpadded label: month 3 gives year+"年3月".
     */
    private String getmStrDate(int year, int monthOfYear) {
        return year + "年" + monthOfYear + "月";
    }

    /**
     * 转换成 数据可执行的值
     *
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     * @return
     */
    private int toServerDate(int year, int monthOfYear, int dayOfMonth) {
        String month = monthOfYear < 10 ? "0" + monthOfYear : "" + monthOfYear;
        String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
        return Integer.parseInt(year + month + day);
    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {
        String msg = response.getMsg();
        // Only the exact message "Success" opens the entry at mPosition; any other message is just
        // shown as a toast.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(this, msg);
            goToContentActivity(mPosition);
        } else {
            ToastUtils.shortShowStr(this, msg);
        }
    }

    @Override
    public void httpErrorverifySecret(String s) {

    }

    @Override
    public void httpCallback_DeleteDiary(BaseResponse response) {
        // On success the list is requested again, and httpCallbackGetDiaryList handles it
        // according to the current mCurAction.
        if (response.isSuccess()) {
            requestResourceData(false, "");
            ToastUtils.shortShowStr(this, "删除成功！");
        }
    }

    @Override
    public void httpError_DeleteDiary(String error) {
        ToastUtils.shortShowStr(this, "删除失败");
    }

    @Override
    public void onClick(View view) {

    }
}
