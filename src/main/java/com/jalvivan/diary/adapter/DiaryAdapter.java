/*
 * Renders diary entries as cards. The numeric date is split into day, year-month and weekday. The
 * card background is tinted by the weather index and the mood icon is picked by the feeling index,
 * both looked up in ConstDiary arrays, and a lock shows for secret entries. The content text gets
 * a trailing image that is also chosen by feeling. Each array lookup sits in its own try block, so
 * a bad index skips only that piece of the card.
 */
package com.jalvivan.diary.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.constant.ConstDiary;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.utils.DateUtil;

public class DiaryAdapter extends BaseQuickAdapter<GetDiaryListResponse.ListBean, BaseViewHolder> {
    public DiaryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDiaryListResponse.ListBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvContentDiary = helper.getView(R.id.tv_content_diary);
        LinearLayout linearLayoutRoot = helper.getView(R.id.ll);
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvYearMonth = helper.getView(R.id.tv_year_month);
        TextView tvWeek = helper.getView(R.id.tv_week);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView ivLock = helper.getView(R.id.iv_lock);
        ImageView ivFeeling = helper.getView(R.id.fl_inner);
        String date = String.valueOf(item.getDate());
        // Reads the number as yyyyMMdd: characters 0–3 are the year, 4–5 the month and 6–7 the
        // day. A value with fewer than 8 digits leaves the date, weekday and title views as they
        // were.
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
            // The cast needs the row background to be a GradientDrawable. If the background is
            // another type, or the weather index is out of range, the exception is caught and the
            // card keeps its earlier colour.
            GradientDrawable background = (GradientDrawable) linearLayoutRoot.getBackground();
            background.setColor(ConstDiary.mColorList[item.getWeather()]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ivFeeling.setImageResource(ConstDiary.mDiaryImgList[item.getFeeling()]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the value 1 marks an entry secret. INVISIBLE keeps the lock's space, so the row
        // layout does not shift.
        if (item.getIsSecret()==1){
            ivLock.setVisibility(View.VISIBLE);
        } else {
            ivLock.setVisibility(View.INVISIBLE);
        }

        tvContent.setText(item.getContent());
        tvContentDiary.setText(item.getContent());
        // setCompoundDrawables draws nothing without bounds, so the bounds come from the
        // drawable's minimum size. The image sits to the right of the text with 20 pixels of
        // padding.
        try {
            int dailyImgId = ConstDiary.mDailyImgList[item.getFeeling()];
            Drawable drawable = mContext.getResources().getDrawable(dailyImgId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvContent.setCompoundDrawables(null, null, drawable, null);
            tvContent.setCompoundDrawablePadding(20);
        } catch (Exception e) {
            // When the lookup fails the title is still set, which covers entries whose short date
            // skipped the title above.
            tv_name.setText(item.getTitle());
            e.printStackTrace();
        }

    }
}
