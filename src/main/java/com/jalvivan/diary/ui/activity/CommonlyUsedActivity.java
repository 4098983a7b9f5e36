/*
 * Shows a two-column grid of fixed habit presets, such as getting up early (早起) or running (跑步),
 * and opens WriteDailyActivity with the chosen preset, closing itself. initViewAndData reads the
 * diary type and an optional diary entry from the intent, asks the presenter for the diary
 * password, and shows today's date. The presenter callbacks from DiaryContentContract report
 * results by toast and, after a successful secret check, flip a local lock flag.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.CommentUsedAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.CommonlyUsedBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.constant.ConstDiary;
import com.jalvivan.diary.constant.ConstIntent;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.ui.activity.contract.DiaryContentContract;
import com.jalvivan.diary.ui.activity.presenter.DiaryContentPresenter;
import com.jalvivan.diary.utils.DateUtil;
import com.jalvivan.diary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class CommonlyUsedActivity extends BaseMvpActivity<DiaryContentPresenter> implements DiaryContentContract.View {

    /**
     * Diary entry from the "obj" extra; when absent, mLockState stays 0.
     */
    private GetDiaryListResponse.ListBean obj;
    private int[] mIvWeatherList_True,mIvWeatherList;
    private int[] mImgList;
    private int[] mMoodList_True;
    private int year;
    private int month;
    private int day;
    private int mWeatherPosition;
    private int mFeelingPosition;
    /**
     * Lock flag, 0 or 1, seeded from the entry's isSecret and flipped in httpCallbackverifySecret.
     */
    private int mLockState = 0;

    /**
     * 获取到的当前页面的密码
     */
    private String mPassword;
    /**当前日记类型*/
    private Integer mType;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.rv_commonly_used)
    RecyclerView rv_commonly_used;
    private String[] mTextList;
    private ArrayList<CommonlyUsedBean> mCommentUsedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commonly_used;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mImgList = ConstDiary.mDailyImgList;
        // The eighteen labels pair by index with mImgList, so ConstDiary.mDailyImgList needs at
        // least eighteen entries or the loop below throws ArrayIndexOutOfBoundsException.
        mTextList = new String[]{"早起","跑步","吃早饭","每天喝水","写日记","今日计划","每日阅读","每日单词","举重","饭后散步","瑜伽","游泳","遛狗","撸猫","学会溜冰","学会乒乓球","少玩手机","不抽烟"};
        Intent intent = getIntent();
        // Falls back to ConstDiary.Type_Daily when the extra is missing.
        mType = intent.getIntExtra(ConstDiary.type, ConstDiary.Type_Daily);
        obj = (GetDiaryListResponse.ListBean) intent.getSerializableExtra("obj");
        if(obj!=null){
            mLockState = obj.getIsSecret();
        }

        showSoftInputFromWindow();
        // The reply arrives later in httpCallbackGetDiaryPassword or httpErrorGetDiaryPassword.
        mPresenter.getDiaryPassword();
        setInitialDate();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        rv_commonly_used.setLayoutManager(gridLayoutManager);


        mCommentUsedList = new ArrayList<CommonlyUsedBean>();
        for(int i=0;i<mTextList.length;i++){
            // Each bean gets an image, a label and the loop index; for example i = 1 pairs
            // mImgList[1] with "跑步".
            mCommentUsedList.add(new CommonlyUsedBean(mImgList[i],mTextList[i],i));
        }
        CommentUsedAdapter commentUsedAdapter = new CommentUsedAdapter(R.layout.item_commonly_used);
        rv_commonly_used.setAdapter(commentUsedAdapter);
        commentUsedAdapter.setNewData(mCommentUsedList);
        commentUsedAdapter.setOnClickListener(new CommentUsedAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the same list given to setNewData, so it matches the tapped
                // grid cell.
                CommonlyUsedBean commonlyUsedBean = mCommentUsedList.get(position);
                Intent intent = new Intent(CommonlyUsedActivity.this,WriteDailyActivity.class);
                intent.putExtra(ConstIntent.commontly_used_obj,commonlyUsedBean);
                startActivity(intent);
                // Finishing here takes the picker off the back stack, so leaving
                // WriteDailyActivity does not return to it.
                finish();
            }
        });
    }


    private void showSoftInputFromWindow() {
        // Asks the system to show the keyboard whenever this window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 设置初始日期
     */
    private void setInitialDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March gives 2 + 1 = 3.
        month = calendar.get(Calendar.MONTH)+1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The weekday lookup gets unpadded year, month and day joined by hyphens, plus a trailing
        // hyphen.
        String week  = DateUtil.dateToWeek(year+"-"+month+"-"+day+"-");
        tv_date.setText(year+"年"+month+"月"+day+"日"+" "+week);
    }

    @Override
    public void httpErrorAddDiary(String msg) {

    }

    @Override
    public void httpCallbackAddDiary(BaseResponse response) {
        // Only a successful reply toasts "日记添加成功！" (diary added) and closes the screen.
        if(response.isSuccess()){
            ToastUtils.longShowStr(this,"日记添加成功！");
            finish();
        }
    }

    @Override
    public void httpErrorGetDiaryPassword(String msg) {

    }

    @Override
    public void httpCallbackGetDiaryPassword(GetDiarySecretResponse response) {
        GetDiarySecretResponse.ResultBean result = response.getResult();
        if(result!=null){
            result.equals("");
        }
    }

    @Override
    public void httpErrorverifySecret(String msg) {

    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse response) {
        String msg = response.getMsg();
        // Only the literal "Success" counts; any other message is toasted unchanged.
        if(msg.equals("Success")){
            ToastUtils.shortShowStr(this,msg);
            // A successful check flips the flag: 0 becomes 1 with a "lock option added" toast, 1
            // becomes 0 with "unlock option added"; per the toast, the change waits for a save.
            if(mLockState == 0){
                mLockState = 1;
                ToastUtils.shortShowStr(this,"已添加加锁选项，请点击保存完成加锁！");
            }else {
                mLockState = 0;
                ToastUtils.shortShowStr(this,"已添加去锁选项，请点击保存完成加锁！");
            }
        }else {
            ToastUtils.shortShowStr(this,msg);
        }
    }

    @Override
    public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse response) {
        String msg = response.getMsg();
        // Only "Success" is toasted; other messages are silent.
        if(msg.equals("Success")){
            ToastUtils.shortShowStr(this,msg);
        }
    }

    @Override
    public void httpErrorSetWholeLockStatus(String msg) {

    }

    @Override
    public void httpErrorsetDiarySecret(String msg) {

    }

    @Override
    public void httpCallbacksetDiarySecret(BaseResponse baseResponse) {

    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
