/*
 * Login screen offering WeChat or QQ sign-in through ShareSDK, or phone login in
 * LoginPhoneActivity. A third-party success sends a login request, and its token is saved before
 * the account information is requested. Only when that second answer has a result are the user's
 * details saved and the screen closed with result code 10.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.bean.UserInfo;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.ui.activity.contract.LoginContract;
import com.jalvivan.diary.ui.activity.presenter.LoginPresenter;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;

import java.util.HashMap;

/**
 * 登录页：微信、QQ 第三方登录，或进入手机号登录。
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    /**
     * Opened on "Shared", the same preferences that RetrofitUtils reads the token from.
     */
    private MySharedPreferences mySharedPreferences;
    /**
     * These four hold the platform's user data from onComplete until the account answer arrives
     * and they are saved; a second login before then overwrites them.
     */
    private String mLoginType;
    private String mUserId;
    private String mUserName;
    private String mUserIcon;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_wechat_login).setOnClickListener(this);
        findViewById(R.id.tv_qq_login).setOnClickListener(this);
        findViewById(R.id.tv_phone_login).setOnClickListener(this);
        findViewById(R.id.tv_user_protocol).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wechat_login:
                thirdLogin(Wechat.NAME);
                break;
            case R.id.tv_qq_login:
                thirdLogin(QQ.NAME);
                break;
            case R.id.tv_phone_login:
                // Request code 10; onActivityResult below checks only the result code, not this
                // request code.
                startActivityForResult(new Intent(this, LoginPhoneActivity.class), 10);
                break;
            case R.id.tv_user_protocol:
                Intent intent = new Intent(this, WebProtocolActivity.class);
                // Both documents are local files in the app's assets folder, loaded by URL in the
                // web activity.
                intent.putExtra("url", "file:///android_asset/UserProtocol.html");
                intent.putExtra("title", "用户使用协议");
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                Intent intent2 = new Intent(this, WebPrivacyPolicyActivity.class);
                intent2.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
                intent2.putExtra("title", "隐私政策");
                startActivity(intent2);
                break;
        }
    }

    //微信登录类型3、QQ登录类型4，unionInfo 为平台用户id
    private void thirdLogin(final String name) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb db = platform.getDb();
                mLoginType = name;
                mUserId = db.getUserId();
                mUserName = db.getUserName();
                mUserIcon = db.getUserIcon();
                User user = new User();
                UserInfo userInfo = new UserInfo();
                // The type is chosen by comparing with Wechat.NAME. thirdLogin has only the two
                // callers above, so the else branch always means QQ.
                userInfo.setType(Wechat.NAME.equals(name) ? 3 : 4);
                userInfo.setUnionInfo(mUserId);
                userInfo.setAppId("YOUR_APP_ID");
                user.setParam(userInfo);
                // Starts the login request, whose answer arrives in httpCallback(LoginResponse)
                // below.
                mPresenter.login(user);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.shortShowStr(LoginActivity.this, "登录失败，请使用手机号登录");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.shortShowStr(LoginActivity.this, "取消登录");
            }
        });
        // showUser(null) authorizes if needed and then fetches the current user's own profile,
        // ending in one of the three callbacks above.
        platform.showUser(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 means phone login finished, and it is passed up with the same code, so
        // the caller sees one login result either way. Any other result, back included, leaves
        // this screen open.
        if (resultCode == 10) {
            setResult(10);
            finish();
        }
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        // Success and a non-empty token are both required, so an empty token is never saved or
        // sent as the header.
        if (loginResponse.isSuccess() && !TextUtils.isEmpty(loginResponse.getResult())) {
            mySharedPreferences.putValue("token", loginResponse.getResult());
            // Runs after the token is stored, so a request built through RetrofitUtils carries the
            // new token.
            mPresenter.getAccountInformation();
        } else {
            ToastUtils.shortShowStr(this, "登录失败");
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        if (accountInformationResponse.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo result = accountInformationResponse.getResult();
            // With a null result nothing is saved and the screen stays open without any message.
            if (result != null) {
                mySharedPreferences.putValue("userName", mUserName);
                mySharedPreferences.putValue("userIcon", mUserIcon);
                mySharedPreferences.putValue("loginType", mLoginType);
                mySharedPreferences.putValue("isLogin", true);
                mySharedPreferences.putValue("userId", mUserId);
                mySharedPreferences.putValue("MemberUser", result.getId());
                mySharedPreferences.putValue("level", result.getLevel());
                mySharedPreferences.putValue("dueTime", result.getDueTime());

                // The same result code 10 as the phone path, so the caller handles both kinds of
                // login alike.
                setResult(10);
                finish();
            }
        }
    }

    @Override
    public void httpError(String error) {
        // Either request failing shows the generic error and keeps the screen open; if only the
        // account request failed, the token is already stored.
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
    }
}
