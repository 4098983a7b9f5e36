/*
 * Lists video resources in item_home rows showing a cover image, a name and a viewer count. The
 * cover loads through GlideUtil.loadHeadImage, which receives dp_5 converted to pixels.
 */
package com.jalvivan.diary.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.utils.GlideUtil;

public class HomeVideoAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public HomeVideoAdapter() {
        super(R.layout.item_home);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResourceResponse.ListBean item) {
        ImageView ivSongBook = helper.getView(R.id.iv_my_song_book);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvCollect = helper.getView(R.id.tv_collect_num);
        String coverImgUrl = item.getCoverImgUrl();
        String name = item.getName();
        int viewTimes = item.getViewTimes();
        GlideUtil.loadHeadImage(coverImgUrl, mContext,mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5)).into(ivSongBook);
        // The count is joined to a fixed suffix with no separator, so a viewTimes of 120 shows as
        // 120人观看.
        tvCollect.setText(viewTimes+"人观看");
        tvContent.setText(name);
    }
}
