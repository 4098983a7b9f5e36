/*
 * Presenter for the daily reading screen that loads a reading list from a GetBSListBean and the
 * screen's title data, and sends each result or failure to the attached view. Both requests follow
 * the same chain as the other presenters. However, the observer is built from mView cast to a
 * Fragment rather than a Context, so the view must be both a Fragment and a LifecycleOwner or the
 * cast throws.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.DailyReadingTitleResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.DailyReadingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class DailyReadingPresenter extends BaseMvpPresenter<DailyReadingContract.View> implements DailyReadingContract.Presenter {


    @Inject
    public DailyReadingPresenter() {
    }

    @Override
    public void getList(GetBSListBean getBSListBean) {
        // Requests getDailyReading with the bean. This observer uses the single-argument
        // DefaultObserver constructor, unlike the Context-based presenters that pass false as a
        // second argument. The subscription is disposed with the Fragment's lifecycle, so a late
        // response is dropped instead of calling mView.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyReading(getBSListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<DailyReadingListResponse>(((Fragment) mView)) {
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
    public void getTitle() {
        // getDailyTitle takes no parameters. The DailyReadingTitleResponse goes to its own
        // httpCallback overload, while errors share httpError with getList and are reported as
        // e.toString().
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyTitle()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<DailyReadingTitleResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(DailyReadingTitleResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
