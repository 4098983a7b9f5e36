/*
 * Shows the user's shorthand diary entries as a paged, pull-to-refresh list, and handles list
 * loading, login, password checks and deletion through the injected DiaryFramentPresenter, whose
 * results come back through the DiaryFragmentContract.View callbacks below. requestResourceData
 * builds each list request. httpCallbackGetDiaryList then replaces or extends the adapter data
 * according to mCurAction, which the refresh and load-more listeners set just before requesting. A
 * tap opens an entry, directly or after a password check whose async reply reuses mPosition; a
 * long press leads to edit or delete dialogs, and a successful delete reloads page one. A date
 * picker narrows the list to the single day held in mDate, and a login chain stores a token and
 * account details in shared preferences before reloading.
 */
package com.jalvivan.diary.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.UpdateShortHandActivity;
import com.jalvivan.diary.ui.activity.WriteShortHandActivity;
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
 * mPresenter is inherited from BaseMvpFragment and filled by ShorthandFragment_MembersInjector
 * when initInject runs.
 */
public class ShorthandFragment extends BaseMvpFragment<DiaryFramentPresenter> implements View.OnClickListener , DiaryFragmentContract.View {
    TextView tv_empty;
    RecyclerView rv;
    // 控件
    TextView tv_time_picket;
    public SmartRefreshLayout mSmartRefresh;

    // 链接自定义类
    private DiaryAdapter mDiaryAdapter;
    private List<TTNativeExpressAd> mADList;

    private MySharedPreferences mMySharedPreferences;

    // 变量参数
    private GetDiaryListResponse mResponse;
    /**
     * Set to the list from mDiaryAdapter.getData() on each load-more, extended with the new page
     * and passed back to setNewData; the date picker clears it before reloading.
     */
    private List<GetDiaryListResponse.ListBean> mDiaryList_Old;

    private boolean isShowAd = false;
    private boolean mADDataRequestComplete = false;

    /**
     * Values of mCurAction: httpCallbackGetDiaryList replaces the list on ACTION_REFRESH and
     * appends to it on ACTION_LOADMORE.
     */
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;

    /**
     * Index of the entry last tapped or chosen for editing; httpCallbackverifySecret opens the
     * entry at this index once the password is accepted.
     */
    private int mPosition;
    /**
     * Day filter sent as both start and end of the list request, in the yyyyMMdd form from
     * toServerDate; it stays 0 until a date is confirmed in the picker.
     */
    private int mDate;
    private String mStrDate;
    private String TYPE = "11";
    private int mCurAction = ACTION_REFRESH;
    /**
     * Last page loaded successfully; load-more asks for mCurPage + 1 and only the success callback
     * advances it, so a failed load-more asks for the same page again.
     */
    private int mCurPage = 1;
    /**
     * Date picked but not yet confirmed; only the picker's sure button copies it into mDate.
     */
    int mTempDate = 0;
    private int year;
    private int month;
    private int day;

    @Override
    protected int getLayout() {
        return R.layout.activity_short_hand;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // 初始化列表与适配器
        initDiaryAdapter();
        // 设置初始化时间
        setInitialDate();
    }

