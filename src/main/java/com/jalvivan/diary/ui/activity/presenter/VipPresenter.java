/*
 * Runs four membership requests (member levels, creating a pay order, looking up an order by id,
 * and account information), each through the same pipeline. Every call builds an ApiService,
 * applies the shared thread scheduling, ties the subscription to the view's lifecycle, and then
 * hands either the typed response to the view's httpCallback or the exception text to httpError.
 * The presenter keeps no state of its own. The only thing the calls share is mView, which must be
 * both a LifecycleOwner and a Context because it is cast to each. The calls are independent and
 * may run in any order.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.bean.AddPayOrderBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.AddPayOrderResponse;
import com.jalvivan.diary.response.MemberLevelResponse;
import com.jalvivan.diary.response.QueryOrderResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.VipContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class VipPresenter extends BaseMvpPresenter<VipContract.View> implements VipContract.Presenter {

    /**
     * Empty constructor so the dependency injector can build the presenter; mView is supplied by
     * BaseMvpPresenter.
     */
    @Inject
    public VipPresenter() {
    }

    @Override
    public void memberLevel() {
        RetrofitUtils.getInstance().create(ApiService.class)
                .memberLevel()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<MemberLevelResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(MemberLevelResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only the exception's toString reaches the view, and DefaultObserver's
                        // errorMsg is ignored, so the view sees the exception class name plus its
                        // message.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void addPayOrder(AddPayOrderBean addPayOrderBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .addPayOrder(addPayOrderBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<AddPayOrderResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(AddPayOrderResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void queryOrder(String id) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .queryOrder(id)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<QueryOrderResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(QueryOrderResponse callback) {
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
        // Same request as WebUrlPresenter.getAccountInformation, but the reply goes to this view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<AccountInformationResponse>(((Context) mView), false) {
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
