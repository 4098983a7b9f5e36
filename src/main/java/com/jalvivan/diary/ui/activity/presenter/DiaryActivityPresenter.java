/*
 * Presenter that implements DiaryFragmentContract and runs five requests: password verification,
 * loading the diary list, login, deleting a diary by id and loading account information. Each
 * request builds its ApiService from RetrofitUtils, binds to mView's lifecycle through AutoDispose
 * and routes the result to a view callback. Verification, list loading and deletion use their own
 * named callbacks, while login and account information share the overloaded httpCallback and one
 * httpError. Only verifySecret and getDiaryList retry on failure.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetDiaryBean;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.DiaryFragmentContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class DiaryActivityPresenter extends BaseMvpPresenter<DiaryFragmentContract.View> implements DiaryFragmentContract.Presenter {

    /**
     * Injectable no-argument constructor; the presenter declares no fields, so each call is
     * independent of earlier ones.
     */
    @Inject
    public DiaryActivityPresenter() {
    }


    @Override
    public void verifySecret(VerifyBean verifyBean) {
        // retry(2) resubscribes to everything upstream of it, including the request itself, so a
        // failing verification re-sends the same VerifyBean up to three times in total before
        // onFailure runs. The first attempt that succeeds stops the retries and reaches
        // httpCallbackverifySecret.
        RetrofitUtils.getInstance().create(ApiService.class)
                .verifySecret(verifyBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .retry(2)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<VerifyResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(VerifyResponse callback) {
                        mView.httpCallbackverifySecret(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorverifySecret(e.toString());
                    }
                });
    }

    @Override
    public void getDiaryList(GetDiaryBean getDiaryBean) {
        // Also retried twice, so one call can send up to three list requests with the same
        // GetDiaryBean. The view still sees one outcome per call: the first success in
        // httpCallbackGetDiaryList, or the third failure in httpErrorGetDiaryList.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDiaryList(getDiaryBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .retry(2)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<GetDiaryListResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(GetDiaryListResponse callback) {
                        mView.httpCallbackGetDiaryList(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorGetDiaryList(e.toString());
                    }
                });
    }

    @Override
    public void login(User user) {
        // Login is not retried, so a single failure goes straight to httpError. LoginResponse and
        // the AccountInformationResponse from getAccountInformation reach different httpCallback
        // overloads but share httpError, so an error string alone does not say which of the two
        // failed.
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
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void deleteDiary(String id) {
        // Sends only the diary id, without retry, and reports through httpCallback_DeleteDiary and
        // httpError_DeleteDiary, so its outcome never mixes with login or account results.
        RetrofitUtils.getInstance().create(ApiService.class)
                .deleteDiary(id)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        mView.httpCallback_DeleteDiary(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError_DeleteDiary(e.toString());
                    }
                });
    }

    @Override
    public void getAccountInformation() {
        // Takes no arguments and is not retried. Like every chain here, it casts mView to
        // LifecycleOwner and Context before subscribing, so a view that is neither fails before
        // the request is subscribed.
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<AccountInformationResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(AccountInformationResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
