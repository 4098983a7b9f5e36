/*
 * Lists study history entries as a cover and a name in item_record_study rows. The cover loads
 * into a RoundRectImageView through GlideUtil.loadHeadImage, which receives the dp_5 dimension in
 * pixels.
 */
package com.jalvivan.diary.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.response.HistoryListResponse;
import com.jalvivan.diary.utils.GlideUtil;
import com.jalvivan.diary.view.RoundRectImageView;

public class MineStudyRecordAdapter extends BaseQuickAdapter<HistoryListResponse.ListBean, BaseViewHolder> {

    public MineStudyRecordAdapter() {
        super(R.layout.item_record_study);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListResponse.ListBean item) {
        RoundRectImageView ivSongBook = helper.getView(R.id.iv_my_song_book);
        TextView tvContent = helper.getView(R.id.tv_content);
        String coverImgUrl = item.getCoverImgUrl();
        String name = item.getName();
        // Each bind starts a new load into the same view, so a recycled row switches to the cover
        // of the new item.
        GlideUtil.loadHeadImage(coverImgUrl, mContext,mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5)).into(ivSongBook);
        tvContent.setText(name);
    }
}
