/*
 * Binds ResourceResponse.ListBean items to item_teach cards that show the name and a cover image
 * loaded by Glide with GlideUtil's default options and fitCenter. It uses the same ListBean type
 * as SongBookAdapter but shows no star and handles no taps.
 */
package com.jalvivan.diary.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.utils.GlideUtil;
import com.jalvivan.diary.view.RoundRectImageView;

public class TeachAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {
    public TeachAdapter() {
        super(R.layout.item_teach);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ResourceResponse.ListBean item) {
        String url = item.getCoverImgUrl();
        String content = item.getName();
        RoundRectImageView roundRectImageView = helper.getView(R.id.iv_my_song_book);
        TextView tvContent = helper.getView(R.id.tv_content);
        Glide.with(mContext).load(url).apply(GlideUtil.getDefaultOptions()).fitCenter().into(roundRectImageView);
        tvContent.setText(content);
    }
}
