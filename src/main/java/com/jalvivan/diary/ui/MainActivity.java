/*
 * Hosts the four bottom tabs and logs in as soon as its views are set up. initLogin ensures a
 * device uuid is stored, then loginType builds the credentials from saved preferences and the
 * presenter sends them. A successful login saves the token and requests account details, and the
 * account reply stores member data. Either that reply or any error (re)creates all four fragments,
 * loads them into fl_main_content and selects the home tab. Tab clicks map each LinearLayout to
 * its fragment and mark only that tab as selected.
 */
package com.jalvivan.diary.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.bean.UserInfo;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.ui.activity.contract.MainActivityContract;
import com.jalvivan.diary.ui.activity.presenter.MainActivityPresenter;
import com.jalvivan.diary.ui.fragment.DiaryFragment;
import com.jalvivan.diary.ui.fragment.MineFragment;
import com.jalvivan.diary.ui.fragment.ShorthandFragment;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;

public class MainActivity extends BaseMvpActivity<MainActivityPresenter> implements View.OnClickListener, MainActivityContract.View {

    private LinearLayout ll_main_strategy;
    private LinearLayout ll_main_teach;
    private LinearLayout ll_main_mine;
    private LinearLayout ll_main_love_words;
    /**
     * The fragment fields are created lazily by the onSelected methods and replaced wholesale
     * after login completes or fails.
     */
    private ShorthandFragment shorthandFragment;
    private DiaryFragment mDiaryFragment;
    private MineFragment mMineFragment;
    /**
     * Preferences file "Shared"; it is assigned once, and loginType reads it, so it must exist
     * before loginType runs.
     */
    private MySharedPreferences mMySharedPreferences;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ll_main_strategy = findViewById(R.id.ll_main_strategy);
        ll_main_teach = findViewById(R.id.ll_main_teach);
        ll_main_love_words = findViewById(R.id.ll_main_love_words);
        ll_main_mine = findViewById(R.id.ll_main_mine);
        ll_main_strategy.setOnClickListener(this);
        ll_main_teach.setOnClickListener(this);
        ll_main_mine.setOnClickListener(this);
        ll_main_love_words.setOnClickListener(this);

        //类似登录操作

