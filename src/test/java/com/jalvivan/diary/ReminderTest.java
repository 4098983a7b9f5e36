/*
 * Exercises plan reminders written on the diary write screen: a picked time is stored as a LitePal
 * Clock, scheduled with AlarmManager to the CallAlarm receiver, and shown in the clock list. The
 * first test follows the alarm end to end: it delivers the alarm's saved intent to CallAlarm by
 * hand, checks the ringing screen's media player and dialog, and expects confirming to stop
 * playback and clear the alarm. The other tests check that no picked time means no Clock and no
 * alarm, that saving twice keeps one row, and that the alarm repeats daily. pickTime, clocks and
 * clockRow are the shared helpers.
 */
package com.jalvivan.diary;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.diary.alarmalert.AlarmAlert;
import com.jalvivan.diary.alarmalert.CallAlarm;
import com.jalvivan.diary.alarmalert.Clock;
import com.jalvivan.diary.alarmalert.ClockActivity;
import com.jalvivan.diary.ui.DailyFragment;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.WriteDailyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.litepal.crud.DataSupport;

import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3 of issue 11 (reminders) and LitePal's save-then-update as the plan screen uses it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void aPlanWithAReminderRingsAndIsListed() {
        MainActivity main = TestSupport.signedIn().get();
        tab(main, DailyFragment.class).getView().findViewById(R.id.iv_write_diary).performClick();
        WriteDailyActivity write = follow(WriteDailyActivity.class);
        String text = "remind " + System.nanoTime();
        ((EditText) write.findViewById(R.id.et_diary_content)).setText(text);
        // The hour label is zero-padded, so 7 shows as "07".
        pickTime(write, 7, 5);
        assertEquals("07", ((TextView) write.findViewById(R.id.hour)).getText().toString());
        write.findViewById(R.id.tv_save).performClick();
        idleUntil(write::isFinishing);

        // The shadow alarm manager lets the test read the alarms that the save scheduled, without
        // anything firing.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(CallAlarm.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Comparing seconds of the day checks hour, minute and second at once: 7 * 3600 + 5 * 60 =
        // 25500, so 07:05:00 matches while 07:05:30 would give 25530 and fail.
        assertEquals(7 * 3600 + 5 * 60, at.get(Calendar.HOUR_OF_DAY) * 3600 + at.get(Calendar.MINUTE) * 60
                + at.get(Calendar.SECOND));

        // the broadcast opens the ringing screen, which plays raw/clockmusic2
        Application app = RuntimeEnvironment.getApplication();
        // Registering the raw resource's data source with a 60000 ms duration and no preparation
        // delay gives the shadow player media info for that source, so the alarm screen can
        // prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName()
                + "/" + R.raw.clockmusic2), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The create listener captures each player that the alarm screen builds, because the test
        // has no other handle on it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Calling onReceive directly with the alarm's saved intent delivers it as if the alarm had
        // fired.
        new CallAlarm().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        AlarmAlert alert = follow(AlarmAlert.class);
        assertTrue(players.get(0).isPlaying());
        AlertDialog ring = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("闹钟响了", shadowOf(ring).getTitle().toString());
        ring.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // END shows that the player was released after confirming, not just paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(alert.isFinishing());

        // A freshly built ClockActivity reads the saved clocks, and rows appear only after its
        // load runs, hence the wait.
        ClockActivity clocks = Robolectric.buildActivity(ClockActivity.class).setup().get();
        idleUntil(() -> clockRow(clocks, text) != null);
        assertEquals("07:05", ((TextView) clockRow(clocks, text).findViewById(R.id.tv_clock_time)).getText().toString());
    }

    @Test
    public void aReminderIsSavedOnlyWithATimeAndSavingAgainUpdatesItsRow() {
        TestSupport.signedIn();
        WriteDailyActivity noTime = Robolectric.buildActivity(WriteDailyActivity.class).setup().get();
        String plain = "no time " + System.nanoTime();
        ((EditText) noTime.findViewById(R.id.et_diary_content)).setText(plain);
        // Without a picked time, the save still finishes the screen, but it toasts the time prompt
        // and stores no Clock.
        noTime.findViewById(R.id.tv_save).performClick();
        idleUntil(noTime::isFinishing);
        assertTrue(ShadowToast.showedToast("请选择闹钟时间"));
        assertEquals(0, clocks(plain));

        // a second tap on save before the screen is gone saves the same Clock again: one row
        WriteDailyActivity twice = Robolectric.buildActivity(WriteDailyActivity.class).setup().get();
        String text = "twice " + System.nanoTime();
        ((EditText) twice.findViewById(R.id.et_diary_content)).setText(text);
        pickTime(twice, 21, 30);
        twice.findViewById(R.id.tv_save).performClick();
        idleUntil(twice::isFinishing);
        assertEquals(1, clocks(text));
        int toasts = ShadowToast.shownToastCount();
        // The screen is finishing but still alive, so this second tap runs the save again. Waiting
        // for a new toast shows the save completed, and the count must stay 1 because LitePal
        // updates the already saved Clock's row.
        twice.findViewById(R.id.tv_save).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(1, clocks(text));
    }

    private static void pickTime(WriteDailyActivity write, int hour, int minute) {
        write.findViewById(R.id.fl_time).performClick();
        // The time row opens a TimePickerDialog, which the shadow reports as the latest dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming must close the picker; a picker still showing means the time was not taken.
        assertFalse(picker.isShowing());
    }

    private static int clocks(String content) {
        int n = 0;
        // Counting by exact content over all rows works because each test text carries a nanoTime
        // suffix; the result is 0 when nothing matches.
        for (Clock clock : DataSupport.findAll(Clock.class)) {
            if (content.equals(clock.getContent())) {
                n++;
            }
        }
        return n;
    }

    private static View clockRow(ClockActivity clocks, String content) {
        RecyclerView rv = clocks.findViewById(R.id.rv_clock_list);
        // Only the RecyclerView's attached children are scanned, so null means the row is not
        // bound yet or is off screen; callers poll with idleUntil.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (content.equals(((TextView) row.findViewById(R.id.tv_clock_content)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aReminderIsSetOnlyForAPickedTimeAndRingsOnceADay() throws Exception {
        TestSupport.signedIn();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        WriteDailyActivity noTime = Robolectric.buildActivity(WriteDailyActivity.class).setup().get();
        ((EditText) noTime.findViewById(R.id.et_diary_content)).setText("no alarm");
        noTime.findViewById(R.id.tv_save).performClick();
        idleUntil(noTime::isFinishing);
        // A save with no picked time schedules no alarm at all.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        WriteDailyActivity write = Robolectric.buildActivity(WriteDailyActivity.class).setup().get();
        ((EditText) write.findViewById(R.id.et_diary_content)).setText("alarm later today");
        // Picking 23:59 marks a time as picked; the reflective write below then changes the actual
        // instant.
        pickTime(write, 23, 59);
        // the picked time moved to two minutes from now, so it is later today even just before midnight
        Field picked = WriteDailyActivity.class.getDeclaredField("calendar");
        picked.setAccessible(true);
        ((Calendar) picked.get(write)).setTimeInMillis(System.currentTimeMillis() + 120_000);
        write.findViewById(R.id.tv_save).performClick();
        idleUntil(write::isFinishing);
        // INTERVAL_DAY shows the alarm repeats every 24 hours rather than firing once.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().interval);
    }
}
