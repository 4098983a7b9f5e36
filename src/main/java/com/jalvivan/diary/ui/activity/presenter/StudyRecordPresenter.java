/*
 * Fetches a learning-history list and the daily-reading list for a Context-based view. Both
 * requests take the same route: ApiService from the RetrofitUtils singleton, the io_main
 * transformer, lifecycle-bound disposal and a DefaultObserver given the view as a Context and
 * false. Both report into the same httpCallback and httpError. The view therefore tells a
 * HistoryListResponse from a DailyReadingListResponse by type, and cannot tell which request a
 * failure came from.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.bean.GetHistoryListBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.HistoryListResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.StudyRecordContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class StudyRecordPresenter extends BaseMvpPresenter<StudyRecordContract.View> implements StudyRecordContract.Presenter {

    /**
     * Empty for injection. mView must be attached, and must be a LifecycleOwner and a Context,
     * before either method runs.
     */
    @Inject
    public StudyRecordPresenter() {
    }

    @Override
    public void getHistoryList(GetHistoryListBean getHistoryListBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getHistoryList(getHistoryListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<HistoryListResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(HistoryListResponse callback) {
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
                        // Only e.toString() is passed on; errorMsg goes unused.
                        mView.httpError(e.toString());
                    }
                });
    }
}
