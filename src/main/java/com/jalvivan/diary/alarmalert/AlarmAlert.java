/*
 * Runs when an alarm goes off. It loads every stored Clock into the shared ClockActivity.list
 * behind a new TimeAdapter, starts the clockmusic2 sound and shows a dialog that cannot be
 * cancelled. Pressing the dialog's button stops and releases the player, cancels the pending
 * CallAlarm broadcast through AlarmManager and closes the screen. ButterKnife.bind wires the back
 * icon to onViewClicked through AlarmAlert_ViewBinding.
 */
package com.jalvivan.diary.alarmalert;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvivan.diary.R;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function: 响铃Activity
 */
public class AlarmAlert extends Activity {
    //音频播放器，用于闹钟响起时播放音乐
    private MediaPlayer mediaPlayer;

    /**
     * This screen's own; it is made anew every time this screen is created.
     */
    public TimeAdapter timeAdapter;
    /**
     * Assigned by findViewById in onCreate, before initClockRecyclerView uses it.
     */
    RecyclerView rv_clock_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_alarm);
        ButterKnife.bind(this);
        // 控件查找
        rv_clock_list = findViewById(R.id.rv_clock_list);
        initClockRecyclerView();
        showAlarmDialog();

    }
    private void initClockRecyclerView(){

        // 定义一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        rv_clock_list.setLayoutManager(layoutManager);
        // 设置适配器
        timeAdapter=new TimeAdapter(ClockActivity.list,this);
        rv_clock_list.setAdapter(timeAdapter);

        // ClockActivity.list is static and is the same list ClockActivity passes to its own
        // TimeAdapter; here it is cleared and then refilled with one entry per Clock row from
        // LitePal.
        ClockActivity.list.clear();
        List<Clock> clocks = DataSupport.findAll(Clock.class);
        for (Clock clock : clocks) {
            ClockActivity.list.add(clock);
        }
        // The adapter was attached while the list was still empty, so this notify is what makes
        // the loaded rows appear.
        timeAdapter.notifyDataSetChanged();
    }
    /**
     * Function:显示闹钟
     */
    private void showAlarmDialog(){
        getIntent().getIntExtra("position",-1);
        //创建一个音频播放器
        mediaPlayer = MediaPlayer.create(AlarmAlert.this, R.raw.clockmusic2);
        //音乐开始播放
        mediaPlayer.start();

        new AlertDialog.Builder(AlarmAlert.this)
                .setIcon(R.drawable.clock)
                .setTitle("闹钟响了")
                .setCancelable(false)
                .setMessage("关闭闹钟")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //音乐停止播放
                        mediaPlayer.stop();
                        // A released player cannot be reused; showAlarmDialog creates a new one
                        // each time it runs.
                        mediaPlayer.release();
                        dialog.dismiss();
                        //删除未来的提醒
                        Intent intent = new Intent(AlarmAlert.this, CallAlarm.class);
                        // This matches a PendingIntent set elsewhere only if that one was made for
                        // CallAlarm with request code 0; extras are not compared, so cancel
                        // removes that registered broadcast.
                        PendingIntent sender = PendingIntent.getBroadcast(AlarmAlert.this, 0, intent, 0);
                        AlarmManager am;
                        am = (AlarmManager)getSystemService(ALARM_SERVICE);
                        am.cancel(sender);
                        AlarmAlert.this.finish();
                    }
                })
                .show();
    }
    /**
     * The generated binding calls this for clicks on iv_back, which closes the screen, and on
     * rv_clock_list, which falls to default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
