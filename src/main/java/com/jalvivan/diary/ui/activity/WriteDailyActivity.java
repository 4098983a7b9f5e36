/*
 * Screen for writing a diary entry and, optionally, a daily alarm tied to it. initViewAndData
 * reads the starting intent, prefills an edited diary, requests the stored diary password, fills
 * the date and time labels, and builds the colour grid and the clock list from the static
 * ClockActivity.list. Mood, weather, colour, lock and alarm-time choices collect in fields until
 * tv_save sends an AddDiaryBean through the presenter. A successful save runs setClock, which
 * schedules the alarm and stores a Clock. The lock dialog either sets a new password or verifies
 * the existing one, and the replies change mLockState, which the next save sends.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.ColorAdapter;
import com.jalvivan.diary.alarmalert.CallAlarm;
import com.jalvivan.diary.alarmalert.Clock;
import com.jalvivan.diary.alarmalert.ClockActivity;
import com.jalvivan.diary.alarmalert.TimeAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.AddDiaryBean;
import com.jalvivan.diary.bean.CommonlyUsedBean;
import com.jalvivan.diary.bean.DiaryColorBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.constant.ConstDiary;
import com.jalvivan.diary.constant.ConstIntent;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.ui.activity.contract.DiaryContentContract;
import com.jalvivan.diary.ui.activity.presenter.DiaryContentPresenter;
import com.jalvivan.diary.utils.DateTool;
import com.jalvivan.diary.utils.DateUtil;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.view.PasswordView;

import java.util.ArrayList;
import java.util.Calendar;

import org.litepal.crud.DataSupport;

/**
 * 写日记界面
 */
