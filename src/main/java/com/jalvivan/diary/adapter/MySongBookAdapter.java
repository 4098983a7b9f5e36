/*
 * Shows collected items as tiles, and an item flagged as last becomes an add tile. On that tile
 * the cover is replaced by the add icon, the name is hidden and the delete icon is cleared. One
 * listener has two callbacks that split the taps: a tap on the cover reports the position together
 * with the row's FrameLayout, and a tap on the delete icon reports the position alone. Both read
 * getLayoutPosition at tap time and do nothing while no listener is set.
 */
package com.jalvivan.diary.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.response.StarListResponse;
import com.jalvivan.diary.utils.GlideUtil;
import com.jalvivan.diary.view.RoundRectImageView;

public class MySongBookAdapter extends BaseQuickAdapter<StarListResponse.ListBean, BaseViewHolder> {
    public MySongBookAdapter() {
        super(R.layout.item_my_song_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarListResponse.ListBean item) {
        // The root view of item_my_song_book must be a FrameLayout, or this cast throws.
        FrameLayout itemView = (FrameLayout) helper.itemView;
        RoundRectImageView ivSongBook = helper.getView(R.id.iv_my_song_book);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivGarbage = helper.getView(R.id.iv_garbage);
        String coverImgUrl = item.getCoverImgUrl();
        String name = item.getName();
        ivSongBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(helper.getLayoutPosition(),itemView);
                }
            }
        });
        ivGarbage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(helper.getLayoutPosition());
                }
            }
        });

        // The cover load starts for every row, including the add tile. For the add tile, the later
        // Glide load into the same view replaces the earlier request.
        Glide.with(mContext)
                .load(coverImgUrl)
                .apply(GlideUtil.getDefaultOptions())
                .fitCenter()
                .into(ivSongBook);
        if (item.ismIsLast()){
            Glide.with(mContext)
                    .load(R.mipmap.ic_add_my_song_book)
                    .apply(GlideUtil.getDefaultOptions())
                    .fitCenter()
                    .into(ivSongBook);
            tvContent.setVisibility(View.INVISIBLE);
            // Resource id 0 clears the image, so the add tile shows no delete icon.
            ivGarbage.setImageResource(0);
        } else {
            // A reused add-tile row gets its name and delete icon back.
            tvContent.setVisibility(View.VISIBLE);
            ivGarbage.setImageResource(R.drawable.ic_dot);
        }
        tvContent.setText(name);
    }

    public OnClickListener mOnClickListener;

    /**
     * Implementers must provide both methods: the one-argument form receives delete-icon taps and
     * the two-argument form receives cover taps.
     */
    public interface OnClickListener {
        void onClick(int position);
        void onClick(int layoutPosition, FrameLayout itemView);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

}
