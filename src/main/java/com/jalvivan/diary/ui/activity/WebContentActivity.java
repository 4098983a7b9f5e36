/*
 * Shows one HTML item in a WebView and lets a signed-in user toggle its collected state from the
 * title bar. The item arrives in the "url" extra as either a StarListResponse.ListBean or a
 * ResourceResponse.ListBean. initViewAndData reads the item's content, star value and id, sets the
 * right icon from the star and wires the title bar before initView loads the content. A right-icon
 * tap flips mStar and sends it through the presenter's changeCollect; httpCallback then updates
 * the icon and shows a toast, or flips mStar back when the response is unsuccessful. The back key
 * and the left icon both finish the activity.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.response.StarListResponse;
import com.jalvivan.diary.ui.activity.contract.WebLocalContract;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.TitleBarUtils;
import com.jalvivan.diary.utils.ToastUtils;

import java.io.Serializable;

public class WebContentActivity extends BaseMvpActivity<WebLocalPresenter> implements WebLocalContract.View {
    private WebView urlWebView;
    private String url, resId, mIsAtention;
    private String title, mId;
    /**
     * Collect state sent to the server: 1 is shown as collected and 2 as not; any value other than
     * 0 or 2 counts as collected, so an item arriving with 0 is treated like 2.
     */
    private int mStar = 0;
    private boolean isScJr;
    private boolean isShowAd = false;
    private ResourceResponse.ListBean mBookListInfo;
    private StarListResponse.ListBean mStarListInfo;
    private Context mContext;
    private String contentType;

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; requestCollect depends on it being set.
        getActivityComponent().inject(this);
    }

    private TitleBarUtils titleBarUtils;
    private int isEnshrine = 2;
    private boolean isCollect;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back-key release and finishes the activity; returning true keeps the
        // superclass from handling the same event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            goToMainActivity();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        Serializable serializable = getIntent().getSerializableExtra("url");
        // Anything that is not a StarListResponse.ListBean is cast to ResourceResponse.ListBean,
        // so the extra must be one of these two list-bean types.
        if (serializable instanceof StarListResponse.ListBean) {
            mStarListInfo = (StarListResponse.ListBean) serializable;
            url = mStarListInfo.getContent();
            mStar = mStarListInfo.getStar();
            mId = mStarListInfo.getId();
            contentType = mStarListInfo.getContentType();
        } else {
            mBookListInfo = (ResourceResponse.ListBean) getIntent().getSerializableExtra("url");
            url = mBookListInfo.getContent();
            mStar = mBookListInfo.getStar();
            mId = mBookListInfo.getId();
            contentType = mBookListInfo.getContentType();
        }

        titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_black_black);

        // Same rule as the tap handler: e.g. star 1 shows the add_to_song_book icon, while star 0
        // or 2 shows the off icon.
        if (mStar != 0 && mStar != 2) {
            titleBarUtils.setRightImageRes(R.mipmap.add_to_song_book);
        } else {
            titleBarUtils.setRightImageRes(R.mipmap.add_to_song_book_off);
        }
        titleBarUtils.setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommUtils.isLogin(mContext)) {
                    Intent intent = new Intent(WebContentActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Toggle: 1 becomes 2, while 0 or 2 becomes 1; the new value is stored before
                    // the request so httpCallback can tell which way the change went.
                    if (mStar != 0 && mStar != 2){
                        mStar = 2;
                    }else{
                        mStar = 1;
                    }
                    requestCollect(mStar);
                }
            }
        });
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainActivity();
            }
        });


        initView();
    }

    private void goToMainActivity() {
        finish();
    }

    /**
     * The star goes to the presenter as a decimal string, e.g. 1 becomes "1".
     */
    private void requestCollect(int star) {
        mPresenter.changeCollect(mId, star + "");
    }

    public void initView() {
        urlWebView = findViewById(R.id.webView);
        urlWebView.getSettings().setJavaScriptEnabled(true);
        urlWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        urlWebView.getSettings().setLoadWithOverviewMode(true);
        urlWebView.getSettings().setSupportZoom(false);
        urlWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes, calls the page's getFromAndroid function with the
                // company and app names joined by a comma inside one quoted string argument.
                String sendStr = "javascript:getFromAndroid(\"" + getString(R.string.company_name) + "," + getString(R.string.app_name) + "\")";
                view.loadUrl(sendStr);
                Log.e("cartoon", "这是啥参数啊：" + sendStr);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load the link itself instead of handing it to
                // another app.
                return false;
            }
        });
        urlWebView.addJavascriptInterface(new JsInteration(), "android");
        urlWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // url holds HTML markup taken from the item, not an address; it is loaded with the default
        // about:blank base since the base URL is null.
        urlWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    public class JsInteration {
        @JavascriptInterface
        public void back(String message) {
            // Called from page script as android.back(...) on a WebView background thread; keeps
            // the text before the first '#', or the whole message when there is none.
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
        return R.layout.activity_web_content;
    }

    @Override
    public void httpError(String msg) {
        // The request failed, so the star flipped by the tap goes back.
        mStar = mStar == 1 ? 2 : 1;
    }

    @Override
    public void httpCallback(BaseResponse response) {
        if (response.isSuccess()) {
            // mStar already holds the requested value, so 1 means the item was just added and any
            // other value means it was removed.
            if (mStar != 1) {
                titleBarUtils.setRightImageRes(R.mipmap.add_to_song_book_off);
                ToastUtils.longShowStr(mContext, "取消收藏成功");
            } else {
                titleBarUtils.setRightImageRes(R.mipmap.add_to_song_book);
                ToastUtils.longShowStr(mContext, "添加收藏成功");
            }
        } else {
            // An unsuccessful response undoes the toggle in the same way httpError does, leaving
            // the icon as it was.
            mStar = mStar == 1 ? 2 : 1;
        }
    }

    @Override
    public void httpCallback(LoginResponse response) {

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {

    }
}
