/*
 * Drives the settings screen: diary locking behind a four-character password, sign-out, store
 * rating, sharing, and app-update checks, with network work handed to SettingPresenter and results
 * returning through the view callbacks. The lock flow shares mLocked, mHasSecret, mNewLocked and
 * mPassword. Status and password presence are fetched each time the page becomes visible, a click
 * opens the password dialog, and the new state is applied only when the server answers Success.
 * Sign-out posts a close-login event, clears the saved login keys and finishes the host activity.
 * A version check runs at start only once storage write permission is granted, and it stays silent
 * unless the user asked for it.
 */
package com.jalvivan.diary.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.GwhpPopupwindowAdapter;
import com.jalvivan.diary.base.BaseMvpFragment;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.AppConfigBean;
import com.jalvivan.diary.bean.CloseLoginMessage;
import com.jalvivan.diary.bean.GetWholeLockStatusBean;
import com.jalvivan.diary.bean.MarketPkgsBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.response.VersionUpdataResponse;
import com.jalvivan.diary.ui.activity.AboutUsActivity;
import com.jalvivan.diary.ui.activity.HelpFeedbackActivity;
import com.jalvivan.diary.ui.activity.NotLoginActivity;
import com.jalvivan.diary.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.diary.ui.activity.contract.SettingContract;
import com.jalvivan.diary.ui.activity.presenter.SettingPresenter;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.Constants;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.view.NoScrollGridView;
import com.jalvivan.diary.view.PasswordView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import update.UpdateAppUtils;

/**
 * The annotation makes the processor generate SettingFragmentPermissionsDispatcher, and every
 * permission call below goes through it.
 */
@RuntimePermissions
public class SettingFragment extends BaseMvpFragment<SettingPresenter> implements SettingContract.View {

    RelativeLayout rl_Diary_Secret;
    RadioButton rb_secret;
    TextView tv_vesion;
    LinearLayout ll_view;
    RelativeLayout rl_tcdl;
    RelativeLayout rl_zx;

