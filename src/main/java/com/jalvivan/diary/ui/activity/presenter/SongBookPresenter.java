/*
 * Loads the daily-reading list and the collected list for a Context-based view, and toggles an
 * item's collect state. Each method builds ApiService from the RetrofitUtils singleton and binds
 * the call to the view's lifecycle. Results are wrapped in a DefaultObserver given the view as a
 * Context and false. The two list loads share httpCallback and httpError while the collect change
 * has its own pair, so a list result is recognised by its type: DailyReadingListResponse versus
 * StarListResponse.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.bean.GetStarCookBookListBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.StarListResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.SongBookContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SongBookPresenter extends BaseMvpPresenter<SongBookContract.View> implements SongBookContract.Presenter {

    /**
     * Empty for injection. Every request reads the inherited mView, so the view must be attached
     * before any call and must be both a LifecycleOwner and a Context.
     */
    @Inject
    public SongBookPresenter() {
    }

    @Override
    public void getList(GetBSListBean getBSListBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyReading(getBSListBean)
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

    /**
     * Because both lists report to the same method, overlapping getList and getCollectList calls
     * come back in completion order, not call order, and the view must sort them by type.
     */
    @Override
    public void getCollectList(GetStarCookBookListBean getStarCookBookListBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCollectList(getStarCookBookListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<StarListResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(StarListResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void changeCollect(String id, String state) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectState(id, state)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BaseResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(BaseResponse callback) {
                        // Kept apart from the list callbacks so a collect toggle cannot be
                        // mistaken for a list refresh; the view gets the raw BaseResponse.
                        mView.httpCallbackChangeCollect(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Passes e.toString() rather than the errorMsg argument.
                        mView.httpErrorChangeCollect(e.toString());
                    }
                });
    }
}
