/*
 * Runs at launch. It loads the bundled privacy-policy HTML into the application object, asks the
 * server about the app version, and keeps the returned payment switch in the "Shared" preferences.
 * It then tries to show a splash ad before opening MainActivity, while a failed version request
 * skips the ad and goes straight on. Every exit path, from the request error to each ad outcome,
 * funnels into goToMain, which performs its navigation at most once.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jalvivan.diary.MyApplication;
import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.bean.AppConfigBean;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.response.VersionUpdataResponse;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.contract.SplashContract;
import com.jalvivan.diary.ui.activity.presenter.SplashPresenter;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.view.TTAdManagerHolder;

import java.io.InputStream;
import java.util.Scanner;

/**
 * 启动页：检查版本、读取应用配置、尝试开屏广告，然后进入首页。
 */
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View {

    FrameLayout mSplashContainer;
    private MySharedPreferences mySharedPreferences;
    /**
     * Set by the first goToMain call, so later ad callbacks, such as a skip followed by a
     * time-over, cannot start MainActivity twice.
     */
    private boolean mGoneOn = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        ((MyApplication) getApplication()).setPolicy(readAsset("PrivacyPolicy.html"));

        VersionUpdataBean bean = new VersionUpdataBean();
        // The request carries an app id and the installed version name read through CommUtils.
        bean.setParam(new VersionUpdataBean.VersionUpdataInfo("APP_ID_PLACEHOLDER", CommUtils.getVersionName(this)));
        mPresenter.selectSplash(bean);
    }

    private String readAsset(String name) {
        try (InputStream in = getAssets().open(name); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so the whole file comes back as
            // one token. An empty file yields no token and returns an empty string.
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (Exception e) {
            // A missing or unreadable asset also gives an empty string, so the policy handed to
            // the application is never null.
            return "";
        }
    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {
        if (response.isSuccess() && response.getResult() != null) {
            String appConfig = response.getResult().getAppConfig();
            // Only a non-empty config string is parsed; otherwise the stored isOpenMember value is
            // left as it was.
            if (!TextUtils.isEmpty(appConfig)) {
                AppConfigBean appConfigBean = JSON.parseObject(appConfig, AppConfigBean.class);
                mySharedPreferences.putValue("isOpenMember", appConfigBean.getIfPay());
            }
        }
        // Reached after a successful or unsuccessful reply alike, as long as the request itself
        // did not error.
        loadSplashAd();
    }

    @Override
    public void httpError(String error) {
        goToMain();
    }

    // 开屏广告，加载失败或结束后进入首页
    private void loadSplashAd() {
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(1080, 1920)
                .build();
        // The last argument is the load timeout in milliseconds; if no ad arrives within 3000 ms,
        // onTimeout sends the user on to the main screen.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                goToMain();
            }

            @Override
            public void onTimeout() {
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad, or one arriving after the activity has begun finishing, is not shown.
                if (ad == null || isFinishing()) {
                    goToMain();
                    return;
                }
                // The container is cleared first so only this ad view is displayed.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Clicks and impressions need no action here; only a skip or the ad's
                    // countdown ending leaves the screen.
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMain();
                    }
                });
            }
        }, 3000);
    }

    private void goToMain() {
        if (mGoneOn) {
            return;
        }
        mGoneOn = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
