/*
 * Shows HistoryListResponse entries as item_study_record rows, each with the entry's name and a
 * cover image that Glide loads with GlideUtil's default options and fitCenter scaling; rows get no
 * click handling here.
 */
package com.jalvivan.diary.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.response.HistoryListResponse;
import com.jalvivan.diary.utils.GlideUtil;
import com.jalvivan.diary.view.RoundRectImageView;

public class StudyRecorderAdapter extends BaseQuickAdapter<HistoryListResponse.ListBean, BaseViewHolder> {

    public StudyRecorderAdapter() {
        super(R.layout.item_study_record);
    }


    @Override
    protected void convert(BaseViewHolder helper, HistoryListResponse.ListBean item) {
        RoundRectImageView imageView = helper.getView(R.id.iv_my_song_book);
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getName());
        // Loading into the same view again replaces Glide's earlier request for that view, so a
        // recycled row never ends up showing the cover of its previous item.
        Glide.with(mContext).load(item.getCoverImgUrl()).apply(GlideUtil.getDefaultOptions()).fitCenter().into(imageView);

    }
}
