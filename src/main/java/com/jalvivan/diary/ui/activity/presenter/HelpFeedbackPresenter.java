/*
 * Sends the user's feedback bean to the server as one Retrofit request and hands the reply or the
 * failure to the attached view. The request is tied to the view's lifecycle.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.FeedBackBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.HelpFeedbackContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class HelpFeedbackPresenter extends BaseMvpPresenter<HelpFeedbackContract.View> implements HelpFeedbackContract.Presenter {

    /**
     * No state is set up here. mView is inherited from BaseMvpPresenter and must already hold the
     * view when feedBack runs, because every cast and callback reads it.
     */
    @Inject
    public HelpFeedbackPresenter() {
    }

    @Override
    public void feedBack(FeedBackBean feedBackBean) {
        // mView is cast to both LifecycleOwner and Context, so the view must be an object that is
        // both. Any other view throws ClassCastException when this runs. AutoDispose ends the
        // subscription on the matching lifecycle event, so no reply reaches a destroyed view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .feedBack(feedBackBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only e.toString() is forwarded and errorMsg from DefaultObserver is
                        // dropped, so the view gets the exception's class name and message.
                        mView.httpError(e.toString());
                    }
                });
    }
}
