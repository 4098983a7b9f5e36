/*
 * Feedback screen. A submit tap trims the text, rejects empty input with a toast, wraps the text
 * in FeedBackBean and passes it to the presenter. The answer returns through httpCallback, which
 * closes the screen on success or shows the server's message.
 */
package com.jalvivan.diary.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.FeedBackBean;
import com.jalvivan.diary.ui.activity.contract.HelpFeedbackContract;
import com.jalvivan.diary.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.diary.utils.ToastUtils;

/**
 * 帮助反馈：提交意见或建议。
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {

    private EditText mEtFeedback;

    @Override
    protected int getLayout() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mEtFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a body of only spaces or newlines counts as empty and is never
                // sent.
                String content = mEtFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.shortShowStr(HelpFeedbackActivity.this, "请输入反馈内容");
                    return;
                }
                // The text sits under param, so the request nests it as param.content.
                FeedBackBean feedBackBean = new FeedBackBean();
                FeedBackBean.ParamBean paramBean = new FeedBackBean.ParamBean();
                paramBean.setContent(content);
                feedBackBean.setParam(paramBean);
                mPresenter.feedBack(feedBackBean);
            }
        });
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // A failed answer keeps the screen open with the text intact, so the user can submit
        // again.
        if (response.isSuccess()) {
            ToastUtils.shortShowStr(this, "提交成功，感谢您的反馈");
            finish();
        } else {
            ToastUtils.shortShowStr(this, response.getMsg());
        }
    }

    @Override
    public void httpError(String tag) {
        // Network failures show the generic R.string.erro text; the tag is not shown.
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
    }
}
