/*
 * Presenter for the Buddhist sound list screen that runs three ApiService requests and forwards
 * each result to the attached view mView. Every method uses the same chain: build the service from
 * RetrofitUtils, apply the shared RxSchedulers transformer, tie the subscription to the view's
 * lifecycle with AutoDispose, then subscribe a DefaultObserver that calls the view's success or
 * error callback. Each chain casts mView to both LifecycleOwner and Context, so a view that is not
 * both fails with a ClassCastException while the request is being built.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.BookInfo;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.BuddhistSoundListContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BuddhistSoundListPresenter extends BaseMvpPresenter<BuddhistSoundListContract.View> implements BuddhistSoundListContract.Presenter {


    /**
     * Injectable no-argument constructor; the class declares no fields, so it keeps no state
     * beyond what BaseMvpPresenter provides.
     */
    @Inject
    public BuddhistSoundListPresenter() {
    }


    @Override
    public void getList(GetBSListBean getBSListBean) {
        // Sends the bean to getPraiseDetailList. AutoDispose disposes the subscription at the
        // lifecycle event matching the point of subscription, so a response that arrives after the
        // screen is gone never reaches mView. On failure the view gets e.toString(), which
        // includes the exception class name, and the errorMsg supplied by DefaultObserver is not
        // passed on.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getPraiseDetailList(getBSListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<DailyReadingListResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(DailyReadingListResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void changeCollect(String id, String starType) {
        // starType is sent unchanged to changeCollectState together with the id. Success goes to
        // the BaseResponse overload of httpCallback, but failures of this request and of getList
        // both arrive at the same httpError.
        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectState(id, starType)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Context) mView), false) {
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
    public void setHistoryState(String bookId) {
        // Posts the book id to setHistoryState and hands the BookInfo result to the view's
        // httpCallback overload for that type; errors again reach the shared httpError.
        RetrofitUtils.getInstance().create(ApiService.class)
                .setHistoryState(bookId)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BookInfo>(((Context) mView), false) {
                    @Override
                    public void onSuccess(BookInfo callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
