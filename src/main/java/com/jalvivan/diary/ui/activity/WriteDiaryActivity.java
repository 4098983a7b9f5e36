/*
 * Screen for writing a diary entry and sending it through DiaryContentPresenter. Its results come
 * back through the DiaryContentContract.View callbacks below. initViewAndData reads the intent
 * extras, fills the date and time labels, builds a two-column grid of preset moods and asks the
 * presenter whether a diary password exists. That reply sets mSecrete, which decides whether the
 * lock dialog creates a password or verifies one. Mood and weather taps store an index into
 * parallel arrays and refresh the icons, and the lock flow changes mLockState, which both save
 * paths send as isSecret.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.CommentUsedAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.AddDiaryBean;
import com.jalvivan.diary.bean.CommonlyUsedBean;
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

/**
 * 新增日记
 */
public class WriteDiaryActivity extends BaseMvpActivity<DiaryContentPresenter> implements DiaryContentContract.View {


    /**
     * Views that initViewAndData and the click handlers read and update.
     */
    LinearLayout ll_diary_decorate;
    EditText et_diary_content;
    TextView tv_date;
    TextView tv_time;
    RecyclerView rv_commonly_used;
    TextView tv_mood;
    ImageView iv_mood;
    TextView tv_weather;
    ImageView iv_weaher;

    /**
     * The five mood buttons. onMoodClicked maps them to laugh 0, spit 1, frown 2, depress 3 and
     * cry 4, which is the index order of mMoodList, mMoodList_True and mStrMoodList.
     */
    ImageView iv_cry;
    ImageView iv_depress;
    ImageView iv_frown;
    ImageView iv_laugh;
    ImageView iv_spit;

    /**
     * The five weather buttons, mapped by onWeatherClicked to sun 0, cloud 1, little rain 2,
     * thunderstorm 3 and big rain 4, matching the weather arrays. iv_hiden instead toggles the
     * mood and weather panel.
     */
    ImageView iv_sun;
    ImageView iv_thunderstorm;
    ImageView iv_big_rain;
    ImageView iv_cloud;
    ImageView iv_little_rain;
    ImageView iv_hiden;

    //心情状态
    private int mFeelingPosition;
    //天气状态
    private int mWeatherPosition;
    /**
     * Parallel eight-entry arrays holding the image and label of each grid preset. Index i also
     * becomes that item's position, which is sent as the feeling.
     */
    private int[] mImgList;
    private String[] mTextList;
    /**
     * Set by setInitialDate with a 1-based month and used only to build the date label.
     */
    private int year;
    private int month;
    private int day;
    private Intent intent;
    /**
     * Entry passed as the "obj" extra, or null when writing for today. Its content pre-fills the
     * editor, its isSecret seeds mLockState, and its title is used as the day of month in the grid
     * save path.
     */
    private GetDiaryListResponse.ListBean obj;
    private ArrayList<CommonlyUsedBean> mCommonlyUsedList;
    /**
     * Diary type from the intent, defaulting to Type_Daily. Only the toolbar save sends it.
     */
    private Integer mType;
    /**
     * Preset chosen from the intent extra or a grid tap. When it is null, saving sends feeling -1.
     */
    private CommonlyUsedBean mCommonlyUsedBean;

    /**
     * Parallel five-entry arrays for the mood and weather rows, holding the unselected icon, the
     * selected icon and the label, all indexed by position.
     */
    private int[] mMoodList;
    private int[] mMoodList_True;
    private int[] mIvWeatherList;
    private int[] mIvWeatherList_True;
    private String[] mStrMoodList;
    private String[] mStrWeatherList;
    /**
     * Sent as isSecret, with 0 meaning unlocked and 1 meaning locked. The first-password path sets
     * it to 1, and each successful verification flips it.
     */
    private int mLockState = 0;
    /**
     * Last password entered in the dialog, cut to at most four characters.
     */
    private String mPassword;
    /**
     * Stays null until httpCallbackGetDiaryPassword finds no password. Any value other than
     * Null_Secrete makes the dialog verify the input instead of creating a password.
     */
    private SECRETE mSecrete;

