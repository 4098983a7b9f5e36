/*
 * Lets the user edit one existing diary entry, which arrives as the Serializable extra "obj": its
 * text, one of five moods, one of five weathers, and whether it is locked. initViewAndData fills
 * the views from that entry and asks the presenter for the diary password; the reply, the lock
 * dialog and the verify and set-lock replies share mSecrete, mPassword and isWantChangeLockStatus.
 * Pressing save builds an UpdateDiaryBean from the current text, a date from DateTool, the mood
 * and weather indices and the lock flag, and sends it with the entry id; a successful update reply
 * closes the screen. A lock change must be armed through the dialog before save for the flipped
 * state to be sent.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlertDialog;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Presenter replies come back through the UpdateDiaryContract.View callbacks below, and mPresenter
 * is filled by initInject.
 */
public class UpdateDiaryActivity extends BaseMvpActivity<UpdateContentPresenter> implements UpdateDiaryContract.View {

    @BindView(R.id.iv_laugh)
    ImageView iv_laugh;
    @BindView(R.id.iv_spit)
    ImageView iv_spit;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_hiden)
    ImageView iv_hiden;
    @BindView(R.id.ll_diary_decorate)
    LinearLayout ll_diary_decorate;
    @BindView(R.id.tv_diary_content)
    EditText tv_Diary_Content;
    @BindView(R.id.iv_feeling)
    ImageView iv_feeling;
    @BindView(R.id.tv_mood)
    TextView tv_mood;
    @BindView(R.id.iv_weahter)
    ImageView iv_weaher;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_time)
    TextView tv_time;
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

    /**
     * Set by setInitialDate for the header; month is 1-based.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Index into the five-entry mood arrays. It is loaded from obj, changed by the mood icons and
     * sent unchanged on save.
     */
    private int mFeelingPosition;
    private int mWeatherPosition;
    /**
     * Unselected mood icons. mMoodList_True holds the highlighted icons and mStrMoodList the
     * labels, all in the same order.
     */
    private int[] mMoodList;
    private int[] mMoodList_True;
    private String[] mStrMoodList;
    /**
     * Unselected weather icons. The _True array and mStrWeatherList follow the same index order as
     * mWeatherPosition.
     */
    private int[] mIvWeatherList;
    private int[] mIvWeatherList_True;
    private String[] mStrWeatherList;
    /**
     * Dialog input cut to at most four characters. It is used both for verification and as the new
     * password.
     */
    private String mPassword;
    /**
     * Only Null_Secrete (no password) and Open_Secrete (a password was just set) are assigned here.
     * While mSecrete is anything but Null_Secrete, including null, the lock dialog asks for the
     * existing password.
     */
    public enum SECRETE {  Open_Secrete,Close_Secrete, Null_Secrete };
    /**
     * The entry being edited. Save reads its id, so the screen needs this extra to save.
     */
    private GetDiaryListResponse.ListBean obj;
    private SECRETE mSecrete;
    /**
     * The entry's isSecret value as loaded. 0 means unlocked: save flips 0 to 1 and any other
     * value to 0.
     */
    private int mLockState = 0;
    /**
     * Set true only by a successful verify or set-lock reply and never reset here. From then on,
     * every save sends the flipped lock state.
     */
    private boolean isWantChangeLockStatus = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_update_diary;
    }


    @Override
    protected void initInject() {
        // Supplies mPresenter, which initViewAndData and the click handlers call.
        getActivityComponent().inject(this);
    }

    private int[] mFeelingList;
    @Override
    protected void initViewAndData() {
        // Each mood and weather array has five entries sharing one index order (0 to 4).
        mMoodList = new int[]{R.mipmap.ic_get_ur_early, R.mipmap.run_morning, R.mipmap.ic_eat_breadfast, R.mipmap.ic_drink, R.mipmap.ic_paperwork};
        mMoodList_True = new int[]{R.mipmap.ic_flower_fool_true, R.mipmap.ic_very_anger_true, R.mipmap.ic_no_waves_true, R.mipmap.ic_relax_true, R.mipmap.ic_cry_true};
        mStrMoodList = new String[]{"开怀大笑", "呕吐", "皱眉", "沮丧", "大哭"};

        mIvWeatherList = new int[]{R.mipmap.ic_sun, R.mipmap.ic_cloud, R.mipmap.ic_little_rain, R.mipmap.ic_thunderstorm, R.mipmap.ic_big_rain};
        mIvWeatherList_True = new int[]{R.mipmap.ic_sun_true, R.mipmap.ic_cloud_true, R.mipmap.ic_little_rain_true, R.mipmap.ic_thunderstorm_true, R.mipmap.ic_big_rain_true};
        mStrWeatherList = new String[]{"晴", "多云", "小雨", "雷雨", "大雨"};

        // With no "obj" extra this is null, and the views keep their layout defaults.
        obj = (GetDiaryListResponse.ListBean) getIntent().getSerializableExtra("obj");
        if (obj != null) {
            tv_Diary_Content.setText(obj.getContent());
            mLockState = obj.getIsSecret();
            mFeelingPosition = obj.getFeeling();
            mWeatherPosition = obj.getWeather();
            // A diary saved without a mood holds -1, one from the 8-item mood grid may hold 5 to 7.
            if (mFeelingPosition >= 0 && mFeelingPosition < mMoodList_True.length) {
                iv_feeling.setImageResource(mMoodList_True[mFeelingPosition]);
            }
            iv_weaher.setImageResource(mIvWeatherList_True[mWeatherPosition]);
            // Takes the text between the first and second spaces and keeps its first five
            // characters. An updateTime in "yyyy-MM-dd HH:mm:ss" form shows as "HH:mm".
            String time = obj.getUpdateTime().split(" ")[1].substring(0, 5);
            tv_time.setText(time);
        }
        // The password request is asynchronous. Until its reply sets mSecrete, the field stays
        // null, and the dialog treats that as an existing password.
        showSoftInputFromWindow();
        mPresenter.getDiaryPassword();
        setInitialDate();
    }

    /**
     * Focuses the editor and sets the window's soft input mode so the keyboard is shown.
     */
    private void showSoftInputFromWindow(){
        //焦点获取
        tv_Diary_Content.setFocusable(true);
        tv_Diary_Content.setFocusableInTouchMode(true);
        tv_Diary_Content.requestFocus();
        //打开软件盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the superclass does not handle it as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The header shows the current date from Calendar, not the entry's date.
     */
    private void setInitialDate() {
        //日历实例化
        Calendar calendar = Calendar.getInstance();
        //日历获取年
        year = calendar.get(Calendar.YEAR);
        //日历获取月
        month = 1 + calendar.get(Calendar.MONTH);
        //日历获取天
        day = calendar.get(Calendar.DAY_OF_MONTH);
        //日历获取时
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        //日历获取分
        int minute = calendar.get(Calendar.MINUTE);

        // Fields are unpadded and end with a dash: month 3 and day 7 give a string ending in
        // "-3-7-".
        String week = DateUtil.dateToWeek(year + "-" + month + "-" + day + "-");
        tv_date.setText(year + "年" + month + "月" + day + "日" + " " + week);
    }

    /**
     * Writes the current time into tv_time with a full-width colon. Only minutes are padded: 9:05
     * shows as "9：05" and 14:30 as "14：30".
     */
    private void setNowTime() {
        //日历实例化
        Calendar calendar = Calendar.getInstance();
        //日历获取时
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        //日历获取分
        int minute = calendar.get(Calendar.MINUTE);
        if (minute < 10) {
            tv_time.setText(hour + "：" + "0" + minute);
        } else {
            tv_time.setText(hour + "：" + minute);
        }
    }

    @Override
    public void httpCallback_UpdateDiary(BaseResponse response) {
        // On failure the screen stays open, so the user can press save again.
        if (response.isSuccess()) {
            ToastUtils.shortShowStr(this, "修改完成！");
            finish();
        } else {
            ToastUtils.shortShowStr(this, "修改失败，请重试！");
        }
    }

    @Override
    public void httpCallbackAddDiary(BaseResponse response) {
        // Only success is handled; another outcome shows nothing and leaves the screen open.
        if (response.isSuccess()) {
            ToastUtils.longShowStr(this, "日记添加成功！");
            finish();
        }
    }

    @Override
    public void httpCallbacksetDiarySecret(BaseResponse baseResponse) {

    }

    @Override
    public void httpCallbackGetDiaryPassword(GetDiarySecretResponse response) {
        // Only a null result sets Null_Secrete. Any other result leaves mSecrete as it was, so the
        // dialog asks for the existing password.
        GetDiarySecretResponse.ResultBean result = response.getResult();
        if (result == null || result.equals("")) {
            mSecrete = SECRETE.Null_Secrete;
        }
    }

    @Override
    public void httpErrorAddDiary(String err) {

    }

    @Override
    public void httpError_UpdateDiary(String err) {

    }

    @Override
    public void httpErrorsetDiarySecret(String err) {

    }

    /**
     * A failed password fetch leaves mSecrete unchanged, null on first load.
     */
    @Override
    public void httpErrorGetDiaryPassword(String err) {

    }

    @OnClick({R.id.iv_back, R.id.iv_hiden, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_hiden:
                // The selected state of iv_hiden and the visibility of the decoration panel are
                // toggled together, so they always match.
                if (iv_hiden.isSelected()) {
                    iv_hiden.setSelected(false);
                    ll_diary_decorate.setVisibility(View.GONE);
                } else {
                    iv_hiden.setSelected(true);
                    ll_diary_decorate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_save:
                //修改日记
                int date = Integer.parseInt(DateTool.getDate().replaceAll("-", ""));

                String content = tv_Diary_Content.getText().toString();
                //获取笔记ID
                String id = obj.getId();

                //修改Bean对象
                UpdateDiaryBean bean = new UpdateDiaryBean();
                //修改封装Bean
                UpdateDiaryBean.ParamBean paramBean = new UpdateDiaryBean.ParamBean();
                paramBean.setContent(content);
                paramBean.setDate(date);
                // Example: an unlocked entry (0) with the change armed is saved as 1, and a locked
                // entry (1) as 0. Without arming, the loaded value is resent.
                if (isWantChangeLockStatus) {
                    paramBean.setIsSecret(mLockState == 0 ? 1 : 0);
                } else {
                    paramBean.setIsSecret(mLockState);
                }
                // If no mood or weather icon was tapped, the indices loaded from obj are sent back
                // as they were.
                paramBean.setFeeling(mFeelingPosition);
                paramBean.setWeather(mWeatherPosition);
                bean.setParam(paramBean);

                //网络修改
                mPresenter.updateDiary(id, bean);
                break;
        }
    }

    @OnClick({R.id.iv_laugh,R.id.iv_frown,
            R.id.iv_spit, R.id.iv_depress,
            R.id.iv_cry})
    public void onMoodClicked(View view) {
        // Each case sets mFeelingPosition before showSelectFeelingUi, because that method reads
        // the field to choose the highlighted icon.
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
     * Resets all five icons to their unselected images, then highlights the tapped one. Only one
     * mood ever appears selected.
     */
    private void showSelectFeelingUi(ImageView selectView) {
        iv_laugh.setImageResource(mMoodList[0]);
        iv_spit.setImageResource(mMoodList[1]);
        iv_frown.setImageResource(mMoodList[2]);
        iv_depress.setImageResource(mMoodList[3]);
        iv_cry.setImageResource(mMoodList[4]);
        selectView.setImageResource(mMoodList_True[mFeelingPosition]);
    }

    /**
     * Updates the label and the large mood icon for the chosen index.
     */
    private void showMoodUi(int position) {
        tv_mood.setText(mStrMoodList[position]);
        iv_feeling.setImageResource(mMoodList_True[position]);
    }

    @OnClick({R.id.iv_sun, R.id.iv_cloud, R.id.iv_little_rain, R.id.iv_thunderstorm, R.id.iv_big_rain})
    public void onWeatherClicked(View view) {
        // As with moods, mWeatherPosition is set before showSelectWeatherUi reads it.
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

    /**
     * Resets all five weather icons, then highlights the tapped one using mWeatherPosition.
     */
    private void showSelectWeatherUi(ImageView selectView) {
        iv_sun.setImageResource(mIvWeatherList[0]);
        iv_cloud.setImageResource(mIvWeatherList[1]);
        iv_little_rain.setImageResource(mIvWeatherList[2]);
        iv_thunderstorm.setImageResource(mIvWeatherList[3]);
        iv_big_rain.setImageResource(mIvWeatherList[4]);
        selectView.setImageResource(mIvWeatherList_True[mWeatherPosition]);
    }

    private void showWeahterUi(int position) {
        tv_weather.setText(mStrWeatherList[position]);
        iv_weaher.setImageResource(mIvWeatherList_True[position]);
    }

    @OnClick({R.id.iv_time, R.id.iv_clock})
    public void onMenuClicked(View view) {
        // iv_time stamps the current time into tv_time, and iv_clock opens the lock dialog.
        switch (view.getId()) {
            case R.id.iv_time:
                setNowTime();
                break;
            case R.id.iv_clock:
                showClockDialog();
                break;
        }
    }

    private void showClockDialog() {
        final View rootView = View.inflate(this, R.layout.dialog_input_password, null);
        final ImageView iv_close = rootView.findViewById(R.id.iv_close);
        final ImageView iv_sure = rootView.findViewById(R.id.iv_sure);
        final PasswordView et_password = rootView.findViewById(R.id.password);
        final TextView tv_input_password = rootView.findViewById(R.id.tv_input_password);
        // A missing password prompts for a new one; any other state, including null, prompts for
        // the existing one.
        if (mSecrete == SECRETE.Null_Secrete) {
            tv_input_password.setText("请输入新密码");
        } else {
            tv_input_password.setText("请输入密码");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rootView);
        final AlertDialog dialog = builder.create();
        //设置窗口背景颜色透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Width and height are set after show to the full display size, so the transparent dialog
        // covers the screen; "* 1" leaves the size unchanged.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1;
        p.height = d.getHeight() * 1;
        dialogWindow.setAttributes(p);
        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPassword = et_password.getText().toString();
                // Keeps the first four characters: "123456" becomes "1234". Shorter input,
                // including an empty one, is kept as is.
                mPassword = mPassword.length() > 4 ? mPassword.substring(0, 4) : mPassword;
                // With no password yet, the lock request and new password go out at once through
                // setWholeLockStatus; its success flips the entry's lock on save.
                if (mSecrete == SECRETE.Null_Secrete) {
                    //设置新密码
                    setLockAndPassword(1);
                    // This toast shows before the set-lock reply arrives. The change is armed only
                    // if httpCallbackSetWholeLockStatus reports success.
                    ToastUtils.shortShowStr(UpdateDiaryActivity.this, "已添加加锁选项，请点击保存完成加锁！");
                } else {
                    //调用网络密码校验
                    VerifyBean verifyBean = new VerifyBean();
                    // The password is checked remotely, and the outcome arrives in
                    // httpCallbackverifySecret.
                    VerifyBean.ParamBean paramBean = new VerifyBean.ParamBean();
                    paramBean.setSecret(mPassword);
                    verifyBean.setParam(paramBean);
                    mPresenter.verifySecret(verifyBean);

                }

                // The dialog closes on both paths without waiting for the network reply.
                dialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {
        String msg = response.getMsg();
        // Success means msg is exactly "Success". The message is shown as a toast either way.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(UpdateDiaryActivity.this, msg);
            isWantChangeLockStatus = true;
            // The toast depends on the loaded state: 0 offers locking, and anything else offers
            // unlocking.
            if (mLockState == 0) {
                ToastUtils.shortShowStr(UpdateDiaryActivity.this, "已添加加锁选项，请点击保存完成加锁！");
            } else {
                ToastUtils.shortShowStr(UpdateDiaryActivity.this, "已添加去锁选项，请点击保存完成加锁！");
            }
        } else {
            ToastUtils.shortShowStr(UpdateDiaryActivity.this, msg);
        }
    }

    @Override
    public void httpErrorverifySecret(String err) {
        // A failed verification request leaves isWantChangeLockStatus unchanged.
        ToastUtils.shortShowStr(UpdateDiaryActivity.this, "修改失败，请重试！");
    }

    @Override
    public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse response) {
        String msg = response.getMsg();
        // Besides arming the change, this marks a password as set, so a later dialog on this
        // screen asks for the existing password. Other replies change nothing.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(UpdateDiaryActivity.this, msg);
            isWantChangeLockStatus = true;
            mSecrete = SECRETE.Open_Secrete;
        }
    }

    @Override
    public void httpErrorSetWholeLockStatus(String err) {

    }

    /**
     * The password sent is the last one read from the dialog.
     */
    private void setLockAndPassword(int lockState) {
        SetWholeLockStatusBean bean = new SetWholeLockStatusBean();
        SetWholeLockStatusBean.ParamBean param = new SetWholeLockStatusBean.ParamBean();
        // Called with 1 from the dialog, so the lock state and the new password go out in a single
        // request.
        param.setLocked(lockState);
        param.setSecret(mPassword);
        bean.setParam(param);
        mPresenter.setWholeLockStatus(bean);
    }
}