public class WriteDailyActivity extends BaseMvpActivity<DiaryContentPresenter>
    implements DiaryContentContract.View, View.OnClickListener {

  /**
   * Show the chosen alarm hour and minute as two-digit strings.
   */
  private TextView show_hour, show_minute;
  private FrameLayout fl_time;
  /**
   * Shared by the time picker and setClock; after a pick it holds today's date at the chosen hour
   * and minute, with seconds and milliseconds zeroed.
   */
  private Calendar calendar;
  private TextView tv_save;
  private EditText content;
  /**
   * 0 means unlocked and 1 means locked; it is sent as isSecret on save, so a change from the
   * dialog only takes effect once the diary is saved.
   */
  private int mLockState = 0;
  /**
   * One Clock per screen, filled and saved by setClock.
   */
  Clock clock = new Clock();
  private Intent intent;

  /**
   * Builds the clock list on the static ClockActivity.list, then refills that list with every
   * Clock row LitePal stores and notifies the adapter.
   */
  private void initClockRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    rv_clock_list.setLayoutManager(manager);
    timeAdapter = new TimeAdapter(ClockActivity.list, this);
    rv_clock_list.setAdapter(timeAdapter);
    // Without this clear, each call would append every stored Clock again after the entries
    // already in the shared list.
    ClockActivity.list.clear();
    for (Clock clock : DataSupport.findAll(Clock.class)) {
      ClockActivity.list.add(clock);
    }
    timeAdapter.notifyDataSetChanged();
  }

  /**
   * One bean per ConstDiary.mColorList entry; the click handler keeps exactly one of them
   * selected.
   */
  private ArrayList<DiaryColorBean> diaryColorList;

  public enum SECRETE {
    Open_Secrete,
    Close_Secrete,
    Null_Secrete
  }

  /**
   * Stays null until the password reply; Null_Secrete means no password yet, and anything else,
   * null included, is treated as "a password exists".
   */
  private SECRETE mSecrete;
  /**
   * The last password typed in the dialog, cut to at most four characters.
   */
  private String mPassword;
  /**
   * month is 1-based because setInitialDate adds one to Calendar.MONTH.
   */
  private int year, month, day;
  /**
   * Index into diaryColorList of the selected colour; it starts at 0, which matches the entry
   * preselected in initViewAndData, and save passes it to setWeather.
   */
  private int mColorPos;
  /**
   * The diary being edited, taken from the "obj" extra; it is null when a new diary is written.
   */
  private GetDiaryListResponse.ListBean obj;
  /**
   * Set by onNewIntent; when present, its position replaces mFeelingPosition as the feeling on
   * save.
   */
  private CommonlyUsedBean mCommontlyUsedBean;
  /**
   * Index 0 to 4 of the clicked mood icon; showSelectFeelingUi reads it, so it must be set first.
   */
  private int mFeelingPosition;
  /**
   * Five unselected mood icons, one per mood ImageView; mMoodList_True and mStrMoodList hold eight
   * entries, but onMoodClicked only reaches indexes 0 to 4.
   */
  private int[] mMoodList;
  private int[] mMoodList_True;
  private String[] mStrMoodList;
  /**
   * Unselected weather icons; this array, mIvWeatherList_True and mStrWeatherList each hold five
   * entries and are indexed by mWeatherPosition.
   */
  private int[] mIvWeatherList;
  private String[] mStrWeatherList;
  private int[] mIvWeatherList_True;
  private int mWeatherPosition;
  /**
   * Diary type from the ConstDiary.type extra, passed on to setType when saving.
   */
  private Integer mType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * Only a successful reply has an effect: setClock schedules the alarm and saves the Clock before
   * the toast and finish.
   */
  @Override
  public void httpCallbackAddDiary(BaseResponse response) {
    if (response.isSuccess()) {
      setClock();
      ToastUtils.longShowStr(this, "日记添加成功！");
      finish();
    }
  }

  /**
   * Nothing else is reset, so the user can press save again with the same choices.
   */
  @Override
  public void httpErrorAddDiary(String msg) {
    ToastUtils.shortShowStr(this, "日记添加失败，请重试！");
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  /**
   * Only the exact message "Success" counts; a correct password then toggles mLockState, e.g. a
   * locked diary being edited (1) becomes 0, and a second correct entry sets it back to 1.
   */
  @Override
  public void httpCallbackverifySecret(VerifyResponse result) {
    String msg = result.getMsg();
    if (msg.equals("Success")) {
      ToastUtils.shortShowStr(this, msg);
      if (mLockState == 0) {
        mLockState = 1;
        ToastUtils.shortShowStr(this, "已添加加锁选项，请点击保存完成加锁！");
      } else {
        mLockState = 0;
        ToastUtils.shortShowStr(this, "已添加去锁选项，请点击保存完成加锁！");
      }
    } else {
      ToastUtils.shortShowStr(this, msg);
    }
  }

  @Override
  public void httpErrorverifySecret(String msg) {}

  /**
   * Called when an existing instance receives a new intent; the chosen entry's text and image
   * replace the editor content and mood icon. getIntent() keeps returning the first intent because
   * setIntent is not called here.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    mCommontlyUsedBean =
        (CommonlyUsedBean) intent.getSerializableExtra(ConstIntent.commontly_used_obj);
    if (mCommontlyUsedBean != null) {
      et_diary_content.setText(mCommontlyUsedBean.getText());
      iv_mood.setImageResource(mCommontlyUsedBean.getImg());
    }
    super.onNewIntent(intent);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  /**
   * Views are looked up before initClockRecyclerView, which needs rv_clock_list, and the mood and
   * weather arrays are filled before any icon click can index them.
   */
  @Override
  protected void initViewAndData() {
    show_hour = findViewById(R.id.hour);
    show_minute = findViewById(R.id.minute);
    content = findViewById(R.id.et_diary_content);
    fl_time = findViewById(R.id.fl_time);
    fl_time.setOnClickListener(this);
    tv_save = findViewById(R.id.tv_save);
    rv_clock_list = findViewById(R.id.rv_clock_list);
    tv_save.setOnClickListener(this);
    calendar = Calendar.getInstance();
    initClockRecyclerView();
    mMoodList =
        new int[] {
          R.mipmap.ic_get_ur_early,
          R.mipmap.run_morning,
          R.mipmap.ic_eat_breadfast,
          R.mipmap.ic_drink,
          R.mipmap.ic_paperwork
        };
    mMoodList_True =
        new int[] {
          R.mipmap.ic_flower_fool_true,
          R.mipmap.ic_very_anger_true,
          R.mipmap.ic_no_waves_true,
          R.mipmap.ic_relax_true,
          R.mipmap.ic_cry_true,
          R.mipmap.ic_happy,
          R.mipmap.ic_without_saying,
          R.mipmap.ic_anger_true
        };
    mStrMoodList = new String[] {"花痴", "愤怒", "毫无波澜", "休闲", "哭泣", "开心", "无语", "生气"};
    mIvWeatherList =
        new int[] {
          R.mipmap.ic_sun,
          R.mipmap.ic_cloud,
          R.mipmap.ic_little_rain,
          R.mipmap.ic_thunderstorm,
          R.mipmap.ic_big_rain
        };
    mIvWeatherList_True =
        new int[] {
          R.mipmap.ic_sun_true,
          R.mipmap.ic_cloud_true,
          R.mipmap.ic_little_rain_true,
          R.mipmap.ic_thunderstorm_true,
          R.mipmap.ic_big_rain_true
        };
    mStrWeatherList = new String[] {"晴", "多云", "小雨", "雷雨", "大雨"};
    intent = getIntent();
    // With no type extra the diary is saved as ConstDiary.Type_Daily.
    mType = intent.getIntExtra(ConstDiary.type, ConstDiary.Type_Daily);
    obj = (GetDiaryListResponse.ListBean) intent.getSerializableExtra("obj");
    // An edited diary starts with its stored text and lock flag, so saving it without using the
    // dialog keeps the old lock state.
    if (obj != null) {
      et_diary_content.setText(obj.getContent());
      mLockState = obj.getIsSecret();
    }
    showSoftInputFromWindow();
    // The reply arrives asynchronously; until it arrives mSecrete stays null and the dialog asks
    // for the existing password.
    mPresenter.getDiaryPassword();
    setInitialDate();
    final GridLayoutManager manager = new GridLayoutManager(this, 8);
    rv_color.setLayoutManager(manager);
    int[] colorList = ConstDiary.mColorList;
    diaryColorList = new ArrayList<>();
    // Index 0 starts selected, matching mColorPos's default of 0.
    for (int i = 0; i < colorList.length; i++) {
      if (i == 0) {
        diaryColorList.add(new DiaryColorBean(colorList[i], true));
      } else {
        diaryColorList.add(new DiaryColorBean(colorList[i], false));
      }
    }
    final ColorAdapter colorAdapter = new ColorAdapter();
    rv_color.setAdapter(colorAdapter);
    colorAdapter.setNewData(diaryColorList);
    colorAdapter.setOnClickListener(
        new ColorAdapter.OnClickListener() {
          @Override
          public void onClick(int position) {
            // The cast requires the editor background to be a GradientDrawable; the selected
            // colour tints it immediately.
            DiaryColorBean diaryColorBean = diaryColorList.get(position);
            ((GradientDrawable) et_diary_content.getBackground()).setColor(diaryColorBean.getColor());
            // Clearing every bean before selecting the clicked one keeps a single highlighted
            // colour.
            for (DiaryColorBean bean : diaryColorList) {
              bean.setSelect(false);
            }
            diaryColorBean.setSelect(true);
            colorAdapter.notifyDataSetChanged();
            mColorPos = position;
          }
        });
  }

  /**
   * Focuses the editor and asks for the soft keyboard to stay visible, so typing can start at
   * once.
   */
  private void showSoftInputFromWindow() {
    et_diary_content.setFocusable(true);
    et_diary_content.setFocusableInTouchMode(true);
    et_diary_content.requestFocus();
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
  }

  /**
   * Only minutes are padded: 9:05 shows as "9：05" and 14:30 as "14：30", using a full-width colon.
   */
  private void setNowTime() {
    Calendar calendar = Calendar.getInstance();
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    if (minute < 10) {
      tv_time.setText(hour + "：0" + minute);
    } else {
      tv_time.setText(hour + "：" + minute);
    }
  }

  /**
   * The weekday comes from DateUtil.dateToWeek on an unpadded "year-month-day-" string built from
   * these fields; the time label follows the same padding rule as setNowTime.
   */
  private void setInitialDate() {
    Calendar calendar = Calendar.getInstance();
    year = calendar.get(Calendar.YEAR);
    month = calendar.get(Calendar.MONTH) + 1; // 默认从0开始，所以要+1
    day = calendar.get(Calendar.DAY_OF_MONTH);
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    String week = DateUtil.dateToWeek(year + "-" + month + "-" + day + "-");
    tv_date.setText(year + "年" + month + "月" + day + "日 " + week);
    if (minute < 10) {
      tv_time.setText(hour + "：0" + minute);
    } else {
      tv_time.setText(hour + "：" + minute);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Opens a 24-hour picker seeded with the current time; the pick sets calendar, hourformat
      // and minuteformat, and setClock needs all three.
      case R.id.fl_time:
        // 获取现在的时间。
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        new TimePickerDialog(
                WriteDailyActivity.this,
                new TimePickerDialog.OnTimeSetListener() {
                  @Override
                  public void onTimeSet(
                      TimePicker view, int hour, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    // Zeroing seconds and milliseconds makes the alarm fire on the whole minute,
                    // which is also the value setClock's 40-second check compares against.
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    // format pads single digits, e.g. 7 becomes "07".
                    hourformat = format(hour);
                    minuteformat = format(minute);

                    Toast.makeText(
                            WriteDailyActivity.this,
                            hourformat + ":" + minuteformat,
                            Toast.LENGTH_SHORT)
                        .show();
                    show_hour.setText(hourformat);
                    show_minute.setText(minuteformat);
                  }
                },
                hour,
                minute,
                true)
            .show();
        break;
      case R.id.open_nav:
        finish();
        break;
    }
  }

  /**
   * The PendingIntent always uses request code 0 and the same intent, so AlarmManager replaces any
   * earlier alarm set from here rather than adding one.
   */
  private void setClock() {
    Intent i = new Intent(this, CallAlarm.class);
    PendingIntent sender = PendingIntent.getBroadcast(this, 0, i, 0);
    AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hourformat != null) {
      // If now is more than 40000 ms (40 s) past the chosen time, one alarm is set 86400000 ms
      // (one day) later, e.g. chosen 08:00 at 08:01 fires tomorrow 08:00. Otherwise it repeats
      // from the chosen time every 86400000 ms. Nothing is scheduled below SDK 19 or before a
      // time is picked.
      if ((System.currentTimeMillis() > (calendar.getTimeInMillis() + 40000))) {
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, sender);
      } else {
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);
      }
    }
    // A Clock is stored only when a time was picked; without one the user is prompted instead, and
    // the screen stays open.
    clock.setHour(hourformat);
    clock.setMinute(minuteformat);
    clock.setContent("" + content.getText().toString());
    clock.setClockType(1);
    if (clock.getHour() != null && clock.getMinute() != null) {
      clock.save();
      // Adding to the shared list lets ClockActivity show the new clock without reloading from the
      // database.
      ClockActivity.list.add(clock);
      timeAdapter.notifyDataSetChanged();
      this.finish();
    } else {
      Toast.makeText(this, "请选择闹钟时间", Toast.LENGTH_SHORT).show();
    }
  }

  public TimeAdapter timeAdapter;
  /**
   * Null until the time picker is used; while null, setClock schedules nothing and saves no Clock.
   */
  String hourformat;
  String minuteformat;

  /**
   * Values 0 to 9 gain a leading zero, e.g. 5 becomes "05"; 12 stays "12".
   */
  private String format(int value) {
    String strValue = "" + value;
    if (strValue.length() == 1) {
      strValue = "0" + strValue;
    }
    return strValue;
  }

  @Override
  public void httpCallbacksetDiarySecret(BaseResponse response) {}

  @Override
  public void httpErrorsetDiarySecret(String msg) {}

  /**
   * A reply without a result marks that no password exists, so the lock dialog asks for a new one
   * and stores it through setWholeLockStatus.
   */
  @Override
  public void httpCallbackGetDiaryPassword(GetDiarySecretResponse result) {
    GetDiarySecretResponse.ResultBean resultBean = result.getResult();
    if (resultBean == null || resultBean.equals("")) {
      mSecrete = SECRETE.Null_Secrete;
    }
  }

  @Override
  public void httpErrorGetDiaryPassword(String msg) {}

  /**
   * Reply to setLockAndPassword, sent from the dialog when no password existed.
   */
  @Override
  public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse result) {
    String msg = result.getMsg();
    if (msg.equals("Success")) {
      ToastUtils.shortShowStr(this, msg);
      // The password now exists, so the next lock dialog verifies it.
      mSecrete = SECRETE.Open_Secrete;
    } else {
      // The password was not stored, so the lock set in the dialog is taken back.
      mLockState = 0;
      ToastUtils.shortShowStr(this, msg);
    }
  }

  /**
   * Sends the lock flag together with mPassword as the new password; the replies either confirm it
   * or reset mLockState.
   */
  private void setLockAndPassword(int locked) {
    SetWholeLockStatusBean bean = new SetWholeLockStatusBean();
    SetWholeLockStatusBean.ParamBean param = new SetWholeLockStatusBean.ParamBean();
    param.setLocked(locked);
    param.setSecret(mPassword);
    bean.setParam(param);
    mPresenter.setWholeLockStatus(bean);
  }

  @Override
  public void httpErrorSetWholeLockStatus(String msg) {
    mLockState = 0;
    ToastUtils.shortShowStr(this, "设置密码失败，请重试！");
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_write_daily;
  }

  EditText et_diary_content;
  LinearLayout ll_diary_decorate;
  ImageView iv_hiden;
  TextView tv_time;
  TextView tv_date;
  RecyclerView rv_color;
  RecyclerView rv_clock_list;
  ImageView iv_mood, iv_weaher;

  /**
   * Handles back, the decoration-panel toggle, the commonly-used list and save.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_hiden:
        // A selected iv_hiden means the decoration panel is showing; each click flips both
        // together.
        if (iv_hiden.isSelected()) {
          iv_hiden.setSelected(false);
          ll_diary_decorate.setVisibility(View.GONE);
        } else {
          iv_hiden.setSelected(true);
          ll_diary_decorate.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.tv_commently_used:
        startActivity(new Intent(this, CommonlyUsedActivity.class));
        break;
      case R.id.tv_save:
        // Builds the add request from the current choices; the reply comes back in
        // httpCallbackAddDiary or httpErrorAddDiary.
        AddDiaryBean bean = new AddDiaryBean();
        AddDiaryBean.ParamBean param = new AddDiaryBean.ParamBean();
        // The dashes are stripped from DateTool.getDate() and the rest is parsed as an int, so
        // parsing throws NumberFormatException if anything other than digits remains.
        int date = Integer.parseInt(DateTool.getDate().replaceAll("-", ""));
        param.setContent(et_diary_content.getText().toString());
        param.setDate(date);
        param.setWeather(mColorPos);
        param.setIsSecret(mLockState);
        param.setFeeling(mFeelingPosition);
        // A commonly-used entry that arrived through onNewIntent sets the feeling instead.
        if (mCommontlyUsedBean != null) {
          param.setFeeling(mCommontlyUsedBean.getPosition());
        }
        param.setType(mType);
        bean.setParam(param);
        mPresenter.addDiary(bean);
        break;
    }
  }

  ImageView iv_laugh, iv_spit, iv_frown, iv_depress, iv_cry;
  ImageView iv_sun, iv_cloud, iv_little_rain, iv_thunderstorm, iv_big_rain;
  TextView tv_mood;
  TextView tv_weather;

  /**
   * Each case sets mFeelingPosition before the two UI calls, because showSelectFeelingUi indexes
   * the selected-icon array with it.
   */
  public void onMoodClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_laugh:
        mFeelingPosition = 0;
        showMoodUi(0);
        showSelectFeelingUi(iv_laugh);
        break;
      case R.id.iv_spit:
        mFeelingPosition = 1;
        showMoodUi(1);
        showSelectFeelingUi(iv_spit);
        break;
      case R.id.iv_frown:
        mFeelingPosition = 2;
        showMoodUi(2);
        showSelectFeelingUi(iv_frown);
        break;
      case R.id.iv_depress:
        mFeelingPosition = 3;
        showMoodUi(3);
        showSelectFeelingUi(iv_depress);
        break;
      case R.id.iv_cry:
        mFeelingPosition = 4;
        showMoodUi(4);
        showSelectFeelingUi(iv_cry);
        break;
    }
  }

  /**
   * Resets all five mood icons to their plain images, then gives only the clicked one its selected
   * image.
   */
  private void showSelectFeelingUi(ImageView imageView) {
    iv_laugh.setImageResource(mMoodList[0]);
    iv_spit.setImageResource(mMoodList[1]);
    iv_frown.setImageResource(mMoodList[2]);
    iv_depress.setImageResource(mMoodList[3]);
    iv_cry.setImageResource(mMoodList[4]);
    imageView.setImageResource(mMoodList_True[mFeelingPosition]);
  }

  /**
   * Same reset-then-select pattern as the mood row, indexed by mWeatherPosition, which must
   * already hold the clicked index.
   */
  private void showSelectWeatherUi(ImageView imageView) {
    iv_sun.setImageResource(mIvWeatherList[0]);
    iv_cloud.setImageResource(mIvWeatherList[1]);
    iv_little_rain.setImageResource(mIvWeatherList[2]);
    iv_thunderstorm.setImageResource(mIvWeatherList[3]);
    iv_big_rain.setImageResource(mIvWeatherList[4]);
    imageView.setImageResource(mIvWeatherList_True[mWeatherPosition]);
  }

  /**
   * Updates the label and the large mood icon; position must be within 0 to 7 for both arrays.
   */
  private void showMoodUi(int position) {
    tv_mood.setText(mStrMoodList[position]);
    // 选择图片
    iv_mood.setImageResource(mMoodList_True[position]);
  }

  /**
   * Sets mWeatherPosition before the UI calls for the same reason as onMoodClicked.
   */
  public void onWeatherClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_sun:
        mWeatherPosition = 0;
        showWeahterUi(0);
        showSelectWeatherUi(iv_sun);
        break;
      case R.id.iv_cloud:
        mWeatherPosition = 1;
        showWeahterUi(1);
        showSelectWeatherUi(iv_cloud);
        break;
      case R.id.iv_little_rain:
        mWeatherPosition = 2;
        showWeahterUi(2);
        showSelectWeatherUi(iv_little_rain);
        break;
      case R.id.iv_thunderstorm:
        mWeatherPosition = 3;
        showWeahterUi(3);
        showSelectWeatherUi(iv_thunderstorm);
        break;
      case R.id.iv_big_rain:
        mWeatherPosition = 4;
        showWeahterUi(4);
        showSelectWeatherUi(iv_big_rain);
        break;
    }
  }

  private void showWeahterUi(int position) {
    tv_weather.setText(mStrWeatherList[position]);
    iv_weaher.setImageResource(mIvWeatherList_True[position]);
  }

  /**
   * The clock icon opens the password dialog; the time icon refreshes tv_time to the current time.
   */
  public void onMenuClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_clock:
        showClockDialog();
        break;
      case R.id.iv_time:
        setNowTime();
        break;
    }
  }

  /**
   * The prompt asks for a new password only when mSecrete is Null_Secrete; a null mSecrete gets
   * the existing-password prompt.
   */
  private void showClockDialog() {
    View inflate = View.inflate(this, R.layout.dialog_input_password, null);
    ImageView iv_close;
    ImageView iv_sure;
    TextView tv_input_password;
    iv_close = inflate.findViewById(R.id.iv_close);
    iv_sure = inflate.findViewById(R.id.iv_sure);
    PasswordView et_password = inflate.findViewById(R.id.password);
    tv_input_password = inflate.findViewById(R.id.tv_input_password);
    if (mSecrete == SECRETE.Null_Secrete) {
      tv_input_password.setText("请输入新密码");
    } else {
      tv_input_password.setText("请输入密码");
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(inflate);
    AlertDialog dialog = builder.create();
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.show();
    Window dialogWindow = dialog.getWindow();
    WindowManager windowManager = getWindowManager();
    Display display = windowManager.getDefaultDisplay();
    WindowManager.LayoutParams p = dialogWindow.getAttributes();
    // The dialog window is stretched to the full default display size.
    p.width = display.getWidth() * 1;
    p.height = display.getHeight() * 1;
    dialogWindow.setAttributes(p);
    iv_sure.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                mPassword = et_password.getText().toString();
                // Input longer than four characters is cut, e.g. "123456" becomes "1234"; shorter
                // input is kept as it is.
                mPassword = mPassword.length() > 4 ? mPassword.substring(0, 4) : mPassword;
                if (mSecrete == SECRETE.Null_Secrete) {
                  // The lock is set before the server replies; httpCallbackSetWholeLockStatus and
                  // httpErrorSetWholeLockStatus reset it to 0 if the password is not stored.
                  mLockState = 1;
                  setLockAndPassword(mLockState);
                  ToastUtils.shortShowStr(WriteDailyActivity.this, "已添加加锁选项，请点击保存完成加锁！");
                } else {
                  VerifyBean bean = new VerifyBean();
                  VerifyBean.ParamBean param = new VerifyBean.ParamBean();
                  param.setSecret(mPassword);
                  bean.setParam(param);
                  mPresenter.verifySecret(bean);
                }
                // The dialog closes before either reply arrives; the result is reported only by
                // toast.
                dialog.dismiss();
              }
            });
    // 关闭设置密码界面
    iv_close.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                dialog.dismiss();
              }
            });
  }
}
