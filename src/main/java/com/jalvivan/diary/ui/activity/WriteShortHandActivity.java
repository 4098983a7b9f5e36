/*
 * Screen for writing or editing a short diary entry. It fills the editor from an entry or a
 * commonly-used phrase passed in the Intent, and lets the user pick mood, weather, background
 * colour and time. On save it sends either an add or an update request through the injected
 * presenter. Presenter replies come back through the httpCallback and httpError methods, which
 * show toasts and update shared fields. The lock flow links mSecrete, mPassword and mLockState:
 * the password lookup at start sets mSecrete, the lock dialog then sets a new password or verifies
 * the existing one, and mLockState is only persisted by the next save.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.ColorAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.AddDiaryBean;
import com.jalvivan.diary.bean.CommonlyUsedBean;
import com.jalvivan.diary.bean.DiaryColorBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.UpdateDiaryBean;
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

public class WriteShortHandActivity extends BaseMvpActivity<DiaryContentPresenter> implements DiaryContentContract.View {
    @BindView(R.id.et_diary_content)
    EditText et_diary_content;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_mood)
    TextView tv_mood;
    @BindView(R.id.iv_mood)
    ImageView iv_mood;
    @BindView(R.id.iv_weaher)
    ImageView iv_weaher;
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
    @BindView(R.id.ll_diary_decorate)
    LinearLayout ll_diary_decorate;
    @BindView(R.id.et_diary_title)
    EditText et_diary_title;
    @BindView(R.id.iv_hiden)
    ImageView iv_hiden;
    @BindView(R.id.rv_color)
    RecyclerView rv_color;
    /**
     * Filled by setInitialDate from the device clock; month is 1-based here.
     */
    private int year;
    private int month;
    private int day;
    private Intent intent;
    /**
     * Diary type read from the Intent; only the add request carries it.
     */
    private Integer mType;
    /**
     * Non-null means edit mode. It picks update over add on save and picks the success toast text.
     */
    private GetDiaryListResponse.ListBean obj;
    private CommonlyUsedBean mCommontlyUsedBean;
    /**
     * Index into mMoodList_True and mStrMoodList. It is 0 unless a commonly-used item or a mood
     * tap sets it, and it is sent as the feeling on save.
     */
    private int mFeelingPosition;
    /**
     * Index 0 to 4 into the weather arrays. It stays 0 if no weather is tapped.
     */
    private int mWeatherPosition;
    /**
     * Unselected icons for the five mood buttons, in the order laugh, spit, frown, depress, cry,
     * as showSelectFeelingUi applies them.
     */
    private int[] mMoodList;
    private String[] mStrMoodList;
    /**
     * Selected-state icons, looked up by mFeelingPosition for both the header icon and the tapped
     * button.
     */
    private int[] mMoodList_True;
    private int[] mIvWeatherList;
    private String[] mStrWeatherList;
    private int[] mIvWeatherList_True;
    private SECRETE mSecrete;
    /**
     * The typed password, cut to at most four characters in the dialog; setLockAndPassword sends
     * it.
     */
    private String mPassword;
    /**
     * 1 means locked and 0 unlocked. It is sent as isSecret on save, starts from the edited
     * entry's flag, and is toggled by the verify and set-password callbacks.
     */
    private int mLockState = 0;
    /**
     * Backs the colour grid; the click handler reads colours from it by adapter position, so its
     * order must match the adapter's.
     */
    private ArrayList<DiaryColorBean> diaryColorList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        // Lets the activity component fill mPresenter through the members injector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initViewAndData() {
        //初始化心情选择列表
        mMoodList = new int[]{R.mipmap.ic_get_ur_early, R.mipmap.run_morning, R.mipmap.ic_eat_breadfast, R.mipmap.ic_drink, R.mipmap.ic_paperwork};
        mMoodList_True = new int[]{
                R.mipmap.ic_flower_fool_true, R.mipmap.ic_very_anger_true, R.mipmap.ic_no_waves_true, R.mipmap.ic_relax_true,
                R.mipmap.ic_cry_true, R.mipmap.ic_happy, R.mipmap.ic_without_saying, R.mipmap.ic_anger_true
        };
        mStrMoodList = new String[]{"花痴", "愤怒", "毫无波澜", "休闲", "哭泣", "开心", "无语", "生气"};
        //初始化天气选择列表
        mIvWeatherList = new int[]{R.mipmap.ic_sun, R.mipmap.ic_cloud, R.mipmap.ic_little_rain, R.mipmap.ic_thunderstorm, R.mipmap.ic_big_rain};
        // Weather icons and labels share index order 0 to 4: sun, cloud, little rain,
        // thunderstorm, big rain.
        mIvWeatherList_True = new int[]{R.mipmap.ic_sun_true, R.mipmap.ic_cloud_true, R.mipmap.ic_little_rain_true,
                R.mipmap.ic_thunderstorm_true, R.mipmap.ic_big_rain_true};
        mStrWeatherList = new String[]{"晴", "多云", "小雨", "雷雨", "大雨"};

        //获取日记类型
        intent = getIntent();
        // Falls back to ConstDiary.Type_Daily when the Intent carries no type.
        mType = intent.getIntExtra(ConstDiary.type, ConstDiary.Type_Daily);
        //如果不为空,说明是编辑日记的
        obj = (GetDiaryListResponse.ListBean) intent.getSerializableExtra("obj");
        //获取常用语传递过来的数据
        mCommontlyUsedBean = (CommonlyUsedBean) intent.getSerializableExtra(ConstIntent.commontly_used_obj);
        // A commonly-used item supplies the text, the header mood icon and the feeling index.
        if (mCommontlyUsedBean != null) {
            //设置当前心情的ui
            et_diary_content.setText(mCommontlyUsedBean.getText());
            iv_mood.setImageResource(mCommontlyUsedBean.getImg());
            mFeelingPosition = mCommontlyUsedBean.getPosition();
        }
        // This runs after the commonly-used branch, so an edited entry's content replaces that
        // text when both extras are present. The lock state starts from the entry's secret flag.
        if (obj != null) {
            et_diary_content.setText(obj.getContent());
            mLockState = obj.getIsSecret();
        }

        //默认弹出输入
        showSoftInputFromWindow();
        //获取日记密码
        mPresenter.getDiaryPassword();
        //设置初始的日期和时间
        setInitialDate();


        //设置颜色适配选择列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
        // With 8 columns, the 16 colours below fill two rows.
        rv_color.setLayoutManager(gridLayoutManager);
        //初始化适配数据
        int[] colorList = new int[]{
                0xFFFFD0CC, 0xFFF6F0D7, 0xFFFEE2BD, 0xFFB2D7B6,
                0xFFF36E8B, 0xFFC2EFFF, 0xFFDE5510, 0xFF21AAE7,
                0xFFA51410, 0xFF008242, 0xFFFF415A, 0xFFFFBA00,
                0xFF9C71EF, 0xFF638A08, 0xFF000000, 0xFF444242};
        diaryColorList = new ArrayList<>();
        // The bound 16 matches colorList's length. Only the first colour starts marked as
        // selected.
        for (int i = 0; i < 16; i++) {
            if (i == 0) {
                DiaryColorBean colorBean = new DiaryColorBean(colorList[i], true);
                diaryColorList.add(colorBean);
            } else {
                DiaryColorBean colorBean = new DiaryColorBean(colorList[i], false);
                diaryColorList.add(colorBean);
            }
        }

        ColorAdapter colorAdapter = new ColorAdapter();
        rv_color.setAdapter(colorAdapter);
        colorAdapter.setNewData(diaryColorList);
        colorAdapter.setOnClickListener(new ColorAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                //从适配器拿到颜色值
                DiaryColorBean diaryColorBean = diaryColorList.get(position);
                // Expects the editor's background to be a GradientDrawable, or the cast throws.
                // Only the editor's look changes; the save request below carries no colour.
                GradientDrawable editTextUi = (GradientDrawable) et_diary_content.getBackground();
                editTextUi.setColor(diaryColorBean.getColor());
            }
        });
    }

    //显示输入法
    private void showSoftInputFromWindow() {
        // Focusing the editor first lets the always-visible soft-input mode show the keyboard for
        // it.
        et_diary_content.setFocusable(true);
        et_diary_content.setFocusableInTouchMode(true);
        et_diary_content.requestFocus();
        //弹出输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    //获得当前时间
    private void setNowTime() {
        // Pads only the minute: 9:05 gives "9：05" through the literal 0, while the hour stays
        // unpadded, so 7:30 gives "7：30". A full-width colon is used.
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);//24小时制
        int minute = c.get(Calendar.MINUTE);
        if (minute < 10) {
            tv_time.setText(hour + "：" + 0 + minute);
        } else {
            tv_time.setText(hour + "：" + minute);
        }
    }

    //设置获取初始超时间
    private void setInitialDate() {
        // Calendar.MONTH is 0-based, hence the +1; March is read as 2 and stored as 3.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);//24小时制
        int minute = c.get(Calendar.MINUTE);

        //返回的星期几
        String week = DateUtil.dateToWeek(year + "-" + month + "-" + day + "-");

        tv_date.setText(year + "年" + month + "月" + day + "日" + " " + week);
        if (minute < 10) {
            tv_time.setText(hour + "：" + 0 + minute);
        } else {
            tv_time.setText(hour + "：" + minute);
        }

    }

    @Override
    public void httpCallbackAddDiary(BaseResponse response) {
        // On success the toast depends on obj, add versus edit, and the screen closes. On failure
        // the server message is shown and the user stays.
        if (response.isSuccess()) {
            ToastUtils.longShowStr(this, obj == null ? "日记添加成功！" : "修改完成！");
            finish();
        } else {
            ToastUtils.longShowStr(this, response.getMsg());
        }
    }

    @Override
    public void httpErrorAddDiary(String msg) {
        ToastUtils.shortShowStr(this, msg.toString());
    }

    @Override
    public void httpCallbacksetDiarySecret(BaseResponse response) {

    }


    @Override
    public void httpErrorsetDiarySecret(String msg) {

    }

    @Override
    public void httpCallbackGetDiaryPassword(GetDiarySecretResponse response) {
        GetDiarySecretResponse.ResultBean resultBean = response.getResult();
        // mSecrete is set here, and to Open_Secrete once a new password is accepted. Until this
        // callback reports no result it stays null, and the lock dialog then takes the "password
        // already set" path.
        if (resultBean == null || resultBean.equals("")) {//说明用户没有设置过密码
            mSecrete = SECRETE.Null_Secrete;
        }
    }

    @Override
    public void httpErrorGetDiaryPassword(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_write_short_hand;
    }

    /**
     * The selected state of iv_hiden mirrors whether the decoration panel is visible, so each tap
     * flips both.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_commently_used, R.id.iv_hiden})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hiden:
                if (iv_hiden.isSelected()) {
                    iv_hiden.setSelected(false);
                    ll_diary_decorate.setVisibility(View.GONE);
                } else {
                    iv_hiden.setSelected(true);
                    ll_diary_decorate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commently_used:
                // This local intent shadows the field. The phrase screen is started without
                // waiting for a result.
                Intent intent = new Intent(this, CommonlyUsedActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_save:
                // The add request is always built, even when editing; the update branch builds its
                // own request from the same fields.
                AddDiaryBean addDiaryBean = new AddDiaryBean();
                AddDiaryBean.ParamBean paramBean = new AddDiaryBean.ParamBean();
                // Strips the hyphens from DateTool's date and parses the digits as an int.
                // Integer.parseInt throws NumberFormatException if any non-digit remains.
                String date = DateTool.getDate();
                int year_month_date = Integer.parseInt(date.replaceAll("-", ""));
                //设置内容文字
                paramBean.setContent(et_diary_content.getText().toString());
                //设置日期
                paramBean.setDate(year_month_date);
                //设置是否加密
                paramBean.setIsSecret(mLockState);
                //设置标题文字
                paramBean.setTitle(et_diary_title.getText().toString());
                // The saved feeling is the mood tapped last, else the commonly-used item's, else 0.
                paramBean.setFeeling(mFeelingPosition);
                paramBean.setWeather(mWeatherPosition);
                //设置类型
                paramBean.setType(mType);
                addDiaryBean.setParam(paramBean);
                // An entry passed in as "obj" is updated under its id and keeps its date; any
                // other is added.
                if (obj != null) {
                    // Updates omit the type and reuse the entry's stored date instead of today's.
                    UpdateDiaryBean updateDiaryBean = new UpdateDiaryBean();
                    UpdateDiaryBean.ParamBean updateParamBean = new UpdateDiaryBean.ParamBean();
                    updateParamBean.setContent(et_diary_content.getText().toString());
                    updateParamBean.setDate(obj.getDate());
                    updateParamBean.setIsSecret(mLockState);
                    updateParamBean.setTitle(et_diary_title.getText().toString());
                    updateParamBean.setFeeling(mFeelingPosition);
                    updateParamBean.setWeather(mWeatherPosition);
                    updateDiaryBean.setParam(updateParamBean);
                    mPresenter.updateDiary(obj.getId(), updateDiaryBean);
                } else {
                    mPresenter.addDiary(addDiaryBean);
                }
                break;
        }
    }

    @OnClick({R.id.iv_cry, R.id.iv_depress, R.id.iv_frown, R.id.iv_laugh, R.id.iv_spit})
    public void onMoodClicked(View view) {
        // Each case sets mFeelingPosition before the UI calls because showSelectFeelingUi reads
        // that field. Tapping iv_cry sets 4, the header shows mStrMoodList[4], and iv_cry gets
        // mMoodList_True[4].
        switch (view.getId()) {
            case R.id.iv_cry://哭泣
                mFeelingPosition = 4;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_cry);
                break;
            case R.id.iv_depress://休闲
                mFeelingPosition = 3;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_depress);
                break;
            case R.id.iv_frown://毫无波澜
                mFeelingPosition = 2;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_frown);
                break;
            case R.id.iv_laugh://花痴
                mFeelingPosition = 0;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_laugh);
                break;
            case R.id.iv_spit://愤怒
                mFeelingPosition = 1;
                showMoodUi(mFeelingPosition);
                showSelectFeelingUi(iv_spit);
                break;
        }
    }

    //显示选择心情的ui
    private void showSelectFeelingUi(ImageView imageView) {
        // Resets all five buttons to unselected and then highlights the tapped one, so only one
        // appears selected.
        iv_laugh.setImageResource(mMoodList[0]);
        iv_spit.setImageResource(mMoodList[1]);
        iv_frown.setImageResource(mMoodList[2]);
        iv_depress.setImageResource(mMoodList[3]);
        iv_cry.setImageResource(mMoodList[4]);
        imageView.setImageResource(mMoodList_True[mFeelingPosition]);
    }

    //显示选择天气的ui
    private void showSelectWeatherUi(ImageView imageView) {
        // Same reset-then-highlight step as the mood row, using mWeatherPosition.
        iv_sun.setImageResource(mIvWeatherList[0]);
        iv_cloud.setImageResource(mIvWeatherList[1]);
        iv_little_rain.setImageResource(mIvWeatherList[2]);
        iv_thunderstorm.setImageResource(mIvWeatherList[3]);
        iv_big_rain.setImageResource(mIvWeatherList[4]);
        imageView.setImageResource(mIvWeatherList_True[mWeatherPosition]);
    }

    //心情选择
    private void showMoodUi(int position) {
        // Updates the header label and icon; position must be within the mood arrays.
        tv_mood.setText(mStrMoodList[position]);
        iv_mood.setImageResource(mMoodList_True[position]);
    }

    @OnClick({R.id.iv_sun, R.id.iv_cloud, R.id.iv_little_rain, R.id.iv_thunderstorm, R.id.iv_big_rain})
    public void onWeatherClicked(View view) {
        // As with moods, the index is set before the UI helpers that read it.
        switch (view.getId()) {
            case R.id.iv_big_rain://大雨
                mWeatherPosition = 4;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_big_rain);
                break;
            case R.id.iv_cloud://多云
                mWeatherPosition = 1;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_cloud);
                break;
            case R.id.iv_little_rain://小雨
                mWeatherPosition = 2;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_little_rain);
                break;
            case R.id.iv_sun://晴天
                mWeatherPosition = 0;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_sun);
                break;
            case R.id.iv_thunderstorm://雷雨
                mWeatherPosition = 3;
                showWeahterUi(mWeatherPosition);
                showSelectWeatherUi(iv_thunderstorm);
                break;
        }
    }

    //天气ui显示
    private void showWeahterUi(int position) {
        tv_weather.setText(mStrWeatherList[position]);
        iv_weaher.setImageResource(mIvWeatherList_True[position]);
    }

    @OnClick({R.id.iv_clock, R.id.iv_time})
    public void onMenuClicked(View view) {
        switch (view.getId()) {
            // iv_clock opens the lock dialog; iv_time refreshes the time label to now.
            case R.id.iv_clock:
                showClockDialog();
                break;
            case R.id.iv_time:
                setNowTime();
                break;
        }
    }


    //弹出输入密码的对话框
    private void showClockDialog() {
        View rootView = View.inflate(this, R.layout.dialog_input_password, null);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        ImageView iv_sure = rootView.findViewById(R.id.iv_sure);
        PasswordView et_password = rootView.findViewById(R.id.password);
        TextView tv_input_password = rootView.findViewById(R.id.tv_input_password);

        // The prompt depends on mSecrete. Only Null_Secrete asks for a new password; null or
        // Open_Secrete asks for the existing one.
        if (mSecrete == SECRETE.Null_Secrete) {
            //如果没有设置过密码那么就显示请输入新密码
            tv_input_password.setText("请输入新密码");
        } else {
            //如果设置了密码则显示请输入密码
            tv_input_password.setText("请输入密码");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rootView);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout draw its own shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The size is set after show(); it is the display's full width and height.
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = 1 * d.getWidth();
        lp.height = 1 * d.getHeight();
        window.setAttributes(lp); // 设置生效


        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Keeps at most the first four characters: "123456" becomes "1234", and shorter
                // input is kept as typed.
                mPassword = et_password.getText().toString();
                mPassword = mPassword.length() > 4 ? mPassword.substring(0, 4) : mPassword;

                // With no password on record, the typed one becomes the password. It is sent right
                // away with locked = 1, but the entry itself is only marked locked when saved, and
                // unmarked again if the server does not take the password.
                if (mSecrete == SECRETE.Null_Secrete) {
                    //如果没有设置过密码，那么直接设置加锁状态和密码
                    mLockState = 1;
                    setLockAndPassword(mLockState);
                    ToastUtils.shortShowStr(WriteShortHandActivity.this, "已添加加锁选项，请点击保存完成加锁！");
                } else {
                    //如果已经设置过，那么首先验证当前输入的密码是否是正确的
                    VerifyBean verifyBean = new VerifyBean();
                    VerifyBean.ParamBean paramBean_verify = new VerifyBean.ParamBean();
                    paramBean_verify.setSecret(mPassword);
                    verifyBean.setParam(paramBean_verify);
                    mPresenter.verifySecret(verifyBean);
                }
                // The dialog closes at once on either path; results only appear as toasts from the
                // callbacks.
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
     * Values for mSecrete: the shown code assigns Null_Secrete when no password is on record and
     * Open_Secrete after a new one is accepted.
     */
    public enum SECRETE {
        Open_Secrete,
        Close_Secrete,
        Null_Secrete;
    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {
        String msg = response.getMsg();
        // Success requires the message to equal "Success" exactly.
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(this, msg);//验证成功
            // A verified password flips the lock: unlocked becomes locked and locked becomes
            // unlocked. The change is only stored on the next save.
            if (mLockState == 0) {
                mLockState = 1;
                ToastUtils.shortShowStr(this, "已添加加锁选项，请点击保存完成加锁！");
            } else {
                mLockState = 0;
                ToastUtils.shortShowStr(this, "已添加去锁选项，请点击保存完成加锁！");
            }
        } else {
            // A failed check leaves mLockState unchanged.
            ToastUtils.shortShowStr(this, msg);//验证失败
        }
    }

    @Override
    public void httpErrorverifySecret(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }

    @Override
    public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse response) {
        String msg = response.getMsg();
        if (msg.equals("Success")) {
            ToastUtils.shortShowStr(this, msg);//加锁成功
            // Once the password is accepted, later dialogs take the verify path instead of setting
            // a new one.
            mSecrete = SECRETE.Open_Secrete;
        } else {
            // A rejected password undoes the mLockState = 1 set in the dialog, so saving does not
            // mark the entry locked.
            mLockState = 0;
            ToastUtils.shortShowStr(this, msg);
        }
    }

    @Override
    public void httpErrorSetWholeLockStatus(String msg) {
        // The same rollback applies when the request itself fails.
        mLockState = 0;
        ToastUtils.shortShowStr(this, msg);
    }

    private void setLockAndPassword(int lockState) {
        SetWholeLockStatusBean wholeLockStatusBean = new SetWholeLockStatusBean();
        SetWholeLockStatusBean.ParamBean paramBean = new SetWholeLockStatusBean.ParamBean();
        // Callers decide the locked value. The current mPassword, already cut to 4 characters, is
        // sent with it.
        paramBean.setLocked(lockState);
        paramBean.setSecret(mPassword);
        wholeLockStatusBean.setParam(paramBean);
        mPresenter.setWholeLockStatus(wholeLockStatusBean);
    }
}
