/*
 * Shows a web page whose address arrives in the "url" extra, with a title-bar back icon that
 * finishes the activity. initViewAndData reads the extra and wires the title bar before initView
 * configures the WebView and loads the address. Once each page finishes loading, the page's
 * getFromAndroid function is called with the company and app names. Page script can also call
 * android.back to pass a message in. The WebUrlContract view callbacks have empty bodies.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.ui.activity.contract.WebUrlContract;
import com.jalvivan.diary.ui.activity.presenter.WebUrlPresenter;
import com.jalvivan.diary.utils.TitleBarUtils;

public class WebProtocolActivity extends BaseMvpActivity<WebUrlPresenter> implements WebUrlContract.View {
    private WebView urlWebView;
    private String url, resId, mIsAtention;
    private String title;
    private boolean isScJr;
    private Context mContext;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private TitleBarUtils titleBarUtils;
    private int isEnshrine = 2;

    Button btAgree;

    @Override
    protected void initViewAndData() {
        mContext = this;
        url = getIntent().getStringExtra("url");
        getIntent().getStringExtra("title");

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_black_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }


    public void initView() {
        urlWebView = findViewById(R.id.webView);
        urlWebView.getSettings().setJavaScriptEnabled(true);
        urlWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, including pages reached through links, since
                // shouldOverrideUrlLoading keeps navigation in this WebView.
                String sendStr = "javascript:getFromAndroid(\"" + getString(R.string.company_name) + "," + getString(R.string.app_name) + "\")";
                view.loadUrl(sendStr);
                Log.e("cartoon", "这是啥参数啊：" + sendStr);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        urlWebView.addJavascriptInterface(new JsInteration(), "android");
        // Unlike the two activities above, url here is an address and is fetched with loadUrl
        // instead of being loaded as inline HTML.
        urlWebView.loadUrl(url);
    }

    public class JsInteration {
        @JavascriptInterface
        public void back(String message) {
            // Runs on a WebView background thread; keeps the text before the first '#', and a
            // message with no '#' is kept whole.
            String[] parts = message.split("#");
            mIsAtention = parts[0];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_web_protocol;
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpCallback(LoginResponse response) {

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
    }
}
