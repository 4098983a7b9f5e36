/*
 * Shows one day's diary entries in a list, lets the user pick the day, open, edit or delete
 * entries, and optionally shows one interstitial ad from the Pangle (TTAdSdk) SDK. Data flows out
 * through DiaryFramentPresenter calls (login, getAccountInformation, getDiaryList, deleteDiary,
 * verifySecret) and comes back through the DiaryFragmentContract.View callbacks, which update the
 * adapter or start another request. Login runs as a chain: initLogin builds a User from stored
 * preferences, the login callback stores a token and asks for account information, and that
 * callback stores member data and loads the list. Paging state (mCurAction, mCurPage) and the
 * selected day (mDate) are shared fields that decide how requestResourceData builds a request and
 * how httpCallbackGetDiaryList merges the result. Locked entries go through a password dialog; the
 * index tapped is kept in mPosition until the server answers.
 */
package com.jalvivan.diary.ui;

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

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.MyApplication;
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
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.UpdateDailyActivity;
import com.jalvivan.diary.ui.activity.WriteDailyActivity;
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
 * Presenter is injected in initInject; every server result arrives here through the contract
 * callbacks, not as return values.
 */
public class DailyFragment extends BaseMvpFragment<DiaryFramentPresenter> implements DiaryFragmentContract.View, View.OnClickListener{
    /**
     * Chosen in mCurAction before a request; httpCallbackGetDiaryList reads it to decide whether
     * to replace the list (refresh) or append to it (load more).
     */
    private static int ACTION_LOADMORE = 1;
    private static int ACTION_REFRESH = 0;
    RecyclerView rv;
    public SmartRefreshLayout mSmartRefresh;
    Unbinder unbinder;
    TextView tv_time_picket;
    TextView tv_empty;
    private int day;
    private DiaryAdapter mDiaryAdapter;
    private MySharedPreferences mMySharedPreferences ;
    private GetDiaryListResponse mResponse;
    //    标题日期
    public static String titleDate;
    private int year;
    private int month;
    private boolean isShowAd=false;
    private List<TTNativeExpressAd> mADList = null;
    /**
     * Index of the entry being opened; editContent sets it before the password dialog so
     * httpCallbackverifySecret can open the same entry after the server replies.
     */
    private int mPosition;
    /**
     * Day sent as both start and end of the list query, as a yyyyMMdd integer; it is assigned only
     * when the date dialog is confirmed, otherwise it keeps its default of 0.
     */
    private int mDate;
    private String mStrDate;
    /**
     * Day being picked but not yet confirmed; copied into mDate only by the date dialog's confirm
     * button.
     */
    int mTempDate = 0;
    private TTNativeExpressAd mTTAd;
    private boolean mADDataRequestComplete = false;
    private TTAdNative mTTAdNative;
    private String TYPE = "11";
    /**
     * requestResourceData never sets this, so requests started outside the refresh and load-more
     * listeners are merged using whatever action was set last.
     */
    private int mCurAction = ACTION_REFRESH;
    /**
     * Last page already merged; load more asks for mCurPage + 1 and only the list callback
     * increments it, so a failed request leaves it unchanged.
     */
    private int mCurPage = 1;
    /**
     * Holds the adapter's data list during load more so the new page can be appended to it; the
     * date dialog clears it when a new day is chosen.
     */
    private List<GetDiaryListResponse.ListBean>  mDiaryList_Old;
    private Integer mType= ConstDiary.Type_Daily;
    @Override
    protected int getLayout() {
        return R.layout.activity_daily;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData(){
        mSmartRefresh.setEnabled(false);//禁用刷新

        initDiaryAdapter();
        //显示日期
        setInitialDate();

        //加载广告
        if((((MyApplication) getActivity().getApplication())).getIsAd()){
            csjSplash();
        }
    }

    /**
     * 展示穿山甲插屏广告
     */

    private void csjSplash() {
        // The ad loader must exist before loadInteractionAd, which uses mTTAdNative without a null
        // check.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        loadInteractionAd();
    }
    private long startTime = 0;

    /**
     * Asks for one express interstitial ad of 300x300 dp; the result arrives asynchronously in the
     * listener, which binds listeners and starts rendering.
     */
    private void loadInteractionAd() {
        //创建插屏广告请求参数AdSlot

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300,300) //期望模板插屏广告的大小,单位dp
                .setNativeAdType(2)
                .build();
        //请求广告，调用插屏广告异步请求接口
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result ends the flow silently, so no ad is shown.
                if (ads == null || ads.size() == 0){
                    return;
                }
                // Only the first ad is used; startTime is taken just before render so the render
                // callbacks can log how long rendering took.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                showAd();
            }
        });
    }

    /**
     * 插屏广告展示
     */
    private void showAd(){
        // Rendering is asynchronous; the ad is actually displayed from onRenderSuccess in
        // bindAdListener.
        if (mTTAd != null){
            mTTAd.render();//调用render方法后，模板广告开始渲染
        }else {
            System.out.println("请先加载广告");
        }
    }

    /**
     * 绑定广告的交互和下载监听
     */
    boolean mHasShowDownloadActive = false;

    /**
     * Sets the interaction listener on every ad, and a download listener only for ads whose
     * interaction type is 4.
     */
    private void bindAdListener(TTNativeExpressAd ad){
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                System.out.println("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                System.out.println("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Logs milliseconds elapsed since the ad was loaded, measured from startTime.
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                System.out.println(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                System.out.println("渲染成功");
                // Displays the rendered ad over the hosting activity; this needs the fragment to
                // still be attached, because it passes getActivity().
                mTTAd.showInteractionExpressAd(getActivity());

            }

            @Override
            public void onAdDismiss() {
                System.out.println("广告关闭");
            }
        });
     //可选，下载监听设置（仅下载类广告）
        if (ad.getInteractionType() !=  4){
            return;
        }
        // Reached only when getInteractionType() returned 4; every other ad type returns just
        // above without a download listener.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                System.out.println("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The download-in-progress callback can fire many times; the flag lets the message
                // print only on the first call for this fragment.
                if (!mHasShowDownloadActive){
                    mHasShowDownloadActive = true;
                    System.out.println("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                System.out.println("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                System.out.println("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                System.out.println("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                System.out.println("点击安装");
            }
        });
    }

    // 设置初始的时间
    private void setInitialDate() {

        // Fills year, month and day from the device clock for the title and for mTempDate.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month used in the title
        // and the date integer.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Months below 10 get a leading zero in the title, so month 3 is shown as 03月.
        if (month<10){
            titleDate = year+"年"+0+month+"月";
            tv_time_picket.setText(titleDate);

        }else {
            titleDate = year+"年"+month+"月";
            tv_time_picket.setText(titleDate);
        }
        // getmStrDate does not pad, so the same month 3 gives 3月 here; this value is shown only
        // after a date is confirmed in the dialog.
        mStrDate = getmStrDate(year,month);
        // Today's date is kept as the pending day; mDate itself is not changed here.
        mTempDate = toServerDate(year,month,day);
    }

    //首次调用时保存uuid并登录
    protected void initLogin(){
        // The null check lets the setup and the login request run only once per fragment instance,
        // and the callbacks below rely on the preferences object it creates.
        if(mMySharedPreferences == null){
            mMySharedPreferences = new MySharedPreferences(getActivity(),"Shared");
            String uuid = (String) mMySharedPreferences.getValue("uuid","");
            // A device id is stored as uuid only when none exists yet, so later calls reuse the
            // same guest identity.
            if(TextUtils.isEmpty(uuid)){
                mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
            }

            // Starts the login chain: the LoginResponse callback stores the token and then
            // requests account information.
            mPresenter.login(loginType());
        }
    }
    //组装我的登录数据
    private User loginType() {
        // Builds the login request from stored preferences: account login uses type 0 with account
        // and password, WeChat type 3 and QQ type 4 with the stored userId as unionInfo, and
        // guests type 2 with the stored uuid.
        User user = new User();
        UserInfo userBean = new UserInfo();
        if(CommUtils.isLogin(getActivity())){
            String type = (String) mMySharedPreferences.getValue("loginType","");  //判断登陆类型
            String userId = (String)mMySharedPreferences.getValue("userId","");  //三方登录时作为unionInfo
            // A logged-in state with no stored userId is sent as a guest, falling back to a fresh
            // device id when uuid is empty.
            if(TextUtils.isEmpty(userId)){
                //游客
                String uuid = (String) mMySharedPreferences.getValue("uuid","");
                if(TextUtils.isEmpty(uuid)){
                    uuid = CommUtils.getUniqueID(getActivity());
                }
                userBean.setType(2);
                userBean.setUnionInfo(uuid);
                // All stored values are cleared after the uuid has been copied into the request,
                // so the preferences no longer hold a login after this path.
                mMySharedPreferences.clear();
            }else {
                // If the stored login type matches none of the three branches, the request carries
                // no type and only the app id is added below.
                if("0".equals(type)){
                    String ps = (String)mMySharedPreferences.getValue("password","");  //登陆密码
                    String name = (String)mMySharedPreferences.getValue("account","");  //用户号
                    userBean.setType(0);
                    userBean.setPassword(ps);
                    userBean.setAccount(name);
                }else if(Wechat.NAME.equals(type)){
                    userBean.setType(3);
                    userBean.setUnionInfo(userId);
                }else if(QQ.NAME.equals(type)){
                    userBean.setType(4);
                    userBean.setUnionInfo(userId);
                }
            }
        }else {
            //游客
            String uuid = (String) mMySharedPreferences.getValue("uuid","");
            // Not logged in: guest login with the uuid saved by initLogin, which may be an empty
            // string if storing it failed.
            userBean.setType(2);
            userBean.setUnionInfo(uuid);
        }
        userBean.setAppId("YOUR_APP_ID");
        user.setParam(userBean);
        return user;
    }

    /**
     * Wires the list: the layout manager, the adapter, refresh and load-more listeners, and item
     * click and long-click handlers.
     */
    private void initDiaryAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(mLayoutManager);
        mDiaryAdapter = new DiaryAdapter(R.layout.item_daily);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so requestResourceData(false) asks for that page
                // and the callback replaces the list.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false,TYPE);
            }
        });
        //刷新和加载更多
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is not changed here; the request asks for mCurPage + 1 and the
                // callback increments mCurPage after appending.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true,TYPE);
            }
        });

        // A tap opens the entry, going through the login and lock checks in editContent.
        mDiaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                editContent(position);
            }
        });


        //设置长按弹出dialog弹框，删除也编辑
        mDiaryAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                 showOperatorDialog(position);
                // Returning true consumes the long press so it does not also count as a tap.
                return true;
            }
        });


        rv.setAdapter(mDiaryAdapter);

    }


    /**
     * Without login the user is sent to LoginActivity; with login, isSecret 0 opens the editor
     * directly, 1 asks for a password first, and any other value does nothing.
     */
    private void editContent(int position) {
        if (CommUtils.isLogin(getActivity())) {
            int isSecret = mDiaryAdapter.getData().get(position).getIsSecret();
            //判断改日记是否加密
            mPosition = position;
            // mPosition is stored before branching so the asynchronous password check can later
            // open the same row.
            if(isSecret == 0){
                goToContentActivity(position);
            }else if (isSecret == 1){
                showWholeLock(position);
            }


        } else {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        }
    }


    /**
     * Asks for confirmation and, on confirm, sends the entry's id to deleteDiary; the list reloads
     * in httpCallback_DeleteDiary only when the server reports success.
     */
    public void showSureDeleteDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_sure_delete,null);
        builder.setView(view);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);
        Button bt_sure = view.findViewById(R.id.bt_sure);
        Dialog dialog = builder.show();

        Window window = dialog.getWindow();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attr = window.getAttributes();
        // The dialog takes 75% of the screen width, for example 810 px on a 1080 px wide display.
        attr.width = (int) (defaultDisplay.getWidth() * 0.75);
        window.setAttributes(attr);

        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read when the button is tapped, not when the dialog opens, so it is
                // whatever row sits at that position at that moment.
                GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
                mPresenter.deleteDiary(listBean.getId());
                dialog.dismiss();
            }
        });

        bt_cancel.setOnClickListener(v -> {

            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Long-press menu: edit goes through editContent, so login and lock checks still apply, and
     * delete opens the confirmation dialog.
     */
    public void showOperatorDialog(final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_delete,null);
        builder.setView(view);
        TextView tv_cancel = view.findViewById(R.id.bt_cancel);
        TextView tv_sure = view.findViewById(R.id.bt_sure);
        TextView tv_delete = view.findViewById(R.id.bt_delete);
        Dialog dialog = builder.show();

        Window window = dialog.getWindow();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attr = window.getAttributes();
        // Half the screen width, for example 540 px on a 1080 px display.
        attr.width = (int) (defaultDisplay.getWidth() * 0.5);
        window.setAttributes(attr);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editContent(position);
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSureDeleteDialog(position);
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Full-screen dialog on a transparent background that sends the typed password to
     * verifySecret; the result arrives in httpCallbackverifySecret, which opens the row stored in
     * mPosition.
     */
    private void showWholeLock(final int position) {
        View dialogView = View.inflate(getActivity(), R.layout.dialog_input_password, null);//加载布局
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        ImageView iv_sure = dialogView.findViewById(R.id.iv_sure);
        PasswordView et_password = dialogView.findViewById(R.id.password);
        TextView tv_input_passowrd = dialogView.findViewById(R.id.tv_input_password);
        tv_input_passowrd.setText("请输入密码");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width and height are set to the full display size after show(), so the layout fills the
        // screen.
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.height = d.getHeight();
        dialogWindow.setAttributes(lp);

        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Secret = "";
                String s = et_password.getText().toString();
                int length = s.length();
                // Only the first four characters are sent; typing 123456 sends 1234, while shorter
                // input is sent as typed.
                if(length>4){
                   Secret =  s.substring(0,4);
                }else {
                    Secret = s;
                }
                VerifyBean verifyBean = new VerifyBean();
                VerifyBean.ParamBean paramBean = new VerifyBean.ParamBean();
                paramBean.setSecret(Secret);
                verifyBean.setParam(paramBean);
                // The dialog closes right after sending, before the server replies.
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

    /**
     * Passes the whole list entry to UpdateDailyActivity under the key obj.
     */
    private void goToContentActivity(int position) {
        GetDiaryListResponse.ListBean listBean = mDiaryAdapter.getData().get(position);
        Intent intent = new Intent(getActivity(), UpdateDailyActivity.class);
        intent.putExtra("obj", listBean);
        startActivity(intent);
    }

    /**
     * Builds one list request for the day in mDate, with start and end both set to that day and
     * the type fixed to daily; the type argument is not put into the request.
     */
    private void requestResourceData(boolean isLoadMore, String type) {

        mADDataRequestComplete = false;

        GetDiaryBean diaryBean = new GetDiaryBean();
        // Load more asks for the page after the last merged one, so with mCurPage 1 it asks for
        // page 2; otherwise it asks for mCurPage.
        if(isLoadMore == true) {
            diaryBean.setPageNum(mCurPage + 1);
        } else {
            diaryBean.setPageNum(mCurPage);
        }
        // With a page size of 1000, one page normally holds a whole day.
        diaryBean.setPageSize(1000);
        GetDiaryBean.ParamBean paramBean = new GetDiaryBean.ParamBean();
        paramBean.setFeeling(null);
        paramBean.setDateStart(mDate);
        paramBean.setDateEnd(mDate);
        paramBean.setType(ConstDiary.Type_Daily);
        diaryBean.setParam(paramBean);
        mPresenter.getDiaryList(diaryBean);
    }

    /**
     * Merges a list result according to mCurAction, then shows the empty hint when the adapter
     * ends up with no rows.
     */
    @Override
    public void httpCallbackGetDiaryList(GetDiaryListResponse response) {
        mResponse = response;
        // Refresh hands the adapter the new list in place of the old one.
        if (mCurAction == ACTION_REFRESH){
           List<GetDiaryListResponse.ListBean>  list = response.getList();
            Log.d("isShowAd",isShowAd+"11");
            mSmartRefresh.finishRefresh();
            mDiaryAdapter.setNewData(list);
        } else if (mCurAction == ACTION_LOADMORE){
            // Load more appends the new page to the adapter's current data and hands that list
            // back to the adapter.
            mDiaryList_Old = mDiaryAdapter.getData();

            if (isShowAd && mResponse.getList() != null && mResponse.getList().size() > 0){
                for (int i = 0; i < mResponse.getList().size();i++) {
                    //在第10条的位置追加一条
                    if (i == 10) {
                        GetDiaryListResponse.ListBean mNativeAd = mResponse.getList().get(i);
                        mResponse.getList().add(mNativeAd);
                        System.out.println("编号:" + i);
                    }
                }
            }
            mDiaryList_Old.addAll(mResponse.getList());
            // The page counter advances only after a successful load-more merge.
            mCurPage++;
            mSmartRefresh.finishLoadMore();
            mDiaryAdapter.setNewData(mDiaryList_Old);
        }
        // The empty hint doubles as a write-diary button through onViewClicked.
        if (mDiaryAdapter.getData().size()>0){//当没有数据时，提示点击写日记
            tv_empty.setVisibility(View.GONE);
        }else {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void httpErrorGetDiaryList(String errorMsg) {
        ToastUtils.shortShowStr(mContext,"加载失败");
    }

    @Override
    public void onSupportVisible() {
        if(CommUtils.isLogin(getActivity())){
            requestResourceData(false,"");

        }
        super.onSupportVisible();
    }

    /**
     * On success with a non-empty token, stores it under token and moves to the
     * account-information step; a failed login ends the chain here.
     */
    @Override
    public void httpCallback(LoginResponse loginResponse) {
        if(loginResponse.isSuccess()){
            //获取token去请求userId
            String result = loginResponse.getResult();
            if(!TextUtils.isEmpty(result)){
                mMySharedPreferences.putValue("token",result); //登陆数据
                //请求账户信息
                mPresenter.getAccountInformation();
            }
        }
    }


    //账户信息
    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        // Loads the list and then stores the user id, level and due time from the result; a null
        // result still triggers the list load.
        if(accountInformationResponse.isSuccess()){
            requestResourceData(false,"");
            //获取用户是否是会员
            AccountInformationResponse.AccountInformationInfo result = accountInformationResponse.getResult();
            if(result!=null){
                String userId = result.getId();
                mMySharedPreferences.putValue("MemberUser",userId);
                String level = result.getLevel();
                mMySharedPreferences.putValue("level",level); //会员等级
                String dueTime = result.getDueTime();  //会员到期时间
                mMySharedPreferences.putValue("dueTime",dueTime);
            }
            int jump = getActivity().getIntent().getIntExtra("jump", 1);
        }
    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse verifyResponse) {
     String msg = verifyResponse.getMsg();
        if(msg.equals("Success")){
            ToastUtils.shortShowStr(getActivity(),msg);
            goToContentActivity(mPosition);
        }else {
            ToastUtils.shortShowStr(getActivity(),msg);
        }

    }

    @Override
    public void httpErrorverifySecret(String errorMsg) {
    }


    /**
     * Routes taps by view id: the date title opens the picker, the write button and empty hint
     * open the editor or the login screen, and the settings icon opens settings.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_picket:
                showDatePicketDialog();
                break;
            case R.id.iv_write_diary:
            case R.id.tv_empty:
                //写一篇日记
                if (CommUtils.isLogin(getActivity())){
                    Intent intent = new Intent(getActivity(),WriteDailyActivity.class);
                    // The editor receives the daily type under the ConstDiary.type key.
                    intent.putExtra(ConstDiary.type,mType);
                    startActivity(intent);
                }else {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(loginIntent);
                }
                break;
            case R.id.img_setting:
               startActivity(new Intent(getActivity(), MainSettingActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Bottom-aligned, full-screen date picker; picker changes update only mTempDate and mStrDate,
     * and confirm commits them to mDate and reloads the list.
     */
    private void showDatePicketDialog() {
        View dialogView = View.inflate(getActivity(), R.layout.dialog_date_picket, null);//加载布局
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        DatePicker datePicker = dialogView.findViewById(R.id.dp);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.height = d.getHeight();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

       // Each opening resets the pending day to today, so a choice that was cancelled earlier is
       // not carried over.
       mTempDate = toServerDate(year,month+1,day);
       mStrDate = getmStrDate(year,month+1);
        //设置时间
        datePicker.init(year,month,day,new DatePicker.OnDateChangedListener()
        {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {

                // DatePicker months count from 0, hence the +1 before building the date integer
                // and the title text.
                mTempDate = toServerDate(year,month+1,day);
                mStrDate = getmStrDate(year,month+1);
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
                // Commits the pending day and restarts paging from page 1 before the reload.
                mDate = mTempDate;
                mCurPage = 1;
                tv_time_picket.setText(mStrDate);
                // The previous day's rows are cleared so a later load more does not append to
                // them.
                if (mDiaryList_Old != null)mDiaryList_Old.clear();
                requestResourceData(false,"");
                ToastUtils.shortShowStr(getActivity(),"日期选择成功！");
                dialog.dismiss();
            }
        });


    }

    //获取  2010年10月  格式日期
    private String getmStrDate(int year, int month) {
        // No zero padding: month 3 gives 3月, unlike the title built in setInitialDate.
        return year +"年"+month+"月";
    }

    //转换为 yyyyMMdd 格式的整数，月和日不足两位补0
    private int toServerDate(int year, int month, int day) {
        // Pads month and day to two digits and parses the joined string, so month 5 and day 7 give
        // digits ending in 0507, and a four-digit year gives an eight-digit number.
        String str_mouth = "";
        String str_day = "";
        if(month <10){
            str_mouth = "0"+month;
        }else {
            str_mouth = ""+month;
        }
        if(day <10){
            str_day = "0"+day;
        }else {
            str_day = ""+day;
        }
       return Integer.parseInt(year+""+str_mouth+""+str_day);
    }

    @Override
    public void httpCallback_DeleteDiary(BaseResponse response) {
        if(response.isSuccess()){
            requestResourceData(false,"");
            ToastUtils.shortShowStr(mContext,"删除成功！");
        }
    }

    @Override
    public void httpError(String errorMsg) {

    }

    @Override
    public void httpError_DeleteDiary(String errorMsg) {
        // Called when the delete request itself fails; the list is left as it is.
        ToastUtils.shortShowStr(mContext,"删除失败");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding once the view is gone.
        unbinder.unbind();
    }
}
