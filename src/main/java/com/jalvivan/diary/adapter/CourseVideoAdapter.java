/*
 * Shows course resources as cover images with names in item_home rows. Each cover is loaded
 * through GlideUtil.loadHeadImage, which also receives the dp_5 dimension in pixels.
 */
package com.jalvivan.diary.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.utils.GlideUtil;

public class CourseVideoAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public CourseVideoAdapter() {
        super(R.layout.item_home);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResourceResponse.ListBean item) {
        ImageView ivSongBook = helper.getView(R.id.iv_my_song_book);
        TextView tvContent = helper.getView(R.id.tv_content);
        String coverImgUrl = item.getCoverImgUrl();
        String name = item.getName();
        // getDimensionPixelOffset turns dp_5 into whole pixels by dropping the fraction, and into
        // starts the load on the recycled ImageView.
        GlideUtil.loadHeadImage(coverImgUrl, mContext,mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5)).into(ivSongBook);
        tvContent.setText(name);
    }
}
