/*
 * Binds diary entries with a split date, weekday, mood icon and lock, but with no background tint
 * and no trailing image. The title view is hidden once the mood icon loads. Its text is set again
 * at the end, so each row gets the title whatever the length of its date.
 */
package com.jalvivan.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.constant.ConstDiary;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.utils.DateUtil;

public class DiaryMothAdapter extends BaseQuickAdapter<GetDiaryListResponse.ListBean, BaseViewHolder> {
    public DiaryMothAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDiaryListResponse.ListBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvContentDiary = helper.getView(R.id.tv_content_diary);
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvYearMonth = helper.getView(R.id.tv_year_month);
        TextView tvWeek = helper.getView(R.id.tv_week);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView ivLock = helper.getView(R.id.iv_lock);
        ImageView ivFeeling = helper.getView(R.id.fl_inner);
        String date = String.valueOf(item.getDate());
        // A yyyyMMdd value gives the year from characters 0–3, the month from 4–5 and the day from
        // 6–7. Shorter values skip the date and weekday text.
        if (date.length() > 7) {
            String year = date.substring(0, 4);
            String month = date.substring(4, 6);
            String day = date.substring(6, 8);
            String week = DateUtil.dateToWeek(year + "-" + month + "-" + day + "-");
            tvDay.setText(day);
            tvWeek.setText(week);
            tvYearMonth.setText(year + "-" + month);
            tv_name.setText(item.getTitle());
        }
        try {
            ivFeeling.setImageResource(ConstDiary.mDiaryImgList[item.getFeeling()]);
            // The title is hidden only if the icon lookup succeeded; a feeling index outside
            // mDiaryImgList throws first and leaves the title visible.
            tv_name.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only 1 counts as secret, and INVISIBLE keeps the lock's space in the layout.
        if (item.getIsSecret()==1){
            ivLock.setVisibility(View.VISIBLE);
        } else {
            ivLock.setVisibility(View.INVISIBLE);
        }


        tvContent.setText(item.getContent());
        tvContentDiary.setText(item.getContent());
        tv_name.setText(item.getTitle());
    }
}
