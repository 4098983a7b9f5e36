/*
 * Plays a list of audio items passed in through the launching intent, starting at the chosen
 * index, and keeps a rotating cover view, a background image, a track list panel and a favourite
 * toggle in step with the current item. Control taps and list taps move mCurrentItemIndex, mark
 * one entry as playing, and hand that entry's content URL to an AudioPlayer created on first use.
 * The player reports back through MyHandler on the main looper: the prepared message starts the
 * cover rotation and sets the title and maximum, and the finished message either advances to the
 * next item or replays, depending on the mode flags. The presenter fetches and changes each item's
 * favourite state, and its replies arrive in the httpCallback overloads.
 */
package com.jalvivan.diary.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mobiwise.playerview.MusicPlayerView;

import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.PlayerMusicListAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.response.BookInfo;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.ui.activity.contract.BuddhistSoundListContract;
import com.jalvivan.diary.ui.activity.presenter.BuddhistSoundListPresenter;
import com.jalvivan.diary.utils.GlideUtil;
import com.jalvivan.diary.utils.TitleBarUtils;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.utils.audio.AudioPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MusicPlayerActivity extends BaseMvpActivity<BuddhistSoundListPresenter> implements BuddhistSoundListContract.View, View.OnClickListener {

    /**
     * Intent extra keys: LIST_DATA must carry a serializable DailyReadingListResponse, and
     * CHOOSE_INDEX an index into its list that defaults to 0.
     */
    public static String LIST_DATA = "list_data";
    public static String CHOOSE_INDEX = "choose_index";

    private MusicPlayerView mMusicPlayerView;
    private TitleBarUtils titleBarUtils;

    private ImageView mIvPlayerList;
    private ImageView mIvPlayerStart;
    private ImageView mIvPlayerNext;
    private ImageView mIvPlayerPrevious;
    private ImageView mIvPlayerMode;

    private PlayerMusicListAdapter mPlayerMusicListAdapter;
    private RecyclerView mRvList;

    private LinearLayout mLlListLayout;
    private TextView mTvClose;

    /**
     * Replaced in initViewAndData by the list from the intent, then handed to the adapter in
     * initAdapter; the playing flags set on its entries drive the list highlight after
     * notifyDataSetChanged.
     */
    private List<DailyReadingListResponse.BookListInfo> mBookListInfos = new ArrayList<>();
    private DailyReadingListResponse mBuddhistSoundListResponse;
    private ImageView mIvBg;
    private AudioPlayer mAudioPlayer;

    /**
     * Index of the current item; playback, star requests and handler updates all read the entry at
     * this index, so it must stay within 0..size-1 except for the brief -1 set in MyHandler.
     */
    private int mCurrentItemIndex;

    /**
     * Bound to the main looper so AudioPlayer messages update views on the UI thread.
     */
    private final MyHandler mHandler = new MyHandler(Looper.getMainLooper(), this);
    /**
     * The mode button keeps these two flags opposite: looper advances to the next item when a
     * track finishes, single replays the same one.
     */
    private boolean mIsLooperPlayer = true;
    private boolean mIsSinglePlayer = false;
    /**
     * Favourite state of the current item: 1 is shown as starred, any other value as not starred;
     * it stays 0 until the first BookInfo reply.
     */
    private int mStar=0;

    @Override
    protected void initViewAndData() {
        // Requires LIST_DATA and a non-empty list, since the list and the entry at the chosen
        // index are read right away.
        mBuddhistSoundListResponse = (DailyReadingListResponse) getIntent().getSerializableExtra(LIST_DATA);
        mBookListInfos = mBuddhistSoundListResponse.getList();
        mCurrentItemIndex = getIntent().getIntExtra(CHOOSE_INDEX, 0);
        mMusicPlayerView = findViewById(R.id.music_player_view);
        mRvList = findViewById(R.id.rv_list);
        mLlListLayout = findViewById(R.id.ll_list_layout);
        mIvBg = findViewById(R.id.iv_bg);
        mIvPlayerStart = findViewById(R.id.iv_player_start);
        mIvPlayerNext = findViewById(R.id.iv_player_next);
        mIvPlayerPrevious = findViewById(R.id.iv_player_previous);
        mIvPlayerList = findViewById(R.id.iv_player_list);
        mIvPlayerMode = findViewById(R.id.iv_player_mode);
        mTvClose = findViewById(R.id.tv_close);
        mIvPlayerStart.setOnClickListener(this);
        mIvPlayerNext.setOnClickListener(this);
        mIvPlayerPrevious.setOnClickListener(this);
        mIvPlayerList.setOnClickListener(this);
        mIvPlayerMode.setOnClickListener(this);
        mTvClose.setOnClickListener(this);
        titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        titleBarUtils.setLeftImageListener(v -> finish());
        // Flips mStar between 1 and 2 before sending; from 0 the first tap sends 1, then 2, 1 and
        // so on. The title bar only changes when the reply arrives.
        titleBarUtils.getRight_textview().setOnClickListener(v -> requestCollect(mStar = mStar == 1 ? 2 : 1));
        // Views and adapter must be set up before the cover and star requests that read them;
        // nothing plays yet, so the AudioPlayer is created on the first play.
        initAdapter();
        initMusicPlayer();
        setBg();
        requestItemStar();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_music_player;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_player_start:

                // The cover's rotation serves as the playing flag; the play branch calls playUrl
                // with the current URL rather than a resume method.
                if (mMusicPlayerView.isRotating()) {
                    mMusicPlayerView.stop();
                    mIvPlayerStart.setSelected(false);
                    mAudioPlayer.pause();
                } else {
                    mIvPlayerStart.setSelected(true);
                    playRecord(mBookListInfos.get(mCurrentItemIndex).getContent());

                }
                break;
            case R.id.iv_player_next:
                // Advances only when a later item exists: with 3 items and index 2, 3 < 3 fails
                // and only the list refresh runs. MyHandler sets the index to -1 first in loop
                // mode so this lands on 0.
                if (mCurrentItemIndex + 1 < mBookListInfos.size()) {
                    for (int i = 0; i < mBookListInfos.size(); i++) {
                        mBookListInfos.get(i).setPlaying(false);
                    }
                    // Pre-increment moves the index first, so the newly current entry is the one
                    // marked playing.
                    mBookListInfos.get(++mCurrentItemIndex).setPlaying(true);
                    mMusicPlayerView.setProgress(0);
                    playRecord(mBookListInfos.get(mCurrentItemIndex).getContent());
                    requestItemStar();
                }

                mPlayerMusicListAdapter.notifyDataSetChanged();

                break;
            case R.id.iv_player_previous:
                // Stops at the first item; unlike next, there is no wrap-around.
                if (mCurrentItemIndex - 1 >= 0) {
                    for (int i = 0; i < mBookListInfos.size(); i++) {
                        mBookListInfos.get(i).setPlaying(false);
                    }
                    mBookListInfos.get(--mCurrentItemIndex).setPlaying(true);
                    mMusicPlayerView.setProgress(0);
                    playRecord(mBookListInfos.get(mCurrentItemIndex).getContent());
                    requestItemStar();

                }
                mPlayerMusicListAdapter.notifyDataSetChanged();

                break;
            case R.id.iv_player_list:
                mLlListLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close:
                mLlListLayout.setVisibility(View.GONE);

                break;
            case R.id.iv_player_mode:
                // Two-state toggle; the selected icon means single-repeat mode.
                if (mIsLooperPlayer){
                    mIsLooperPlayer = false;
                    mIsSinglePlayer = true;
                    mIvPlayerMode.setSelected(true);
                }else{
                    mIsLooperPlayer = true;
                    mIsSinglePlayer = false;
                    mIvPlayerMode.setSelected(false);
                }
        }
    }

    @Override
    public void httpCallback(DailyReadingListResponse dailyReadingListResponse) {

    }

    /**
     * Sends "1" or "2" as a string with the id of the adapter entry at the current index, which
     * assumes the adapter data lines up with mBookListInfos.
     */
    private void requestCollect(int isCollection){
        mPresenter.changeCollect(mPlayerMusicListAdapter.getData().get(mCurrentItemIndex).getId(), isCollection + "");

    }


    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // Only a successful reply changes the title bar, and it shows the mStar value already
        // flipped at tap time.
        if (baseResponse.isSuccess())
            if (mStar != 1){
                titleBarUtils.getRight_textview().setSelected(false);
                ToastUtils.longShowStr(this,"取消收藏成功");
            }else{
                titleBarUtils.getRight_textview().setSelected(true);
                ToastUtils.longShowStr(this,"添加收藏成功");

            }
    }

    @Override
    public void httpCallback(BookInfo bookInfo) {
        // On a failed reply mStar keeps its previous value and the title bar is redrawn from it.
        if (bookInfo.isSuccess()) {
            mStar = bookInfo.getResult().getStar();
        }
        if (mStar != 1){
            titleBarUtils.getRight_textview().setSelected(false);
        }else{
            titleBarUtils.getRight_textview().setSelected(true);
        }
    }

    @Override
    public void httpError(String error) {

    }

    /**
     * Asks for the current item's favourite state; the answer comes back in
     * httpCallback(BookInfo).
     */
    public void requestItemStar() {
        mPresenter.setHistoryState(mBuddhistSoundListResponse.getList().get(mCurrentItemIndex).getId());

    }


    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mPlayerMusicListAdapter = new PlayerMusicListAdapter(true);
        mPlayerMusicListAdapter.setNewData(mBookListInfos);
        mRvList.setAdapter(mPlayerMusicListAdapter);

        mPlayerMusicListAdapter.setOnClickListener(new PlayerMusicListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

                // Picking an entry marks only that one as playing, resets progress, plays it,
                // refreshes its star state and hides the list panel.
                mCurrentItemIndex = position;
                for (int i = 0; i < mBookListInfos.size(); i++) {
                    mBookListInfos.get(i).setPlaying(i == position);
                }
                mPlayerMusicListAdapter.notifyDataSetChanged();
                mMusicPlayerView.setProgress(0);
                playRecord(mBookListInfos.get(mCurrentItemIndex).getContent());
                requestItemStar();
                mLlListLayout.setVisibility(View.GONE);
            }
        });

    }

    private void initMusicPlayer() {

        String coverImgUrl = mBookListInfos.get(mCurrentItemIndex).getCoverImgUrl();
        // getCoverImgUrl must not return null, since isEmpty is called on it; an empty URL leaves
        // the current cover as it was.
        if (!coverImgUrl.isEmpty()) {
            mMusicPlayerView.setCoverURL(coverImgUrl);
        }


    }

    private void initAudioPlayer() {
        mAudioPlayer = new AudioPlayer(this, mHandler);
    }

    /**
     * Any exception from creating the player or playUrl is caught: the start button is reset and a
     * failure toast is shown, so the caller carries on.
     */
    private void playRecord(String url) {
        try {
            if (mAudioPlayer == null) {
                initAudioPlayer();
            }
            mAudioPlayer.playUrl(url);

        } catch (Exception e) {
            e.printStackTrace();
            mIvPlayerStart.setSelected(false);
            ToastUtils.shortShowStr(this, "播放失败");
        }

    }

    /**
     * Reloads the background from the current item's cover; it runs at start-up and again on each
     * prepared message.
     */
    public void setBg() {
        GlideUtil.loadBg(this,mBookListInfos.get(mCurrentItemIndex).getCoverImgUrl(),mIvBg );


    }

    /**
     * Static, holding the activity only through a weak reference, so queued messages do not keep a
     * closed activity alive; messages that arrive after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MusicPlayerActivity> mActivityWeakReference;

        private MyHandler(Looper looper, MusicPlayerActivity reference) {
            super(looper);
            mActivityWeakReference = new WeakReference<>(reference);
        }

        @Override
        public void handleMessage(Message inputMessage) {
            MusicPlayerActivity activity = mActivityWeakReference.get();
            if (activity == null) {
                return;
            }
            switch (inputMessage.what) {
                // playback prepared and started
                case 2:
                    activity.setBg();
                    String coverImgUrl = activity.mBookListInfos.get(activity.mCurrentItemIndex).getCoverImgUrl();
                    if (!coverImgUrl.isEmpty()) {
                        activity.mMusicPlayerView.setCoverURL(coverImgUrl);
                    }
                    activity.titleBarUtils.setLeftText("      "+activity.mBookListInfos.get(activity.mCurrentItemIndex).getName());
                    // Integer division drops the remainder, so a duration of 185400 gives a
                    // maximum of 185.
                    activity.mMusicPlayerView.setMax((int) (activity.mAudioPlayer.getDuration()/1000L));
                    activity.mMusicPlayerView.start();
                    activity.mIvPlayerStart.setSelected(true);

                    Log.d("MyHandler", "播放:播放开始 ");
                    break;
                // playback finished
                case 0:
                    activity.mMusicPlayerView.stop();
                    activity.mIvPlayerStart.setSelected(false);
                    // In loop mode the finished track chains through the next button's click path,
                    // which also refreshes the star state; from the last item the -1 below makes
                    // that path land on 0.
                    if (activity.mIsLooperPlayer){
                        if (activity.mCurrentItemIndex == activity.mBookListInfos.size() - 1){
                            // "next" advances by one, so this wraps around to the first item
                            activity.mCurrentItemIndex = -1;
                        }
                        activity.mIvPlayerNext.performClick();
                    } else if (activity.mIsSinglePlayer){
                        // stop() ran just above, so isRotating is false and this click takes the
                        // play branch, replaying the same URL.
                        activity.mIvPlayerStart.performClick();
                    }

                    Log.d("MyHandler", "播放:播放结束 ");
                    break;
                // playback error
                case -28:
                    activity.mMusicPlayerView.stop();
                    activity.mIvPlayerStart.setSelected(false);
                    ToastUtils.shortShowStr(activity, "播放失败");
                    Log.d("MyHandler", "播放:播放错误 ");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the player if one was ever created; the handler's weak reference covers any
        // messages still queued.
        super.onDestroy();

        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the player, so after returning a start tap calls playUrl again; the cover
        // and button are reset only if the cover was rotating.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
            if (mMusicPlayerView.isRotating()) {
                mMusicPlayerView.stop();
                mIvPlayerStart.setSelected(false);
            }
        }
    }
}