        initLogin();
        dialogShow_Protocol();
    }

    /**
     * The null check makes login run once per activity instance; it sets the preferences first,
     * because loginType reads them.
     */
    protected void initLogin(){
        if (mMySharedPreferences == null) {
            mMySharedPreferences = new MySharedPreferences(this, "Shared");
            String Uuid = (String) mMySharedPreferences.getValue("uuid", "");
            if (TextUtils.isEmpty(Uuid)) {
                // A uuid is generated and saved only when none is stored, so later launches reuse
                // it for device login.
                Uuid = CommUtils.getUniqueID(this);
                mMySharedPreferences.putValue("uuid", Uuid);
            }
            mPresenter.login(loginType());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onClick(View v) {
        // Tabs are matched by identity: strategy shows the home DailyFragment, teach the diary,
        // mine the mine page, and love_words the shorthand page.
        if (v == ll_main_strategy) {
            onSelectedHome();
        } else if (v == ll_main_teach) {
            onSelectedDiary();
        } else if (v == ll_main_mine) {
            onSelectedMine();
        } else if (v == ll_main_love_words) {
            onSelectedShorthand();
        }
    }

    public void onSelectedShorthand() {
        if( shorthandFragment == null){
            shorthandFragment = new ShorthandFragment();
        }
        selectedBottom(ll_main_love_words);
        showHideFragment(shorthandFragment);
    }

    public void onSelectedDiary() {
        if( mDiaryFragment == null){
            mDiaryFragment = new DiaryFragment();
        }
        selectedBottom(ll_main_teach);
        showHideFragment(mDiaryFragment);
    }

    private void onSelectedMine() {
        if( mMineFragment == null){
            mMineFragment = new MineFragment();
        }
        selectedBottom(ll_main_mine);
        showHideFragment(mMineFragment);
    }

    /**
     * The home-tab fragment, declared here beside the method that creates it on first use.
     */
    private DailyFragment dailyFragment;
    private void onSelectedHome() {
        if(dailyFragment == null){
            dailyFragment = new DailyFragment();
        }
        selectedBottom(ll_main_strategy);
        showHideFragment(dailyFragment);
    }

    /**
     * Marks exactly one of the four tabs as selected and clears the other three; a layout that
     * matches none changes nothing.
     */
    private void selectedBottom(LinearLayout tag) {
        if (tag == ll_main_strategy) {
            ll_main_strategy.setSelected(true);
            ll_main_teach.setSelected(false);
            ll_main_mine.setSelected(false);
            ll_main_love_words.setSelected(false);
        } else if (tag == ll_main_teach) {
            ll_main_teach.setSelected(true);
            ll_main_strategy.setSelected(false);
            ll_main_mine.setSelected(false);
            ll_main_love_words.setSelected(false);
        } else if (tag == ll_main_mine) {
            ll_main_mine.setSelected(true);
            ll_main_strategy.setSelected(false);
            ll_main_teach.setSelected(false);
            ll_main_love_words.setSelected(false);
        } else if (tag == ll_main_love_words) {
            ll_main_love_words.setSelected(true);
            ll_main_mine.setSelected(false);
            ll_main_strategy.setSelected(false);
            ll_main_teach.setSelected(false);
        }
    }

    //0账号密码登录、2设备uuid、3微信登录、4QQ登录

    private User loginType(){
        // Login type codes: 0 account and password, 2 device uuid, 3 WeChat, 4 QQ; the appId is
        // set on every path.
        User user = new User();
        UserInfo userInfo = new UserInfo();
        if(CommUtils.isLogin(MainActivity.this)){
            String loginType = (String) mMySharedPreferences.getValue("loginType","");
            String unionInfo = (String) mMySharedPreferences.getValue("userId","");
            // An apparent login with no saved userId falls back to device login: it uses the
            // stored uuid or a freshly computed one, which is not saved.
            if(TextUtils.isEmpty(unionInfo)){
                String Uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(Uuid)) {
                    Uuid = CommUtils.getUniqueID(this);
                }
                userInfo.setType(2);
                userInfo.setUnionInfo(Uuid);
                // clear() wipes every key in this preferences file, including uuid, token and
                // loginType, before the login request is sent.
                mMySharedPreferences.clear();
            }else{
                // loginType holds "0" for account login or a share platform's NAME; any other
                // value leaves the type unset.
                if("0".equals(loginType)){
                    //登陆类型
                    String password = (String) mMySharedPreferences.getValue("password","");
                    String account = (String) mMySharedPreferences.getValue("account","");
                    userInfo.setType(0);
                    userInfo.setPassword(password);
                    userInfo.setAccount(account);
                }else if(Wechat.NAME.equals(loginType)){
                    //微信登录
                    userInfo.setType(3);
                    userInfo.setUnionInfo(unionInfo);
                }else if(QQ.NAME.equals(loginType)){
                    //QQ登录
                    userInfo.setType(4);
                    userInfo.setUnionInfo(unionInfo);
                }
            }
        }else{
            // When not logged in, the uuid is read without a fallback; initLogin has already
            // stored one before calling this.
            String Uuid = (String) mMySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(Uuid);
        }
        userInfo.setAppId("YOUR_APP_ID");
        user.setParam(userInfo);
        return user;
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        // Only a success with a non-empty token moves on, storing the token before the account
        // request that follows.
        if(loginResponse.isSuccess()){
            String token = loginResponse.getResult();
            if(!TextUtils.isEmpty(token)){
                mMySharedPreferences.putValue("token",token);
                mPresenter.getAccountInformation();
            }
        }else{
            httpError(loginResponse.getMsg());
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        if(accountInformationResponse.isSuccess()){
            // A null result skips the member fields but still loads the fragments below.
            AccountInformationResponse.AccountInformationInfo accountInformationInfo = accountInformationResponse.getResult();
            if(accountInformationInfo != null){
                mMySharedPreferences.putValue("MemberUser",accountInformationInfo.getId());
                mMySharedPreferences.putValue("level",accountInformationInfo.getLevel());
                mMySharedPreferences.putValue("dueTime",accountInformationInfo.getDueTime());
            }
            // Fresh fragments are assigned before loading, so onSelectedHome finds dailyFragment
            // non-null and shows the same instance that was loaded at index 0.
            mDiaryFragment = new DiaryFragment();
            dailyFragment = new DailyFragment();
            mMineFragment = new MineFragment();
            shorthandFragment = new ShorthandFragment();
            // Order fixes the indices: 0 is home, 1 diary, 2 shorthand and 3 mine; the 0 argument
            // picks home as the first shown.
            loadMultipleRootFragment(R.id.fl_main_content, 0, dailyFragment, mDiaryFragment,shorthandFragment,mMineFragment);
            onSelectedHome();
        }else{
            httpError(accountInformationResponse.getMsg());
        }
    }

    @Override
    public void httpCallbackGetDiaryList(GetDiaryListResponse response) {

    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {

    }

    @Override
    public void httpError(String message) {
        //登录或账户信息失败：提示用户，照常加载各页
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
        // Same steps as the account success path, so the tabs work even when login fails.
        mDiaryFragment = new DiaryFragment();
        dailyFragment = new DailyFragment();
        mMineFragment = new MineFragment();
        shorthandFragment = new ShorthandFragment();
        loadMultipleRootFragment(R.id.fl_main_content, 0, dailyFragment, mDiaryFragment,shorthandFragment,mMineFragment);
        onSelectedHome();
    }

    @Override
    public void httpErrorGetDiaryList(String message) {

    }

    @Override
    public void httpErrorverifySecret(String message) {

    }
}
