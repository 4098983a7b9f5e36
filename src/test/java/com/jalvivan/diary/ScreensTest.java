/*
 * Starts screens directly with Robolectric rather than through app navigation, and checks each
 * one's own behaviour. The settings screen hides the diary lock once the server config has loaded,
 * the friend invite sends an SMS intent, and AddClock saves a clock that then shows in the list.
 * Two static pages open, and the music player lists items and toggles a star over data fetched
 * through the app's Retrofit ApiService. Several steps wait with idleUntil because their effects
 * arrive through the main looper or network calls.
 */
package com.jalvivan.diary;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jalvivan.diary.alarmalert.AddClock;
import com.jalvivan.diary.alarmalert.ClockActivity;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.service.ApiService;
import com.jalvivan.diary.ui.activity.AddFriendsActivity;
import com.jalvivan.diary.ui.activity.ContentActivity;
import com.jalvivan.diary.ui.activity.FalseSettingActivity;
import com.jalvivan.diary.ui.activity.MusicPlayerActivity;
import com.jalvivan.diary.ui.activity.PrivacyActivity;
import com.jalvivan.diary.utils.MySharedPreferences;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.main;
import static com.jalvivan.diary.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the screens that nothing in the app opens, started on their own. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** A ButterKnife click turns clicks off until the main looper runs again; a test that ended right after one left them off. */

    /** FalseSettingActivity hosts SettingFragmentPrepare: no diary lock row, and its version check reaches the server. */
    @Test
    public void falseSettingShowsSettingsWithoutTheDiaryLock() {
        // The returned server is unused; the call is made for its effect before the screen starts,
        // so the version check has a server to reach.
        server();
        Context app = RuntimeEnvironment.getApplication();
        // The storage permission is granted up front, so the screen starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FalseSettingActivity settings = Robolectric.buildActivity(FalseSettingActivity.class).setup().get();
        MySharedPreferences prefs = new MySharedPreferences(app, "Shared");
        // the catalogue's app config says "ifPay": "1"
        idleUntil(() -> "1".equals(prefs.getValue("isOpenMember", "")));
        assertEquals(View.GONE, settings.findViewById(R.id.rl_diary_secret).getVisibility());
        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }

    /** AddFriendsActivity: no number is refused; a number opens an SMS to it. */
    @Test
    public void addFriendsInvitesByText() {
        AddFriendsActivity friends = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        friends.findViewById(R.id.bt_sure).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Running the looper re-enables clicks after the first one, so the second performClick
        // below is not swallowed.
        idleUntil(() -> true);
        ((EditText) friends.findViewById(R.id.tv_mobile_num)).setText("13900001111");
        friends.findViewById(R.id.bt_sure).performClick();
        // The SMS screen is started from the activity, so its shadow records the intent instead of
        // launching anything.
        Intent sms = shadowOf(friends).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900001111", sms.getDataString());
    }

    /** ClockActivity's menu opens AddClock, which saves the clock and sets the alarm; back in the list it shows. */
    @Test
    public void clockListAddsAClock() {
        ActivityController<ClockActivity> controller = Robolectric.buildActivity(ClockActivity.class).setup();
        ClockActivity clocks = controller.get();
        // The drawer is opened first, then its add item is triggered through the menu directly.
        clocks.findViewById(R.id.open_nav).performClick();
        ((NavigationView) clocks.findViewById(R.id.nav)).getMenu().performIdentifierAction(R.id.add, 0);
        AddClock add = follow(AddClock.class);
        TimePicker picker = add.findViewById(R.id.tp_clock);
        picker.setCurrentHour(7);
        picker.setCurrentMinute(5);
        ((EditText) add.findViewById(R.id.et_clock_content)).setText("晨跑");
        add.findViewById(R.id.bt_clock_save).performClick();
        // Saving finishes AddClock at once and has already scheduled the alarm checked next.
        assertTrue(add.isFinishing());
        assertNotNull(shadowOf((AlarmManager) add.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        // Cycling the list screen through restart and resume makes it reload its clocks after
        // AddClock has saved one.
        controller.pause().stop().restart().start().resume();
        RecyclerView list = clocks.findViewById(R.id.rv_clock_list);
        idleUntil(() -> list.getChildCount() > 0);
        String shown = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joining "time content;" for every row puts the whole list in the failure message
            // when the expected row is missing.
            shown += ((TextView) row.findViewById(R.id.tv_clock_time)).getText() + " " + ((TextView) row.findViewById(R.id.tv_clock_content)).getText() + ";";
        }
        assertTrue(shown, shown.contains("07:05 晨跑;"));
    }

    /** The pages without a presenter: ContentActivity shows its text and closes; PrivacyActivity opens. */
    @Test
    public void pagesOpen() {
        // ContentActivity shows whatever text arrives in the "result" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("result", "识别出的文字");
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        assertEquals("识别出的文字", ((TextView) content.findViewById(R.id.tv_content)).getText().toString());
        content.findViewById(R.id.iv_back).performClick();
        assertTrue(content.isFinishing());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The privacy page's first view under the content root is the text view holding the policy
        // string.
        TextView page = (TextView) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(privacy.getString(R.string.privacy_policy), page.getText().toString());
    }

    /** MusicPlayerActivity with a list from the server, as the app passes it: it lists the items and un-stars the chosen one there. */
    @Test
    public void musicPlayerListsAndStarsTheChosenItem() {
        main();
        ApiService api = RetrofitUtils.getInstance().create(ApiService.class);
        // blockingFirst waits for the server's list synchronously; the same response object is
        // then passed in the intent, as the app passes it.
        DailyReadingListResponse list = api.getPraiseDetailList(new GetBSListBean()).blockingFirst();
        // Index 2 needs at least three items in the list; it is both the chosen index and the row
        // checked below.
        String id = list.getList().get(2).getId();
        // Starring item 2 first means the player's star should come up selected, so the click
        // below un-stars it.
        api.changeCollectState(id, "1").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerActivity.class)
                .putExtra(MusicPlayerActivity.LIST_DATA, list).putExtra(MusicPlayerActivity.CHOOSE_INDEX, 2);
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup().get();
        player.findViewById(R.id.iv_player_list).performClick();
        RecyclerView rows = player.findViewById(R.id.rv_list);
        // Rows bind asynchronously after the list button opens the list; more than two children
        // means row 2 exists.
        idleUntil(() -> rows.getChildCount() > 2);
        assertEquals(list.getList().get(2).getName(), ((TextView) rows.getChildAt(2).findViewById(R.id.tv_chapter_name)).getText().toString());

        TextView star = player.findViewById(R.id.right_textview);
        idleUntil(star::isSelected);
        star.performClick();
        idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(star.isSelected());
        // Reading the item back from the server confirms the change was stored there, where the
        // star field now reads 2.
        assertEquals(2, api.setHistoryState(id).blockingFirst().getResult().getStar());
        player.findViewById(R.id.left_imageview).performClick();
        // The left button in the title bar closes the player.
        assertTrue(player.isFinishing());
    }
}
