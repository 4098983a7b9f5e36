/*
 * Backs the "mine" fragment's requests: account information, login, the starred and history lists,
 * toggling a starred item, version checking and logging out. Each is one Retrofit call bound to
 * the fragment's lifecycle. Most results go through the single httpCallback name, and the view
 * separates them by response type. Only changeCollect reports failure to the view. The other six
 * requests end in an empty onFailure, so the view gets no callback when they fail.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetHistoryListBean;
import com.jalvivan.diary.bean.GetStarCookBookListBean;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.HistoryListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.StarListResponse;
import com.jalvivan.diary.response.VersionUpdataResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.MineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter() {
    }

    @Override
    public void getAccountInformation() {
        // mView is cast to Fragment for the observer and to LifecycleOwner for AutoDispose, so it
        // must be a support Fragment. Leaving the fragment's lifecycle disposes the request and
        // discards its reply.
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<AccountInformationResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(AccountInformationResponse callback) {
                        mView.httpCallback(callback);
                    }

                    // Left empty, so a failed account lookup produces no view callback at all.
                    // View code should not wait for one.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    @Override
    public void login(User user) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<LoginResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(LoginResponse callback) {
                        mView.httpCallback(callback);
                    }

                    // Also empty, so a failed login gives the view no signal.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    @Override
    public void getCollectList(GetStarCookBookListBean getStarCookBookListBean) {
        // The collect list and the history list both reach httpCallback. The view can tell them
        // apart only by StarListResponse versus HistoryListResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCollectList(getStarCookBookListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<StarListResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(StarListResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    @Override
    public void getHistoryList(GetHistoryListBean getHistoryListBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getHistoryList(getHistoryListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<HistoryListResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(HistoryListResponse callback) {
                        mView.httpCallback(callback);
                    }

                    // Empty, the same as for the starred list, so neither list request reports
                    // failure.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    @Override
    public void changeCollect(String resId, String starType) {
        // resId and starType are passed unchanged as two separate arguments to changeCollectState.
        // Nothing is checked here before the request is built.
        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectState(resId, starType)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        // This is the only method here with its own success and failure callbacks,
                        // so the view can handle a toggle's outcome separately from the list
                        // results.
                        mView.httpCallbackChangeCollect(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorChangeCollect(e.toString());
                    }
                });
    }

    @Override
    public void settingVersion(VersionUpdataBean bean) {
        // The version reply also uses httpCallback and is identified by the VersionUpdataResponse
        // type. Its failure is swallowed like the others.
        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(bean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<VersionUpdataResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(VersionUpdataResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    @Override
    public void logOut() {
        // Logout success has its own callback name, but a failed logout ends in the empty
        // onFailure below and the view is not told.
        RetrofitUtils.getInstance().create(ApiService.class)
                .logOut()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        mView.httpCallbackLogOut(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
