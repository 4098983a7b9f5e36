/*
 * Edits an existing diary entry: it fills the editor from the serialized list item passed in the
 * intent, lets the user pick one of five moods and five weathers, and sends the edited fields
 * through the presenter. Changing the lock takes two steps. The password dialog either registers a
 * new password, when the password query found none, or asks the server to verify the typed one. A
 * successful reply sets isWantChangeLockStatus, and the next save sends the flipped lock state.
 * Presenter results arrive through the httpCallback and httpError methods, which show toasts and
 * close the screen after a successful update.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.UpdateDiaryBean;
import com.jalvivan.diary.bean.VerifyBean;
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

/**
 * Implements the view side of the update contract; mPresenter belongs to the base class and is
 * filled through the component injection in initInject.
 */
public class UpdateShortHandActivity extends BaseMvpActivity<UpdateContentPresenter> implements UpdateDiaryContract.View {

    /**
     * Six parallel five-entry tables filled by initMoodAndWeatherData. One mood or weather
     * position from 0 to 4 indexes the plain icon, the highlighted "_True" icon and the label
     * together, so all three tables of a kind must keep the same order.
     */
    private int[] mMoodList;
    private int[] mMoodList_True;
    private String[] mStrMoodList;
    private int[] mIvWeatherList;
    private int[] mIvWeatherList_True;
    private String[] mStrWeatherList;
    /**
     * Current indexes into those tables. They start at 0, are overwritten from the loaded entry
     * and by the pickers, and are sent unchanged as feeling and weather on save.
     */
    private int mFeelingPosition;
    private int mWeatherPosition;

