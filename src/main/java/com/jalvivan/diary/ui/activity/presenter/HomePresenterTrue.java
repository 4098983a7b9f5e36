/*
 * Drives the home fragment's network requests. Each public method builds one ApiService call from
 * the bean it is given, passes it through the shared scheduling transformer, ties it to the
 * fragment's lifecycle and forwards the result to one view callback. No state is kept between
 * calls, so several requests can be in flight at once and their replies can come back in any
 * order. Two methods hit the same daily-reading endpoint and differ only in which view callbacks
 * they feed. The recommended-list request returns the content-type tag it was called with.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.bean.GetBookListBean;
import com.jalvivan.diary.bean.GetTagResBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.response.TagResListResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.HomeContractTrue;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class HomePresenterTrue extends BaseMvpPresenter<HomeContractTrue.View> implements HomeContractTrue.Presenter {

    /**
     * Nothing is initialised here. mView comes from BaseMvpPresenter and must be attached before
     * any request method is called.
     */
    @Inject
    public HomePresenterTrue() {
    }

    @Override
    public void getTagResList(GetTagResBean getTagResBean) {
        // mView is cast to Fragment for the observer and to LifecycleOwner for AutoDispose, so
        // only a support Fragment view works here; an activity view throws ClassCastException. The
        // scope is the fragment's own lifecycle, so leaving the fragment disposes the request and
        // drops its reply.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getTagReslist(getTagResBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<TagResListResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(TagResListResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getList(GetBSListBean getBSListBean) {
        // Uses the same getDailyReading endpoint and bean type as getLoveWordTechnologyList. Here
        // the result goes to the general httpCallback and httpError pair.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyReading(getBSListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<DailyReadingListResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(DailyReadingListResponse callback) {
                        // The response type is the same as the love-word request's, so the only
                        // thing that routes this reply to the general list handling is which
                        // callback is called.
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
        // The login reply uses the same httpCallback name as the other responses. The view tells
        // it apart only by the LoginResponse type.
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
    public void getAccountInformation() {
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
                        // Every request except the love-word one reports errors through httpError,
                        // which carries only a string. The view therefore cannot tell from the
                        // argument which request failed.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getLoveWordTechnologyList(GetBSListBean getBSListBean) {
        // The endpoint and bean are identical to getList. Success and failure go to the love-word
        // callbacks instead, which lets the view keep the two lists apart even when both requests
        // are in flight.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyReading(getBSListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<DailyReadingListResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(DailyReadingListResponse callback) {
                        mView.httpLoveWordTechnogyCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpLoveWordTechnogyError(e.toString());
                    }
                });
    }

    @Override
    public void getRecommondList(GetBookListBean getBookListBean) {
        // HomeFragment compares the tag with ==, so hand back the very String it set.
        final String tag = getBookListBean.getParam().getContentType();
        // tag is fixed in a final local before the request starts, so the reply carries the
        // content type as it was at call time. Example: the caller sends one request with type A,
        // then changes the same bean to B and sends a second. The first reply still comes back
        // with A.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getRecommondBookList(getBookListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<ResourceResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(ResourceResponse callback) {
                        mView.httpCallback(callback, tag);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The failure path does not pass the tag, so the view cannot tell which
                        // content type's request failed.
                        mView.httpError(e.toString());
                    }
                });
    }
}
