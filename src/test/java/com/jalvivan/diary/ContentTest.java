package com.jalvivan.diary;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.SongBookActivity;
import com.jalvivan.diary.ui.activity.StudyRecordActivity;
import com.jalvivan.diary.ui.activity.VideoDetailsActivity;
import com.jalvivan.diary.ui.activity.WebContentActivity;
import com.jalvivan.diary.ui.fragment.HomeFragment;
import com.jalvivan.diary.ui.fragment.MineFragment;
import com.jalvivan.diary.ui.fragment.SongBookFragment;
import com.jalvivan.diary.ui.fragment.TeachFragment;
import com.jalvivan.diary.utils.MySharedPreferences;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.main;
import static com.jalvivan.diary.TestSupport.register;
import static com.jalvivan.diary.TestSupport.server;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12 (study record and collections from "mine") and the content screens nothing opens (job 14). */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /** A ButterKnife click turns clicks off until the main looper runs again; a test that ended right after one left them off. */

    /** Opening a video records it in the history, starring a page stars it: "mine" then shows both. */
    @Test
    public void studyRecordAndCollectionsFromMineShowTheServersContent() {
        register();
        Intent video = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("resId", "").putExtra("parentId", "").putExtra("title", "晨间五分钟").putExtra("id", "r3");
        Robolectric.buildActivity(VideoDetailsActivity.class, video).setup();
        star(content("r2", 0), "添加收藏成功");

        MainActivity main = main();
        main.findViewById(R.id.ll_main_mine).performClick();
        View mine = tab(main, MineFragment.class).getView();
        mine.findViewById(R.id.tv_more_study_record).performClick();
        StudyRecordActivity record = follow(StudyRecordActivity.class);
        idleUntil(() -> texts(record).contains("晨间五分钟"));
        mine.findViewById(R.id.tv_my_song_book).performClick();
        SongBookActivity books = follow(SongBookActivity.class);
        idleUntil(() -> texts(books).contains("每天三件好事"));
    }

    @Test
    public void guestIsSentToLoginFromStudyRecordCollectionsAndStars() {
        MainActivity main = main();
        View mine = tab(main, MineFragment.class).getView();
        mine.findViewById(R.id.tv_more_study_record).performClick();
        follow(LoginActivity.class);
        idleUntil(() -> true);
        mine.findViewById(R.id.tv_my_song_book).performClick();
        follow(LoginActivity.class);
        content("r2", 0).findViewById(R.id.right_imageview).performClick();
        follow(LoginActivity.class);
    }

    /** A starred page opens from the collections; un-starring there or by the bin takes it out; the last tile closes. */
    @Test
    public void collectionsOpenStarredPagesAndUnstar() {
        register();
        star(content("r2", 0), "添加收藏成功");
        SongBookActivity books = Robolectric.buildActivity(SongBookActivity.class).setup().get();
        idleUntil(() -> texts(books).contains("每天三件好事"));
        item(books, 0).findViewById(R.id.iv_my_song_book).performClick();
        WebContentActivity page = follow(WebContentActivity.class);
        star(page, "取消收藏成功");
        SongBookActivity emptied = Robolectric.buildActivity(SongBookActivity.class).setup().get();
        idleUntil(() -> list(emptied).getAdapter().getItemCount() == 1);
        assertFalse(texts(emptied).contains("每天三件好事"));

        star(content("r2", 2), "添加收藏成功");
        SongBookActivity again = Robolectric.buildActivity(SongBookActivity.class).setup().get();
        idleUntil(() -> texts(again).contains("每天三件好事"));
        item(again, 0).findViewById(R.id.iv_garbage).performClick();
        idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> !texts(again).contains("每天三件好事"));
        item(again, 0).findViewById(R.id.iv_my_song_book).performClick();
        assertTrue(again.isFinishing());
    }

    /** TeachFragment lists the catalogue's courses and opens one as a video for a member, which the study record then holds. */
    @Test
    public void teachFragmentListsCoursesAndOpensTheVideo() {
        TeachFragment guest = host(new TeachFragment());
        idleUntil(() -> texts(guest.getView()).contains("如何坚持写日记"));
        assertEquals(View.VISIBLE, guest.fl_login_now.getVisibility());

        register();
        TeachFragment teach = host(new TeachFragment());
        idleUntil(() -> texts(teach.getView()).contains("如何坚持写日记"));
        // courses are for members: the test makes this user one (a lifelong level), as no purchase is paid here
        new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared").putValue("level", "9");
        ((RecyclerView) teach.getView().findViewById(R.id.rv)).getChildAt(0).performClick();
        follow(VideoDetailsActivity.class);
        StudyRecordActivity record = Robolectric.buildActivity(StudyRecordActivity.class).setup().get();
        idleUntil(() -> texts(record).contains("如何坚持写日记"));
    }

    /** HomeFragment's pull to refresh asks the server; its answer ends the refresh, so a new pull is taken. */
    @Test
    public void homeFragmentRefreshesFromTheServer() {
        HomeFragment home = host(new HomeFragment());
        assertTrue(pull(home.mSmartRefresh));
        assertFalse(pull(home.mSmartRefresh));
        idleUntil(() -> pull(home.mSmartRefresh));
    }

    /** SongBookFragment: a guest sees the login banner; "my song book" opens the collections once logged in. */
    @Test
    public void songBookFragmentOpensTheCollections() {
        SongBookFragment guest = host(new SongBookFragment());
        assertEquals(View.VISIBLE, guest.fl_login_now.getVisibility());
        guest.getView().findViewById(R.id.tv_my_song_book).performClick();
        follow(LoginActivity.class);

        register();
        SongBookFragment books = host(new SongBookFragment());
        assertEquals(View.GONE, books.fl_login_now.getVisibility());
        books.getView().findViewById(R.id.tv_my_song_book).performClick();
        follow(SongBookActivity.class);
    }


    /** WebContentActivity as the app opens it, for a catalogue resource with the given star. */
    private static WebContentActivity content(String id, int star) {
        ResourceResponse.ListBean bean = new Gson().fromJson("{\"id\":\"" + id + "\",\"content\":\"<p>x</p>\",\"star\":" + star + "}",
                ResourceResponse.ListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebContentActivity.class).putExtra("url", bean);
        return Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
    }

    private static void star(WebContentActivity page, String toast) {
        page.findViewById(R.id.right_imageview).performClick();
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Shows the fragment over the tabs of MainActivity, the screen these fragments were written for. */
    private static <T extends Fragment> T host(T fragment) {
        main().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static boolean pull(ViewGroup layout) {
        layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        return layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 400, 0));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_song_book);
    }

    private static View item(Activity activity, int position) {
        return list(activity).getChildAt(position);
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The add tile's row, reused for a starred page (as the list does on a refresh), shows its name and bin again. */
    @Test
    @SuppressWarnings("unchecked")
    public void aReusedAddTileRowShowsTheBookAgain() {
        register();
        star(content("r2", 0), "添加收藏成功");
        SongBookActivity books = Robolectric.buildActivity(SongBookActivity.class).setup().get();
        idleUntil(() -> list(books).getChildCount() == 2);
        RecyclerView.ViewHolder tile = list(books).findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter) list(books).getAdapter()).bindViewHolder(tile, 0);
        TextView name = tile.itemView.findViewById(R.id.tv_content);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("每天三件好事", name.getText().toString());
        assertTrue(((android.widget.ImageView) tile.itemView.findViewById(R.id.iv_garbage)).getDrawable() != null);
    }

    /** The video screen lists the first page of resources, and its collect button stars the video on the server. */
    @Test
    public void videoDetailsListsTheFirstResourcesAndCollects() {
        register();
        VideoDetailsActivity video = video("", 0);
        RecyclerView resources = video.findViewById(R.id.recyclerView);
        idleUntil(() -> resources.getAdapter().getItemCount() == 1);
        video.findViewById(R.id.ll_sc).performClick();
        idleUntil(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The video screen shows its parent's nodes with the one at "pos" marked; a "pos" past them marks the first. */
    @Test
    public void videoDetailsShowsTheNodesOfItsParent() {
        register();
        VideoDetailsActivity second = video("r1", 1);
        idleUntil(() -> texts(second).contains("2"));
        int marked = second.getResources().getColor(R.color.white);
        assertEquals(marked, shown(second, "2").getCurrentTextColor());
        VideoDetailsActivity past = video("r1", 5);
        idleUntil(() -> texts(past).contains("2"));
        assertEquals(marked, shown(past, "1").getCurrentTextColor());
    }

    private static VideoDetailsActivity video(String parentId, int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("resId", "")
                .putExtra("parentId", parentId).putExtra("pos", pos).putExtra("title", "晨间五分钟").putExtra("id", "r1");
        return Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
    }

    /** The text view of the screen that shows exactly this text. */
    private static TextView shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no text " + text);
    }

    /** TeachFragment: a refresh without the network and a load-more past the end both end, the first with a message;
     *  back on the list after a load-more, its first page shows once. */
    @Test
    public void teachFragmentEndsEachLoadAndShowsItsFirstPageOnceOnReturn() {
        TeachFragment teach = host(new TeachFragment());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) teach.getView().findViewById(R.id.rv)).getAdapter();
        idleUntil(() -> adapter.getItemCount() == 1);
        TestSupport.offline(() -> {
            assertTrue(pull(teach.mSmartRefresh));
            idleUntil(() -> ShadowToast.showedToast("出错了，请稍后再试"));
        });
        List<?> first = adapter.getData();
        idleUntil(() -> pull(teach.mSmartRefresh));
        idleUntil(() -> adapter.getData() != first);
        assertTrue(push(teach.mSmartRefresh));
        idleUntil(() -> push(teach.mSmartRefresh));

        List<?> shown = adapter.getData();
        teach.getFragmentManager().beginTransaction().hide(teach).commitNow();
        teach.getFragmentManager().beginTransaction().show(teach).commitNow();
        idleUntil(() -> adapter.getData() != shown || adapter.getItemCount() != 1);
        assertEquals(1, adapter.getItemCount());
    }

    /** SongBookFragment first shows the first page of song books. */
    @Test
    public void songBookFragmentShowsTheFirstPage() {
        server().addResource(new Gson().fromJson("{\"id\":\"s1\",\"resType\":\"12\",\"contentType\":\"4\",\"name\":\"晚安曲集\","
                + "\"coverImgUrl\":\"\",\"content\":\"\",\"parentId\":\"\",\"viewTimes\":0,\"time\":0,\"leafNodeCount\":0}", JsonObject.class));
        SongBookFragment books = host(new SongBookFragment());
        idleUntil(() -> texts(books.getView().findViewById(R.id.rv)).contains("晚安曲集"));
    }

    /** HomeFragment: with fewer than six song books (here none), a logged-in tap on an empty slot opens nothing. */
    @Test
    public void homeFragmentSlotWithoutASongBookOpensNothing() {
        register();
        HomeFragment home = host(new HomeFragment());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        home.getView().findViewById(R.id.iv_hot_song6).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static boolean push(ViewGroup layout) {
        layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        return layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
    }
}