    /**
     * Calendar.MONTH is zero-based, so month is incremented before it is shown and encoded. Only
     * mTempDate is set here, so list requests keep using mDate.
     */
    private void setInitialDate() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        month = month + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        tv_time_picket.setText(year + "年" + month + "月");
        mStrDate = getmStrDate(year, month);
        mTempDate = toServerDate(year, month, day);
    }

    /**
     * Its body runs only while mMySharedPreferences is still null, so at most once per fragment.
     * It saves a device id under uuid if none is stored, then logs in with the User from
     * loginType, which reads the preferences created here; the reply arrives in
     * httpCallback(LoginResponse).
     */
    protected void initLogin() {
        if (mMySharedPreferences == null) {
            mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            if (TextUtils.isEmpty(uuid)) {
                mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
            }
            mPresenter.login(loginType());
        }
    }

    /**
     * A logged-in user with a saved userId logs in by account and password when loginType is "0"
     * (type 0), or by userId for WeChat (3) or QQ (4); any other login type sets no type. A
     * logged-in user without a userId falls back to the device uuid (type 2) and the preferences
     * are wiped. A user who is not logged in also uses the uuid with type 2.
     */
    private User loginType() {
        User user = new User();
        UserInfo info = new UserInfo();
        if (CommUtils.isLogin(getActivity())) {
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");
            String userId = (String) mMySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = CommUtils.getUniqueID(getActivity());
                }
                info.setType(2);
                info.setUnionInfo(uuid);
                // Wipes every stored value, including uuid, after the uuid has already been copied
                // into info.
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
        // APPId
        info.setAppId("YOUR_APP_ID");
        user.setParam(info);
        return user;
    }

    // 放入适配器,刷新
    private void initDiaryAdapter() {
        //初始化recycleview
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);

        mDiaryAdapter = new DiaryAdapter(R.layout.item_short_hand);

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down resets to page 1 and marks the action as refresh so the callback
                // replaces the list.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false, TYPE);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mCurAction is set before the request so the callback appends; mCurPage is left
                // for the callback to advance.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true, TYPE);
            }
        });

        // isSecret 0 opens the entry and 1 asks for the password first; any other value does
        // nothing. Logged-out users are sent to the login screen instead.
        mDiaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断用户是否登录，有没有sharePrefence，有，则登陆成功
                if (CommUtils.isLogin(getActivity())) {
                    GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
                    int isSecret = listBean.getIsSecret();
                    mPosition = position;
                    if (isSecret == 0) {
                        goToContentActivity(position);
                    } else if (isSecret == 1) {
                        showWholeLock(position);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        //长按条目
        mDiaryAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                showOperatorDialog(position);
                return true;
            }
        });

        //设置适配器适配效果
        rv.setAdapter(mDiaryAdapter);
    }

    /**
     * Long-press menu at half the screen width: sure edits through editContent, delete opens the
     * confirmation dialog, and each button closes this menu.
     */
    public void showOperatorDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_delete, null);
        builder.setView(inflate);
        TextView bt_cancel = inflate.findViewById(R.id.bt_cancel);
        TextView bt_sure = inflate.findViewById(R.id.bt_sure);
        TextView bt_delete = inflate.findViewById(R.id.bt_delete);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.5); // 宽度设置为屏幕的0.5
        window.setAttributes(p); // 设置生效
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editContent(position);
                dialog.dismiss();
            }
        });
        bt_cancel.setOnClickListener(v -> {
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
     * Confirmation at three quarters of the screen width; the delete result arrives in
     * httpCallback_DeleteDiary or httpError_DeleteDiary.
     */
    public void showSureDeleteDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_sure_delete, null);
        builder.setView(inflate);
        Button bt_cancel = inflate.findViewById(R.id.bt_cancel);
        Button bt_sure = inflate.findViewById(R.id.bt_sure);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        window.setAttributes(p); // 设置生效
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is looked up by index when the button is pressed, so the id is that of
                // whatever item sits at that index at that moment.
                GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
                mPresenter.deleteDiary(listBean.getId());
                dialog.dismiss();
            }
        });
        bt_cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void editContent(int position) {
        if (CommUtils.isLogin(getActivity())) {
            GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
            int isSecret = listBean.getIsSecret();
            mPosition = position;
            if (isSecret == 0) {
                goToContentActivity(position);
            } else if (isSecret == 1) {
                showWholeLock(position);
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Full-screen password dialog on a transparent background. Sure sends the secret and closes at
     * once; the reply goes to httpCallbackverifySecret, which opens mPosition rather than this
     * position.
     */
    private void showWholeLock(final int position) {
        View view = View.inflate(getActivity(), R.layout.dialog_input_password, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ImageView iv_sure = view.findViewById(R.id.iv_sure);
        TextView tv_title = view.findViewById(R.id.tv_input_password);
        tv_title.setText("请输入密码");
        final PasswordView et_password = view.findViewById(R.id.password);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        p.height = d.getHeight(); // 高度设置为屏幕高度
        window.setAttributes(p);

        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = et_password.getText().toString();
                // Only the first four characters are sent, so typing 123456 sends 1234; shorter
                // input is sent as typed.
                if (password.length() > 4) {
                    password = password.substring(0, 4);
                }
                VerifyBean verifyBean = new VerifyBean();
                VerifyBean.ParamBean param = new VerifyBean.ParamBean();
                param.setSecret(password);
                verifyBean.setParam(param);
                mPresenter.verifySecret(verifyBean);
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
        Intent intent = new Intent(getActivity(), UpdateShortHandActivity.class);
        // The whole entry goes to UpdateShortHandActivity under the extra key obj.
        intent.putExtra("obj", listBean);
        startActivity(intent);
    }

    /**
     * Builds a request for a page of 10 shorthand entries from the single day in mDate, with no
     * feeling filter. Load-more asks for mCurPage + 1 without changing any state. A refresh resets
     * mCurPage to 1 and mCurAction to refresh, so every caller passing false gets the list
     * replaced.
     */
    private void requestResourceData(boolean isLoadMore, String type) {
        mADDataRequestComplete = false;
        //加载分页数据
        GetDiaryBean getDiaryBean = new GetDiaryBean();
        if (isLoadMore) {
            getDiaryBean.setPageNum(mCurPage +1);
        } else {
            mCurPage = 1;
            mCurAction = ACTION_REFRESH;
            getDiaryBean.setPageNum(mCurPage);
        }
        getDiaryBean.setPageSize(10);
        GetDiaryBean.ParamBean paramBean = new GetDiaryBean.ParamBean();
        // 心情
        paramBean.setFeeling(null);
        // 起止时间
        paramBean.setDateStart(mDate);
        paramBean.setDateEnd(mDate);
        // 速记类型
        paramBean.setType(ConstDiary.Type_Shorthand);
        getDiaryBean.setParam(paramBean);
        mPresenter.getDiaryList(getDiaryBean);
    }

    @Override
    public void httpCallbackGetDiaryList(GetDiaryListResponse data) {
        mResponse = data;
        // A refresh puts the received page in place of whatever the adapter held.
        if (mCurAction == ACTION_REFRESH) {
            List<GetDiaryListResponse.ListBean> list = data.getList();
            Log.d("isShowAd", isShowAd + "11");
            mSmartRefresh.finishRefresh();
            //更新数据
            mDiaryAdapter.setNewData(list);

        } else if (mCurAction == ACTION_LOADMORE) {
            mDiaryList_Old = mDiaryAdapter.getData();
            // 插入广告部分代码
            if (isShowAd && data.getList() != null && data.getList().size() > 0) {
                for (int i = 0; i < data.getList().size(); i++) {
                    if (i == 10 ) {
                        GetDiaryListResponse.ListBean listBean = data.getList().get(i);
                        data.getList().add(listBean);
                        System.out.println("编号:" + i);
                    }
                }
            }
            // The new page is appended to the current data, and only now is the page counted as
            // loaded.
            mDiaryList_Old.addAll(data.getList());
            mCurPage++;
            mSmartRefresh.finishLoadMore();
            //更新数据
            mDiaryAdapter.setNewData(mDiaryList_Old);
        }
        // 设置暂无数据
        if (mDiaryAdapter.getData().size() > 0) {
            tv_empty.setVisibility(View.GONE);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void httpErrorGetDiaryList(String message) {
        // Both are finished because the failed request may have come from either gesture.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        ToastUtils.shortShowStr(mContext, "加载失败");
    }

    @Override
    public void onSupportVisible() {
        // Reloads page 1 each time the fragment becomes visible, but only for a logged-in user.
        if (CommUtils.isLogin(getActivity())){
            requestResourceData(false, "");
        }
        super.onSupportVisible();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Second step of the login chain: a non-empty result is stored as the token before account
     * information is requested.
     */
    @Override
    public void httpCallback(LoginResponse data) {
        if (data.isSuccess()) {
            String result = data.getResult();
            if (!TextUtils.isEmpty(result)) {
                mMySharedPreferences.putValue("token", result);
                mPresenter.getAccountInformation();
            }
        }
    }

    @Override
    public void httpError(String message) {

    }

    /**
     * Last step of the login chain: reloads page 1, then stores the member id, level and due time
     * when the result is present.
     */
    @Override
    public void httpCallback(AccountInformationResponse data) {
        if (data.isSuccess()) {
            // 刷新数据
            requestResourceData(false, "");
            // 更新操作
            AccountInformationResponse.AccountInformationInfo result = data.getResult();
            if (result != null) {
                mMySharedPreferences.putValue("MemberUser", result.getId());
                mMySharedPreferences.putValue("level", result.getLevel());
                mMySharedPreferences.putValue("dueTime", result.getDueTime());
            }
            Intent intent = getActivity().getIntent();
            intent.getIntExtra("jump", 1);
        }
    }

    /**
     * Click handler by view id. Settings opens MainSettingActivity. The write button and the empty
     * hint both open the writer for a shorthand entry, or the login screen when logged out. The
     * month label opens the date picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                startActivity(new Intent(getActivity(), MainSettingActivity.class));
                break;
            case R.id.iv_write_diary:
            case R.id.tv_empty:
                //判断用户是否登录，有没有sharePrefence，有，则登陆成功
                if (CommUtils.isLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), WriteShortHandActivity.class);
                    intent.putExtra(ConstDiary.type, ConstDiary.Type_Shorthand);
                    startActivity(intent);
                } else {
                    //跳转登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_time_picket:
                showDatePicketDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Full-screen, bottom-anchored picker that always starts at today and resets mTempDate and
     * mStrDate to today, dropping any earlier unconfirmed choice; cancel leaves mDate as it was.
     */
    private void showDatePicketDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_date_picket, null);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        DatePicker dp = view.findViewById(R.id.dp);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        p.height = d.getHeight(); // 高度设置为屏幕高度
        p.gravity = Gravity.BOTTOM;
        window.setAttributes(p);

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        mTempDate = toServerDate(year, month + 1, day);
        mStrDate = getmStrDate(year, month + 1);

        // DatePicker months are zero-based like Calendar's, hence the +1 before encoding; these
        // changes touch only the pending values.
        dp.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //获得year, monthOfYear, dayOfMonth日期值
                mTempDate = toServerDate(year, monthOfYear+1, dayOfMonth);
                mStrDate = getmStrDate(year, monthOfYear+1);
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
                //根体时间设置。
                mDate = mTempDate;
                mCurPage = 1;
                tv_time_picket.setText(mStrDate);
                if (mDiaryList_Old != null ) {
                    mDiaryList_Old.clear();
                }
                requestResourceData(false, "");
                ToastUtils.shortShowStr(getActivity(), "日期选择成功！");
                dialog.dismiss();
            }
        });
    }

    private String getmStrDate(int year, int monthOfYear) {
        return year + "年" + monthOfYear + "月";
    }

    /**
     * Zero-pads month and day to two digits and puts them after the year, so month 3 and day 7
     * give the year digits followed by 0307, an eight-digit yyyyMMdd number for a four-digit year.
     */
    private int toServerDate(int year, int monthOfYear, int dayOfMonth) {
        String monthText;
        String dayText;
        if (monthOfYear < 10) {
            monthText = "0" + monthOfYear;
        } else {
            monthText = monthOfYear + "";
        }

        if (dayOfMonth < 10) {
            dayText = "0" + dayOfMonth;
        } else {
            dayText = dayOfMonth + "";
        }
        return Integer.parseInt(year + monthText + dayText);
    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse data) {
        String msg = data.getMsg();
        // Only the exact message Success opens the entry at mPosition; the message is shown either
        // way.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(getActivity(), msg);
            //跳转编辑文章界面
            goToContentActivity(mPosition);
        } else {
            ToastUtils.shortShowStr(getActivity(), msg);
        }
    }

    @Override
    public void httpErrorverifySecret(String error) {

    }

    @Override
    public void httpCallback_DeleteDiary(BaseResponse data) {
        // A successful delete reloads from page 1, so the removed entry leaves the list.
        if (data.isSuccess()) {
            // 刷新数据
            requestResourceData(false, "");
            ToastUtils.shortShowStr(mContext, "删除成功！");
        }
    }

    @Override
    public void httpError_DeleteDiary(String error) {
        ToastUtils.shortShowStr(mContext, "删除失败");
    }
}
