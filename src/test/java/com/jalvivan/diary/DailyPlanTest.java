/*
 * Robolectric tests that drive the daily-plan tab of a signed-in main screen through writing,
 * listing, editing, locking and deleting plans, and through the list's date filter. Before a test
 * opens another screen it pauses the main controller, and it resumes it once that screen finishes;
 * it then polls with idleUntil until the asynchronous load shows the expected row. Rows are
 * matched by content made unique with System.nanoTime, so plans left by earlier tests cannot
 * match. The helpers read started intents from the application shadow, dialogs from ShadowDialog
 * and toasts from ShadowToast, so each step relies on the step before it having opened the
 * expected screen or dialog.
 */
package com.jalvivan.diary;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.diary.constant.ConstDiary;
import com.jalvivan.diary.ui.DailyFragment;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.CommonlyUsedActivity;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.UpdateDailyActivity;
import com.jalvivan.diary.ui.activity.WriteDailyActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.signedIn;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2 of issue 11 (daily plans) and the date filter of the plan list. */
@RunWith(RobolectricTestRunner.class)
public class DailyPlanTest {


    @Test
    public void writeSeeEditAndDeleteAPlan() {
        ActivityController<MainActivity> main = signedIn();
        DailyFragment daily = tab(main.get(), DailyFragment.class);
        daily.getView().findViewById(R.id.iv_write_diary).performClick();
        // Pausing main here pairs with the later resume, after which the test waits for the saved
        // plan to show in the list.
        main.pause();
        // The editor is built from the intent the click started rather than through follow, so the
        // test keeps its controller and can later hand it a second intent with newIntent.
        ActivityController<WriteDailyActivity> write =
                Robolectric.buildActivity(WriteDailyActivity.class, next(WriteDailyActivity.class)).setup();
        WriteDailyActivity w = write.get();
        // Runs work that setup posted to the main looper, so the editor is ready before the first
        // click.
        idle();

        // a commonly used item comes back to the singleTask editor through onNewIntent
        w.findViewById(R.id.tv_commently_used).performClick();
        CommonlyUsedActivity used = follow(CommonlyUsedActivity.class);
        idle();
        // Position 1 of the commonly used list; the assertions below expect its content and the
        // mood image at index 1 of mDailyImgList.
        item(used.findViewById(R.id.rv_commonly_used), 1).performClick();
        assertTrue(used.isFinishing());
        // The pick finishes CommonlyUsedActivity and starts the editor again; next checks that
        // this intent targets WriteDailyActivity and consumes it, and newIntent delivers it to the
        // existing instance.
        write.newIntent(next(WriteDailyActivity.class));
        EditText content = w.findViewById(R.id.et_diary_content);
        assertEquals("跑步", content.getText().toString());
        assertEquals(ConstDiary.mDailyImgList[1], resId(w.findViewById(R.id.iv_mood)));

        // The nanoTime suffix keeps the text unique, so row() cannot match another plan with the
        // same content.
        String text = "plan " + System.nanoTime();
        content.setText(text);
        // a colour past the five weather icons: the editor keeps it
        item(w.findViewById(R.id.rv_commonly_used), 9).findViewById(R.id.fl_inner).performClick();
        w.findViewById(R.id.tv_save).performClick();
        // Saving answers asynchronously; idleUntil keeps running the looper until the editor
        // finishes.
        idleUntil(w::isFinishing);
        assertEquals("日记添加成功！", ShadowToast.getTextOfLatestToast());

        main.resume();
        idleUntil(() -> row(daily, text) != null);
        View row = row(daily, text);
        // The colour is read from the GradientDrawable background of the row's ll view.
        assertEquals(ConstDiary.mColorList[9], colour(row));
        // The row shows the image at index 1 of mDiaryImgList, the same index as the mood taken
        // from the commonly used item.
        assertEquals(ConstDiary.mDiaryImgList[1], resId(row.findViewById(R.id.fl_inner)));
        // tv_day is zero padded to two digits, so day 5 of a month is expected as "05".
        assertEquals(String.format("%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                ((TextView) row.findViewById(R.id.tv_day)).getText().toString());

        // Paused again so that the resume after the update screen closes matches the earlier
        // pattern.
        main.pause();
        row.performClick();
        UpdateDailyActivity update = follow(UpdateDailyActivity.class);
        EditText edit = update.findViewById(R.id.et_diary_content);
        assertEquals(text, edit.getText().toString());
        edit.setText(text + " edited");
        update.findViewById(R.id.tv_save).performClick();
        idleUntil(update::isFinishing);
        assertEquals("修改完成！", ShadowToast.getTextOfLatestToast());
        main.resume();
        idleUntil(() -> row(daily, text + " edited") != null);
        // Editing only the text keeps the colour picked when the plan was written.
        assertEquals(ConstDiary.mColorList[9], colour(row(daily, text + " edited")));

        row(daily, text + " edited").performLongClick();
        // Delete and the confirmation come from two dialogs, so the latest dialog is looked up
        // again for each button.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        // The toast and the row's removal are awaited in turn; the empty view is then checked as
        // visible.
        idleUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> row(daily, text + " edited") == null);
        assertEquals(View.VISIBLE, daily.getView().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aPlanIsListedOnlyOnItsDate() {
        ActivityController<MainActivity> main = signedIn();
        DailyFragment daily = tab(main.get(), DailyFragment.class);
        // Tapping the empty view also opens the editor, like the write icon in the first test.
        daily.getView().findViewById(R.id.tv_empty).performClick();
        main.pause();
        WriteDailyActivity w = follow(WriteDailyActivity.class);
        String text = "dated " + System.nanoTime();
        ((EditText) w.findViewById(R.id.et_diary_content)).setText(text);
        w.findViewById(R.id.tv_save).performClick();
        idleUntil(w::isFinishing);
        main.resume();
        idleUntil(() -> row(daily, text) != null);

        Calendar other = Calendar.getInstance();
        // One month ahead of today, so the filter date differs from the new plan's date and its
        // row must go away.
        other.add(Calendar.MONTH, 1);
        pickDate(daily, other);
        idleUntil(() -> row(daily, text) == null);
        assertEquals(View.VISIBLE, daily.getView().findViewById(R.id.tv_empty).getVisibility());
        // The picker label is checked against month(), which formats the picked date.
        assertEquals(month(other), ((TextView) daily.getView().findViewById(R.id.tv_time_picket)).getText().toString());

        // the picker opens on today; confirming it lists today's plans under today's month
        Calendar today = Calendar.getInstance();
        pickDate(daily, today);
        idleUntil(() -> row(daily, text) != null);
        assertEquals(View.GONE, daily.getView().findViewById(R.id.tv_empty).getVisibility());
        assertEquals(month(today), ((TextView) daily.getView().findViewById(R.id.tv_time_picket)).getText().toString());
    }

    /**
     * Builds the label as year, then a 1-based month between fixed characters; Calendar.MONTH is
     * 0-based, so January (0) shows as 1.
     */
    private static String month(Calendar date) {
        return date.get(Calendar.YEAR) + "年" + (date.get(Calendar.MONTH) + 1) + "月";
    }

    @Test
    public void aGuestIsSentToLoginToWriteAPlan() {
        MainActivity main = TestSupport.main();
        tab(main, DailyFragment.class).getView().findViewById(R.id.iv_write_diary).performClick();
        // next asserts that the write tap started LoginActivity; this is the test's only check.
        next(LoginActivity.class);
        idle(); // lets ButterKnife take clicks again in the tests that follow
    }


    /**
     * Opens the picker from the month label, sets the date on its DatePicker, confirms, and
     * asserts the toast the confirmation shows.
     */
    private static void pickDate(DailyFragment daily, Calendar date) {
        daily.getView().findViewById(R.id.tv_time_picket).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.dp)).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH));
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("日期选择成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The list row that shows text, or null. */
    private static View row(DailyFragment daily, String text) {
        // Only child views currently attached are scanned, so a row scrolled off screen yields
        // null just as a missing one does.
        RecyclerView rv = daily.getView().findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv_content)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private static View item(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, and reading
        // itemView then throws, failing the test.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int colour(View row) {
        // GradientDrawable.getColor returns a ColorStateList; its default colour is the int
        // compared with ConstDiary's colour list.
        return ((GradientDrawable) row.findViewById(R.id.ll).getBackground()).getColor().getDefaultColor();
    }

    private static int resId(ImageView view) {
        // The drawable's shadow records the resource id it was created from, which is compared
        // with ConstDiary's image ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Intent next(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity; with none it returns null and getComponent then throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLongPressOpensOnlyTheOperationsDialog() {
        ActivityController<MainActivity> main = signedIn();
        DailyFragment daily = tab(main.get(), DailyFragment.class);
        daily.getView().findViewById(R.id.tv_empty).performClick();
        main.pause();
        WriteDailyActivity w = follow(WriteDailyActivity.class);
        String text = "pressed " + System.nanoTime();
        ((EditText) w.findViewById(R.id.et_diary_content)).setText(text);
        w.findViewById(R.id.tv_save).performClick();
        idleUntil(w::isFinishing);
        main.resume();
        idleUntil(() -> row(daily, text) != null);
        // longPress first drains started activities, so the null check below sees only what the
        // press itself started.
        DiaryTest.longPress(row(daily, text));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_delete));
    }

    @Test
    public void aPlanLockedWithAFirstPasswordIsSavedLocked() {
        ActivityController<MainActivity> main = signedIn();
        DailyFragment daily = tab(main.get(), DailyFragment.class);
        daily.getView().findViewById(R.id.iv_write_diary).performClick();
        main.pause();
        WriteDailyActivity w = follow(WriteDailyActivity.class);
        String text = "lock " + System.nanoTime();
        ((EditText) w.findViewById(R.id.et_diary_content)).setText(text);
        w.findViewById(R.id.tv_save).performClick();
        idleUntil(w::isFinishing);
        main.resume();
        idleUntil(() -> row(daily, text) != null);

        main.pause();
        row(daily, text).performClick();
        UpdateDailyActivity update = follow(UpdateDailyActivity.class);
        // the lock dialog asks for a new password once the lookup has answered
        idleUntil(() -> {
            update.findViewById(R.id.iv_clock).performClick();
            return "请输入新密码".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_input_password)).getText().toString());
        });
        // A first password, entered in the dialog the poll left open.
        ShorthandTest.enterPassword("1357");
        idleUntil(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        update.findViewById(R.id.tv_save).performClick();
        idleUntil(update::isFinishing);
        main.resume();
        // Both conditions sit in one poll because the reloaded row may appear before its lock icon
        // is shown.
        idleUntil(() -> row(daily, text) != null && row(daily, text).findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPlanKeepsTheMoodPickedInThePanel() {
        ActivityController<MainActivity> main = signedIn();
        DailyFragment daily = tab(main.get(), DailyFragment.class);
        daily.getView().findViewById(R.id.iv_write_diary).performClick();
        main.pause();
        WriteDailyActivity w = follow(WriteDailyActivity.class);
        String text = "mood " + System.nanoTime();
        ((EditText) w.findViewById(R.id.et_diary_content)).setText(text);
        // Opens the panel that holds the mood icons, and idle lets it show before the frown icon
        // is tapped.
        w.findViewById(R.id.iv_hiden).performClick();
        idle();
        w.findViewById(R.id.iv_frown).performClick();
        idle();
        w.findViewById(R.id.tv_save).performClick();
        idleUntil(w::isFinishing);
        main.resume();
        idleUntil(() -> row(daily, text) != null);
        // The frown mood is expected as index 2 of mDiaryImgList.
        assertEquals(ConstDiary.mDiaryImgList[2], resId(row(daily, text).findViewById(R.id.fl_inner)));
    }
}