    @Override
    protected int getLayout() {
        return R.layout.activity_write_diary;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Asks the Dagger component to fill mPresenter, which WriteDiaryActivity_MembersInjector does.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The extras are applied in order, so when both a preset and an "obj" entry arrive, the
     * entry's content overwrites the preset text.
     */
    @Override
    protected void initViewAndData() {
        mImgList = new int[]{R.mipmap.ic_flower_fool_true, R.mipmap.ic_very_anger_true, R.mipmap.ic_no_waves_true, R.mipmap.ic_relax_true, R.mipmap.ic_cry_true, R.mipmap.ic_happy, R.mipmap.ic_without_saying, R.mipmap.ic_anger_true};
        mTextList = new String[]{"花痴", "愤怒", "毫无波澜", "休闲", "哭泣", "开心", "无语", "生气"};
        mMoodList = new int[]{R.mipmap.ic_get_ur_early, R.mipmap.run_morning, R.mipmap.ic_eat_breadfast, R.mipmap.ic_drink, R.mipmap.ic_paperwork};
        mMoodList_True = new int[]{R.mipmap.ic_flower_fool_true, R.mipmap.ic_very_anger_true, R.mipmap.ic_no_waves_true, R.mipmap.ic_relax_true, R.mipmap.ic_cry_true};
        mStrMoodList = new String[]{"开怀大笑", "呕吐", "皱眉", "沮丧", "大哭"};
        mIvWeatherList = new int[]{R.mipmap.ic_sun, R.mipmap.ic_cloud, R.mipmap.ic_little_rain, R.mipmap.ic_thunderstorm, R.mipmap.ic_big_rain};
        mIvWeatherList_True = new int[]{R.mipmap.ic_sun_true, R.mipmap.ic_cloud_true, R.mipmap.ic_little_rain_true, R.mipmap.ic_thunderstorm_true, R.mipmap.ic_big_rain_true};
        mStrWeatherList = new String[]{"晴", "多云", "小雨", "雷雨", "大雨"};
        intent = getIntent();
        mType = intent.getIntExtra(ConstDiary.type, ConstDiary.Type_Daily);
        obj = (GetDiaryListResponse.ListBean) intent.getSerializableExtra("obj");
        mCommonlyUsedBean = (CommonlyUsedBean) intent.getSerializableExtra(ConstIntent.commontly_used_obj);
        // A preset picked elsewhere sets the editor text and the top mood icon, but tv_mood is not
        // changed.
        if (mCommonlyUsedBean != null) {
            et_diary_content.setText(mCommonlyUsedBean.getText());
            iv_mood.setImageResource(mCommonlyUsedBean.getImg());

        }
        if (obj != null) {
            et_diary_content.setText(obj.getContent());
            mLockState = obj.getIsSecret();
        }




        showSoftInputFromWindow();
        // The answer arrives in httpCallbackGetDiaryPassword. Until then mSecrete is null, so a
        // dialog opened early asks to verify.
        mPresenter.getDiaryPassword();
        setInitialDate();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv_commonly_used.setLayoutManager(gridLayoutManager);
        mCommonlyUsedList = new ArrayList<>();
        // Item i gets image mImgList[i], label mTextList[i] and position i. For example, item 5 is
        // "开心" with position 5.
        for (int i = 0; i < mTextList.length; i++) {
            CommonlyUsedBean commonlyUsedBean = new CommonlyUsedBean(mImgList[i], mTextList[i], i);
            mCommonlyUsedList.add(commonlyUsedBean);
        }
        CommentUsedAdapter commentUsedAdapter = new CommentUsedAdapter(R.layout.item_diary_face);
        rv_commonly_used.setAdapter(commentUsedAdapter);
        commentUsedAdapter.setNewData(mCommonlyUsedList);
        // Each tap replaces mCommonlyUsedBean and submits an entry at once, without waiting for
        // the save button.
        commentUsedAdapter.setOnClickListener(new CommentUsedAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                mCommonlyUsedBean = mCommonlyUsedList.get(position);
                iv_mood.setImageResource(mCommonlyUsedBean.getImg());
                AddDiaryBean addDiaryBean = new AddDiaryBean();
                AddDiaryBean.ParamBean paramBean = new AddDiaryBean.ParamBean();
                // With the "obj" extra (a day of the month view), takes the first six digits of the
                // dash-stripped date and appends obj.getTitle(), the day; without it, today's date.
                // Parsing throws NumberFormatException if the title is not all digits or the
                // number overflows int.
                int date = Integer.parseInt(obj == null ? DateTool.getDate().replaceAll("-", "") : DateTool.getDate().replaceAll("-", "").substring(0,6)+obj.getTitle());
                String content = et_diary_content.getText().toString();
                // Tapping an item saves at once. The typed text is the content, the item's text
                // only when nothing is typed, and the type is always Type_Diary, whatever mType
                // holds.
                paramBean.setContent(content.isEmpty() ? mCommonlyUsedBean.getText() : content);
                paramBean.setDate(date);
                paramBean.setIsSecret(mLockState);
                if (mCommonlyUsedBean == null) {
                    paramBean.setFeeling(-1);
                } else {
                    paramBean.setFeeling(mCommonlyUsedBean.getPosition());
                }
                // mWeatherPosition is still 0 (sun) when no weather was tapped, because int fields
                // start at zero.
                paramBean.setWeather(mWeatherPosition);
                paramBean.setType(ConstDiary.Type_Diary);
                paramBean.setDate(date);
                addDiaryBean.setParam(paramBean);
                mPresenter.addDiary(addDiaryBean);
            }
        });
    }

    /**
     * Focuses the editor and tells the window to keep the soft keyboard visible.
     */
    private void showSoftInputFromWindow() {
        et_diary_content.setFocusable(true);
        et_diary_content.setFocusableInTouchMode(true);
        et_diary_content.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 设置现在时间
     */
    private void setNowTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Minutes below ten are padded and hours are not, so 9:05 shows as 9：05 and 8:30 as 8：30.
        // A full-width colon is used.
        if (minute < 10) {
            tv_time.setText(hour + "：" + "0" + minute);
        } else {
            tv_time.setText(hour + "：" + minute);
        }
    }

    /**
     * Sets the date label to year年month月day日 followed by the weekday from DateUtil, and sets the
     * time label the same way setNowTime does.
     */
    private void setInitialDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        //月份从零开始，需要加1
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Month and day are passed unpadded, with a trailing dash after the day.
        String dateToWeek = DateUtil.dateToWeek(year + "-" + month + "-" + day + "-");
        tv_date.setText(year + "年" + (month) + "月" + day + "日" + " " + dateToWeek);
        if (minute < 10) {
            tv_time.setText(hour + "：" + "0" + minute);
        } else {
            tv_time.setText(hour + "：" + minute);
        }

    }

    /**
     * 添加日记返回结果
     */
    @Override
    public void httpCallbackAddDiary(BaseResponse response) {
        // The toast and finish() happen only on success. Otherwise the screen stays open and the
        // typed text is kept.
        if (response.isSuccess()) {
            ToastUtils.longShowStr(this, "日记添加成功！");
            finish();
        }
    }

    @Override
    public void httpErrorAddDiary(String msg) {

    }

    /**
     * 查询是是否有密码的回调
     */
    @Override
    public void httpCallbackGetDiaryPassword(GetDiarySecretResponse response) {
        GetDiarySecretResponse.ResultBean result = response.getResult();
        // Sets the no-password state. Once a first password is stored,
        // httpCallbackSetWholeLockStatus leaves it, so the dialog verifies from then on.
        if (result == null || result.equals("")) {
            mSecrete = SECRETE.Null_Secrete;
        }
    }

    @Override
    public void httpErrorGetDiaryPassword(String msg) {

    }


    @Override
    public void httpCallbacksetDiarySecret(BaseResponse response) {

    }

    @Override
    public void httpErrorsetDiarySecret(String msg) {

    }

    /**
     * Top 菜单栏 身体点击
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_hiden:
                //心情和天气显隐
                if (iv_hiden.isSelected()) {
                    iv_hiden.setSelected(false);
                    ll_diary_decorate.setVisibility(View.GONE);
                } else {
                    iv_hiden.setSelected(true);
                    ll_diary_decorate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_commently_used:
                // Opens the preset list screen. No result is read back here.
                startActivity(new Intent(this, CommonlyUsedActivity.class));
                break;
            case R.id.tv_save:
                //新增日记在线接口
                AddDiaryBean addDiaryBean = new AddDiaryBean();
                AddDiaryBean.ParamBean paramBean = new AddDiaryBean.ParamBean();
                // Strips the dashes from DateTool.getDate() and parses the rest as an int. Unlike
                // the grid path, this ignores the "obj" extra.
                int date = Integer.parseInt(DateTool.getDate().replaceAll("-", ""));
                String content = et_diary_content.getText().toString();
                // Sends the text exactly as typed, even when it is empty.
                paramBean.setContent(content);
                paramBean.setDate(date);
                paramBean.setIsSecret(mLockState);
                if (mCommonlyUsedBean == null) {
                    paramBean.setFeeling(-1);
                } else {
                    paramBean.setFeeling(mCommonlyUsedBean.getPosition());
                }
                paramBean.setWeather(mWeatherPosition);
                // Sends the type from the intent, whereas the grid path always sends Type_Diary.
                paramBean.setType(mType);
                addDiaryBean.setParam(paramBean);
                mPresenter.addDiary(addDiaryBean);

                break;
            default:
                break;
        }
    }

    /**
     * 心情点击
     */
    public void onMoodClicked(View view) {
        // Each case sets mFeelingPosition before calling both helpers, because both index their
        // arrays by it. The feeling sent on save comes from mCommonlyUsedBean, not from this
        // index.
        switch (view.getId()) {
            case R.id.iv_cry:
                mFeelingPosition = 4;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_cry);
                break;
            case R.id.iv_depress:
                mFeelingPosition = 3;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_depress);
                break;
            case R.id.iv_frown:
                mFeelingPosition = 2;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_frown);
                break;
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
            default:
                break;
        }
    }

    /**
     * 设置心情底部的显示
     */
    private void showSelectFeelingUi(ImageView imageView) {
        //设置全是未选择情况
        iv_laugh.setImageResource(mMoodList[0]);
        iv_spit.setImageResource(mMoodList[1]);
        iv_frown.setImageResource(mMoodList[2]);
        iv_depress.setImageResource(mMoodList[3]);
        iv_cry.setImageResource(mMoodList[4]);
        //设置选中一项
        imageView.setImageResource(mMoodList_True[mFeelingPosition]);
    }

    /**
     * 设置天气底部的显示
     */
    private void showSelectWeatherUi(ImageView imageView) {
        //设置全是未选择情况
        iv_sun.setImageResource(mIvWeatherList[0]);
        iv_cloud.setImageResource(mIvWeatherList[1]);
        iv_little_rain.setImageResource(mIvWeatherList[2]);
        iv_thunderstorm.setImageResource(mIvWeatherList[3]);
        iv_big_rain.setImageResource(mIvWeatherList[4]);
        //设置选中一项
        imageView.setImageResource(mIvWeatherList_True[mWeatherPosition]);
    }


    /**
     * 顶部心请表情 赋值
     */
    private void showMoodUi(int position) {
        // position must be 0 to 4, otherwise an ArrayIndexOutOfBoundsException is thrown. Only the
        // fixed cases in onMoodClicked call it.
        tv_mood.setText(mStrMoodList[position]);
        iv_mood.setImageResource(mMoodList_True[position]);
    }

    /**
     * 天气点击
     */
    public void onWeatherClicked(View view) {
        // Each case sets mWeatherPosition before calling both helpers, and that index is sent as
        // the weather on the next save.
        switch (view.getId()) {
            case R.id.iv_big_rain:
                mWeatherPosition = 4;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_big_rain);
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
            case R.id.iv_sun:
                mWeatherPosition = 0;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_sun);

                break;
            case R.id.iv_thunderstorm:
                mWeatherPosition = 3;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_thunderstorm);

                break;
            default:
                break;
        }
    }


    /**
     * 当点击菜单，头顶标题和日记图标显示
     */
    private void showWeahterUi(int position) {
        // Updates the top weather label and icon, which always show the selected version of the
        // chosen weather.
        tv_weather.setText(mStrWeatherList[position]);
        iv_weaher.setImageResource(mIvWeatherList_True[position]);
    }

    /**
     * 点击菜单
     */
    public void onMenuClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the password dialog, which either sets a first password or verifies an
            // existing one to toggle the lock.
            case R.id.iv_clock:
                //点击闹钟 显示加锁 设置密码
                //判断有无密码
                showClockDialog();
                break;
            case R.id.iv_time:
                // Refreshes only the time label. The date label and the date sent on save are
                // unaffected.
                setNowTime();
                break;
            default:
                break;
        }

    }

    /**
     * 点击锁定 弹出输入密码Dialog
     */
    private void showClockDialog() {
        // Builds the password dialog. Its prompt asks for a new password when mSecrete is
        // Null_Secrete and for the existing password otherwise.
        View inflate = View.inflate(this, R.layout.dialog_input_password, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        ImageView iv_sure = inflate.findViewById(R.id.iv_sure);
        PasswordView et_password = inflate.findViewById(R.id.password);
        TextView tv_input_password = inflate.findViewById(R.id.tv_input_password);
        if (mSecrete == SECRETE.Null_Secrete) {
            tv_input_password.setText("请输入新密码");
        } else {
            tv_input_password.setText("请输入密码");
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // The window attributes are changed after show() to size the dialog to the full display
        // width and height.
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1; //宽度设置为屏幕的1.0
        p.height = d.getHeight() * 1;    //高度设置为屏幕的1.0
        dialogWindow.setAttributes(p);

        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPassword = et_password.getText().toString();
                // Keeps at most the first four characters, so "123456" becomes "1234". Shorter
                // input is used as is.
                mPassword = mPassword.length() > 4 ? mPassword.substring(0, 4) : mPassword;
                // With no password yet, this stores the input with locked set to 1 through
                // setLockAndPassword. Otherwise the input is sent for verification, and
                // httpCallbackverifySecret handles the reply.
                if (mSecrete == SECRETE.Null_Secrete) {
                    mLockState = 1;
                    setLockAndPassword(mLockState);
                    ToastUtils.shortShowStr(WriteDiaryActivity.this, "已添加加锁选项，请点击保存完成加锁！");
                } else {
                    VerifyBean verifyBean = new VerifyBean();
                    VerifyBean.ParamBean paramBean = new VerifyBean.ParamBean();
                    paramBean.setSecret(mPassword);
                    verifyBean.setParam(paramBean);
                    mPresenter.verifySecret(verifyBean);
                }
                // Dismisses the dialog in both branches, before any server reply arrives.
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


    /**
     * Only a msg of exactly "Success" counts. It flips mLockState from 0 to 1 or from 1 to 0, and
     * the change is saved on the next save. Any other msg is only shown as a toast.
     */
    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {
        String msg = response.getMsg();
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
    public void httpErrorverifySecret(String msg) {

    }

    /**
     * On success, sets mSecrete to Open_Secrete so that later dialogs verify instead of creating a
     * password.
     */
    @Override
    public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse response) {
        String msg = response.getMsg();
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(this, msg);
            mSecrete = SECRETE.Open_Secrete;
        }
    }

    @Override
    public void httpErrorSetWholeLockStatus(String msg) {

    }

    /**
     * Sends the lock flag together with mPassword, so the dialog must have set mPassword before
     * this is called.
     */
    private void setLockAndPassword(int lockState) {
        SetWholeLockStatusBean setWholeLockStatusBean = new SetWholeLockStatusBean();
        SetWholeLockStatusBean.ParamBean paramBean = new SetWholeLockStatusBean.ParamBean();
        paramBean.setLocked(lockState);
        paramBean.setSecret(mPassword);
        setWholeLockStatusBean.setParam(paramBean);
        mPresenter.setWholeLockStatus(setWholeLockStatusBean);

    }

    /**
     * In this class only Null_Secrete (no password) and Open_Secrete (a password was just set) are
     * assigned.
     */
    public enum SECRETE {
        Open_Secrete, Close_Secrete, Null_Secrete
    }
}
