/*
 * Runs the settings screens' requests: reading and writing the whole-lock status, getting, setting
 * and verifying the diary password, the version check, logout and account information. Each method
 * builds one Retrofit call, binds it to mView's lifecycle and routes success and failure to view
 * callbacks. Version, logout and account information share httpCallback and httpError; the rest
 * have their own named pairs. Unlike the other presenters, it accepts either an activity or a
 * fragment as the view, and the private context() helper picks the Context that DefaultObserver
 * needs. No state is kept, so calls can overlap.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetDiarySecretBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.response.VersionUpdataResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.SettingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SettingPresenter extends BaseMvpPresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter() {
    }

    @Override
    public void getWholeLockStatus() {
        // The result type is GetWholeLockStatusBean, and it is delivered to the
        // httpCallbackGetDiarySecretStatus and httpErrorGetDiarySecretStatus pair. Those are the
        // view methods to change when this read changes.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWholeLockStatus()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<GetWholeLockStatusBean>(context(), false) {
                    @Override
                    public void onSuccess(GetWholeLockStatusBean callback) {
                        mView.httpCallbackGetDiarySecretStatus(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorGetDiarySecretStatus(e.toString());
                    }
                });
    }

    @Override
    public void settingVersion(VersionUpdataBean bean) {
        // Version, logout and account information all feed httpCallback, and the view separates
        // them by VersionUpdataResponse, BaseResponse and AccountInformationResponse. Their
        // failures share httpError, which carries only a string, so a failure does not show which
        // of the three requests it came from.
        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(bean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<VersionUpdataResponse>(context(), false) {
                    @Override
                    public void onSuccess(VersionUpdataResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void logOut() {
        // Logout success arrives as a plain BaseResponse through the shared callback.
        // MinePresenter instead uses a dedicated logout callback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .logOut()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(context(), false) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void setDiarySecret(SetDiarySecretBean diaryBean) {
        // The password bean goes to setDiarySecret unchanged. Its result has its own
        // setDiarySecret callback pair, so it is not confused with the shared httpCallback
        // traffic.
        RetrofitUtils.getInstance().create(ApiService.class)
                .setDiarySecret(diaryBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(context(), false) {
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

    @Override
    public void verifySecret(VerifyBean verifyBean) {
        // Unlike MainActivityPresenter.verifySecret, this call has no retry, so a single network
        // error reaches httpErrorverifySecret at once.
        RetrofitUtils.getInstance().create(ApiService.class)
                .verifySecret(verifyBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<VerifyResponse>(context(), false) {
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
    public void setWholeLockStatus(SetWholeLockStatusBean wholeLockBean) {
        // The write goes to the service method setWholeSecretStatus, and its result is
        // SetWholeLockStatusResponse. Look for it under that secret-named method in ApiService,
        // not a lock-named one.
        RetrofitUtils.getInstance().create(ApiService.class)
                .setWholeSecretStatus(wholeLockBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<SetWholeLockStatusResponse>(context(), false) {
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
    public void getAccountInformation() {
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<AccountInformationResponse>(context(), false) {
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

    @Override
    public void getDiaryPassword() {
        // Reads the stored diary password with no arguments and delivers GetDiarySecretResponse to
        // its own callback pair.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDiarySecret()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<GetDiarySecretResponse>(context(), false) {
                    @Override
                    public void onSuccess(GetDiarySecretResponse callback) {
                        mView.httpCallbackGetDiaryPassword(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorGetDiaryPassword(e.toString());
                    }
                });
    }

    // Serves FalseSettingActivity and two fragments; a Fragment is not a Context.
    private Context context() {
        // For a Fragment view the Context comes from getActivity(), which returns null while the
        // fragment is not attached, so a request started then passes a null Context to
        // DefaultObserver. An activity view is cast directly. The AutoDispose scope is still taken
        // from mView itself, so a fragment view's request is disposed on the fragment's lifecycle,
        // not its activity's.
        return mView instanceof Fragment ? ((Fragment) mView).getActivity() : (Context) mView;
    }
}
