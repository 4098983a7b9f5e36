/*
 * Requests a resource list for a fragment view and delivers the ResourceResponse, or the failure
 * text, to its httpCallback or httpError. The call goes through an ApiService from the
 * RetrofitUtils singleton and is tied to the view's lifecycle, ending at the event that mirrors
 * the current one.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.TeachContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class TeachPresenter extends BaseMvpPresenter<TeachContract.View> implements TeachContract.Presenter {

    @Inject
    public TeachPresenter() {
    }

    @Override
    public void getResList(GetResBean getResBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getResList(getResBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<ResourceResponse>(((Fragment) mView)) {
                    @Override
                    public void onSuccess(ResourceResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The errorMsg argument is dropped; the view sees e.toString().
                        mView.httpError(e.toString());
                    }
                });
    }
}
