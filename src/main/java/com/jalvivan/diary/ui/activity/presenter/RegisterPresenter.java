/*
 * Handles the registration screen's requests: registration, login and account lookup. Each is one
 * Retrofit call tied to the activity's lifecycle, with the result passed to the view. Registration
 * and login both return a LoginResponse and both deliver it to httpCallback, so the argument alone
 * does not show which request answered. No state is kept between calls.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.bean.RegisterBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.RegisterContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RegisterPresenter extends BaseMvpPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter() {
    }

    @Override
    public void register(RegisterBean registerBean) {
        // mView is cast to LifecycleOwner and to Context, so the view must be both. The register
        // bean is sent as given, with no checks here.
        RetrofitUtils.getInstance().create(ApiService.class)
                .register(registerBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<LoginResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(LoginResponse callback) {
                        // Register success reuses the LoginResponse form of httpCallback. If the
                        // view must act differently after registering than after logging in, it
                        // has to track which request it started.
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void login(User user) {
        // login is not chained to register. Any login after registering has to be started by the
        // view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<LoginResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(LoginResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // All three methods report errors through httpError as e.toString(), which
                        // loses errorMsg and which request failed.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getAccountInformation() {
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<AccountInformationResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(AccountInformationResponse callback) {
                        // The account reply has its own response type, so here the type does
                        // identify the request.
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
