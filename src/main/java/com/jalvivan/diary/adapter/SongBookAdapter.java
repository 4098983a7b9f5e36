/*
 * Binds each ResourceResponse.ListBean to a song book card with a cover image, a name and a star
 * icon. Tapping the cover opens WebContentActivity with the item when CommUtils.isLogin is true,
 * and LoginActivity otherwise. Tapping the star area makes the same login check and, when logged
 * in, reports the row position to the registered OnClickListener.
 */
package com.jalvivan.diary.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.WebContentActivity;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.GlideUtil;
import com.jalvivan.diary.view.RoundRectImageView;

public class SongBookAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {
    //设置监听
    public OnClickListener mOnClickListener;

    public SongBookAdapter() {
        super(R.layout.item_song_book);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ResourceResponse.ListBean item) {
        RoundRectImageView roundRectImageView = helper.getView(R.id.iv_my_song_book);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvAddSongBook = helper.getView(R.id.tv_add_song_book);
        ImageView ivStar = helper.getView(R.id.iv_star);
        LinearLayout llStart = helper.getView(R.id.ll_star);
        String url = item.getCoverImgUrl();
        String content = item.getName();
        Glide.with(mContext).load(url).apply(GlideUtil.getDefaultOptions()).fitCenter()
                .into(roundRectImageView);
        tvContent.setText(content);
        int starNumber = item.getStar();
        // Star values 0 and 2 both show the off icon; any other value, such as 1, shows
        // add_to_song_book.
        if (starNumber == 0 || starNumber == 2) {
            ivStar.setImageResource(R.mipmap.add_to_song_book_off);
        } else {
            ivStar.setImageResource(R.mipmap.add_to_song_book);
        }
        roundRectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommUtils.isLogin(mContext)) {
                    Intent intent = new Intent(mContext, WebContentActivity.class);
                    // The whole item object goes under the "url" key, not its cover URL, so
                    // ListBean has to be a type that an Intent extra accepts.
                    intent.putExtra("url", item);
                    mContext.startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });
        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {

                    if (CommUtils.isLogin(mContext)) {
                        // Uses the holder's current layout position, so the reported index matches
                        // the row as it was laid out at the moment of the tap.
                        mOnClickListener.onClick(helper.getLayoutPosition());
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);

                    }
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {

        void onClick(int position);
    }
}
