/*
 * Builds the account screen: the user's name and avatar, a membership label, links to other
 * screens, a version check, logout and a dialog for rating the app in an app store. Its server
 * calls go through mPresenter, and each result comes back in one of the MineContract.View
 * callbacks. Most state sits in the "Shared" preferences file: callbacks write the token, level,
 * dueTime and isOpenMember, and the display methods read them back when the page becomes visible.
 * Two flags are set before a request and read in its callback: mIsToast for the version check and
 * isLogout for logout.
 */
package com.jalvivan.diary.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.GwhpPopupwindowAdapter;
import com.jalvivan.diary.adapter.MineStudyRecordAdapter;
import com.jalvivan.diary.base.BaseMvpFragment;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.AppConfigBean;
import com.jalvivan.diary.bean.CloseLoginMessage;
import com.jalvivan.diary.bean.GetHistoryListBean;
import com.jalvivan.diary.bean.GetStarCookBookListBean;
import com.jalvivan.diary.bean.MarketPkgsBean;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.HistoryListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.StarListResponse;
import com.jalvivan.diary.response.VersionUpdataResponse;
import com.jalvivan.diary.ui.MainSettingActivity;
import com.jalvivan.diary.ui.activity.AboutUsActivity;
import com.jalvivan.diary.ui.activity.HelpFeedbackActivity;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.NotLoginActivity;
import com.jalvivan.diary.ui.activity.SongBookActivity;
import com.jalvivan.diary.ui.activity.StudyRecordActivity;
import com.jalvivan.diary.ui.activity.VipActivity;
import com.jalvivan.diary.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.diary.ui.activity.WebProtocolActivity;
import com.jalvivan.diary.ui.activity.contract.MineContract;
import com.jalvivan.diary.ui.activity.presenter.MinePresenter;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.Constants;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.utils.Util;
import com.jalvivan.diary.view.NoScrollGridView;
import com.jalvivan.diary.view.XCRoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import update.UpdateAppUtils;

