/*
 * Asks the server about app version updates for the splash view and passes the
 * VersionUpdataResponse, or a failure text, back to it. The request uses an ApiService from the
 * RetrofitUtils singleton and is tied to the view's lifecycle.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.VersionUpdataResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.SplashContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SplashPresenter extends BaseMvpPresenter<SplashContract.View> implements SplashContract.Presenter {

    @Inject
    public SplashPresenter() {
    }

    @Override
    public void selectSplash(VersionUpdataBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(bean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<VersionUpdataResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(VersionUpdataResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view receives e.toString(); errorMsg is ignored.
                        mView.httpError(e.toString());
                    }
                });
    }
}
