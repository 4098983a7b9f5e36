/*
 * Declares the app's REST API as a Retrofit interface whose methods each return an RxJava
 * Observable for one HTTP call. The annotation on each method gives the verb and a path relative
 * to the base URL of whatever Retrofit instance builds it. Request beans passed with @Body are
 * serialized by that instance's converter, and @Path arguments fill the braces in the path.
 * Several paths are shared: res-ext/list serves three methods, course-ext/{id} two, and
 * diary-secret/ two reads and two writes. Each shared path is parsed into a different response
 * class, so the method chosen sets the expected response shape.
 */
package com.jalvivan.diary.service;

import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.AddDiaryBean;
import com.jalvivan.diary.bean.AddPayOrderBean;
import com.jalvivan.diary.bean.EnshrineBean;
import com.jalvivan.diary.bean.FeedBackBean;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.bean.GetBookListBean;
import com.jalvivan.diary.bean.GetDiaryBean;
import com.jalvivan.diary.bean.GetHistoryListBean;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.bean.GetStarCookBookListBean;
import com.jalvivan.diary.bean.GetTagResBean;
import com.jalvivan.diary.bean.GetWholeLockStatusBean;
import com.jalvivan.diary.bean.LearningTimeBean;
import com.jalvivan.diary.bean.NodeListBean;
import com.jalvivan.diary.bean.RegisterBean;
import com.jalvivan.diary.bean.SetDiarySecretBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.ShareBean;
import com.jalvivan.diary.bean.UpdateDiaryBean;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.AddPayOrderResponse;
import com.jalvivan.diary.response.BookInfo;
import com.jalvivan.diary.response.ChapterResInformationResponse;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.DailyReadingTitleResponse;
import com.jalvivan.diary.response.EnshrineResponse;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.HistoryListResponse;
import com.jalvivan.diary.response.LearningTimeResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.MemberLevelResponse;
import com.jalvivan.diary.response.NodeListResponse;
import com.jalvivan.diary.response.NoteListResponse;
import com.jalvivan.diary.response.QueryOrderResponse;
import com.jalvivan.diary.response.ResInformationResponse;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.response.StarListResponse;
import com.jalvivan.diary.response.TagResListResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.response.VersionUpdataResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit's RxJava adapter returns cold Observables, so nothing is sent until a caller
 * subscribes, and each new subscription repeats the request.
 */
public interface ApiService {

    /**
     * 用户 注册
     */
    @POST("user/register")
    Observable<LoginResponse> register(@Body RegisterBean registerBean);

    /**
     * 用户登录
     */
    @POST("user/login")
    Observable<LoginResponse> login(@Body User user);

    /**
     * 用户登出
     */
    @GET("user/logout")
    Observable<BaseResponse> logOut();

    /**
     * 反馈建议
     */
    @POST("feedback/")
    Observable<BaseResponse> feedBack(@Body FeedBackBean feedBackBean);

    /**
     * 版本更新
     */
    @POST("app-v/check")
    Observable<VersionUpdataResponse> versionUpdata(@Body VersionUpdataBean versionUpdataBean);

    /**
     * 查询课程列表
     */
    @POST("course/list")
    Observable<NodeListResponse> getNodeList(@Body NodeListBean nodeListBean);


    /**
     * Posts a GetBSListBean to res-ext/list and reads a DailyReadingListResponse;
     * getPraiseDetailList below has the same path, body and response types, so only the body's
     * field values can tell the two requests apart.
     */
    @POST("res-ext/list")
    Observable<DailyReadingListResponse> getDailyReading(@Body GetBSListBean getBSListBean);

    /**
     * Fetches the top list from res-ext/top-list and reads it into the same ResourceResponse type
     * that getResList uses.
     */
    @POST("res-ext/top-list")
    Observable<ResourceResponse> getRecommondBookList(@Body GetBookListBean getBookListBean);

    /**
     * Lists resources by tag; the GetTagResBean body carries the query to tag-res/list.
     */
    @POST("tag-res/list")
    Observable<TagResListResponse> getTagReslist(@Body GetTagResBean getTagResBean);

    /**
     * Uses the same res-ext/list path as getDailyReading but sends a GetResBean and parses the
     * reply as ResourceResponse, so the server's reply to this body must match that class.
     */
    @POST("res-ext/list")
    Observable<ResourceResponse> getResList(@Body GetResBean getResBean);

    @GET("course-ext/{id}")
    Observable<ChapterResInformationResponse> getChapterResInformation(@Path("id") String id);

