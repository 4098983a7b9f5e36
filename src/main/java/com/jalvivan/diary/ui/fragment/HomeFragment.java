/*
 * Shows the home screen: a vertical list of recommended videos, six fixed slots for song books and
 * a pull-to-refresh layout. initViewAndData creates the preference stores, registers with EventBus
 * and sets up the list and the refresh listeners. Once a login callback stores a token, the
 * fragment requests the audio list, the video and song book recommendations, and the account
 * details. Results return through the httpCallback overloads, and mCurPage with mCurAction records
 * which refresh or load-more the next successful list callback completes. Taps on videos and song
 * book slots lead to the login, membership or detail screens, depending on login state.
 */
package com.jalvivan.diary.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.HomeVideoAdapter;
import com.jalvivan.diary.base.BaseActivity;
import com.jalvivan.diary.base.BaseMvpFragment;
import com.jalvivan.diary.bean.AddressBean;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.bean.GetBookListBean;
import com.jalvivan.diary.bean.UserInfo;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.response.TagResListResponse;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.VideoDetailsActivity;
import com.jalvivan.diary.ui.activity.VipActivity;
import com.jalvivan.diary.ui.activity.WebContentActivity;
import com.jalvivan.diary.ui.activity.contract.HomeContractTrue;
import com.jalvivan.diary.ui.activity.presenter.HomePresenterTrue;
import com.jalvivan.diary.ui.fragment.utils.DividerItemDecoration;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.GlideUtil;
import com.jalvivan.diary.utils.KeyBoradHelper;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.SoftKeyBoardListener;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseMvpFragment<HomePresenterTrue> implements HomeContractTrue.View {
    public static String Intent_Tag_List = "tag_list";
    LinearLayout ll_home;

    Unbinder unbinder;


    private KeyBoradHelper keyBoradHelper;
    ImageView ivHotSong1;
    ImageView ivHotSong2;
    ImageView ivHotSong3;
    ImageView ivHotSong4;
    ImageView ivHotSong5;
    ImageView ivHotSong6;
    TextView tvHotSong1;
    TextView tvHotSong2;
    TextView tvHotSong3;
    TextView tvHotSong4;
    TextView tvHotSong5;
    TextView tvHotSong6;
    /**
     * Page numbers start at 1. A load-more asks for mCurPage + 1, and only a successful list
     * callback advances the counter, so a failed load-more asks for the same page again next time.
     */
    private int mCurPage = 1;
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    /**
     * Tells the DailyReadingListResponse callback whether to end the refresh animation or the
     * load-more animation; set just before each request from the refresh layout.
     */
    private int mCurAction = ACTION_REFRESH;
    /**
     * The "Shared" store holds the token, login values and account values; the other store is
     * opened under the name "search".
     */
    private MySharedPreferences mMySharedPreferences, mMySearchSharedPreferences;
    private ArrayList<String> mFriendsList;
    private BaseActivity mActivity;
    private SoftKeyBoardListener softKeyBoardListener;
    public SmartRefreshLayout mSmartRefresh;
    private List<ResourceResponse.ListBean> mVideoRecommendList;
    private HomeVideoAdapter mVideoAdapter;
    RecyclerView rv;
    private DailyReadingListResponse.BookListInfo mBookListInfo;
    /**
     * Replaced whole on each song book result; entry i fills slot i, for up to six slots.
     */
    private List<ResourceResponse.ListBean> mSongBooklist;
    /**
     * Content type codes sent with the recommendation requests and checked against the type passed
     * to httpCallback(ResourceResponse, String) to tell the two results apart.
     */
    private String Type_Video = "1";
    private String Type_Book_Song = "4";

    @Override
    public void httpCallback(AccountInformationResponse loginResponse) {
        // Only a successful response with a non-null result writes the member id, level and due
        // time; otherwise the stored values stay as they were.
        if (loginResponse.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo result = loginResponse.getResult();
            if (result != null) {
                mMySharedPreferences.putValue("MemberUser", result.getId());
                mMySharedPreferences.putValue("level", result.getLevel());
                mMySharedPreferences.putValue("dueTime", result.getDueTime());
            }
        }
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        if (loginResponse.isSuccess()) {
            String token = loginResponse.getResult();
            // An empty token is treated as a failed login: nothing is stored and no data is
            // requested.
            if (!TextUtils.isEmpty(token)) {
                mMySharedPreferences.putValue("token", token);
                // Each call passes false, so every list asks for mCurPage itself rather than the
                // page after it.
                requestLoveTeachAudio(false);
                requestRecommendVideo(false);
                requestRecommendSongBook(false);
                mPresenter.getAccountInformation();
            }
        }
    }

    /**
     * Builds a login request from saved values. When logged in, the saved loginType picks the
     * form. With no saved userId it uses type 2 with the saved uuid, or CommUtils' device id if
     * there is none, and empties the store. WeChat gives type 3 with the userId, "0" gives type 0
     * with the saved account and password, and QQ gives type 4 with the userId. Any other
     * loginType leaves the type unset. When not logged in it uses type 2 with the saved uuid.
     */
    private User loginType() {
        User user = new User();
        UserInfo info = new UserInfo();
        if (CommUtils.isLogin(getActivity())) {
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");
            String userId = (String) mMySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = CommUtils.getUniqueID(getActivity());
                }
                info.setType(2);
                info.setUnionInfo(uuid);
                // The uuid was read before clear runs, so info still carries it after the store is
                // emptied.
                mMySharedPreferences.clear();
            } else if (Wechat.NAME.equals(loginType)) {
                info.setType(3);
                info.setUnionInfo(userId);
            } else if ("0".equals(loginType)) {
                String password = (String) mMySharedPreferences.getValue("password", "");
                String account = (String) mMySharedPreferences.getValue("account", "");
                info.setType(0);
                info.setPassword(password);
                info.setAccount(account);
            } else if (QQ.NAME.equals(loginType)) {
                info.setType(4);
                info.setUnionInfo(userId);

            }


        } else {

            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            info.setType(2);
            info.setUnionInfo(uuid);
        }

        info.setAppId("YOUR_APP_ID");
        user.setParam(info);
        return user;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("diary", "是否被隐藏了？" + hidden);

        // Only logs the visibility change; showing the fragment again does not reload data here.
        if (!hidden) {
            Log.e("diary", "刷新数据吧" + hidden);

        }
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        Log.e("diary", "看得见了");

        super.onResume();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("diary", "看得见了");

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mActivity = getBindingActivity();
        mFriendsList = new ArrayList<>();
        mMySearchSharedPreferences = new MySharedPreferences(getActivity(), "search");
        keyBoradHelper = new KeyBoradHelper(mContext);
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        // Registration lets the @Subscribe onEvent method receive AddressBean events posted on the
        // default bus.
        EventBus.getDefault().register(this);
        // mSmartRefresh has to be set before initAdapter, which attaches the refresh and load-more
        // listeners to it.
        mSmartRefresh = mRootView.findViewById(R.id.smartRefresh);
        initAdapter();
    }


    /*刷新界面，请求数据*/
    private void requestLoveTeachAudio(boolean loadMore) {
        // Asks for seven items of type LAVIDEO. With loadMore the page is one past mCurPage, for
        // example page 3 when mCurPage is 2; otherwise it is mCurPage itself.
        GetBSListBean getBookListBean = new GetBSListBean();
        GetBSListBean.BookListParam bookListParam = new GetBSListBean.BookListParam();
        if (loadMore) {
            getBookListBean.setPageNum(mCurPage + 1);
        } else {
            getBookListBean.setPageNum(mCurPage);
        }
        getBookListBean.setPageSize(7);
        bookListParam.setType("LAVIDEO");
        getBookListBean.setParam(bookListParam);
        mPresenter.getList(getBookListBean);

    }

    /*刷新界面，请求数据*/
    private void requestRecommendVideo(boolean loadMore) {
        // Asks for five videos of resType 11, tagged with Type_Video, which is the value the
        // ResourceResponse callback checks before filling the video adapter.
        GetBookListBean getBookListBean = new GetBookListBean();
        GetBookListBean.BookListParam bookListParam = new GetBookListBean.BookListParam();
        if (loadMore) {
            getBookListBean.setPageNum(mCurPage + 1);
        } else {
            getBookListBean.setPageNum(mCurPage);
        }
        getBookListBean.setPageSize(5);
        bookListParam.setResType("11");
        bookListParam.setContentType(Type_Video);
        getBookListBean.setParam(bookListParam);
        mPresenter.getRecommondList(getBookListBean);
    }

    /*刷新界面，请求数据*/
    private void requestRecommendSongBook(boolean loadMore) {
        // Asks for six items of resType 12, one for each hot song book slot, tagged with
        // Type_Book_Song.
        GetBookListBean getBookListBean = new GetBookListBean();
        GetBookListBean.BookListParam bookListParam = new GetBookListBean.BookListParam();
        if (loadMore) {
            getBookListBean.setPageNum(mCurPage + 1);
        } else {
            getBookListBean.setPageNum(mCurPage);
        }
        getBookListBean.setPageSize(6);
        bookListParam.setResType("12");
        bookListParam.setContentType(Type_Book_Song);
        getBookListBean.setParam(bookListParam);
        mPresenter.getRecommondList(getBookListBean);

    }


    private void initAdapter() {
        // This manager keeps vertical scrolling on, while nested scrolling is turned off on the
        // list itself.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv.setLayoutManager(layoutmanager);
        rv.setNestedScrollingEnabled(false);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mVideoAdapter = new HomeVideoAdapter();
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // There are three outcomes: a user who is not logged in gets LoginActivity; a
                // logged-in user gets the video details when Util.page2To is true, and VipActivity
                // otherwise.
                if (CommUtils.isLogin(mContext)) {
                    if (Util.page2To(mContext)) {
                        goToVideoActivity(position);
                    } else {
                        Intent intent = new Intent(mContext, VipActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }


            }
        });
        rv.setAdapter(mVideoAdapter);
        rv.addItemDecoration(new DividerItemDecoration(getActivity()));
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1 and reloads only the audio list; the video and song
                // book sections are not requested again here.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestLoveTeachAudio(false);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mCurPage is not advanced here; the success callback advances it, so the page
                // stays the same if the request fails.
                mCurAction = ACTION_LOADMORE;
                requestLoveTeachAudio(true);
            }
        });


    }

    private void goToVideoActivity(int position) {
        // position indexes the adapter's current data. The entry's content is passed as resId and
        // the position as pos.
        ResourceResponse.ListBean listBean = mVideoAdapter.getData().get(position);
        String parentId = listBean.getParentId();
        String name = listBean.getName();
        String resId = listBean.getContent();
        String id = listBean.getId();
        Intent intent = new Intent(mContext, VideoDetailsActivity.class);
        intent.putExtra("resId", resId);
        intent.putExtra("parentId", parentId);
        intent.putExtra("pos", position);
        intent.putExtra("title", name);
        intent.putExtra("id", id);
        startActivity(intent);

    }


    @Override
    public void httpError(String message) {
        // Both animations are ended because the error does not say which action failed; mCurPage
        // is left unchanged.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    @Override
    public void httpLoveWordTechnogyCallback(DailyReadingListResponse loveWordTechnogyResponse) {

    }

    @Override
    public void httpLoveWordTechnogyError(String message) {

    }

    @Override
    public void httpCallback(DailyReadingListResponse listResponse) {
        // On failure neither animation is stopped here. After a successful load-more the page
        // advances, for example from 1 to 2, so the next load-more asks for page 3.
        if (listResponse.isSuccess()) {
            if (mCurAction == ACTION_REFRESH) {
                mSmartRefresh.finishRefresh();
            } else if (mCurAction == ACTION_LOADMORE) {
                mSmartRefresh.finishLoadMore();
                mCurPage++;
            }
        }
    }

    @Override
    public void httpCallback(TagResListResponse listResponse) {

    }

    @Override
    public void httpCallback(ResourceResponse listResponse, String type) {
        // Videos replace the adapter's data; song books refill the six slots in order, and slots
        // past the end of the list keep their old content.
        if (type == Type_Video) {
            mVideoRecommendList = listResponse.getList();
            mVideoAdapter.setNewData(mVideoRecommendList);
        } else if (type == Type_Book_Song) {

            mSongBooklist = listResponse.getList();
            setHotSongBookUi(0, ivHotSong1, tvHotSong1);
            setHotSongBookUi(1, ivHotSong2, tvHotSong2);
            setHotSongBookUi(2, ivHotSong3, tvHotSong3);
            setHotSongBookUi(3, ivHotSong4, tvHotSong4);
            setHotSongBookUi(4, ivHotSong5, tvHotSong5);
            setHotSongBookUi(5, ivHotSong6, tvHotSong6);
        }
    }

    private void setHotSongBookUi(int position, ImageView ivHotSong, TextView tvhotSong) {
        // With fewer than six song books the slots past the last one stay as they are.
        if (position >= mSongBooklist.size()) {
            return;
        }
        ResourceResponse.ListBean lisBean = mSongBooklist.get(position);
        String coverImgUrl = lisBean.getCoverImgUrl();
        String name = lisBean.getName();
        // Glide loads the cover asynchronously with the shared default options, so the image may
        // appear after the name text is set.
        Glide.with(mContext).load(coverImgUrl).apply(GlideUtil.getDefaultOptions()).fitCenter().into(ivHotSong)
        ;
        tvhotSong.setText(name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has built the view, and the unbinder is kept so
        // onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown clears the bound fields; a second unbind on the same
        // unbinder throws.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Hot song ids map to slot indexes 0 to 5 of mSongBooklist. The two "more" ids cast the
        // host to MainActivity, so they require that host. Other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_hot_song1:
                goToHotSongBookActivity(0);
                break;
            case R.id.iv_hot_song2:
                goToHotSongBookActivity(1);
                break;
            case R.id.iv_hot_song3:
                goToHotSongBookActivity(2);
                break;
            case R.id.iv_hot_song4:
                goToHotSongBookActivity(3);
                break;
            case R.id.iv_hot_song5:
                goToHotSongBookActivity(4);
                break;
            case R.id.iv_hot_song6:
                goToHotSongBookActivity(5);
                break;
            case R.id.tv_more:
                ((MainActivity) getActivity()).onSelectedShorthand();
                break;
            case R.id.tv_more_video:
                ((MainActivity) getActivity()).onSelectedDiary();
                break;
        }

    }


    private void goToHotSongBookActivity(int pos) {
        // Login is checked before the slot, so a logged-out tap opens LoginActivity even for an
        // empty slot.
        if(CommUtils.isLogin(mContext)){
            // A slot without a loaded song book opens nothing.
            if (mSongBooklist == null || pos >= mSongBooklist.size()) {
                return;
            }
            Intent intent = new Intent(mContext, WebContentActivity.class);
            ResourceResponse.ListBean listBean = mSongBooklist.get(pos);
            // The whole list entry goes in as the "url" extra, so ListBean must be a type an
            // Intent extra accepts.
            intent.putExtra("url", listBean);
            mContext.startActivity(intent);
        }else{
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }

    }

    @Subscribe
    public void onEvent(AddressBean addressBean) {
    }


}
