/*
 * Shows the user's study history in a two-row grid that uses the song book layout and its
 * RecyclerView. initViewAndData sets up the title bar and the adapter, then getHistoryList asks
 * the presenter for page 1 with five entries. httpCallback(HistoryListResponse) puts the returned
 * list straight into the adapter. initData groups tag resources by tag name into FunChatUpBena
 * entries, each titled with one name and holding the content of every resource with that name.
 */
package com.jalvivan.diary.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.StudyRecorderAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.bean.FunChatUpBena;
import com.jalvivan.diary.bean.GetHistoryListBean;
import com.jalvivan.diary.bean.WxPayMessageBean;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.HistoryListResponse;
import com.jalvivan.diary.response.TagResListResponse;
import com.jalvivan.diary.ui.activity.contract.StudyRecordContract;
import com.jalvivan.diary.ui.activity.presenter.StudyRecordPresenter;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.TitleBarUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyRecordActivity extends BaseMvpActivity<StudyRecordPresenter> implements StudyRecordContract.View {

    /**
     * The id comes from the shared song book layout returned by getLayout.
     */
    @BindView(R.id.rv_song_book)
    RecyclerView rv_song_book;


    private List<FunChatUpBena> funChatUpBenaList;
    private TagResListResponse tagResListResponse;
    private List<TagResListResponse.ListBean> tagReslist;
    private StudyRecorderAdapter mStudyRecorderAdapter;



    @Override
    protected void initInject() {
        // Sets mPresenter through StudyRecordActivity_MembersInjector. getHistoryList depends on
        // it being set.
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_song_book;
    }

    /**
     * Messages with what equal to 111 are matched but trigger no action, and returning false
     * leaves every message unhandled by this callback.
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
        ButterKnife.bind(this);


    }

    /**
     * 初始化
     */
    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("学习记录");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();

        mMySearchSharedPreferences = new MySharedPreferences(this, "search");
        getHistoryList();
    }

    /**
     * Sends an empty param bean for page 1 with five entries. The result arrives in
     * httpCallback(HistoryListResponse).
     */
    public void getHistoryList(){
        GetHistoryListBean getHistoryListBean=new GetHistoryListBean();
        GetHistoryListBean.ParamBean paramBean = new GetHistoryListBean.ParamBean();
        getHistoryListBean.setPageNum(1);
        getHistoryListBean.setPageSize(5);
        getHistoryListBean.setParam(paramBean);
        mPresenter.getHistoryList(getHistoryListBean);
    }
    private MySharedPreferences mMySearchSharedPreferences;

    /**
     * A HashSet yields each distinct tag name once, so groups follow the set's iteration order,
     * while content inside a group keeps list order. Example: names A, B, A with contents x, y, z
     * give group A with [x, z] and group B with [y].
     */
    private void initData() {
        funChatUpBenaList = new ArrayList<>();
        List<String> strings=new ArrayList<>();
        Set set=new HashSet();
        for (int i = 0; i < tagReslist.size(); i++) {
            set.add(tagReslist.get(i).getTagsName());
        }
        for (Object string:set){
            strings.add((String) string);
        }
        for (int i = 0; i < strings.size(); i++) {
            FunChatUpBena funChatUpBena = new FunChatUpBena();
            List<String> strings1=new ArrayList<>();
            funChatUpBena.setTitle(strings.get(i));
            // Scans the whole resource list again for each distinct name, so the work grows with
            // names times resources.
            for (int j = 0; j < tagReslist.size(); j++) {
                if (strings.get(i).equals(tagReslist.get(j).getTagsName())){
                    strings1.add(tagReslist.get(j).getContent());
                }
            }
            funChatUpBena.setContentList(strings1);
            funChatUpBenaList.add(funChatUpBena);
        }

    }

    private void initAdapter() {
        mStudyRecorderAdapter = new StudyRecorderAdapter();
        GridLayoutManager studyRecorderLayoutManager = new GridLayoutManager(this,2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv_song_book.setLayoutManager(studyRecorderLayoutManager);
        // Two spans with horizontal orientation give two rows, and columns are added as entries
        // grow.
        studyRecorderLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);

        // Item clicks are received but do nothing.
        mStudyRecorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        rv_song_book.setAdapter(mStudyRecorderAdapter);
    }
    @Override
    public void httpCallback(HistoryListResponse historyListResponse) {
        List<HistoryListResponse.ListBean> list = historyListResponse.getList();
        // Replaces the adapter's data on each response. No marker item is added, unlike in
        // SongBookActivity.
        mStudyRecorderAdapter.setNewData(list);
    }


    /**
     * History request errors do nothing, so the grid keeps whatever it showed before.
     */
    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallback(DailyReadingListResponse dailyReadingListResponse) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayMessageBean event) {
    }

}