    /**
     * Makes the same GET as getChapterResInformation; only the target class,
     * ResInformationResponse, differs.
     */
    @GET("course-ext/{id}")
    Observable<ResInformationResponse> getResInformation(@Path("id") String id);

    /**
     * Posts a LearningTimeBean to history/, and the reply is read as a LearningTimeResponse.
     */
    @POST("history/")
    Observable<LearningTimeResponse> learningTime(@Body LearningTimeBean learningTimeBean);

    /**
     * 查询当前账号下的所有笔记
     */
    @POST("diary-ext/repeat/my-list")
    Observable<GetDiaryListResponse> getDiaryList(@Body GetDiaryBean getDiaryBean);

    /**
     * 删除笔记
     */
    @DELETE("diary/{id}")
    Observable<BaseResponse> deleteDiary(@Path("id") String id);

    /**
     * 修改笔记
     */
    @PUT("diary/{id}")
    Observable<BaseResponse> updateDiary(@Path("id") String id,@Body UpdateDiaryBean updateDiaryBean);

    /**
     * 添加笔记
     */
    @POST("diary/")
    Observable<BaseResponse> addDiary(@Body AddDiaryBean addDiaryBean);

    /**
     * 设置全局笔记加密
     */
    @POST("diary-secret/")
    Observable<BaseResponse> setDiarySecret(@Body SetDiarySecretBean setDiarySecretBean);

    /**
     * 获取全局笔记加密头部
     */
    @GET("diary-secret/")
    Observable<GetDiarySecretResponse> getDiarySecret();

    /**
     * 获取全局加密开关
     */
    @GET("diary-secret/")
    Observable<GetWholeLockStatusBean> getWholeLockStatus();

    /**
     * 保存全局加密开关
     */
    @POST("diary-secret/")
    Observable<SetWholeLockStatusResponse> setWholeSecretStatus(@Body SetWholeLockStatusBean setWholeLockStatusBean);

    /**
     * 添加收藏
     */
    @POST("star/")
    Observable<EnshrineResponse> enshrine(@Body EnshrineBean enshrineBean);

    /**
     * Requests the starred list from res-ext/star-list using the paging and filter fields of
     * GetStarCookBookListBean.
     */
    @POST("res-ext/star-list")
    Observable<StarListResponse> getCollectList(@Body GetStarCookBookListBean getStarCookBookListBean);

    /**
     * Sends no body; both arguments become path segments, for example resId "12" and starType
     * "star" give res/12/star/ with its trailing slash kept.
     */
    @POST("res/{resId}/{starType}/")
    Observable<BaseResponse> changeCollectState(@Path("resId") String resId,@Path("starType") String starType);

    /**
     * Posts the history query to res-ext/history-list and reads the reply as a
     * HistoryListResponse.
     */
    @POST("res-ext/history-list")
    Observable<HistoryListResponse> getHistoryList(@Body GetHistoryListBean getHistoryListBean);

    /**
     * Despite the name, this is a GET that reads one res-ext/{id} record into a BookInfo; nothing
     * is sent in a body.
     */
    @GET("res-ext/{id}")
    Observable<BookInfo> setHistoryState(@Path("id") String id);

    /**
     * Takes no arguments, so nothing in this declaration says which account user/me/ returns.
     */
    @GET("user/me/")
    Observable<AccountInformationResponse> accountInformation();

    /**
     * 分享
     */
    @POST("share/")
    Observable<NoteListResponse> share(@Body ShareBean shareBean);

    /**
     * 点赞分页列表
     */
    @POST("res-ext/list")
    Observable<DailyReadingListResponse> getPraiseDetailList(@Body GetBSListBean getBSListBean);

    /**
     * Reads the member-level list with a plain GET that takes no parameters.
     */
    @GET("member-level/list")
    Observable<MemberLevelResponse> memberLevel();

    /**
     * Creates an order by POSTing the AddPayOrderBean to order/.
     */
    @POST("order/")
    Observable<AddPayOrderResponse> addPayOrder(@Body AddPayOrderBean addPayOrderBean);

    /**
     * Reads one order by id from order/{id} and parses it as a QueryOrderResponse.
     */
    @GET("order/{id}")
    Observable<QueryOrderResponse> queryOrder(@Path("id") String id);

    /**
     * Posts a VerifyBean to diary-secret/verify, a sub-path of the diary-secret/ endpoint used by
     * the secret getters and setters above.
     */
    @POST("diary-secret/verify")
    Observable<VerifyResponse> verifySecret(@Body VerifyBean verifyBean);

    /**
     * 每日格言
     */
    @GET("motto/daily")
    Observable<DailyReadingTitleResponse> getDailyTitle();

}