    @BindView(R.id.iv_feeling)
    ImageView iv_feeling;
    @BindView(R.id.iv_weaher)
    ImageView iv_weaher;
    @BindView(R.id.tv_mood)
    TextView tv_mood;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.iv_laugh)
    ImageView iv_laugh;
    @BindView(R.id.iv_spit)
    ImageView iv_spit;
    @BindView(R.id.iv_frown)
    ImageView iv_frown;
    @BindView(R.id.iv_cry)
    ImageView iv_cry;
    @BindView(R.id.iv_depress)
    ImageView iv_depress;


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

    @BindView(R.id.tv_Diary_Content)
    EditText tv_Diary_Content;


    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Filled by setInitialDate with today's date, with the month made 1-based, and read only for
     * the header text.
     */
    private int year;
    private int month;
    private int day;


    @BindView(R.id.iv_hiden)
    ImageView iv_hiden;
    @BindView(R.id.ll_diary_decorate)
    LinearLayout ll_diary_decorate;

    @BindView(R.id.et_diary_title)
    EditText et_diary_title;

    /**
     * Entry being edited, read from the "obj" intent extra; its id is the target of the save
     * request, so saving relies on it having been set here.
     */
    private GetDiaryListResponse.ListBean obj;

    private int mLockState = 0;   //日记加锁状态，默认未加锁
    /**
     * Becomes true only after the server accepts a password, either in the verify reply or in the
     * set-lock reply; it makes the next save send the opposite of mLockState.
     */
    private boolean isWantChangeLockStatus = false;
    private String mPassword; //用户在弹窗中输入的密码

    /**
     * Stays null until the password query returns no result; only then is it set to Null_Secrete,
     * and to Open_Secrete once a new password is accepted. Any other state than Null_Secrete makes
     * the dialog verify an existing password.
     */
    private SECRETE mSecrete;

    /**
     * Only Null_Secrete and Open_Secrete are ever assigned in this class, and showClockDialog only
     * tells Null_Secrete apart from every other value, null included.
     */
    public enum SECRETE {
        Open_Secrete,
        Close_Secrete,
        Null_Secrete
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handlers of this activity to its views.
        ButterKnife.bind(this);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {


        initMoodAndWeatherData();

        obj = (GetDiaryListResponse.ListBean) getIntent().getSerializableExtra("obj");
        if (obj != null) {
            tv_Diary_Content.setText(obj.getContent());

            // The stored secret flag becomes the starting lock state; save either resends it or
            // flips it.
            mLockState = obj.getIsSecret();

            mFeelingPosition = obj.getFeeling();
            mWeatherPosition = obj.getWeather();
            // The stored feeling and weather are used directly as array indexes, so they must lie
            // in 0–4 to match the five-entry tables.
            iv_feeling.setImageResource(mMoodList_True[mFeelingPosition]);
            iv_weaher.setImageResource(mIvWeatherList_True[mWeatherPosition]);


            String updateTime = obj.getUpdateTime();
            // Takes the part after the first space and keeps its first five characters, so "<day>
            // 14:35:20" shows "14:35". The value must contain a space followed by at least five
            // characters.
            String time = updateTime.split(" ")[1].substring(0, 5);
            tv_time.setText(time);

            String title = obj.getTitle();
            et_diary_title.setText(title);
        }
        showSoftInputFromWindow();

        //查询日记密码
        mPresenter.getDiaryPassword();

        // The header shows today's date, not the date of the loaded entry.
        setInitialDate();
    }

    //定义弹出键盘
    private void showSoftInputFromWindow() {

        //获取焦点
        tv_Diary_Content.setFocusable(true);
        tv_Diary_Content.setFocusableInTouchMode(true);
        tv_Diary_Content.requestFocus();
        // ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains focus, so editing
        // starts with the keyboard open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Releasing the back key closes the screen without saving any edits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            finish();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }


    private void setInitialDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // Builds the string from unpadded numbers with a trailing dash, so the third day of month
        // 3 is passed as "<year>-3-3-".
        String week = DateUtil.dateToWeek(year + "-" + month + "-" + day + "-");
        tv_date.setText(year + "年" + month + "月" + day + "日 " + week);

    }

    private void setNowTime() {
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // Pads only the minutes, so 9:05 shows as "9：05" and 14:30 as "14：30"; hours stay
        // unpadded.
        if (minutes < 10) {
            tv_time.setText(hours + "：" + "0" + minutes);
        } else {
            tv_time.setText(hours + "：" + minutes);
        }

    }


    @Override
    public void httpCallbackAddDiary(BaseResponse response) {
        // Completes the add-diary contract method; the screen closes only when the reply reports
        // success.
        if (response.isSuccess()) {
            ToastUtils.longShowStr(this, "日记添加成功！");
            finish();
        }
    }

    @Override
    public void httpErrorAddDiary(String error) {

    }

    @Override
    public void httpCallbackGetDiaryPassword(GetDiarySecretResponse response) {
        GetDiarySecretResponse.ResultBean resultBean = response.getResult();
        // A missing result marks the account as having no password, so the lock dialog asks for a
        // new one. Any other result leaves mSecrete unchanged, so the dialog verifies.
        if (resultBean == null || resultBean.equals("")) {
            mSecrete = SECRETE.Null_Secrete;
            return;
        }
    }

    @Override
    public void httpErrorGetDiaryPassword(String error) {

    }


    @OnClick({R.id.iv_hiden, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hiden:
                // The selected state of the hide icon doubles as the visibility flag of the
                // decoration panel, so each tap flips both together.
                if (iv_hiden.isSelected()) {
                    iv_hiden.setSelected(false);
                    ll_diary_decorate.setVisibility(View.GONE);
                } else {
                    iv_hiden.setSelected(true);
                    ll_diary_decorate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_save:
                // Strips every dash from the current date string and parses the rest as one
                // integer. The string must hold only digits and dashes, and fit in an int, or
                // parseInt throws.
                int curDate = Integer.parseInt(DateTool.getDate().replaceAll("-", ""));//获取当前日期并去掉其中的 "-"
                String diaryContent = tv_Diary_Content.getText().toString();

                String diaryId = obj.getId();

                UpdateDiaryBean updateDiaryBean = new UpdateDiaryBean();
                UpdateDiaryBean.ParamBean paramBean = new UpdateDiaryBean.ParamBean();
                paramBean.setContent(diaryContent);
                paramBean.setDate(curDate);
                paramBean.setTitle(et_diary_title.getText().toString());

                if (isWantChangeLockStatus) {
                    // With a confirmed lock change, 0 is sent as 1 and any other state as 0.
                    // Without one, the loaded state is sent as is.
                    paramBean.setIsSecret(mLockState == 0 ? 1 : 0);
                } else {
                    paramBean.setIsSecret(mLockState);
                }

                paramBean.setFeeling(mFeelingPosition);
                paramBean.setWeather(mWeatherPosition);
                updateDiaryBean.setParam(paramBean);

                // Content, title, date, feeling, weather and lock flag go in one request; the time
                // shown in tv_time is not part of it. The reply comes back through
                // httpCallback_UpdateDiary or httpError_UpdateDiary.
                mPresenter.updateDiary(diaryId,updateDiaryBean);


                break;
        }
    }



    private void initMoodAndWeatherData() {
        mMoodList = new int[]{R.mipmap.ic_get_ur_early, R.mipmap.run_morning, R.mipmap.ic_eat_breadfast, R.mipmap.ic_drink, R.mipmap.ic_paperwork};
        mMoodList_True = new int[]{R.mipmap.ic_flower_fool_true, R.mipmap.ic_very_anger_true, R.mipmap.ic_no_waves_true, R.mipmap.ic_relax_true, R.mipmap.ic_cry_true};
        mStrMoodList = new String[]{"开怀大笑", "呕吐", "皱眉", "沮丧", "大哭"};
        mIvWeatherList = new int[]{R.mipmap.ic_sun, R.mipmap.ic_cloud, R.mipmap.ic_little_rain, R.mipmap.ic_thunderstorm, R.mipmap.ic_big_rain};
        mIvWeatherList_True = new int[]{R.mipmap.ic_sun_true, R.mipmap.ic_cloud_true, R.mipmap.ic_little_rain_true, R.mipmap.ic_thunderstorm_true, R.mipmap.ic_big_rain_true};
        mStrWeatherList = new String[]{"晴", "多云", "小雨", "雷雨", "大雨"};
    }

    /**
     * Positions follow the label order of mStrMoodList, so iv_depress is 3 and iv_cry is 4,
     * whatever the order of the ids in the annotation.
     */
    @OnClick({R.id.iv_laugh, R.id.iv_spit, R.id.iv_frown, R.id.iv_cry, R.id.iv_depress})
    public void onMoodClicked(View view) {
        switch (view.getId()) {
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

    //选中心情后的UI显示
    private void showSelectFeelingUi(ImageView imageView) {
        // Resets all five icons to their plain images, then highlights the tapped one. It reads
        // mFeelingPosition, so callers must set it first.
        iv_laugh.setImageResource(mMoodList[0]);
        iv_spit.setImageResource(mMoodList[1]);
        iv_frown.setImageResource(mMoodList[2]);
        iv_depress.setImageResource(mMoodList[3]);
        iv_cry.setImageResource(mMoodList[4]);

        imageView.setImageResource(mMoodList_True[mFeelingPosition]);
    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {
        String msg = response.getMsg();
        // Success is decided by comparing the reply message with "Success" exactly; any other
        // message is shown to the user as is.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(this, msg);
            isWantChangeLockStatus = true;

            // An unlocked entry (state 0) gets the lock hint, any other state gets the unlock
            // hint; in both cases the change only happens on save.
            if (mLockState == 0) {
                ToastUtils.shortShowStr(this, "已添加加锁选项，请点击保存完成加锁！");
            } else {
                ToastUtils.shortShowStr(this, "已添加去锁选项，请点击保存完成加锁！");
            }
        } else {
            ToastUtils.shortShowStr(this, msg);
        }
    }

    @Override
    public void httpErrorverifySecret(String error) {
        ToastUtils.shortShowStr(this, "修改失败，请重试！");
    }

    @Override
    public void httpCallback_UpdateDiary(BaseResponse response) {
        // Only a successful update closes the screen; a failed one keeps the edits on screen for
        // another try.
        if (response.isSuccess()) {
            ToastUtils.shortShowStr(this, "修改完成！");
            finish();
        } else {
            ToastUtils.shortShowStr(this, "修改失败，请重试！");
        }
    }

    @Override
    public void httpError_UpdateDiary(String error) {
        ToastUtils.shortShowStr(this, "修改失败，请重试！");
    }

    //心情
    private void showMoodUi(int position) {
        tv_mood.setText(mStrMoodList[position]);
        iv_feeling.setImageResource(mMoodList_True[position]);
    }

    /**
     * Positions 0–4 follow the order of mStrWeatherList, from sun to heavy rain.
     */
    @OnClick({R.id.iv_sun, R.id.iv_cloud, R.id.iv_little_rain, R.id.iv_thunderstorm, R.id.iv_big_rain})
    public void onWeatherClicked(View view) {
        switch (view.getId()) {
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

    private void showSelectWeatherUi(ImageView imageView) {

        // Same reset-then-highlight pattern as the mood icons; mWeatherPosition must already hold
        // the tapped position.
        iv_sun.setImageResource(mIvWeatherList[0]);
        iv_cloud.setImageResource(mIvWeatherList[1]);
        iv_little_rain.setImageResource(mIvWeatherList[2]);
        iv_thunderstorm.setImageResource(mIvWeatherList[3]);
        iv_big_rain.setImageResource(mIvWeatherList[4]);

        imageView.setImageResource(mIvWeatherList_True[mWeatherPosition]);
    }

    private void showWeahterUi(int position) {
        tv_weather.setText(mStrWeatherList[position]);
        iv_weaher.setImageResource(mIvWeatherList_True[position]);
    }


    /**
     * The clock opens the password dialog. The time button only redraws tv_time with the current
     * time, which save does not read.
     */
    @OnClick({R.id.iv_clock, R.id.iv_time})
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


    @Override
    public void httpCallbacksetDiarySecret(BaseResponse response) {

    }

    @Override
    public void httpErrorsetDiarySecret(String error) {

    }


    /**
     * Builds a full-screen dialog with a transparent background. The prompt text and the action on
     * confirm both depend on whether a password is on record.
     */
    private void showClockDialog() {
        View view = View.inflate(this, R.layout.dialog_input_password, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ImageView iv_sure = view.findViewById(R.id.iv_sure);
        PasswordView et_password = view.findViewById(R.id.password);

        TextView tv_input_password = view.findViewById(R.id.tv_input_password);
        if (mSecrete == SECRETE.Null_Secrete) {
            tv_input_password.setText("请输入新密码");
        } else {
            tv_input_password.setText("请输入密码");
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);//在这里把写好的这个布局加载dialog中
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//把原来的默认背景去掉
        dialog.show();
        //注意：必须放在dialog.show()的后面
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth() * 1; //宽度设置为屏幕宽度
        p.height = d.getHeight() * 1; //高度设置为屏幕高度
        dialogWindow.setAttributes(p);
        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in the field so setLockAndPassword can read it after this click handler
                // returns.
                mPassword = et_password.getText().toString();
                // Keeps at most the first four characters, so "123456" becomes "1234" and "12"
                // stays "12".
                mPassword = mPassword.length() > 4 ? mPassword.substring(0, 4) : mPassword;

                // With no password on record, the typed one is sent as the new password with lock
                // state 1, without verification; once the server accepts it, saving locks the
                // entry. Otherwise it is checked by the server first.
                if (mSecrete == SECRETE.Null_Secrete) {
                    setLockAndPassword(1);
                    ToastUtils.shortShowStr(UpdateShortHandActivity.this, "已添加加锁选项，请点击保存完成加锁！");
                } else {
                    VerifyBean verifyBean = new VerifyBean();
                    VerifyBean.ParamBean paramBean = new VerifyBean.ParamBean();
                    paramBean.setSecret(mPassword);
                    verifyBean.setParam(paramBean);
                    // The answer arrives in httpCallbackverifySecret, which sets
                    // isWantChangeLockStatus on success.
                    mPresenter.verifySecret(verifyBean);
                }
                // The dialog closes in both branches, before any server reply arrives.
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
    public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse response) {
        String msg = response.getMsg();
        // Accepting a new password marks the lock change for the next save and records that a
        // password now exists, so later dialogs verify instead of asking for a new one.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(this, msg);
            isWantChangeLockStatus = true;
            mSecrete = SECRETE.Open_Secrete;
        } else {
            ToastUtils.shortShowStr(this, msg);
        }
    }

    @Override
    public void httpErrorSetWholeLockStatus(String error) {
        ToastUtils.shortShowStr(this, "修改失败，请重试！");
    }


    /**
     * Sends the given lock flag together with mPassword, so mPassword must be set before this is
     * called; the reply goes to httpCallbackSetWholeLockStatus.
     */
    private void setLockAndPassword(int lockState) {
        SetWholeLockStatusBean setWholeLockStatusBean = new SetWholeLockStatusBean();
        SetWholeLockStatusBean.ParamBean paramBean = new SetWholeLockStatusBean.ParamBean();
        paramBean.setLocked(lockState);
        paramBean.setSecret(mPassword);
        setWholeLockStatusBean.setParam(paramBean);
        mPresenter.setWholeLockStatus(setWholeLockStatusBean);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_write_short_hand;
    }
}
