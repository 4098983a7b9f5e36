/*
 * Robolectric tests of diaries written from the month view, then listed, opened, edited, deleted
 * and long-pressed, plus the list's date picker; its static helpers are also used by DiaryLockTest
 * and DailyPlanTest. click and dialogClick idle the main looper before and after each tap so
 * earlier posted work is done and the tap's own posted effects run. row scrolls a RecyclerView to
 * a position and idles so its holder exists, data reads the adapter's backing list, and find and
 * waitFor locate an entry by its content. After a child screen finishes, the tests pause and
 * resume the main controller and wait for the list to contain the expected text.
 */
package com.jalvivan.diary;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.constant.ConstDiary;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.DiaryActivity;
import com.jalvivan.diary.ui.activity.UpdateDiaryActivity;
import com.jalvivan.diary.ui.activity.WriteDiaryActivity;
import com.jalvivan.diary.ui.fragment.DiaryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.signedIn;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4 of issue 11: diaries, written from the month view, listed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    @Test
    public void writeSeeEditAndDeleteADiary() {
        ActivityController<MainActivity> main = signedIn();
        View list = diaryTab(main);

        // the month view: tap day 10, pick the weather and then a mood, which saves the diary
        click(list, R.id.iv_write_diary);
        DiaryActivity month = follow(DiaryActivity.class);
        RecyclerView grid = month.findViewById(R.id.rv);
        // The month grid has 31 cells once loaded; position 9 is the cell the list later shows as
        // day 10.
        idleUntil(() -> grid.getAdapter().getItemCount() == 31);
        row(grid, 9).performClick();
        WriteDiaryActivity write = follow(WriteDiaryActivity.class);
        // Opens the panel with the weather and mood icons before a weather is picked.
        click(write.getWindow().getDecorView(), R.id.iv_hiden);
        click(write.getWindow().getDecorView(), R.id.iv_cloud);
        assertEquals("多云", text(write.getWindow().getDecorView(), R.id.tv_weather));
        // Mood item 3 saves at once; the list is then searched for that item's text.
        row(write.findViewById(R.id.rv_commonly_used), 3).performClick();
        idleUntil(write::isFinishing);
        assertEquals("日记添加成功！", ShadowToast.getTextOfLatestToast());

        // the list shows it with its day, text and the colour of its weather
        main.pause().resume();
        View item = row(rv(list), waitFor(list, "休闲"));
        assertEquals("10", text(item, R.id.tv_day));
        // The cloud weather gives colour index 1 and is stored later as weather 1.
        assertEquals(ConstDiary.mColorList[1],
                ((GradientDrawable) item.findViewById(R.id.ll).getBackground()).getColor().getDefaultColor());
        // An unlocked diary hides the lock icon as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, item.findViewById(R.id.iv_lock).getVisibility());

        // and the month view in its day
        click(list, R.id.iv_write_diary);
        DiaryActivity again = follow(DiaryActivity.class);
        RecyclerView days = again.findViewById(R.id.rv);
        // Waiting also for a non-null id in cell 9 means the saved diary has loaded into its day.
        idleUntil(() -> days.getAdapter().getItemCount() == 31 && data(days).get(9).getId() != null);
        assertEquals("休闲", text(row(days, 9), R.id.tv_content));
        // Back finishes the month view; the list row captured earlier is then tapped to open the
        // editor.
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());

        // edit: new text and mood
        item.performClick();
        UpdateDiaryActivity update = follow(UpdateDiaryActivity.class);
        String edited = "edited diary " + System.nanoTime();
        ((EditText) update.findViewById(R.id.et_diary_content)).setText(edited);
        // The cry mood is stored as feeling 4, while the weather stays 1.
        click(update.getWindow().getDecorView(), R.id.iv_cry);
        assertEquals("大哭", text(update.getWindow().getDecorView(), R.id.tv_mood));
        click(update.getWindow().getDecorView(), R.id.tv_save);
        idleUntil(update::isFinishing);
        assertEquals("修改完成！", ShadowToast.getTextOfLatestToast());
        main.pause().resume();
        // The position is looked up again because the list reloaded after the resume.
        int at = waitFor(list, edited);
        GetDiaryListResponse.ListBean stored = data(rv(list)).get(at);
        assertEquals(4, stored.getFeeling());
        assertEquals(1, stored.getWeather());

        // delete: long press, delete, sure
        row(rv(list), at).performLongClick();
        dialogClick(R.id.bt_delete);
        dialogClick(R.id.bt_sure);
        // Both conditions sit in one poll, so the test ends only when the toast has shown and the
        // entry has left the data.
        idleUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()) && find(list, edited) < 0);
    }

    @Test
    public void aDiaryTypedFromTheMonthViewIsListedAndOpens() {
        ActivityController<MainActivity> main = signedIn();
        View list = diaryTab(main);
        String typed = "typed diary " + System.nanoTime();
        writeFromMonthView(main, list, typed);
        row(rv(list), waitFor(list, typed)).performClick();
        UpdateDiaryActivity update = follow(UpdateDiaryActivity.class);
        assertEquals(typed, text(update.getWindow().getDecorView(), R.id.et_diary_content));
    }


    @Test
    public void aCommonlyUsedItemTappedOnANewDiarySavesTheTypedText() {
        ActivityController<MainActivity> main = signedIn();
        View list = diaryTab(main);
        click(list, R.id.iv_write_diary);
        DiaryActivity month = follow(DiaryActivity.class);
        click(month.getWindow().getDecorView(), R.id.iv_write_diary);
        WriteDiaryActivity write = follow(WriteDiaryActivity.class);
        String typed = "typed then tapped " + System.nanoTime();
        ((EditText) write.findViewById(R.id.et_diary_content)).setText(typed);
        // Tapping item 3 after typing keeps the typed text as content and stores feeling 3.
        row(write.findViewById(R.id.rv_commonly_used), 3).performClick();
        idleUntil(write::isFinishing);
        main.pause().resume();
        int at = waitFor(list, typed);
        assertEquals(3, data(rv(list)).get(at).getFeeling());
    }

    /** Writes a diary with the typed text from the month view, then comes back to the list. */
    static void writeFromMonthView(ActivityController<MainActivity> main, View list, String typed) {
        click(list, R.id.iv_write_diary);
        click(follow(DiaryActivity.class).getWindow().getDecorView(), R.id.iv_write_diary);
        WriteDiaryActivity write = follow(WriteDiaryActivity.class);
        ((EditText) write.findViewById(R.id.et_diary_content)).setText(typed);
        click(write.getWindow().getDecorView(), R.id.tv_save);
        idleUntil(write::isFinishing);
        main.pause().resume();
    }

    static View diaryTab(ActivityController<MainActivity> main) {
        // Switches the main screen to the diary tab before the fragment's view is read.
        click(main.get().getWindow().getDecorView(), R.id.ll_main_teach);
        return tab(main.get(), DiaryFragment.class).getView();
    }

    static void click(View screen, int id) {
        // Idling first lets earlier posted work, such as a load or an opening dialog, finish
        // before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dialogClick(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static RecyclerView rv(View screen) {
        return screen.findViewById(R.id.rv);
    }

    @SuppressWarnings("unchecked")
    static List<GetDiaryListResponse.ListBean> data(RecyclerView rv) {
        return ((BaseQuickAdapter<GetDiaryListResponse.ListBean, ?>) rv.getAdapter()).getData();
    }

    /** Position in the list of the entry with this content, or -1. */
    static int find(View screen, String content) {
        List<GetDiaryListResponse.ListBean> data = data(rv(screen));
        // Matches on the stored content rather than row views, so entries not laid out are found
        // too.
        for (int i = 0; i < data.size(); i++) {
            if (content.equals(data.get(i).getContent())) {
                return i;
            }
        }
        return -1;
    }

    static int waitFor(View screen, String content) {
        // The first find is polled until it succeeds; the second gives the position from the list
        // as it then is.
        idleUntil(() -> find(screen, content) >= 0);
        return find(screen, content);
    }

    /** The laid out view of a list row. */
    static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled first and the looper idled to run the layout.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    /** A long press on a day only offers its operations (the month stays open); cancel just closes them. */
    @Test
    public void longPressOnADayOfTheMonthViewOnlyOffersItsOperations() {
        click(diaryTab(signedIn()), R.id.iv_write_diary);
        DiaryActivity month = follow(DiaryActivity.class);
        RecyclerView grid = month.findViewById(R.id.rv);
        idleUntil(() -> grid.getAdapter().getItemCount() == 31);
        // Position 2 of the grid; a long press must leave the month view open and start no screen.
        longPress(row(grid, 2));
        assertFalse(month.isFinishing());
        dialogClick(R.id.bt_cancel);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLongPressOpensOnlyTheOperationsDialog() {
        ActivityController<MainActivity> main = signedIn();
        View list = diaryTab(main);
        String typed = "pressed diary " + System.nanoTime();
        writeFromMonthView(main, list, typed);
        longPress(row(rv(list), waitFor(list, typed)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_delete));
    }

    /** Forgets the activities started so far, then holds a finger on view past the long-press time and lifts it. */
    static void longPress(View view) {
        // getNextStartedActivity consumes one intent per call, so the loop ends with the queue
        // empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started before the press
        }
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The looper clock is moved past the long-press timeout by 100 ms, so the long-press
        // callback posted on ACTION_DOWN runs while the finger is still down; with a 500 ms
        // timeout that is 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event keeps the original down time so the view treats it as the end of the same
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePickerConfirmedOnTodayShowsTodaysMonth() {
        View list = diaryTab(signedIn());
        Calendar next = Calendar.getInstance();
        // Next month is picked first so the label changes before today is picked back.
        next.add(Calendar.MONTH, 1);
        pickDate(list, next);
        assertEquals(pickDate(list, Calendar.getInstance()), text(list, R.id.tv_time_picket));
    }

    /** Picks date in the list's date picker and confirms it; returns the month label expected for it. */
    static String pickDate(View list, Calendar date) {
        click(list, R.id.tv_time_picket);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.dp)).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH));
        dialog.findViewById(R.id.tv_sure).performClick();
        // Calendar.MONTH is 0-based, so 1 is added; a December date gives month 11 and a label
        // ending in 12 and the month character.
        return date.get(Calendar.YEAR) + "年" + (date.get(Calendar.MONTH) + 1) + "月";
    }
}
