/*
 * Main alarm list screen. It wires a drawer menu with add and help entries, opens the LitePal
 * database and fills a RecyclerView from every stored Clock row. The list and its TimeAdapter are
 * public static fields, and AlarmAlert reloads the same list, so each reload on either screen
 * overwrites the shared contents. The list is rebuilt in onCreate and again in onRestart.
 */
package com.jalvivan.diary.alarmalert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.diary.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

/**
 * Function:闹钟主活动
 */
public class ClockActivity extends AppCompatActivity {

    Context context=this;
    /**
     * Static and shared with AlarmAlert; every reload clears and refills it, so entries never pile
     * up across reloads.
     */
    public static List<Clock> list=new ArrayList<Clock>();
    /**
     * Replaced by a new adapter on every initClockRecyclerView call.
     */
    public static TimeAdapter timeAdapter;
    TextView title;
    DrawerLayout drawerLayout;
    RecyclerView recyclerView;
    NavigationView navigationView;
    private ImageView more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);

        title = findViewById(R.id.title);
        recyclerView = findViewById(R.id.rv_clock_list);
        navigationView = findViewById(R.id.nav);
        more = findViewById(R.id.open_nav);
        drawerLayout = findViewById(R.id.layout1);
        initTitle();
        //打开数据库，首次调用时由LitePal建表
        LitePal.getDatabase();
        initClockRecyclerView();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another activity, such as AddClock, so the list shows any Clock
        // rows changed while this screen was stopped.
        initClockRecyclerView();

    }

    private void initTitle() {
        more.setImageResource(R.drawable.ic_more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer: one tap opens it and the next closes it.
                if (drawerLayout.isDrawerOpen(navigationView)) {
                    drawerLayout.closeDrawer(navigationView);
                } else {
                    drawerLayout.openDrawer(navigationView);
                }
            }
        });
        //设置title
        title.setText("你的闹钟");

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.add:
                        Intent intent = new Intent(ClockActivity.this, AddClock.class);
                        startActivity(intent);
                        break;
                    case R.id.help:
                        // help() then falls into default, which only breaks; in every case true is
                        // returned, which marks the item as handled.
                        help();
                    default:
                        break;
                }
                return true;
            }

        });
    }

    //弹窗
    private void help() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ClockActivity.this);
        dialog.setTitle("帮助");
        dialog.setMessage("帮助信息");
        dialog.setIcon(R.mipmap.launcher);
        // The handler is empty; AlertDialog dismisses itself after a button click, so the button
        // only closes the dialog.
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        dialog.create().show();
    }
    //重新加载闹钟列表
    private void initClockRecyclerView()
    {
        // 定义一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(ClockActivity.this);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        timeAdapter= new TimeAdapter(list,context);
        recyclerView.setAdapter(timeAdapter);

        // Clearing before refilling leaves exactly one entry per stored Clock row, in findAll
        // order.
        list.clear();
        List<Clock> clocks = DataSupport.findAll(Clock.class);
        for (Clock clock : clocks) {
            list.add(clock);
        }
        timeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; the activity finishes only when the drawer is already
        // closed.
        if(drawerLayout.isDrawerOpen(navigationView)){
            drawerLayout.closeDrawer(navigationView);
        }
        else {
            finish();
        }
    }
}
