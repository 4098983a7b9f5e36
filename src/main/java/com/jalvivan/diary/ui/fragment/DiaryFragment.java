/*
 * Lists the signed-in user's diary entries for one chosen day and lets the user open, unlock, edit
 * or delete them. initViewAndData wires the RecyclerView adapter and the refresh listeners, then
 * sets the date header. Each request goes through the injected presenter, and the results come
 * back in the httpCallback and httpError methods. The list is fetched from several places:
 * onSupportVisible, the date dialog's confirm button, the account-information callback and a
 * successful delete. initLogin starts a chain that goes from login to token storage, then to
 * account information, then to a list reload. Several fields are shared between callbacks:
 * mPosition, mCurAction, mCurPage and the date values mDate, mTempDate and mStrDate.
 */
package com.jalvivan.diary.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.DiaryAdapter;
import com.jalvivan.diary.base.BaseMvpFragment;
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
import com.jalvivan.diary.ui.activity.DiaryActivity;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.UpdateDiaryActivity;
import com.jalvivan.diary.ui.activity.contract.DiaryFragmentContract;
import com.jalvivan.diary.ui.activity.presenter.DiaryFramentPresenter;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.view.PasswordView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.List;

/**
 * 日记
 */
public class DiaryFragment extends BaseMvpFragment<DiaryFramentPresenter> implements DiaryFragmentContract.View, View.OnClickListener {

    /**
     * ButterKnife binding handle, created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    RecyclerView rv;

    private MySharedPreferences mMySharedPreferences;
    /**
     * Marker stored in mCurAction; it makes httpCallbackGetDiaryList replace the list instead of
     * appending to it.
     */
    private static int ACTION_REFRESH = 0;
    /**
     * Marker stored in mCurAction; it makes httpCallbackGetDiaryList append the response and
     * advance mCurPage.
     */
    private static int ACTION_LOADMORE = 1;
    private boolean isShowAd = false;
    public SmartRefreshLayout mSmartRefresh;
    private GetDiaryListResponse mResponse;
    private DiaryAdapter mDiaryAdapter;
    private boolean mADDataRequestComplete = false;
    private String TYPE = "11";
    private List<TTNativeExpressAd> mADList;
    /**
     * Only the refresh and load-more listeners change this, and its value decides how the next
     * list response is applied, whoever sent the request.
     */
    private int mCurAction = ACTION_REFRESH;// 当前操作（刷新、加载更多）
    /**
     * One-based page number. A load more asks for mCurPage + 1, and the value only advances once
     * that page's response arrives.
     */
    private int mCurPage = 1;// 当前页码
    private List<GetDiaryListResponse.ListBean> mDiaryList_Old;
    /**
     * Adapter position kept between the password dialog and httpCallbackverifySecret, which opens
     * the entry at this position.
     */
    private int mPosition;
    TextView tv_time_picket;
    TextView tv_empty;
    /**
     * year, month and day are today's date from setInitialDate, and month is already one-based
     * here.
     */
    private int year;
    private int month;
    private int day;
    /**
     * yyyyMMdd integer sent as both the start and end of the query range. Only the date dialog's
     * confirm button assigns it, so it is 0 until a date is confirmed.
     */
    private int mDate;
    /**
     * Header text for the date that is pending or was confirmed last.
     */
    private String mStrDate;
    /**
     * Picker selection that is not yet confirmed; it is copied into mDate when the user confirms.
     */
    int mTempDate = 0;

    @Override
    protected void initInject() {
        // The fragment component fills mPresenter through DiaryFragment_MembersInjector, so this
        // must run before any mPresenter call.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Starts with the refresh layout disabled; the refresh and load-more listeners are still
        // registered in initDiaryAdapter.
        mSmartRefresh.setEnabled(false);

        initDiaryAdapter();

        setInitialDate();
    }

    /**
     * Sets the header to today's month. The header pads the month to two digits, so month 3 shows
     * "03月".
     */
    private void setInitialDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        if (month < 10) {
            tv_time_picket.setText(year + "年" + "0" + "" + month + "月");
        } else {
            tv_time_picket.setText(year + "年" + "" + month + "月");
        }