    Unbinder unbinder;
    private MySharedPreferences mySharedPreferences;
    private ArrayList<MarketPkgsBean> installedMarketPkgs;
    /**
     * False for the automatic check at start, true once the user taps the update row; it decides
     * whether an up-to-date reply is announced.
     */
    private boolean mIsToast;
    /**
     * True when rl_tcdl was tapped, false for rl_zx; both run the same logout, and this flag only
     * picks which toast follows a QQ or Wechat sign-out.
     */
    private boolean isLogout = false;
    // 日记加密状态，是否已设密码，验证通过后要设置的状态
    private int mLocked = 0;
    private boolean mHasSecret = false;
    /**
     * Set before each lock request and copied into mLocked only on a Success reply, so a failed
     * request leaves the shown state unchanged.
     */
    private int mNewLocked;
    /**
     * At most four characters after trimming in the dialog; it is sent both for verification and
     * with every new lock state.
     */
    private String mPassword;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViewAndData() {
        // Pads ll_view by the status-bar height so the content clears the translucent bar.
        CommUtils.setImmerseLayout(ll_view, getBindingActivity());
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        // Read once here; the rating dialog and its item clicks both index this same list.
        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);
        tv_vesion.setText(CommUtils.getVersionName(mContext));
        // The check at start-up stays quiet when the app is already current.
        mIsToast = false;
        checkVersionWithPermission();
    }

    void checkVersionWithPermission() {
        // Calls initPermisson if write-storage permission is already held, and otherwise asks for
        // it; the answer comes back through onRequestPermissionsResult.
        SettingFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-run on every show, so a login or lock change made elsewhere is picked up.
        initDiarySecret();
    }

    // 日记加密行只对登录用户显示
    void initDiarySecret() {
        if (CommUtils.isLogin(mContext)) {
            rl_Diary_Secret.setVisibility(View.VISIBLE);
            // Two independent requests whose replies set mLocked and mHasSecret, in either order.
            mPresenter.getWholeLockStatus();
            mPresenter.getDiaryPassword();
        } else {
            rl_Diary_Secret.setVisibility(View.GONE);
        }
    }

    public void onViewClicked() {
        // 状态以服务器为准，点击只弹出密码框
        rb_secret.setChecked(mLocked == 1);
        showPasswordDialog();
    }

    private void showPasswordDialog() {
        View inflate = View.inflate(mContext, R.layout.dialog_input_password, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        ImageView iv_sure = inflate.findViewById(R.id.iv_sure);
        PasswordView et_password = inflate.findViewById(R.id.password);
        TextView tv_input_password = inflate.findViewById(R.id.tv_input_password);
        // Asks for the existing password when one is set, or for a new one otherwise.
        tv_input_password.setText(mHasSecret ? "请输入密码" : "请输入新密码");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets only the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPassword = et_password.getText().toString();
                // Only the first four characters count: "123456" is sent as "1234", and shorter
                // input, even an empty one, is sent as typed.
                mPassword = mPassword.length() > 4 ? mPassword.substring(0, 4) : mPassword;
                // When the server holds a password it must be verified first, and the toggle then
                // happens in httpCallbackverifySecret. Without one, the typed text becomes the
                // password and locking is switched on directly.
                if (mHasSecret) {
                    VerifyBean verifyBean = new VerifyBean();
                    VerifyBean.ParamBean paramBean = new VerifyBean.ParamBean();
                    paramBean.setSecret(mPassword);
                    verifyBean.setParam(paramBean);
                    mPresenter.verifySecret(verifyBean);
                } else {
                    setLockAndPassword(1);
                }
                // Closed at once; the outcome shows only as a toast and the radio state.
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

    private void setLockAndPassword(int lockState) {
        // Remembered so the reply handler knows which state was requested.
        mNewLocked = lockState;
        SetWholeLockStatusBean setWholeLockStatusBean = new SetWholeLockStatusBean();
        SetWholeLockStatusBean.ParamBean paramBean = new SetWholeLockStatusBean.ParamBean();
        paramBean.setLocked(lockState);
        // The current mPassword goes with every state change, unlocking included.
        paramBean.setSecret(mPassword);
        setWholeLockStatusBean.setParam(paramBean);
        mPresenter.setWholeLockStatus(setWholeLockStatusBean);
    }

    @Override
    public void httpCallbackGetDiarySecretStatus(GetWholeLockStatusBean response) {
        GetWholeLockStatusBean.ResultBean result = response.getResult();
        // A missing result counts as unlocked.
        mLocked = result == null ? 0 : result.getLocked();
        rb_secret.setChecked(mLocked == 1);
    }

    @Override
    public void httpErrorGetDiarySecretStatus(String error) {
    }

    @Override
    public void httpCallbackGetDiaryPassword(GetDiarySecretResponse response) {
        // Any non-null result means a password exists; this decides between verify and set in the
        // dialog.
        mHasSecret = response.getResult() != null;
    }

    @Override
    public void httpErrorGetDiaryPassword(String error) {
    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {
        String msg = response.getMsg();
        // An exact, case-sensitive match on the message text decides success.
        if ("Success".equals(msg)) {
            // Verified, so flip the state: 1 becomes 0, and 0 or any other value becomes 1.
            setLockAndPassword(mLocked == 1 ? 0 : 1);
        } else {
            // On any other message the server's text is shown and nothing changes.
            ToastUtils.shortShowStr(mContext, msg);
        }
    }

    @Override
    public void httpErrorverifySecret(String error) {
    }

    @Override
    public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse response) {
        if ("Success".equals(response.getMsg())) {
            mLocked = mNewLocked;
            // After any successful set the server holds a password, so the next dialog asks to
            // verify.
            mHasSecret = true;
            rb_secret.setChecked(mLocked == 1);
            ToastUtils.shortShowStr(mContext, mLocked == 1 ? "日记加密已开启" : "日记加密已关闭");
        } else {
            ToastUtils.shortShowStr(mContext, response.getMsg());
        }
    }

    @Override
    public void httpErrorSetWholeLockStatus(String error) {
    }

    @Override
    public void httpCallbacksetDiarySecret(BaseResponse response) {
    }

    @Override
    public void httpErrorsetDiarySecret(String error) {
    }

    public void btn_Login_Click(View v) {
        switch (v.getId()) {
            case R.id.rl_gywm:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.rl_yszc:
                Intent privacyIntent = new Intent(mContext, WebPrivacyPolicyActivity.class);
                // Loaded from the app's bundled assets, so it opens without a network.
                privacyIntent.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;
            case R.id.rl_bzfk:
                startActivity(new Intent(mContext, HelpFeedbackActivity.class));
                break;
            case R.id.rl_zx:
                // rl_zx and rl_tcdl share logout; isLogout only changes the toast in loginOut.
                isLogout = false;
                logout();
                break;
            case R.id.rl_tcdl:
                isLogout = true;
                logout();
                break;
            case R.id.rl_give_me_a_good_comment:
                // A null or empty list means no installed app handles market links, so a toast
                // replaces the dialog.
                if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
                    showSelectDialog();
                } else {
                    ToastUtils.shortShowStr(mContext, "手机暂无应用商店");
                }
                break;
            case R.id.rl_fxhy:
                // apkUrl is saved only when a version reply carries an update URL; before that it
                // reads as an empty string and only the app name is shared.
                String apkUrl = (String) mySharedPreferences.getValue("apkUrl", "");
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + apkUrl);
                startActivity(Intent.createChooser(share, "分享好友"));
                break;
            case R.id.rl_bbgx:
                // Set before the request so a no-update reply shows its toast; it stays true for
                // later replies.
                mIsToast = true;
                requestAppVersion();
                break;
        }
    }

    private void showSelectDialog() {
        View view = View.inflate(mContext, R.layout.gwhp_popupwindow, null);
        NoScrollGridView noScrollGridView = view.findViewById(R.id.grid_view);
        GwhpPopupwindowAdapter gwhpPopupwindowAdapter = new GwhpPopupwindowAdapter(mContext, installedMarketPkgs);
        noScrollGridView.setAdapter(gwhpPopupwindowAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The dialog sits at the bottom at full display width with its own animation; these
        // attributes are set after show, once the window exists.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popupAnimation);
        wlp.gravity = Gravity.BOTTOM;
        // Display.getWidth gives the full screen width in pixels.
        wlp.width = d.getWidth();
        dialog.getWindow().setAttributes(wlp);
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes installedMarketPkgs, the same list the adapter shows, so each
                // cell opens its own store.
                MarketPkgsBean marketPkgsBean = installedMarketPkgs.get(position);
                CommUtils.launchAppDetail(mContext, CommUtils.getApkPkgName(mContext), marketPkgsBean.getPkgName());
                dialog.dismiss();
            }
        });
    }

    private void logout() {
        // A logged-out user gets a toast and no request is sent.
        if (CommUtils.isLogin(mContext)) {
            mPresenter.logOut();
        } else {
            ToastUtils.shortShowStr(mContext, "你还没有登录哟！！！");
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // A failed reply shows the server message and keeps the session.
        if (!response.isSuccess()) {
            ToastUtils.shortShowStr(mContext, response.getMsg());
        } else {
            CloseLoginMessage closeLoginMessage = new CloseLoginMessage();
            closeLoginMessage.setLogin(false);
            // Tells EventBus subscribers that login is closed.
            EventBus.getDefault().post(closeLoginMessage);
            MobclickAgent.onProfileSignOff();
            // loginType is read before clearSP removes it; in the reverse order every sign-out
            // would take the NotLoginActivity path.
            loginOut((String) mySharedPreferences.getValue("loginType", ""));
        }
    }

    private void loginOut(String loginType) {
        // Only the QQ and Wechat types hold a platform account to remove; every other type opens
        // NotLoginActivity instead of showing a toast.
        if (QQ.NAME.equals(loginType) || Wechat.NAME.equals(loginType)) {
            Platform platform = ShareSDK.getPlatform(loginType);
            // Clears the stored account for that platform.
            platform.removeAccount(true);
            ToastUtils.shortShowStr(mContext, isLogout ? "退出登录成功" : "注销成功");
        } else {
            startActivity(new Intent(mContext, NotLoginActivity.class));
        }
        clearSP();
        // Result code 10 reaches the activity that started the host, if it asked for a result.
        _mActivity.setResult(10);
        _mActivity.finish();
    }

    private void clearSP() {
        mySharedPreferences.remove("userIcon");
        mySharedPreferences.remove("userName");
        mySharedPreferences.remove("loginType");
        // With isLogin removed, CommUtils.isLogin falls back to its default of false.
        mySharedPreferences.remove("isLogin");
        mySharedPreferences.remove("userId");
        mySharedPreferences.remove("MemberUser");
        mySharedPreferences.remove("level");
        mySharedPreferences.remove("dueTime");
        mySharedPreferences.remove("isYg");
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {
        // A failed reply is treated the same as a reply with no update.
        VersionUpdataResponse.VersionUpdataInfo updataInfo = response.isSuccess() ? response.getResult() : null;
        if (updataInfo != null) {
            String appConfig = updataInfo.getAppConfig();
            if (!TextUtils.isEmpty(appConfig)) {
                // appConfig holds JSON text, and its ifPay value is stored as isOpenMember.
                AppConfigBean appConfigBean = JSON.parseObject(appConfig, AppConfigBean.class);
                mySharedPreferences.putValue("isOpenMember", appConfigBean.getIfPay());
            }
            VersionUpdataResponse.UpdateVInfo updateVInfo = updataInfo.getUpdateV();
            // An update is offered only when a download URL is present, and that URL is also kept
            // for sharing.
            if (updateVInfo != null && !TextUtils.isEmpty(updateVInfo.getUrl())) {
                mySharedPreferences.putValue("apkUrl", updateVInfo.getUrl());
                UiConfig uiConfig = new UiConfig();
                uiConfig.setUiType("CUSTOM");
                uiConfig.setCustomLayoutId(R.layout.update_version);
                UpdateConfig updateConfig = new UpdateConfig();
                // A vType of "1" forces the update; any other value, null included, leaves it
                // optional.
                updateConfig.setForce("1".equals(updataInfo.getvType()));
                UpdateAppUtils
                        .getInstance()
                        .apkUrl(updateVInfo.getUrl())
                        .uiConfig(uiConfig)
                        .updateConfig(updateConfig)
                        .update();
                // Returns so the up-to-date toast never follows an update prompt.
                return;
            }
        }
        // Reached when there is no update, no result, or a failed reply; it stays quiet unless the
        // user asked.
        if (mIsToast) {
            ToastUtils.shortShowStr(mContext, "已经是最新版本");
        }
    }

    @Override
    public void httpError(String error) {
        // The error text is not shown; every failure shows the same string resource.
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void initPermisson() {
        requestAppVersion();
    }

    private void requestAppVersion() {
        // When offline, a toast is shown and no request is sent, even for the silent start-up
        // check.
        if (!CommUtils.isNetworkAvailable(mContext)) {
            ToastUtils.shortShowStr(getBindingActivity(), Constants.NET_ERROR);
            return;
        }
        VersionUpdataBean bean = new VersionUpdataBean();
        // The request carries the app id and the current version name.
        VersionUpdataBean.VersionUpdataInfo info = new VersionUpdataBean.VersionUpdataInfo("APP_ID_PLACEHOLDER", CommUtils.getVersionName(mContext));
        bean.setParam(info);
        mPresenter.settingVersion(bean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which then calls initPermisson or
        // onPermissionDenied.
        SettingFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionDenied() {
        ToastUtils.shortShowStr(mContext, "权限未授予，部分功能无法使用");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after the base class inflates the view; the binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references so they don't outlive the view.
        unbinder.unbind();
    }
}
