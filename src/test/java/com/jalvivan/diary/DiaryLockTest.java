/*
 * Robolectric tests of the diary lock across the settings switch, the write and update editors,
 * the diary list and the month view. Each test signs in, sets or checks a password through
 * ShorthandTest.enterPassword, whose result is compared with the prompt the dialog is expected to
 * show, and then waits on the toast that the server answer leads to. PASSWORD is the right
 * password in every test and "1111" is used as a wrong one. Clicks, rows and waits for listed
 * content come from DiaryTest's helpers, which idle the main looper around each action.
 */
package com.jalvivan.diary;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.MainSettingActivity;
import com.jalvivan.diary.ui.activity.DiaryActivity;
import com.jalvivan.diary.ui.activity.UpdateDiaryActivity;
import com.jalvivan.diary.ui.activity.WriteDiaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.jalvivan.diary.DiaryTest.click;
import static com.jalvivan.diary.DiaryTest.data;
import static com.jalvivan.diary.DiaryTest.diaryTab;
import static com.jalvivan.diary.DiaryTest.dialogClick;
import static com.jalvivan.diary.DiaryTest.row;
import static com.jalvivan.diary.DiaryTest.rv;
import static com.jalvivan.diary.DiaryTest.text;
import static com.jalvivan.diary.DiaryTest.waitFor;
import static com.jalvivan.diary.DiaryTest.writeFromMonthView;
import static com.jalvivan.diary.ShorthandTest.enterPassword;
import static com.jalvivan.diary.ShorthandTest.noPasswordYet;
import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6 of issue 11: the diary lock. The lock is server state of the user; each test signs in as
 * a user of its own, so no other test meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryLockTest {

    /**
     * Four digits, the length the settings step sets as a new password.
     */
    private static final String PASSWORD = "2468";

    @Test
    public void lockSetInSettingsGuardsALockedDiaryAndSwitchesOff() {
        ActivityController<MainActivity> main = signedIn();
        View list = diaryTab(main);

        // settings: a new 4-digit password switches the whole lock on
        click(list, R.id.img_setting);
        MainSettingActivity settings = follow(MainSettingActivity.class);
        // The settings screen's first fragment holds the lock switch and its row.
        View setting = settings.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.rl_diary_secret).getVisibility());
        RadioButton lock = setting.findViewById(R.id.rb_secret);
        click(setting, R.id.rb_secret);
        // The first password in settings is entered at the prompt for a new password.
        assertEquals("请输入新密码", enterPassword(PASSWORD));
        idleUntil(() -> "日记加密已开启".equals(ShadowToast.getTextOfLatestToast()));
        // The switch is checked only after the toast confirms the server answer.
        assertTrue(lock.isChecked());

        // a diary locked with that password while it is written
        click(list, R.id.iv_write_diary);
        DiaryActivity month = follow(DiaryActivity.class);
        RecyclerView grid = month.findViewById(R.id.rv);
        // The grid is waited for until it has 31 day cells; position 4 is then tapped.
        idleUntil(() -> grid.getAdapter().getItemCount() == 31);
        row(grid, 4).performClick();
        WriteDiaryActivity write = follow(WriteDiaryActivity.class);
        click(write.getWindow().getDecorView(), R.id.iv_clock);
        assertEquals("请输入密码", enterPassword(PASSWORD));
        idleUntil(() -> "已添加加锁选项，请点击保存完成加锁！".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping commonly used item 2 saves the diary, and its text is what the list is searched
        // for below.
        row(write.findViewById(R.id.rv_commonly_used), 2).performClick();
        idleUntil(write::isFinishing);

        // in the list it shows a lock; a tap or editing asks for the password
        main.pause().resume();
        View item = row(rv(list), waitFor(list, "毫无波澜"));
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_lock).getVisibility());
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // settings asked for a permission: not a screen of the app
        }
        item.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A wrong password is refused with a toast and starts no screen.
        assertEquals("请输入密码", enterPassword("1111"));
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Resetting toasts means the next wait cannot be met by the earlier refusal with the same
        // text.
        ShadowToast.reset();
        item.performLongClick();
        // The operations dialog's sure button leads to the password prompt again before any
        // editing.
        dialogClick(R.id.bt_sure);
        assertEquals("请输入密码", enterPassword("1111"));
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
        item.performLongClick();
        dialogClick(R.id.bt_sure);
        enterPassword(PASSWORD);
        // peekNextStartedActivity leaves the intent queued, so follow can then take it.
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        UpdateDiaryActivity open = follow(UpdateDiaryActivity.class);
        assertEquals("毫无波澜", text(open.getWindow().getDecorView(), R.id.et_diary_content));

        // settings again: a wrong password is refused with the server's message, the right one
        // switches the lock off
        ShadowToast.reset();
        // The settings view held since the start is reused; with the lock on, the switch asks for
        // the current password.
        click(setting, R.id.rb_secret);
        enterPassword("1111");
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the switch stays checked.
        assertTrue(lock.isChecked());
        click(setting, R.id.rb_secret);
        assertEquals("请输入密码", enterPassword(PASSWORD));
        idleUntil(() -> "日记加密已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(lock.isChecked());
    }

    @Test
    public void aFirstPasswordSetWhileWritingIsVerifiedNextTime() throws Exception {
        ActivityController<MainActivity> main = signedIn();
        click(diaryTab(main), R.id.iv_write_diary);
        DiaryActivity month = follow(DiaryActivity.class);
        click(month.getWindow().getDecorView(), R.id.iv_write_diary);
        WriteDiaryActivity write = follow(WriteDiaryActivity.class);
        // Starts from a user who has no password yet, so the first clock tap asks for a new one.
        noPasswordYet(write);
        click(write.getWindow().getDecorView(), R.id.iv_clock);
        assertEquals("请输入新密码", enterPassword(PASSWORD));
        idleUntil(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap after the password exists asks for it instead, and a right answer yields
        // the toast checked below.
        click(write.getWindow().getDecorView(), R.id.iv_clock);
        assertEquals("请输入密码", enterPassword(PASSWORD));
        idleUntil(() -> "已添加去锁选项，请点击保存完成加锁！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFirstPasswordSetWhileEditingLocksTheDiaryOnSave() throws Exception {
        ActivityController<MainActivity> main = signedIn();
        View list = diaryTab(main);
        String typed = "to lock " + System.nanoTime();
        writeFromMonthView(main, list, typed);
        row(rv(list), waitFor(list, typed)).performClick();
        UpdateDiaryActivity update = follow(UpdateDiaryActivity.class);
        noPasswordYet(update);
        click(update.getWindow().getDecorView(), R.id.iv_clock);
        assertEquals("请输入新密码", enterPassword(PASSWORD));
        idleUntil(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        click(update.getWindow().getDecorView(), R.id.iv_clock);
        // A wrong password after the first one does not undo the lock it set; saving still lists
        // the diary locked.
        assertEquals("请输入密码", enterPassword("1111"));
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        click(update.getWindow().getDecorView(), R.id.tv_save);
        idleUntil(update::isFinishing);
        main.pause().resume();
        // The poll repeats row and waitFor because the list reloads after the resume.
        idleUntil(() -> row(rv(list), waitFor(list, typed)).findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A locked diary tapped in the month view asks for the password before it opens. */
    @Test
    public void aLockedDayOfTheMonthViewAsksForThePassword() {
        ActivityController<MainActivity> main = signedIn();
        View list = diaryTab(main);
        click(list, R.id.img_setting);
        // The same settings steps as the first test switch the lock on.
        View setting = follow(MainSettingActivity.class).getSupportFragmentManager().getFragments().get(0).getView();
        click(setting, R.id.rb_secret);
        enterPassword(PASSWORD);
        idleUntil(() -> "日记加密已开启".equals(ShadowToast.getTextOfLatestToast()));
        click(list, R.id.iv_write_diary);
        RecyclerView grid = follow(DiaryActivity.class).findViewById(R.id.rv);
        idleUntil(() -> grid.getAdapter().getItemCount() == 31);
        row(grid, 4).performClick();
        WriteDiaryActivity write = follow(WriteDiaryActivity.class);
        click(write.getWindow().getDecorView(), R.id.iv_clock);
        enterPassword(PASSWORD);
        idleUntil(() -> "已添加加锁选项，请点击保存完成加锁！".equals(ShadowToast.getTextOfLatestToast()));
        // Item 2 saves the diary locked, as in the first test.
        row(write.findViewById(R.id.rv_commonly_used), 2).performClick();
        idleUntil(write::isFinishing);

        click(list, R.id.iv_write_diary);
        DiaryActivity month = follow(DiaryActivity.class);
        RecyclerView days = month.findViewById(R.id.rv);
        // Waiting also for cell 4 to have an id makes sure the saved diary, not just the empty
        // grid, has loaded.
        idleUntil(() -> days.getAdapter().getItemCount() == 31 && data(days).get(4).getId() != null);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // settings asked for a permission: not a screen of the app
        }
        row(days, 4).performClick();
        // The tap shows the password dialog instead of starting a screen, and the month view stays
        // open.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(month.isFinishing());
        assertEquals("请输入密码", enterPassword(PASSWORD));
        // Only after the right password does the editor start.
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        follow(WriteDiaryActivity.class);
    }
}
