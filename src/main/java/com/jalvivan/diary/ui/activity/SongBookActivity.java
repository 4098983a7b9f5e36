/*
 * Shows the user's collected items of resource type "12" in a three-column grid and lets them
 * remove items from that collection. initViewAndData sets up the title bar and the adapter, then
 * asks the presenter for page 1 with five items. The presenter answers through httpCallback, which
 * appends a marker item before handing the list to the adapter. Tapping an item opens
 * WebContentActivity or LoginActivity, while the adapter's second click callback sends a
 * change-collect request whose success reloads the list. initAdapter must run before
 * requestCollectData, because every response handler writes into mySongBookAdapter.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.MySongBookAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetStarCookBookListBean;
import com.jalvivan.diary.bean.WxPayMessageBean;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.StarListResponse;
import com.jalvivan.diary.response.TagResListResponse;
import com.jalvivan.diary.ui.activity.contract.SongBookContract;
import com.jalvivan.diary.ui.activity.presenter.SongBookPresenter;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.TitleBarUtils;
import com.jalvivan.diary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is set by the injector through initInject. The contract methods below are where
 * list and change-collect results come back.
 */
public class SongBookActivity extends BaseMvpActivity<SongBookPresenter> implements SongBookContract.View {

    @BindView(R.id.rv_song_book)
    RecyclerView rv_song_book;


    /**
     * Keeps the last list from httpCallback, with the marker item as its final element.
     */
    private List<StarListResponse.ListBean> mySongBookList;
    private List<DailyReadingListResponse.BookListInfo> funChatUpBenaList;
    private TagResListResponse tagResListResponse;
    private List<TagResListResponse.ListBean> tagReslist;
    /**
     * Created once in initAdapter and then shared by httpCallback, updateCollectData and both
     * click callbacks.
     */
    private MySongBookAdapter mySongBookAdapter;
    private List<StarListResponse.ListBean> list;


    @Override
    protected void initInject() {
        // Fills mPresenter through SongBookActivity_MembersInjector, so mPresenter is null until
        // this runs.
        getActivityComponent().inject(this);

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_song_book;
    }

    /**
     * Messages with what equal to 111 are matched but trigger no action, and returning false marks
     * every message as not handled by this callback.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 111:

                    break;
            }

            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with BindView, here rv_song_book, are null until this binding runs.
        ButterKnife.bind(this);


    }

    /**
     * 初始化
     */
    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("我的曲谱");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list request a few lines below needs the adapter built here, because its response
        // handler calls setNewData on it.
        initAdapter();



        mMySearchSharedPreferences = new MySharedPreferences(this, "search");
        requestCollectData();
    }

    /**
     * Unlike httpCallback, shows the response list without a marker item and attaches the adapter
     * to the RecyclerView again.
     */
    private void updateCollectData(StarListResponse response) {
        list = response.getList();
        mySongBookAdapter.setNewData(list);
        rv_song_book.setAdapter(mySongBookAdapter);
    }


    /**
     * Always asks for the first page of five collected items of type "12", so a reload after a
     * removal shows the first five items again rather than the next page.
     */
    private void requestCollectData() {
        GetStarCookBookListBean getStarCookBookListBean = new GetStarCookBookListBean();
        GetStarCookBookListBean.ParamBean paramBean = new GetStarCookBookListBean.ParamBean();
        getStarCookBookListBean.setPageNum(1);
        getStarCookBookListBean.setPageSize(5);
        paramBean.setResType("12");
        getStarCookBookListBean.setParam(paramBean);
        mPresenter.getCollectList(getStarCookBookListBean);
    }

    private MySharedPreferences mMySearchSharedPreferences;



    private void initAdapter() {
        mySongBookAdapter = new MySongBookAdapter();
        // Three items per row; the orientation is set to vertical below, so rows stack downward.
        GridLayoutManager songBookLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv_song_book.setLayoutManager(songBookLayoutManager);
        songBookLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        funChatUpBenaList = new ArrayList<>();

        mySongBookAdapter.setOnClickListener(new MySongBookAdapter.OnClickListener() {
            @Override
            public void onClick(int position, FrameLayout view) {
                List<StarListResponse.ListBean> data = mySongBookAdapter.getData();
                // The last position holds the marker item from httpCallback. For example, with
                // four collected items plus the marker the size is 5, so a tap at position 4
                // closes the page and a tap at 0 to 3 opens content.
                if (position == data.size() - 1) {
                    finish();
                } else {
                    // Content opens only for a logged-in user. Otherwise the login screen opens
                    // and no item is passed to it.
                    if (CommUtils.isLogin(SongBookActivity.this)) {
                        Intent intent = new Intent(SongBookActivity.this, WebContentActivity.class);
                        intent.putExtra("url", data.get(position));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SongBookActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
            @Override
            public void onClick(int position) {
                StarListResponse.ListBean listBean = mySongBookAdapter.getData().get(position);
                String starId = listBean.getId();
                // The item's id is sent with type 2. The list refreshes and the success toast shows
                // only later, in httpCallbackChangeCollect.
                requestCollect(starId, 2);
            }
        });

        rv_song_book.setAdapter(mySongBookAdapter);
    }
    /**
     * Converts the int type to a string for the presenter, so the removal click's 2 becomes "2".
     */
    private void requestCollect(String resId, int resType) {
        mPresenter.changeCollect(resId, resType + "");
    }


    @Override
    public void httpCallback(StarListResponse starListResponse) {
        // Each response replaces mySongBookList, so the marker is appended exactly once per
        // refresh and stays last.
        mySongBookList = starListResponse.getList();
        // trailing marker item; clicking it closes the page
        StarListResponse.ListBean listBean = new StarListResponse.ListBean();
        listBean.setmIsLast(true);
        mySongBookList.add(listBean);
        mySongBookAdapter.setNewData(mySongBookList);
    }


    /**
     * List request errors do nothing here, so the grid keeps its previous contents.
     */
    @Override
    public void httpError(String error) {

    }

    /**
     * No daily reading request is sent from this screen, so this contract callback has nothing to
     * update.
     */
    @Override
    public void httpCallback(DailyReadingListResponse dailyReadingListResponse) {

    }

    @Override
    public void httpErrorChangeCollect(String error) {
        // Shows the generic error string resource and leaves the list unchanged.
        ToastUtils.shortShowStr(SongBookActivity.this, getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallbackChangeCollect(BaseResponse baseResponse) {
        // Only a successful response reloads page 1, which brings the marker item back through
        // httpCallback. A failed response shows no message here.
        if (baseResponse.isSuccess()) {
            requestCollectData();
            ToastUtils.longShowStr(this, "取消收藏成功");
        }
    }

    /**
     * Receives WxPayMessageBean events on the main thread, but takes no action for them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayMessageBean event) {
    }

}
