/*
 * Issues the server calls for a DiaryFragmentContract view hosted in a Fragment: checking the
 * diary secret, loading the diary list, logging in, deleting a diary and fetching account
 * information. Each call uses the ApiService from RetrofitUtils, the RxSchedulers io_main thread
 * switch and an AutoDispose binding to the view's lifecycle. Its DefaultObserver is built on the
 * view as a Fragment. Only the secret check and the list load retry on error; login and account
 * information share httpError, while the others report through their own methods.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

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

public class DiaryFramentPresenter extends BaseMvpPresenter<DiaryFragmentContract.View> implements DiaryFragmentContract.Presenter {

    /**
     * Has no dependencies, so the injector can construct it directly.
     */
    @Inject
    public DiaryFramentPresenter() {
    }

    @Override
    public void verifySecret(VerifyBean verifyBean) {
        // retry(2) resubscribes the whole chain, network call included, up to twice after an
        // error, giving at most three attempts; only the last error reaches onFailure. The view
        // must be both a LifecycleOwner and a Fragment for the two casts.
        RetrofitUtils.getInstance().create(ApiService.class)
                .verifySecret(verifyBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .retry(2)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<VerifyResponse>(((Fragment) mView)) {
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
        // Same retry rule as verifySecret: a list request that fails three times in a row reports
        // through httpErrorGetDiaryList.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDiaryList(getDiaryBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .retry(2)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<GetDiaryListResponse>(((Fragment) mView)) {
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
        // No retry here, so a single failed login goes straight to httpError.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<LoginResponse>(((Fragment) mView)) {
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
    public void deleteDiary(String diaryId) {
        // Single attempt; the id is sent as given and the reply goes to the delete-specific
        // callbacks.
        RetrofitUtils.getInstance().create(ApiService.class)
                .deleteDiary(diaryId)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Fragment) mView)) {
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
        // Shares the httpCallback overloads and httpError with login, so a failure here reaches
        // the same error method as a failed login.
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<AccountInformationResponse>(((Fragment) mView)) {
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
