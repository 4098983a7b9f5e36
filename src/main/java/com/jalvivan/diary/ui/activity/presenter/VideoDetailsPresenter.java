/*
 * Serves a video-details screen: loading resource lists, resource and chapter details and a node
 * list, collecting, sharing, reporting learning time and setting a history state. All eight
 * methods take the same route: an ApiService from the RetrofitUtils singleton, the io_main
 * transformer, lifecycle-bound disposal and a DefaultObserver given the view as a Context and
 * false. Every success goes to the one httpCallback and every failure to the one httpError. The
 * view must therefore branch on the runtime type of the response, and it cannot tell which request
 * failed.
 */
package com.jalvivan.diary.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.diary.base.BaseMvpPresenter;
import com.jalvivan.diary.bean.EnshrineBean;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.bean.LearningTimeBean;
import com.jalvivan.diary.bean.NodeListBean;
import com.jalvivan.diary.bean.ShareBean;
import com.jalvivan.diary.http.DefaultObserver;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.http.RxSchedulers;
import com.jalvivan.diary.response.BookInfo;
import com.jalvivan.diary.response.ChapterResInformationResponse;
import com.jalvivan.diary.response.EnshrineResponse;
import com.jalvivan.diary.response.LearningTimeResponse;
import com.jalvivan.diary.response.NodeListResponse;
import com.jalvivan.diary.response.NoteListResponse;
import com.jalvivan.diary.response.ResInformationResponse;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.contract.VideoDetailsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class VideoDetailsPresenter extends BaseMvpPresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter {

    /**
     * Empty for injection. The inherited mView must be attached, and must be a LifecycleOwner and
     * a Context, before any request.
     */
    @Inject
    public VideoDetailsPresenter() {
    }

    /**
     * Unlike the Fragment-based presenters that share this endpoint, this one passes the view as a
     * Context with false.
     */
    @Override
    public void getResList(GetResBean getResBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getResList(getResBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<ResourceResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(ResourceResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * getResInformation and getChapterResInformation both take only an id but return different
     * types, ResInformationResponse and ChapterResInformationResponse. That difference is how the
     * view tells a whole-resource reply from a chapter reply.
     */
    @Override
    public void getResInformation(String id) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getResInformation(id)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<ResInformationResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(ResInformationResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getChapterResInformation(String id) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getChapterResInformation(id)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<ChapterResInformationResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(ChapterResInformationResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * The EnshrineResponse from a collect request arrives at the same httpCallback as the lists,
     * so the view must check for that type before treating a reply as list data.
     */
    @Override
    public void enshrine(EnshrineBean enshrineBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .enshrine(enshrineBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<EnshrineResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(EnshrineResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * A share reply is typed NoteListResponse, so the view recognises it by that type, not by
     * anything named for sharing.
     */
    @Override
    public void share(ShareBean shareBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .share(shareBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<NoteListResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(NoteListResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Reports learning time. The LearningTimeResponse goes to the shared httpCallback like every
     * other reply, so each report produces one more callback the view must handle or ignore.
     */
    @Override
    public void learningTime(LearningTimeBean learningTimeBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .learningTime(learningTimeBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<LearningTimeResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(LearningTimeResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Loads the node list; the NodeListResponse is typed apart from the resource lists, so the two
     * do not clash in the shared callback.
     */
    @Override
    public void getNodeList(NodeListBean nodeListBean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getNodeList(nodeListBean)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<NodeListResponse>(((Context) mView), false) {
                    @Override
                    public void onSuccess(NodeListResponse callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Takes only an id and returns a BookInfo, which the view receives through the shared
     * httpCallback.
     */
    @Override
    public void setHistoryState(String id) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .setHistoryState(id)
                .compose(RxSchedulers.io_main()) //线程调度封装
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new DefaultObserver<BookInfo>(((Context) mView), false) {
                    @Override
                    public void onSuccess(BookInfo callback) {
                        mView.httpCallback(callback);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // As in every method here, the view receives e.toString() and the errorMsg
                        // argument is dropped, so all eight failures look alike apart from the
                        // exception text.
                        mView.httpError(e.toString());
                    }
                });
    }
}
