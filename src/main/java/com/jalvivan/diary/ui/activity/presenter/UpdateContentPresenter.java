/*
 * Drives a diary editing screen: updating and adding diaries, setting and verifying the diary
 * secret, switching the whole-lock status and fetching the stored diary password. Each method
 * builds ApiService from the RetrofitUtils singleton, applies the io_main transformer and ties the
 * call to the view's lifecycle. It then subscribes a DefaultObserver given the view as a Context
 * and false. Every request has its own success and failure method on the view, so results never
 * need sorting by type and calls of different methods cannot be confused.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.AddDiaryBean;
import com.jalvivan.diary.bean.SetDiarySecretBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.UpdateDiaryBean;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.UpdateDiaryContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class UpdateContentPresenter extends BaseMvpPresenter<UpdateDiaryContract.View> implements UpdateDiaryContract.Presenter {

    /**
     * Empty for injection. Every method reads the inherited mView, which must be attached and must
     * be both a LifecycleOwner and a Context.
     */
    @Inject
    public UpdateContentPresenter() {
    }

    /**
     * The id goes as its own endpoint argument next to the UpdateDiaryBean. A success yields only
     * a BaseResponse, with no diary data returned.
     */
    @Override
    public void updateDiary(String id, UpdateDiaryBean diaryBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .updateDiary(id, diaryBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        mView.httpCallback_UpdateDiary(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError_UpdateDiary(e.toString());
                    }
                });
    }

    /**
     * Adds a diary and reports through its own httpCallbackAddDiary/httpErrorAddDiary pair, again
     * with a plain BaseResponse.
     */
    @Override
    public void addDiary(AddDiaryBean addDiaryBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .addDiary(addDiaryBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        mView.httpCallbackAddDiary(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorAddDiary(e.toString());
                    }
                });
    }

    /**
     * Sets the diary secret; the result is only a BaseResponse, so reading it is left to the view.
     */
    @Override
    public void setDiarySecret(SetDiarySecretBean diaryBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .setDiarySecret(diaryBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        mView.httpCallbacksetDiarySecret(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorsetDiarySecret(e.toString());
                    }
                });
    }

    /**
     * The VerifyResponse is passed through untouched to httpCallbackverifySecret for the view to
     * read.
     */
    @Override
    public void verifySecret(VerifyBean verifyBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .verifySecret(verifyBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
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

    /**
     * Calls the endpoint named setWholeSecretStatus. The view receives a
     * SetWholeLockStatusResponse, a type kept in the bean package rather than with the other
     * responses.
     */
    @Override
    public void setWholeLockStatus(SetWholeLockStatusBean wholeLockBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .setWholeSecretStatus(wholeLockBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<SetWholeLockStatusResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(SetWholeLockStatusResponse callback) {
                        mView.httpCallbackSetWholeLockStatus(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorSetWholeLockStatus(e.toString());
                    }
                });
    }

    @Override
    public void getDiaryPassword() {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDiarySecret()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<GetDiarySecretResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(GetDiarySecretResponse callback) {
                        mView.httpCallbackGetDiaryPassword(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // As in the other methods, failures carry e.toString(), and errorMsg is
                        // not used.
                        mView.httpErrorGetDiaryPassword(e.toString());
                    }
                });
    }
}