        // getmStrDate does not pad, so for month 3 this text ends in "3月". It only reaches the
        // header once a picked date is confirmed.
        mStrDate = getmStrDate(year, (month));
        // Fills the pending value only; mDate keeps its old value.
        mTempDate = toServerDate(year, month, day);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views of this fragment to the inflated layout; the returned handle
        // must be released when the view goes away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super.onDestroyView so that bound view references are not kept past the
        // view's lifetime.
        unbinder.unbind();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_diary;
    }

    /**
     * Runs its body only while the preferences object is still null, so one fragment instance logs
     * in at most once through this method. It first makes sure a device uuid is stored, because
     * loginType falls back to it.
     */
    protected void initLogin() {
        if (mMySharedPreferences == null) {
            mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
            if (TextUtils.isEmpty((String) mMySharedPreferences.getValue("uuid", ""))) {
                mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
            }
            // The response arrives in httpCallback(LoginResponse).
            mPresenter.login(loginType());
        }
    }

    /**
     * Builds the login payload from stored preferences. Type 0 means phone and password, 2 means
     * the device uuid, and 3 or 4 means a social account id matched against the SDK platform
     * names.
     */
    private User loginType() {
        User user = new User();
        UserInfo userInfo = new UserInfo();
        if (CommUtils.isLogin(getActivity())) {
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");
            String userId = (String) mMySharedPreferences.getValue("userId", "");
            // A logged-in state with no stored userId falls back to a uuid login. clear() then
            // removes every stored key, including uuid, token and loginType.
            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = CommUtils.getUniqueID(getActivity());
                }
                userInfo.setType(2);
                userInfo.setUnionInfo(uuid);
                mMySharedPreferences.clear();
            } else {
                // A loginType that matches none of the three branches leaves the type and
                // credentials unset on userInfo.
                if ("0".equals(loginType)) {// loginType == 0 为手机号，其他均为微信或者QQ登录
                    String password = (String) mMySharedPreferences.getValue("password", "");
                    String phone = (String) mMySharedPreferences.getValue("account", "");
                    userInfo.setType(0);
                    userInfo.setPassword(password);
                    userInfo.setAccount(phone);
                } else if (Wechat.NAME.equals(loginType)) {
                    userInfo.setType(3);
                    userInfo.setUnionInfo(userId);
                } else if (QQ.NAME.equals(loginType)) {
                    userInfo.setType(4);
                    userInfo.setUnionInfo(userId);
                }
            }
        } else {
            // Relies on initLogin having stored the uuid first; otherwise an empty string is sent.
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(uuid);
        }
        userInfo.setAppId("YOUR_APP_ID");
        user.setParam(userInfo);

        Log.e("用户数据222", "用户数据");

        return user;
    }

    /**
     * Long-press menu for one entry, offering edit, delete or cancel. Its window width is half the
     * display width, so 1080 px becomes 540.
     */
    public void showOperatorDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        LinearLayout deleteView = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_delete, null);
        builder.setView(deleteView);
        TextView btCancel = deleteView.findViewById(R.id.bt_cancel);
        TextView btSure = deleteView.findViewById(R.id.bt_sure);
        TextView btDelete = deleteView.findViewById(R.id.bt_delete);
        final Dialog dialog = builder.show();
        Window win = dialog.getWindow();
        Display d = this.getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        // The window attributes are changed after builder.show() so the new width applies to the
        // dialog that is already showing.
        WindowManager.LayoutParams p = win.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.5);    //宽度设置为屏幕的0.5
        win.setAttributes(p);

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit follows the same login and encryption checks as a normal tap.
                editContent(position);
                dialog.dismiss();
            }
        });
        btCancel.setOnClickListener((View v) -> {
            dialog.dismiss();
        });

        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting always goes through a second confirmation dialog.
                showSureDeleteDialog(position);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Delete confirmation sized to 0.75 of the display width, so 1080 px becomes 810.
     */
    public void showSureDeleteDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        LinearLayout deleteView = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_sure_delete, null);
        builder.setView(deleteView);
        Button btCancel = deleteView.findViewById(R.id.bt_cancel);
        Button btSure = deleteView.findViewById(R.id.bt_sure);

        final Dialog dialog = builder.show();
        Window win = dialog.getWindow();
        Display d = this.getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = win.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.75);    //宽度设置为屏幕的0.75
        win.setAttributes(p);

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the entry at position when the button is tapped, then deletes it by id.
                // The result arrives in httpCallback_DeleteDiary.
                GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
                mPresenter.deleteDiary(listBean.getId());
                dialog.dismiss();
            }
        });
        btCancel.setOnClickListener((View v) -> {
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Without a login it opens LoginActivity. When logged in, isSecret 0 opens the editor directly
     * and 1 asks for a password; any other value does nothing.
     */
    private void editContent(int position) {
        if (CommUtils.isLogin(getActivity())) {
            int isSecret = mDiaryAdapter.getData().get(position).getIsSecret();
            // Remembered so the verify callback knows which entry to open.
            mPosition = position;
            if (isSecret == 0) {// 未加密
                goToContentActivity(position);
            } else if (isSecret == 1) {// 整篇加密
                showWholeLock(position);
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    private void initDiaryAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        mDiaryAdapter = new DiaryAdapter(R.layout.item_diary);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false, TYPE);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mCurPage itself is not changed here; requestResourceData asks for the next page,
                // and the callback advances the counter.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true, TYPE);
            }
        });
        // 长按列表项操作
        mDiaryAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showOperatorDialog(position);
                // Returning true consumes the long press.
                return true;
            }
        });
        // 列表项点击操作
        mDiaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommUtils.isLogin(getActivity())) {
                    int isSecret = mDiaryAdapter.getData().get(position).getIsSecret();
                    mPosition = position;
                    if (isSecret == 0) {// 未加密
                        goToContentActivity(position);
                    } else if (isSecret == 1) {// 整篇加密
                        showWholeLock(position);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        rv.setAdapter(mDiaryAdapter);
    }

    /**
     * 整篇加密弹框
     */
    private void showWholeLock(int position) {
        // Full-screen password prompt for a fully locked entry. The dialog closes as soon as the
        // user confirms, and the entry is opened by httpCallbackverifySecret, not here.
        final View dialogV = View.inflate(getActivity(), R.layout.dialog_input_password, null);
        ImageView iv_close = dialogV.findViewById(R.id.iv_close);
        ImageView iv_sure = dialogV.findViewById(R.id.iv_sure);
        PasswordView et_password = dialogV.findViewById(R.id.password);
        TextView tv_input_password = dialogV.findViewById(R.id.tv_input_password);
        tv_input_password.setText("请输入密码");
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogV);
        AlertDialog dialog = builder.create();
        // Sets a transparent window background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window win = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = win.getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        p.height = d.getHeight();   //高度设置为屏幕高度
        win.setAttributes(p);

        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = et_password.getText().toString();

                // Only the first four characters are sent, so "123456" becomes "1234".
                if (password.length() > 4) {
                    password = password.substring(0, 4);
                }

                VerifyBean mVerifyBean = new VerifyBean();
                VerifyBean.ParamBean paramBean = new VerifyBean.ParamBean();
                paramBean.setSecret(password);
                mVerifyBean.setParam(paramBean);
                // The request carries only the secret and no diary id; the success check happens
                // in the callback.
                mPresenter.verifySecret(mVerifyBean);
                dialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    private void goToContentActivity(int position) {
        GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
        Intent intent = new Intent(getActivity(), UpdateDiaryActivity.class);
        // putExtra with this object compiles only because ListBean is Serializable or Parcelable;
        // the editor reads it under the key "obj".
        intent.putExtra("obj", listBean);
        startActivity(intent);
    }

    /**
     * Builds the list query for the single day mDate. A load more asks for page mCurPage + 1, so
     * page 1 becomes 2, and any other request asks for mCurPage itself.
     */
    private void requestResourceData(boolean isLoadMore, String type) {
        mADDataRequestComplete = false;
        GetDiaryBean mGetDiaryBean = new GetDiaryBean();
        if (isLoadMore) {
            mGetDiaryBean.setPageNum(mCurPage + 1);
        } else {
            mGetDiaryBean.setPageNum(mCurPage);
        }
        mGetDiaryBean.setPageSize(1000);// 不进行分页，一次性加载全部日记
        GetDiaryBean.ParamBean paramBean = new GetDiaryBean.ParamBean();
        paramBean.setFeeling(null);
        // The start and end are the same yyyyMMdd value, so the query covers exactly one day.
        paramBean.setDateStart(mDate);
        paramBean.setDateEnd(mDate);
        paramBean.setType(ConstDiary.Type_Diary);
        mGetDiaryBean.setParam(paramBean);
        mPresenter.getDiaryList(mGetDiaryBean);
    }


    @Override
    public void httpCallbackGetDiaryList(GetDiaryListResponse response) {
        mResponse = response;
        if (mCurAction == ACTION_REFRESH) {
            List<GetDiaryListResponse.ListBean> list = response.getList();
            Log.d("isShowAd", isShowAd + "11");

            mSmartRefresh.finishRefresh();

            mDiaryAdapter.setNewData(list);
        } else if (mCurAction == ACTION_LOADMORE) {

            // Keeps the adapter's current list, adds the new page to it and sets it back on the
            // adapter.
            mDiaryList_Old = mDiaryAdapter.getData();
            if (isShowAd) {// 是否显示广告
                if (null != response.getList() && response.getList().size() > 0) {
                    for (int i = 0; i < response.getList().size(); i++) {
                        if (i == 10) {
                            GetDiaryListResponse.ListBean listBean = response.getList().get(i);
                            response.getList().add(listBean);
                            System.out.println("编号:" + i);
                        }
                    }
                }
            }

            mDiaryList_Old.addAll(response.getList());
            // The page counter only moves forward after a load-more response has arrived.
            mCurPage = mCurPage + 1;
            mSmartRefresh.finishLoadMore();
            mDiaryAdapter.setNewData(mDiaryList_Old);
        }
        // tv_empty doubles as a shortcut to writing a diary (see onViewClicked), so it is shown
        // exactly when the adapter has no rows.
        if (mDiaryAdapter.getData().size() > 0) {
            tv_empty.setVisibility(View.GONE);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void httpErrorGetDiaryList(String msg) {
        ToastUtils.shortShowStr(mContext, "加载失败");
    }

    @Override
    public void onSupportVisible() {
        if (CommUtils.isLogin(getActivity())) {
            requestResourceData(false, "");
        }

        super.onSupportVisible();
    }

    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            String token = response.getResult();
            if (!TextUtils.isEmpty(token)) {
                mMySharedPreferences.putValue("token", token);
                mPresenter.getAccountInformation();
            }
        }
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // Reloads the list first, then caches the member id, level and due time when the result is
        // present.
        if (response.isSuccess()) {
            requestResourceData(false, "");
            AccountInformationResponse.AccountInformationInfo result = response.getResult();
            if (null != result) {
                mMySharedPreferences.putValue("MemberUser", result.getId());
                mMySharedPreferences.putValue("level", result.getLevel());
                mMySharedPreferences.putValue("dueTime", result.getDueTime());
            }
            getActivity().getIntent().getIntExtra("jump", 1);
        }
    }

    /**
     * Click handler for the header and empty-view buttons. The write-diary button and the empty
     * hint both open DiaryActivity in diary mode when the user is logged in, and the login screen
     * otherwise.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                Intent settingIntent = new Intent(getActivity(), MainSettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.iv_write_diary:
            case R.id.tv_empty:
                if (CommUtils.isLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), DiaryActivity.class);
                    intent.putExtra(ConstDiary.type, ConstDiary.Type_Diary);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_time_picket:// 选择日期
                showDatePicketDialog();
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Bottom-anchored date picker sized to the display. Opening it resets the pending values to
     * today, so confirming without touching the picker selects today.
     */
    private void showDatePicketDialog() {
        final View dialogV = View.inflate(getActivity(), R.layout.dialog_date_picket, null);
        TextView tv_sure = dialogV.findViewById(R.id.tv_sure);
        TextView tv_cancel = dialogV.findViewById(R.id.tv_cancel);
        DatePicker dp = dialogV.findViewById(R.id.dp);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogV);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window win = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = win.getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        p.height = d.getHeight();   //高度设置为屏幕高度
        p.gravity = Gravity.BOTTOM;
        win.setAttributes(p);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based. DatePicker.init takes it unchanged, while the stored
        // values add 1.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mTempDate = toServerDate(year, month + 1, day);
        mStrDate = getmStrDate(year, month + 1);
        dp.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker also reports months zero-based, hence the + 1.
                mTempDate = toServerDate(year, monthOfYear + 1, dayOfMonth);
                mStrDate = getmStrDate(year, (monthOfYear + 1));
                Log.e("time", "timedate:" + mDate);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the pending date, restarts at page 1, updates the header and clears the
                // held list before asking for the new day.
                mDate = mTempDate;
                mCurPage = 1;
                tv_time_picket.setText(mStrDate);
                if (mDiaryList_Old != null) {
                    mDiaryList_Old.clear();
                }
                requestResourceData(false, "");
                ToastUtils.shortShowStr(getActivity(), "日期选择成功！");

                dialog.dismiss();
            }
        });
    }

    private String getmStrDate(int year, int monthOfYear) {
        // No zero padding, so year Y with month 3 gives "Y年3月".
        return (year + "年" + monthOfYear + "月");
    }

    // 日期转为 yyyyMMdd 格式的整数
    private int toServerDate(int year, int monthOfYear, int dayOfMonth) {
        // Pads month and day to two digits before parsing, so month 7 and day 5 with a four-digit
        // year give year * 10000 + 705.
        return Integer.parseInt(year + (monthOfYear < 10 ? "0" + monthOfYear : "" + monthOfYear) + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth));
    }

    /**
     * 密码验证
     */
    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {
        String msg = response.getMsg();
        // Only the exact message "Success" counts as a match. It then opens the entry saved in
        // mPosition; any other message is just shown as a toast.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(getActivity(), msg);
            goToContentActivity(mPosition);
        } else {
            ToastUtils.shortShowStr(getActivity(), msg);
        }
    }

    @Override
    public void httpErrorverifySecret(String msg) {
    }

    @Override
    public void httpCallback_DeleteDiary(BaseResponse response) {
        // A successful delete reloads the list for the same date. A response that is not
        // successful shows nothing.
        if (response.isSuccess()) {
            requestResourceData(false, "");
            ToastUtils.shortShowStr(mContext, "删除成功！");
        }
    }

    @Override
    public void httpError_DeleteDiary(String errorMsg) {
        ToastUtils.shortShowStr(mContext, "删除失败");
    }

}
