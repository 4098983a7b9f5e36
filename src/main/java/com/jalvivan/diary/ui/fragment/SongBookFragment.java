/*
 * Shows one page of resources (param type "12", content type "4", seven per page) in a list, and
 * lets the user mark or unmark each row as a favourite. Each time the fragment becomes visible it
 * asks the injected presenter for the list. The presenter answers through
 * httpCallback(ResourceResponse), which replaces the adapter data. A row tap stores the row index
 * and the new star value in fields and sends them through changeCollect;
 * httpCallback(BaseResponse) later applies that star to the same index. initViewAndData must have
 * built the adapter before either callback arrives.
 */
package com.jalvivan.diary.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.SongBookAdapter;
import com.jalvivan.diary.base.BaseMvpFragment;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.SongBookActivity;
import com.jalvivan.diary.ui.activity.contract.SongBookFragmentContract;
import com.jalvivan.diary.ui.activity.presenter.SongBookFragmentPresenter;
import com.jalvivan.diary.ui.fragment.utils.DividerItemDecoration;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SongBookFragment extends BaseMvpFragment<SongBookFragmentPresenter> implements SongBookFragmentContract.View {


    Unbinder unbinder;
    public FrameLayout fl_login_now;
    Unbinder viewUnbinder;
    private Context mContext, mAppContext;
    RecyclerView rv;
    public static String Tag = "diary";
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
    private AlertDialog.Builder alertDialog;
    /**
     * Only read here: requestResourceData asks for this page or the one after it, and nothing in
     * this class moves it past 1.
     */
    private int mCurPage = 1;
    private MySharedPreferences mMySharedPreferences;
    private MySharedPreferences mMySearchSharedPreferences;
    private boolean mADDataRequestComplete = false;
    private int mCurAction = ACTION_REFRESH;
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    private SmartRefreshLayout mSmartRefresh;
    private SongBookAdapter mSongBookAdapter;
    private List<ResourceResponse.ListBean> mResponseList;
    private String TYPE = "12";
    private Intent intent;

    /**
     * Dagger fills the inherited mPresenter through SongBookFragment_MembersInjector.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()){
           ResourceResponse.ListBean listBean= mSongBookAdapter.getData().get(mIindex);
            if (mStar==1){
                listBean.setStar(1);
                ToastUtils.longShowStr(mContext,"添加收藏成功");
            }else {
                listBean.setStar(2);
                ToastUtils.longShowStr(mContext,"取消收藏成功");
            }
            mSongBookAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set by the latest row tap and read by the favourite callback; a second tap before the answer
     * overwrites both.
     */
    private int mIindex;
    private int mStar;
    private void initSongBookAdapter(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        rv.setLayoutManager(linearLayoutManager);
        mSongBookAdapter=new SongBookAdapter();
        mSongBookAdapter.setOnClickListener(new SongBookAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                ResourceResponse.ListBean listBean=mSongBookAdapter.getData().get(position);
                mIindex=position;
                mStar=listBean.getStar();
                String id=listBean.getId();
                // Star 1 means favourited. A star of 0 (never set) or 2 becomes 1, and 1 becomes
                // 2; for example, a row with star 0 sends "1".
                if (mStar==0||mStar==2){
                    mStar=1;
                }else {
                    mStar=2;
                }
                requestCollect(id,mStar);
            }
        });
        rv.addItemDecoration(new DividerItemDecoration(getActivity()));
        rv.setAdapter(mSongBookAdapter);
    }

    /**
     * The star goes out as a string, e.g. 2 becomes "2".
     */
    private void requestCollect(String  contentId,int star) {
        mPresenter.changeCollect(contentId,""+star);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // isMore is false, so this asks for page mCurPage, the first page.
        requestResourceData(false,TYPE);
    }

    /**
     * isMore asks for the page after mCurPage without changing mCurPage, e.g. 1 gives page 2. The
     * answer comes back through httpCallback(ResourceResponse).
     */
    public void requestResourceData(boolean isMore,String type) {
        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        if (isMore) {
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }

        getResBean.setPageSize(7);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(type);
        paramBean.setContentType("4");
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_song_book;
    }

    /**
     * Sets up the contexts, preferences and adapter. This class only makes the login overlay
     * visible and never hides it, so a later login does not remove it here.
     */
    @Override
    protected void initViewAndData() {
        mContext = this.getBindingActivity();
        mAppContext = getApplicationContext();
        alertDialog = new AlertDialog.Builder(mContext);
        mMySearchSharedPreferences = new MySharedPreferences(getActivity(), "search");
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        // A device id is stored under "uuid" only the first time, so later calls keep the same
        // value.
        if (TextUtils.isEmpty((String) mMySharedPreferences.getValue("uuid", ""))) {
            mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
        }
        if (!CommUtils.isLogin(mContext)) {
            fl_login_now.setVisibility(View.VISIBLE);
        }
        iniEvent();
        initSongBookAdapter();
    }

    @Override
    public void httpCallback(ResourceResponse mResponse) {
        mResponseList = mResponse.getList();
        mSongBookAdapter.setNewData(mResponseList);
    }


    private void iniEvent() {

    }

    @Override
    public void httpError(String msg) {

    }

    /**
     * Binds rv and fl_login_now onto the view the base class built, and keeps the unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View childView = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, childView);
        return childView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, rv and fl_login_now are null; a second unbind throws IllegalStateException.
        viewUnbinder.unbind();
    }


    /**
     * For tv_my_song_book, a logged-in user goes to SongBookActivity and anyone else goes to
     * LoginActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_my_song_book:
                if (CommUtils.isLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), SongBookActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }
}
