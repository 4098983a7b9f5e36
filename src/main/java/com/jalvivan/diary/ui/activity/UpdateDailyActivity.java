/*
 * Edits an existing diary entry passed in the intent as the serializable extra "obj": its text,
 * feeling, weather and lock state are loaded into the form, the user may change them, and tv_save
 * sends them back through the presenter with the entry's id. Mood and weather taps store an index
 * from 0 to 4 in mFeelingPosition or mWeatherPosition and swap the matching icons. The lock
 * changes in two steps: the clock icon opens a password dialog that either sets a new password or
 * has the server verify the typed one, and a successful reply sets isWantChangeLockStatus so the
 * next save sends the opposite of the loaded lock state. Server replies come back through the
 * contract's httpCallback and httpError methods.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.KeyEvent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.diary.R;
import com.jalvivan.diary.alarmalert.Clock;
import com.jalvivan.diary.alarmalert.ClockActivity;
import com.jalvivan.diary.alarmalert.TimeAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.CommonlyUsedBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.UpdateDiaryBean;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.constant.ConstDiary;
import com.jalvivan.diary.constant.ConstIntent;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.ui.activity.contract.UpdateDiaryContract;
import com.jalvivan.diary.ui.activity.presenter.UpdateContentPresenter;
import com.jalvivan.diary.utils.DateTool;
import com.jalvivan.diary.utils.DateUtil;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.view.PasswordView;

import java.util.Calendar;
import java.util.List;

import org.litepal.crud.DataSupport;

public class UpdateDailyActivity extends BaseMvpActivity<UpdateContentPresenter> implements UpdateDiaryContract.View, View.OnClickListener {
    @BindView(R.id.iv_mood)
    ImageView iv_mood;
    @BindView(R.id.tv_mood)
    TextView tv_mood;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_weaher)
    ImageView iv_weaher;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.ll_diary_decorate)
    LinearLayout ll_diary_decorate;
    @BindView(R.id.iv_hiden)
    ImageView iv_hiden;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_laugh)
    ImageView iv_laugh;
    @BindView(R.id.iv_spit)
    ImageView iv_spit;
    @BindView(R.id.iv_frown)
    ImageView iv_frown;
    @BindView(R.id.iv_depress)
    ImageView iv_depress;
    @BindView(R.id.iv_cry)
    ImageView iv_cry;
    @BindView(R.id.iv_sun)
    ImageView iv_sun;
    @BindView(R.id.iv_cloud)
    ImageView iv_cloud;
    @BindView(R.id.iv_little_rain)
    ImageView iv_little_rain;
    @BindView(R.id.iv_thunderstorm)
    ImageView iv_thunderstorm;
    @BindView(R.id.iv_big_rain)
    ImageView iv_big_rain;
    @BindView(R.id.et_diary_content)
    EditText et_diary_content;
    @BindView(R.id.rv_clock_list)
    RecyclerView rv_clock_list;
    /**
     * Parallel tables indexed by mFeelingPosition: mMoodList holds each mood button's unselected
     * icon, mMoodList_True its selected icon and mStrMoodList its label, five entries each.
     */
    private int[] mMoodList;
    /**
     * Same layout for weather, indexed by mWeatherPosition 0 to 4 across mIvWeatherList,
     * mIvWeatherList_True and mStrWeatherList.
     */
    private int[] mIvWeatherList;
    private String[] mStrMoodList;
    private String[] mStrWeatherList;
    private CommonlyUsedBean mCommontlyUsedBean;
    private int mFeelingPosition;
    private int mWeatherPosition;
    String minuteformat;
    String hourformat;
    private Calendar calendar;
    private FrameLayout fl_time;
    private TextView show_hour;
    private TextView show_minute;
    private int year;
    private int month;
    private int day;
    public TimeAdapter timeAdapter;
    public TextView tv_save;
    private int mColorPos;
    private int[] mMoodList_True;
    private int[] mIvWeatherList_True;

    /**
     * Shows every Clock row stored through LitePal in rv_clock_list, using the static
     * ClockActivity.list that other screens also reach; the list is cleared and refilled after the
     * adapter is set, and notifyDataSetChanged then tells the adapter its data changed.
     */
    private void initClockRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_clock_list.setLayoutManager(layoutManager);


        timeAdapter = new TimeAdapter(ClockActivity.list, this);
        rv_clock_list.setAdapter(timeAdapter);
        ClockActivity.list.clear();
        List<Clock> clocks = DataSupport.findAll(Clock.class);
        for (Clock clock : clocks) {

            ClockActivity.list.add(clock);

        }
        timeAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_daily;
    }

    /**
     * mSecrete stays null unless the server reports no diary password (Null_Secrete); once a new
     * password is stored it becomes Open_Secrete.
     */
    public enum SECRETE {
        Open_Secrete,
        Close_Secrete,
        Null_Secrete,
    }


    /**
     * Fills mPresenter from the activity component; mPresenter is null until this runs, and every
     * presenter call below depends on it.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private SECRETE mSecrete;


    private Integer mType;
    private GetDiaryListResponse.ListBean obj;
    private EditText content;
    private int mLockState = 0;//默认不加锁，0代表不加锁，1代表加锁
    /**
     * Set to true by a successful verify or set-password reply and never reset in this class;
     * while true, a save sends the inverse of mLockState.
     */
    private boolean isWantChangeLockStatus = false;

    private int[] mFeelingList;
    private String mPassword;
    /**
     * Builds the icon and label tables, binds the views found by id, loads the entry from the
     * intent, then asks the server whether a diary password exists; that answer arrives later in
     * httpCallbackGetDiaryPassword.
     */
    @Override
    protected void initViewAndData() {
        mMoodList = new int[]{R.mipmap.ic_get_ur_early, R.mipmap.run_morning, R.mipmap.ic_eat_breadfast,
                R.mipmap.ic_drink,
                R.mipmap.ic_paperwork};

        mMoodList_True = new int[]{R.mipmap.ic_flower_fool_true, R.mipmap.ic_very_anger_true, R.mipmap.ic_no_waves_true,
                R.mipmap.ic_relax_true,
                R.mipmap.ic_cry_true};
        mStrMoodList = new String[]{"开怀大笑", "呕吐", "皱眉", "沮丧", "大哭"};
        mIvWeatherList = new int[]{R.mipmap.ic_sun, R.mipmap.ic_cloud, R.mipmap.ic_little_rain, R.mipmap.ic_thunderstorm, R.mipmap.ic_big_rain};
        mIvWeatherList_True = new int[]{R.mipmap.ic_sun_true, R.mipmap.ic_cloud_true, R.mipmap.ic_little_rain_true, R.mipmap.ic_thunderstorm_true, R.mipmap.ic_big_rain_true};
        mStrWeatherList = new String[]{"晴", "多云", "小雨", "雷雨", "大雨"};
        show_hour = findViewById(R.id.hour);
        show_minute = findViewById(R.id.minute);
        content = findViewById(R.id.et_diary_content);
        fl_time = findViewById(R.id.fl_time);
        // fl_time is not among the @OnClick ids, so this registration is what routes its taps to
        // onClick below.
        fl_time.setOnClickListener(this);

        calendar = Calendar.getInstance();
        Intent intent = getIntent();
        // Without "obj" the form stays empty; the save branch reads obj's id, so a save needs this
        // extra.
        obj = (GetDiaryListResponse.ListBean) intent.getSerializableExtra("obj");

        if (obj != null) {
            et_diary_content.setText(obj.getContent());
            mLockState = obj.getIsSecret();
            mFeelingPosition = obj.getFeeling();
            mWeatherPosition = obj.getWeather();
            // The feeling must be a valid index into ConstDiary.mDailyImgList. A plan written in
            // WriteDailyActivity holds its colour (0 to 15) as weather, so only 0 to 4 has an icon.
            iv_mood.setImageResource(ConstDiary.mDailyImgList[mFeelingPosition]);
            if (mWeatherPosition < mIvWeatherList_True.length) {
                iv_weaher.setImageResource(mIvWeatherList_True[mWeatherPosition]);
            }
            String updateTime = obj.getUpdateTime();
            // Keeps the first five characters after the first space, so an updateTime whose time
            // part is 08:30:15 shows 08:30; a value without a space throws here.
            String time = updateTime.split(" ")[1].substring(0, 5);
            tv_time.setText(time);

        }
        showSoftInputFromWindow();

        mPresenter.getDiaryPassword();//请求服务器是否已设定日记密码
        setInitialDate();
    }

    @OnClick({R.id.iv_back, R.id.iv_hiden, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;

            // The selected state of iv_hiden mirrors the decoration panel: selected means visible,
            // and each tap flips both.
            case R.id.iv_hiden:
                if (iv_hiden.isSelected()) {
                    iv_hiden.setSelected(false);
                    ll_diary_decorate.setVisibility(View.GONE);
                } else {
                    iv_hiden.setSelected(true);
                    ll_diary_decorate.setVisibility(View.VISIBLE);
                }
                break;


            case R.id.tv_save:
                String str_date = DateTool.getDate();
                // Today's date string with its hyphens removed is parsed as an int, so the date
                // sent is the day of the save, not the entry's original date.
                int date = Integer.parseInt(str_date.replaceAll("-", ""));
                int type = ConstDiary.Type_Daily;
                String content = et_diary_content.getText().toString();
                String id = obj.getId();

                UpdateDiaryBean updateDiaryBean = new UpdateDiaryBean();
                UpdateDiaryBean.ParamBean paramBean = new UpdateDiaryBean.ParamBean();
                paramBean.setContent(content);
                paramBean.setDate(date);
                // Worked case: an entry loaded with isSecret 0 whose password check then succeeded
                // sends 1; with no successful check it sends the loaded 0. mLockState itself never
                // changes, so a second successful check does not flip it back.
                if (isWantChangeLockStatus) {
                    paramBean.setIsSecret(mLockState==0?1:0);
                } else {
                    paramBean.setIsSecret(mLockState);
                }
                paramBean.setType(type);
                paramBean.setFeeling(mFeelingPosition);
                // A weather index of 5 or more loaded from the entry is sent back as it was unless
                // a weather button is tapped.
                paramBean.setWeather(mWeatherPosition);
                updateDiaryBean.setParam(paramBean);
                // The outcome arrives in httpCallback_UpdateDiary or httpError_UpdateDiary.
                mPresenter.updateDiary(id, updateDiaryBean);
                break;
        }
    }

    /**
     * 软键盘在输入的时候自动弹出
     */
    private void showSoftInputFromWindow() {
        et_diary_content.setFocusable(true);
        et_diary_content.setFocusableInTouchMode(true);
        et_diary_content.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up and consumed by returning true, so the activity finishes
        // without passing the event on.
        if (keyCode == event.KEYCODE_BACK && event.getAction() == event.ACTION_UP) {
            finish();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }

    }

    private void setInitialDate() {
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives the 1-based month shown; MONTH 0 becomes
        // 1.
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        String week = DateUtil.dateToWeek(year + "-" + month + "-" + day + "-");

        tv_date.setText(year + "年" + month + "月" + day + "日 " + week);
    }

    private void setNowTime() {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        // Only the minute is zero-padded, and the separator is a full-width colon: 9 h 5 min shows
        // as 9：05, and 14 h 30 min as 14：30.
        if (minute < 10)
            tv_time.setText(hour + "：0" + minute);
        else
            tv_time.setText(hour + "：" + minute);
    }

    @Override
    public void httpCallbackAddDiary(BaseResponse response) {
        // The screen closes only on success; a failed add shows nothing.
        if (response.isSuccess()) {
            ToastUtils.longShowStr(this, "日记添加成功！");
            finish();
        }
    }


    @Override
    public void httpErrorAddDiary(String msg) {

    }

    @Override
    public void httpCallbackGetDiaryPassword(GetDiarySecretResponse response) {
        GetDiarySecretResponse.ResultBean result = response.getResult();
        // Only a missing result marks Null_Secrete; any other reply leaves mSecrete as it was, and
        // showClockDialog then takes the verify path.
        if (result == null || result.equals("")) {//没有设置日记密码
            mSecrete = SECRETE.Null_Secrete;
        }


    }

    @Override
    public void httpErrorGetDiaryPassword(String msg) {

    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {

        String msg = response.getMsg();
        // The reply counts as a success only when msg is exactly "Success"; any other text is
        // shown to the user and arms nothing.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(this, msg);
            isWantChangeLockStatus = true;

            // The message names the direction the next save will take, based on the loaded lock
            // state.
            if (mLockState == 0) {//0是未加锁，1是已加锁
                ToastUtils.shortShowStr(this, "已添加加锁选项，请点击保存完成加锁！");
            } else {
                ToastUtils.shortShowStr(this, "已添加去锁选项，请点击保存完成加锁！");
            }

        } else {
            ToastUtils.shortShowStr(this, msg);
        }
    }

    @Override
    public void httpCallbacksetDiarySecret(BaseResponse response) {

    }

    @Override
    public void httpErrorverifySecret(String msg) {
        ToastUtils.shortShowStr(this, "修改失败，请重试！");
    }

    @Override
    public void httpErrorsetDiarySecret(String msg) {

    }


    @Override
    public void httpCallback_UpdateDiary(BaseResponse response) {
        // On success the activity closes; on a negative reply it stays open with the edits intact,
        // so the save can be retried.
        if (response.isSuccess()) {
            ToastUtils.shortShowStr(this, "修改完成！");
            finish();
        } else {

            ToastUtils.shortShowStr(this, "修改失败，请重试！");
        }
    }

    @Override
    public void httpError_UpdateDiary(String msg) {
        ToastUtils.shortShowStr(this, "修改失败，请重试！");
    }

    @Override
    public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse response) {
        String msg = response.getMsg();
        // Same exact match on "Success" as in httpCallbackverifySecret.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(this, msg);
            // A successful lock change also arms the flip that the next save applies, and the
            // password now exists, so the next lock dialog verifies it.
            isWantChangeLockStatus = true;
            mSecrete = SECRETE.Open_Secrete;


        } else {
            ToastUtils.shortShowStr(this, msg);
        }
    }

    @Override
    public void httpErrorSetWholeLockStatus(String msg) {
        ToastUtils.shortShowStr(this, "设置密码失败，请重试！");
    }

    /**
     * mFeelingPosition is set before both helpers because showSelectFeelingUi reads the field, not
     * its argument, to choose the highlighted icon.
     */
    @OnClick({R.id.iv_laugh, R.id.iv_spit, R.id.iv_frown, R.id.iv_depress, R.id.iv_cry})
    public void onMoodClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_laugh:
                mFeelingPosition = 0;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_laugh);
                break;
            case R.id.iv_spit:
                mFeelingPosition = 1;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_spit);

                break;
            case R.id.iv_frown:
                mFeelingPosition = 2;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_frown);

                break;
            case R.id.iv_depress:
                mFeelingPosition = 3;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_depress);

                break;
            case R.id.iv_cry:
                mFeelingPosition = 4;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_cry);

                break;
        }
    }

    /**
     * Resets all five mood buttons to their unselected icon, then gives the passed view the
     * selected icon for mFeelingPosition; the caller must pass the button that matches that index.
     */
    private void showSelectFeelingUi(ImageView imageview) {
        iv_laugh.setImageResource(mMoodList[0]);
        iv_spit.setImageResource(mMoodList[1]);
        iv_frown.setImageResource(mMoodList[2]);
        iv_depress.setImageResource(mMoodList[3]);
        iv_cry.setImageResource(mMoodList[4]);

        imageview.setImageResource(mMoodList_True[mFeelingPosition]);
    }

    /**
     * Updates the summary row with the label and selected icon for the index, which must be 0 to
     * 4.
     */
    private void showMoodUi(int index) {
        tv_mood.setText(mStrMoodList[index]);
        iv_mood.setImageResource(mMoodList_True[index]);
    }

    /**
     * Same order as onMoodClicked: showSelectWeatherUi reads mWeatherPosition, so it is set first.
     */
    @OnClick({R.id.iv_sun, R.id.iv_cloud, R.id.iv_little_rain, R.id.iv_thunderstorm, R.id.iv_big_rain})
    public void onWeatherClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_sun:
                mWeatherPosition = 0;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_sun);

                break;
            case R.id.iv_cloud:
                mWeatherPosition = 1;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_cloud);

                break;
            case R.id.iv_little_rain:
                mWeatherPosition = 2;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_little_rain);

                break;
            case R.id.iv_thunderstorm:
                mWeatherPosition = 3;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_thunderstorm);

                break;
            case R.id.iv_big_rain:
                mWeatherPosition = 4;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_big_rain);

                break;
        }
    }

    /**
     * Resets all five weather buttons, then highlights the passed view with the selected icon for
     * mWeatherPosition.
     */
    private void showSelectWeatherUi(ImageView imageview) {
        iv_sun.setImageResource(mIvWeatherList[0]);
        iv_cloud.setImageResource(mIvWeatherList[1]);
        iv_little_rain.setImageResource(mIvWeatherList[2]);
        iv_thunderstorm.setImageResource(mIvWeatherList[3]);
        iv_big_rain.setImageResource(mIvWeatherList[4]);
        imageview.setImageResource(mIvWeatherList_True[mWeatherPosition]);
    }

    private void showWeahterUi(int index) {
        tv_weather.setText(mStrWeatherList[index]);
        iv_weaher.setImageResource(mIvWeatherList_True[index]);
    }

    /**
     * iv_time writes the current clock time into tv_time; iv_clock starts the lock password flow.
     */
    @OnClick({R.id.iv_time, R.id.iv_clock})
    public void onMenuClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_time:
                setNowTime();
                break;
            case R.id.iv_clock:

                showClockDialog();


                break;
        }
    }

    /**
     * The prompt depends on mSecrete: Null_Secrete asks for a new password, and any other value,
     * including the initial null, asks for the existing one.
     */
    private void showClockDialog() {
        View inflate = View.inflate(this, R.layout.dialog_input_password, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        ImageView iv_sure = inflate.findViewById(R.id.iv_sure);

        PasswordView et_password = inflate.findViewById(R.id.password);
        TextView tvInputPassword = inflate.findViewById(R.id.tv_input_password);
        if (mSecrete == SECRETE.Null_Secrete) {//设置新密码
            tvInputPassword.setText("请输入新密码");
        } else {
            tvInputPassword.setText("请输入密码");

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);

        AlertDialog dialog = builder.create();
//引用android原有的，去掉自带背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();


        Window window = dialog.getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog window is stretched to the display's full width and height, and the
        // transparent background set above leaves only the inflated layout visible.
        attributes.width = defaultDisplay.getWidth() * 1;
        attributes.height = defaultDisplay.getHeight() * 1;
        window.setAttributes(attributes);

        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPassword = et_password.getText().toString();
                // Only the first four characters are kept: a six-character entry sends its first
                // four, and a two-character entry is sent as typed.
                mPassword = mPassword.length() > 4 ? mPassword.substring(0, 4) : mPassword;

                // With no password on record, the typed password is sent at once with the lock on;
                // its success arms the flip, so the next save locks the entry. Any other case goes
                // through server verification.
                if (mSecrete == SECRETE.Null_Secrete) {//没有设置日记密码，进入设置环节
                    setLockAndPassword(1);
                    ToastUtils.shortShowStr(UpdateDailyActivity.this, "已添加加锁选项，请点击保存完成加锁！");

                } else {
                    VerifyBean verifyBean = new VerifyBean();
                    VerifyBean.ParamBean paramBean = new VerifyBean.ParamBean();
                    paramBean.setSecret(mPassword);
                    verifyBean.setParam(paramBean);
                    mPresenter.verifySecret(verifyBean);

                }

                // The dialog closes at once in both branches; the result arrives later through the
                // presenter callbacks.
                dialog.dismiss();


            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The CommonlyUsedBean extra replaces only the text and the summary mood icon;
        // mFeelingPosition is untouched, so a save still sends the feeling chosen before.
        mCommontlyUsedBean = (CommonlyUsedBean) intent.getSerializableExtra(ConstIntent.commontly_used_obj);
        if (mCommontlyUsedBean != null) {
            et_diary_content.setText(mCommontlyUsedBean.getText());
            iv_mood.setImageResource(mCommontlyUsedBean.getImg());
        }
        super.onNewIntent(intent);
    }

    @Override
    @OnClick({R.id.open_nav})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_nav:
                finish();
                break;


            case R.id.fl_time:
                // Opens a 24-hour time picker that starts at the current time; the picked time
                // goes into calendar with seconds and milliseconds cleared, and into show_hour and
                // show_minute zero-padded.
                calendar.setTimeInMillis(System.currentTimeMillis());
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                TimePickerDialog dialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int mHour,
                                          int mMinute) {
                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        hourformat = format(mHour);
                        minuteformat = format(mMinute);

                        Toast.makeText(UpdateDailyActivity.this, hourformat + ":" + minuteformat, Toast.LENGTH_SHORT).show();
                        show_hour.setText(hourformat);
                        show_minute.setText(minuteformat);


                    }
                }, hour, minute, true);

                dialog.show();


                break;
        }
    }

    /**
     * Pads a single-digit value with a leading zero: 7 gives "07", while 12 stays "12".
     */
    private String format(int x) {
        String s = "" + x;
        if (s.length() == 1) s = "0" + s;
        return s;
    }

    /**
     * Sends the lock flag together with mPassword, so mPassword must already hold the typed
     * password, as it does when the dialog's confirm handler calls this; the reply lands in
     * httpCallbackSetWholeLockStatus.
     */
    private void setLockAndPassword(int isLock) {

        SetWholeLockStatusBean setWholeLockStatusBean = new SetWholeLockStatusBean();
        SetWholeLockStatusBean.ParamBean param = new SetWholeLockStatusBean.ParamBean();
        param.setLocked(isLock);
        param.setSecret(mPassword);
        setWholeLockStatusBean.setParam(param);

        mPresenter.setWholeLockStatus(setWholeLockStatusBean);
    }
}
