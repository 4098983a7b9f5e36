/*
 * Shows resources of param type "11", three per page, with pull-to-refresh and load-more, and
 * opens a video screen for a tapped row. Each gesture sets mCurAction before calling
 * requestResourceData, and httpCallback reads it to decide whether the answer replaces the list or
 * is appended to it. mCurPage advances only when an append succeeds. Becoming visible counts as a
 * refresh from page 1. A row tap goes to LoginActivity when logged out, to VipActivity when
 * Util.page2To returns false, and otherwise to VideoDetailsActivity.
 */
package com.jalvivan.diary.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.TeachAdapter;
import com.jalvivan.diary.base.BaseMvpFragment;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.VideoDetailsActivity;
import com.jalvivan.diary.ui.activity.VipActivity;
import com.jalvivan.diary.ui.activity.contract.TeachContract;
import com.jalvivan.diary.ui.activity.presenter.TeachPresenter;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TeachFragment extends BaseMvpFragment<TeachPresenter> implements TeachContract.View {


    public FrameLayout fl_login_now;
    Unbinder unbinder;
    RecyclerView rv;
    private Context mContext, mAppContext;
    public SmartRefreshLayout mSmartRefresh;
    public static String Tag = "diary";
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
    private AlertDialog.Builder alertDialog;
    private MySharedPreferences mMySharedPreferences;
    private MySharedPreferences mMySearchSharedPreferences;
    private TeachAdapter mTeachAdapter;
    private boolean mADDataRequestComplete = false;
    private String TYPE = "11";
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    /**
     * Records which gesture the pending request belongs to. If a refresh and a load-more are in
     * flight together, both answers are handled according to the last one set.
     */
    private int mCurAction = ACTION_REFRESH;
    /**
     * The last page shown in the list, starting at 1; load-more asks for the one after it.
     */
    private int mCurPage = 1;
    private boolean isShowAd = false;
    private ResourceResponse mResponse;
    private List<DailyReadingListResponse.BookListInfo> mResponseList;
    private List<TTNativeExpressAd> mADList;

    @Override
    protected void initInject() {

        getFragmentComponent().inject(this);

    }


    /**
     * Creates the adapter and wires both gestures and row taps. httpCallback needs the adapter, so
     * this must run before the first answer.
     */
    private void updateTeachAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(linearLayoutManager);
        mTeachAdapter = new TeachAdapter();
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next load-more ask for page 2 once the list has been
                // replaced.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;

                requestResourceData(false, TYPE);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // mCurPage is left alone here; httpCallback advances it only when the next page
                // arrives non-empty.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true, TYPE);
            }
        });
        mTeachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommUtils.isLogin(getActivity())) {
                    // A logged-in user is sent to VipActivity instead when Util.page2To returns
                    // false.
                    if (Util.page2To(mContext)) {
                        toToVieoActivity(position);
                    } else {
                        Intent intent3 = new Intent(mContext, VipActivity.class);
                        startActivity(intent3);
                    }
                } else {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent1);
                }
            }
        });
        rv.setAdapter(mTeachAdapter);

    }

    /**
     * Passes the row's content as "resId", plus its parentId, its name as "title", its id and the
     * position. The row is taken from the adapter by position, so the position must still be in
     * range.
     */
    private void toToVieoActivity(int position) {
        ResourceResponse.ListBean listBean = mTeachAdapter.getData().get(position);
        String parentId = listBean.getParentId();
        String title = listBean.getName();
        String resContent = listBean.getContent();
        String id = listBean.getId();
        Intent intent = new Intent(mContext, VideoDetailsActivity.class);
        intent.putExtra("resId", resContent);
        intent.putExtra("parentId", parentId);
        intent.putExtra("pos", position);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onSupportVisible() {
        // Reloads from page 1 as a refresh, so the pages loaded before are replaced, not
        // appended again.
        mCurPage = 1;
        mCurAction = ACTION_REFRESH;
        requestResourceData(false, TYPE);
        super.onSupportVisible();
    }


    /**
     * The page number is derived, not stored: with mCurPage 2, isMore sends page 3 and otherwise
     * page 2. Each page holds three rows.
     */
    private void requestResourceData(boolean isMore, String type) {
        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        if (isMore) {
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }
        getResBean.setPageSize(3);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(type);
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_teach;
    }

    /**
     * Builds the contexts, stores a device id under "uuid" only when none is saved, shows the
     * login overlay when logged out, and builds the adapter last.
     */
    @Override
    protected void initViewAndData() {
        mContext = this.getBindingActivity();
        mAppContext = getApplicationContext();
        alertDialog = new AlertDialog.Builder(mContext);
        mMySearchSharedPreferences = new MySharedPreferences(getActivity(), "search");
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        if (TextUtils.isEmpty((String) mMySharedPreferences.getValue("uuid", ""))) {
            mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
        }
        if (!CommUtils.isLogin(mContext)) {
            fl_login_now.setVisibility(View.VISIBLE);
        }
        iniEvent();
        updateTeachAdapter();
    }


    /**
     * Worked case: a refresh answered with 3 rows replaces the list with them. A load-more from
     * mCurPage 1 answered with 3 rows appends them and sets mCurPage to 2. An empty or failed page
     * leaves mCurPage as it was, so the next load-more asks for the same page again.
     */
    @Override
    public void httpCallback(ResourceResponse mResponse) {
        this.mResponse = mResponse;
        // Any answer ends the refresh or load-more that asked for it.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        if (mResponse.isSuccess()) {
            // On failure or an empty list nothing below runs: the list and mCurPage are unchanged.
            if (mResponse.getList().size() > 0) {

                if (mCurAction == ACTION_REFRESH) {
                    List<ResourceResponse.ListBean> dataList = mResponse.getList();
                    Log.d("isShowAd", isShowAd + "11");

                    mSmartRefresh.finishRefresh();
                    mTeachAdapter.setNewData(dataList);
                } else if (mCurAction == ACTION_LOADMORE) {
                    // getData returns the adapter's own list, so addAll below grows it in place
                    // before it is handed back.
                    List<ResourceResponse.ListBean> dataList = mTeachAdapter.getData();
                    if (isShowAd) {
                        if (mResponse.getList() != null && mResponse.getList().size() > 0) {
                            for (int i = 0; i < mResponse.getList().size(); i++) {
//                    第 11 条数据设为广告条目，并追加到列表末尾
                                if (i == 10) {
                                    ResourceResponse.ListBean adItem = mResponse.getList().get(i);
                                    adItem.itemType = 1;
                                    adItem.setExpressAdView(mADList.get(0).getExpressAdView());
                                    mResponse.getList().add(adItem);
                                    System.out.println("编号:" + i);
                                }
                            }
                        }
                    }
                    dataList.addAll(mResponse.getList());
                    // Advanced only here, after the appended page is in the list.
                    mCurPage = mCurPage + 1;
                    mSmartRefresh.finishLoadMore();
                    mTeachAdapter.setNewData(dataList);
                }

            }
        }

    }


    private void iniEvent() {

    }

    /**
     * Stops both indicators, whichever gesture was running, and shows the generic error text.
     * mCurPage is untouched, so a retry asks for the same page.
     */
    @Override
    public void httpError(String msg) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }
}