@RuntimePermissions
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    /**
     * Set to the bound activity in initViewAndData. Every preference read, toast and intent below
     * depends on that call having run first.
     */
    private Context mContext;
    @BindView(R.id.ll_view)
    public LinearLayout ll_view;
    @BindView(R.id.img_user)
    public XCRoundImageView img_user;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.iv_garbage_study_record)
    ImageView iv_garbage_study_record;
    @BindView(R.id.rv_study_record)
    public RecyclerView rv_study_record;

    private MineStudyRecordAdapter mMineStudyRecordAdapter;

    @BindView(R.id.tv_vip)
    public TextView tv_vip;

    Unbinder unbinder;
    @BindView(R.id.iv_garbage_my_song_book)
    ImageView iv_garbage_my_song_book;
    @BindView(R.id.rv_song_book)
    public RecyclerView rv_song_book;

    @BindView(R.id.tv_time_picket)
    TextView tv_time_picket;

    private String level;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    /**
     * Opened on the same "Shared" file as mMySharedPreferences, so values written through one can
     * be read through the other. For example, the level stored after an account lookup is read
     * here by showHyXx.
     */
    private MySharedPreferences mySharedPreferences;
    /**
     * Used only for the token and account fields written in the login and account-information
     * callbacks.
     */
    private MySharedPreferences mMySharedPreferences;
    /**
     * Refreshed by initView and again each time the page becomes visible. showSelectDialog and its
     * click handler both index into this list, so it must not change while the dialog is open.
     */
    private ArrayList<MarketPkgsBean> installedMarketPkgs;
    /**
     * True only when the user asked for the version check, so the "already up to date" toast
     * appears on a manual check but not on the automatic one at startup.
     */
    private boolean mIsToast;
    private Activity activity;
    /**
     * Holds the latest page of collected items from updateCollectData. It is replaced as a whole
     * on each response.
     */
    private List<StarListResponse.ListBean> list;
    private String isOpenMember;
    /**
     * Set just before logout() and read later in loginOut to pick the toast: true for a plain
     * sign-out, false for the account-cancel text.
     */
    private boolean isLogout = false;
    private int payType = 1;
    private float price = 0;
    private GridLayoutManager layoutManager;
    private int mIindex;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Asks for the first page of history, five records with an empty filter. The result arrives in
     * httpCallback(HistoryListResponse).
     */
    public void getHistoryList(){
        GetHistoryListBean bean  = new GetHistoryListBean();
        GetHistoryListBean.ParamBean paramBean = new GetHistoryListBean.ParamBean();
        bean.setPageNum(1);
        bean.setPageSize(5);
        bean.setParam(paramBean);
        mPresenter.getHistoryList(bean);
    }

    @Override
    public void httpCallback(HistoryListResponse response) {
        // An empty list reveals iv_garbage_study_record. The adapter gets the list either way, so
        // it must already exist from initStudyRecordAdapter.
        List<HistoryListResponse.ListBean> list = response.getList();
        if(list.size()<=0){
            iv_garbage_study_record.setVisibility(View.VISIBLE);
        }
        mMineStudyRecordAdapter.setNewData(list);

    }

    @Override
    protected void initViewAndData() {
        // mContext and both preference handles are set here first, because initView,
        // requestAppVersion and later visibility callbacks all use them.
        mContext = getBindingActivity();
        CommUtils.setImmerseLayout(ll_view, getBindingActivity());
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        activity = getActivity();
        initView();
        // Resetting the flag before requestAppVersion keeps the startup check silent when no
        // update is found.
        mIsToast = false;
        requestAppVersion();
        setInitialDate();


    }

    private void setInitialDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so index 2 becomes 3, and the label reads year, then 年,
        // then 3, then 月.
        int month = calendar.get(Calendar.MONTH) + 1;
        tv_time_picket.setText(year+"年"+month+"月");
    }

    /**
     * The server expects the type as text, so for example type 1 is sent as "1". A successful
     * change comes back in httpCallbackChangeCollect.
     */
    private void requestCollect(String id, int type) {
        mPresenter.changeCollect(id, type + "");
    }

    @Override
    public void onSupportVisible() {
        // Runs each time this page is shown again, so login state and membership text pick up
        // changes made in other screens, such as after login or payment.
        super.onSupportVisible();
        initLoginView();
        showHyXx();
    }

    /**
     * The logged-in check comes from CommUtils.isLogin. The name and icon come from the preference
     * keys that clearSP later removes, so after logout they fall back to the default image and
     * prompt text.
     */
    private void initLoginView() {
        if (CommUtils.isLogin(mContext)) {
            String headImg = (String) mySharedPreferences.getValue("userIcon", "");
            String userName = (String) mySharedPreferences.getValue("userName", "");
            tv_user_name.setText(userName);

            Util.displayCircleCropImgView(mContext, img_user, headImg,
                    R.mipmap.ic_user_img);
        } else {
            tv_user_name.setText("未登录，登录更精彩");
            img_user.setImageDrawable(getResources().getDrawable(
                    R.mipmap.ic_user_img));
        }

        // Re-reading the installed market packages here keeps the rating dialog in line with apps
        // installed or removed while the page was hidden.
        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);
    }

    /**
     * Requests the first page of five collected items. The result arrives in
     * httpCallback(StarListResponse) and is stored in list.
     */
    private void requestCollectData() {
        GetStarCookBookListBean bean = new GetStarCookBookListBean();
        GetStarCookBookListBean.ParamBean paramBean = new GetStarCookBookListBean.ParamBean();
        bean.setPageNum(1);
        bean.setPageSize(5);
        bean.setParam(paramBean);
        mPresenter.getCollectList(bean);
    }

    private void initStudyRecordAdapter() {
        // Four columns laid out vertically. Nested scrolling is turned off so that the outer
        // scroll container scrolls instead of this list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rv_study_record.setLayoutManager(gridLayoutManager);
        rv_study_record.setNestedScrollingEnabled(false);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMineStudyRecordAdapter = new MineStudyRecordAdapter();
        mMineStudyRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only acts when logged out, when it sends the user to LoginActivity. For a
                // logged-in user a tap does nothing here.
                if (!CommUtils.isLogin(mContext)) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        rv_study_record.setAdapter(mMineStudyRecordAdapter);

    }

    @Override
    public void httpCallback(StarListResponse response) {
        updateCollectData(response);
    }


    private void updateCollectData(StarListResponse response) {
        // Only stores the list and does not refresh any view.
        list = response.getList();

    }

    private void initView() {
        // Loads the list of app-store packages found on the device, which the rating button needs
        // before the page is first shown.
        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);
    }

    // 插屏广告
    private void loadInteractionAd(String codes) {
        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        //创建插屏广告请求参数AdSlot,请求广告时的参数封装
        AdSlot adSlot = new AdSlot.Builder()
                //模板插屏广告的代码位ID
                .setCodeId(codes)
                //支持DeepLink
                .setSupportDeepLink(true)
                .setAdCount(1)
                //单位为px,1080*1920
                .setExpressViewAcceptedSize(1080, 1920)
                .build();
        //调用API加载广告
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            //加载广告失败时回调该方法
            @Override
            public void onError(int i, String s) {
                // The ad SDK's error code and message are logged under the tag "guitar", and the
                // code is also shown in a long toast.
                Log.v("guitar", i + "返回信息" + s);
                android.widget.Toast.makeText(getActivity(), "错误码。。" + i, android.widget.Toast.LENGTH_LONG).show();
            }

            //加载广告成功时回调该方法
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.v("guitar", list.toString());
                android.widget.Toast.makeText(getActivity(), "错误码。。" + list.toString(), android.widget.Toast.LENGTH_LONG).show();
                // Only the first ad is used, matching setAdCount(1). Its view goes into a plain
                // AlertDialog that is shown before render() is called on the ad.
                TTNativeExpressAd ad = list.get(0);
                View view = ad.getExpressAdView();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                AlertDialog dialog = builder.create();
                dialog.setView(view);
                dialog.show();
                ad.render();
            }
        });

    }

    /**
     * Returns the membership label and, as a side effect, sets VIP view visibility from
     * isOpenMember. "0" hides tv_vip and removes ll_vip, "1" shows both, and any other value
     * leaves them as they were.
     */
    private String showTvVip(String level, String dueTime) {
        boolean isLogin = (boolean) mySharedPreferences.getValue("isLogin", false);
        isOpenMember = (String) mySharedPreferences.getValue("isOpenMember", "");
        if (isOpenMember.equals("0")) {
            tv_vip.setVisibility(View.INVISIBLE);
            ll_vip.setVisibility(View.GONE);
        } else if (isOpenMember.equals("1")) {
            tv_vip.setVisibility(View.VISIBLE);
            ll_vip.setVisibility(View.VISIBLE);
        }
        if (isLogin) {
            if (!TextUtils.isEmpty(level)) {
                // The result is used as days left, and zero or less counts as no membership. It is
                // computed before the level is checked, even for level "9".
                long timeCompare = Util.timeCompare(dueTime);

                // Level "9" never expires. For level "4" with 30 days left, the label is the
                // yearly text with 30 filled in. Level "2" uses the monthly text the same way, and
                // any other level, an empty level or being logged out falls to the final "no
                // membership, go open one" text.
                if ("9".equals(level)) {
                    return "永久会员";
                } else if ("4".equals(level)) {
                    if (timeCompare <= 0) {
                        return "暂无会员，去开通";
                    }
                    return String.format("年度会员/剩余%d天", timeCompare);
                } else if ("2".equals(level)) {
                    if (timeCompare <= 0) {
                        return "暂无会员，去开通";
                    }
                    return String.format("月度会员/剩余%d天", timeCompare);
                }
            } else if (isOpenMember.equals("1")) {
            }
        }
        return "暂无会员，去开通";
    }

    /**
     * Handles the header, VIP, record, settings, version and logout buttons. Most targets first
     * check login and send the user to LoginActivity if needed.
     */
    @OnClick({R.id.ll_login, R.id.rl_zx, R.id.ll_vip, R.id.tv_more_study_record, R.id.tv_my_song_book, R.id.img_setting, R.id.rl_bbgx, R.id.rl_tcdl})
    public void btn_Login_Click2(View v) {
        switch (v.getId()) {
            case R.id.img_setting:
                // Request code 10 matches the result code that loginOut sets on its activity.
                startActivityForResult(new Intent(mContext, MainSettingActivity.class), 10);
                break;
            case R.id.ll_login:
                if (!CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_vip:
                if (CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, VipActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_more_study_record:
                if (CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(getActivity(), StudyRecordActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_my_song_book:
                if (CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(getActivity(), SongBookActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_bbgx:
                // Setting mIsToast before the request makes the version callback report "already
                // the latest version" on every outcome where no update is found.
                mIsToast = true;
                requestAppVersion();
                break;
            case R.id.rl_zx:
                // rl_zx and rl_tcdl call the same logout request and differ only in the isLogout
                // value that loginOut reads later.
                isLogout = false;
                logout();
                break;
            case R.id.rl_tcdl:
                isLogout = true;
                logout();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, so that the analytics
        // library pairs the start and end of the visit.
        MobclickAgent.onPageStart("我的Fragment");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的Fragment");
    }

    /**
     * Reads level and dueTime as written by the account-information callback and shows the label
     * that showTvVip works out. Missing values default to empty strings, which give the
     * no-membership text.
     */
    private void showHyXx() {
        level = (String) mySharedPreferences.getValue("level", "");
        String dueTime = (String) mySharedPreferences.getValue("dueTime", "");
        String strVip = showTvVip(level, dueTime);
        tv_vip.setText(strVip);
    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {

        // Any failed, empty or URL-less response ends in the same "already the latest version"
        // toast, and only when mIsToast is set.
        if (response.isSuccess()) {
            VersionUpdataResponse.VersionUpdataInfo updataInfo = response.getResult();
            if (updataInfo != null) {
                String appConfig = updataInfo.getAppConfig();
                if (!TextUtils.isEmpty(appConfig)) {
                    AppConfigBean appConfigBean = JSON.parseObject(appConfig, AppConfigBean.class);
                    String ifPay = appConfigBean.getIfPay();
                    // Stores the server's ifPay value as isOpenMember, which showTvVip reads to
                    // show or hide the VIP views the next time the page is shown.
                    mySharedPreferences.putValue("isOpenMember", ifPay);

                }
                VersionUpdataResponse.UpdateVInfo updateVInfo = updataInfo.getUpdateV();
                if (updateVInfo != null) {
                    if (!TextUtils.isEmpty(updateVInfo.getUrl())) {
                        mySharedPreferences.putValue("apkUrl", updateVInfo.getUrl());
                        String vRemark = updataInfo.getvRemark();
                        String vType = updataInfo.getvType();

                        UiConfig uiConfig = new UiConfig();
                        uiConfig.setUiType("CUSTOM");
                        uiConfig.setCustomLayoutId(R.layout.update_version);
                        UpdateConfig updateConfig = new UpdateConfig();

                        // vType "1" makes the update forced. Any other value, including null,
                        // makes it optional. The update dialog uses the update_version layout.
                        if ("1".equals(vType)) {
                            updateConfig.setForce(true);
                        } else {
                            updateConfig.setForce(false);
                        }

                        UpdateAppUtils
                                .getInstance()
                                .apkUrl(updateVInfo.getUrl())
                                .uiConfig(uiConfig)
                                .updateConfig(updateConfig)
                                .update();
                    } else {
                        // An update entry with an empty URL is treated like having no update.
                        if (mIsToast) {
                            ToastUtils.shortShowStr(mContext, "已经是最新版本");
                        }
                    }
                } else {
                    if (mIsToast) {
                        ToastUtils.shortShowStr(mContext, "已经是最新版本");
                    }
                }
            } else {
                if (mIsToast) {
                    ToastUtils.shortShowStr(mContext, "已经是最新版本");
                }
            }
        } else {
            if (mIsToast) {
                ToastUtils.shortShowStr(mContext, "已经是最新版本");
            }
        }
    }

    @Override
    public void httpCallback(LoginResponse response) {
        // A successful response with a non-empty token saves it, then requests account details.
        // That second step fills in level and dueTime through
        // httpCallback(AccountInformationResponse).
        if (response.isSuccess()) {
            String token = response.getResult();
            if (!TextUtils.isEmpty(token)) {
                mMySharedPreferences.putValue("token", token);
                // Chained after saving the token, so the account request is made only once a token
                // has been stored.
                mPresenter.getAccountInformation();
            }

        }
    }

    @Override
    public void httpErrorChangeCollect(String msg) {
        // Shows the shared error string from resources. The server message in msg is not shown.
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo info = response.getResult();
            if (info != null) {
                // Writes to the same "Shared" file that showHyXx reads. The new values appear the
                // next time onSupportVisible runs.
                mMySharedPreferences.putValue("MemberUser", info.getId());
                mMySharedPreferences.putValue("level", info.getLevel());
                mMySharedPreferences.putValue("dueTime", info.getDueTime());
            }
        }
    }

    @Override
    public void httpCallbackChangeCollect(BaseResponse response) {
        if (response.isSuccess()) {
            // After a successful change the collected list is fetched again so that list matches
            // the server.
            requestCollectData();
            ToastUtils.longShowStr(mContext, "取消记录成功");
        }
    }

    @Override
    public void httpCallbackLogOut(BaseResponse response) {
        // On failure the server's message is shown and the user stays logged in. On success, the
        // other screens are told through EventBus, then local logout is done.
        if (!response.isSuccess()) {
            ToastUtils.shortShowStr(mContext, response.getMsg());
        } else {
            CloseLoginMessage closeLoginMessage = new CloseLoginMessage();
            closeLoginMessage.setLogin(false);
            // The CloseLoginMessage with login false is posted before any preference is cleared,
            // so subscribers run while the old values still exist.
            EventBus.getDefault().post(closeLoginMessage);
            String loginType = (String) mySharedPreferences.getValue("loginType", "");
            MobclickAgent.onProfileSignOff();
            // loginType is read before loginOut, because clearSP inside it removes that key.
            loginOut(loginType);

        }
    }


    private void loginOut(String loginType) {
        // For either of the two ShareSDK platforms, the stored platform account is removed and a
        // toast chosen by isLogout is shown. For any other login type, including an empty one,
        // NotLoginActivity is started and no toast is shown.
        if (QQ.NAME.equals(loginType)) {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.removeAccount(true);
            if (isLogout)
                ToastUtils.shortShowStr(mContext, "退出登录成功");
            else
                ToastUtils.shortShowStr(mContext, "注销成功");
        } else if (Wechat.NAME.equals(loginType)) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.removeAccount(true);
            if (isLogout)
                ToastUtils.shortShowStr(mContext, "退出登录成功");
            else
                ToastUtils.shortShowStr(mContext, "注销成功");
        } else {
            startActivity(new Intent(mContext, NotLoginActivity.class));
        }
        // Only user and membership keys are removed. token, apkUrl and isOpenMember stay in the
        // file.
        clearSP();
        // Result code 10 matches the request code used when opening MainSettingActivity. The host
        // activity is finished after the preferences are cleared.
        _mActivity.setResult(10);
        _mActivity.finish();
    }

    /**
     * Removing isLogin and the profile keys makes initLoginView and showTvVip show the logged-out
     * state.
     */
    private void clearSP() {
        mySharedPreferences.remove("userIcon");
        mySharedPreferences.remove("userName");
        mySharedPreferences.remove("loginType");
        mySharedPreferences.remove("isLogin");
        mySharedPreferences.remove("userId");
        mySharedPreferences.remove("MemberUser");
        mySharedPreferences.remove("level");
        mySharedPreferences.remove("dueTime");
        mySharedPreferences.remove("isYg");
    }

    /**
     * Asks for five permissions through the dispatcher and then runs the same version check used
     * at startup.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    void initPermisson() {
        requestAppVersion();
    }

    private void requestAppVersion() {
        // With no network, a toast is shown and no request is sent, so no callback runs and the
        // "latest version" toast never shows.
        if (!CommUtils.isNetworkAvailable(mContext)) {
            ToastUtils.shortShowStr(getBindingActivity(), Constants.NET_ERROR);
            return;
        }
        VersionUpdataBean bean = new VersionUpdataBean();
        // The app identifier and the current version name go to the server, which decides whether
        // an update entry comes back.
        VersionUpdataBean.VersionUpdataInfo info = new VersionUpdataBean.VersionUpdataInfo("APP_ID_PLACEHOLDER", CommUtils.getVersionName(mContext));
        bean.setParam(info);
        mPresenter.settingVersion(bean);
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets the dispatcher call initPermisson when the permissions are
        // granted, or onPermissionDenied when they are denied.
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Covers only the contacts and storage-read denials. Denying the other three permissions has
     * no handler here.
     */
    @OnPermissionDenied({Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        ToastUtils.shortShowStr(mContext, "权限未授予，部分功能无法使用");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept so that onDestroyView can release the bound views. The @BindView
        // fields are usable only between these two calls.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields no longer point at live views, so code running later must
        // not touch them.
        unbinder.unbind();
    }

    private void logout() {
        // The server request is sent only when logged in. Otherwise a toast is shown and isLogout
        // keeps the value just set, unused.
        if (CommUtils.isLogin(mContext)) {
            mPresenter.logOut();
        } else {
            ToastUtils.shortShowStr(mContext, "你还没有登录哟！！！");
        }
    }

    @OnClick({R.id.rl_collect, R.id.rl_gywm, R.id.rl_yszc, R.id.rl_user_protocol, R.id.rl_bzfk, R.id.rl_give_me_a_good_comment})
    public void btn_Login_Click(View v) {
        switch (v.getId()) {
            // rl_collect sets isLogout to true and runs the same logout as rl_tcdl.
            case R.id.rl_collect:
                isLogout = true;
                logout();
                break;
            case R.id.ll_login:
                if (!CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.rl_yszc:
                Intent privacyIntent = new Intent(mContext, WebPrivacyPolicyActivity.class);
                privacyIntent.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;
            case R.id.rl_user_protocol:
                Intent intent = new Intent(mContext, WebProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserProtocol.html");
                intent.putExtra("title", "用户使用协议");
                startActivity(intent);
                break;
            case R.id.rl_bzfk:
                startActivity(new Intent(mContext, HelpFeedbackActivity.class));
                break;
            case R.id.rl_zx:
                isLogout = false;
                logout();
                break;
            case R.id.rl_tcdl:
                isLogout = true;
                logout();
                break;
            case R.id.rl_give_me_a_good_comment:
                // The rating dialog opens only if at least one app store is installed. A null or
                // empty list shows the "no app store on this phone" toast instead.
                if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
                    showSelectDialog();
                } else {
                    ToastUtils.shortShowStr(mContext, "手机暂无应用商店");
                }
                break;

        }

    }

    private void showSelectDialog() {
        // Builds a bottom sheet listing installed app stores in a grid. The dialog closes when the
        // user touches outside it.
        View view = View.inflate(mContext, R.layout.gwhp_popupwindow, null);//自定义布局文件
        NoScrollGridView noScrollGridView = view.findViewById(R.id.grid_view);//获取布局文件控件
        GwhpPopupwindowAdapter gwhpPopupwindowAdapter = new GwhpPopupwindowAdapter(mContext, installedMarketPkgs);
        noScrollGridView.setAdapter(gwhpPopupwindowAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//点击其他界面时弹窗消失
        dialog.show();
        //获取屏幕对象
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent); //设置窗口背景
        window.setWindowAnimations(R.style.popupAnimation);
        // The window attributes are changed after show(): the dialog is placed at the bottom with
        // the full display width on a transparent background.
        wlp.gravity = Gravity.BOTTOM;//这是设置底部位置
        wlp.width = d.getWidth(); //设置窗口宽度
        dialog.getWindow().setAttributes(wlp);
        //点击事件
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes installedMarketPkgs directly, so the adapter must
                // show packages in the same order. It opens this app's detail page in the chosen
                // store, then closes the dialog.
                MarketPkgsBean marketPkgsBean = installedMarketPkgs.get(position);
                CommUtils.launchAppDetail(mContext, CommUtils.getApkPkgName(mContext), marketPkgsBean.getPkgName());
                dialog.dismiss();
            }
        });
    }
}
