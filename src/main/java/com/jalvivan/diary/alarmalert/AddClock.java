package com.jalvivan.diary.alarmalert;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import com.jalvivan.diary.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Adds a clock: the time and text chosen are saved, the alarm is set for the next time that hour
 * and minute come round, and the screen closes.
 */
public class AddClock extends AppCompatActivity {

    private TimePicker mTimePicker;
    private EditText mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock_add);
        mTimePicker = findViewById(R.id.tp_clock);
        mContent = findViewById(R.id.et_clock_content);
        mTimePicker.setIs24HourView(true);
        findViewById(R.id.bt_clock_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        int hour = mTimePicker.getCurrentHour();
        int minute = mTimePicker.getCurrentMinute();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Same request code and intent as the other reminders, so AlarmAlert's cancel matches it.
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, new Intent(this, CallAlarm.class), 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);

        Clock clock = new Clock();
        clock.setHour(String.format(Locale.US, "%02d", hour));
        clock.setMinute(String.format(Locale.US, "%02d", minute));
        clock.setContent(mContent.getText().toString());
        clock.save();
        finish();
    }
}
