/*
 * Binds each BookListInfo to a chapter row that shows its name, formatted time and play count, and
 * marks the playing row through the player icon's selected state. When the adapter is built with
 * isOpen true, tapping a row moves the single playing flag to that item, rebinds every row, and
 * then reports the row position to the registered OnClickListener.
 */
package com.jalvivan.diary.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.utils.DateUtil;

public class PlayerMusicListAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {

    /**
     * Fixed at construction; when false, no row gets a click handler, so the list is display only.
     */
    private boolean mIsOpen;

    public PlayerMusicListAdapter(boolean isOpen) {
        super(R.layout.item_collect_praise_list);
        mIsOpen = isOpen;
    }

    public OnClickListener mOnClickListener;

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final DailyReadingListResponse.BookListInfo item) {
        TextView tvChapterName = baseViewHolder.getView(R.id.tv_chapter_name);
        TextView tvPlayerTime = baseViewHolder.getView(R.id.tv_player_time);
        TextView tvPlayerCount = baseViewHolder.getView(R.id.tv_player_count);
        ImageView ivPlayer = baseViewHolder.getView(R.id.iv_player);
        FrameLayout flItem = baseViewHolder.getView(R.id.fl_item);
        // The count is followed by a fixed suffix, e.g. a leaf node count of 12 shows as "12播放".
        tvPlayerCount.setText(item.getLeafNodeCount() + "播放");
        tvPlayerTime.setText(DateUtil.secondToMinuteSecond(item.getTime()));
        tvChapterName.setText(item.getName());
        if (mIsOpen) {
            flItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Until a listener is set via setOnClickListener, a tap changes nothing, not
                    // even the playing flags.
                    OnClickListener onClickListener = mOnClickListener;
                    if (onClickListener != null) {
                        for (DailyReadingListResponse.BookListInfo info : mData) {
                            info.setPlaying(false);
                        }
                        item.setPlaying(true);
                        // Every row is rebound because clearing the old flag changes a row other
                        // than the tapped one; each rebind sets ivPlayer from isPlaying.
                        notifyDataSetChanged();
                        onClickListener.onClick(baseViewHolder.getLayoutPosition());
                    }
                }
            });
        }
        ivPlayer.setSelected(item.isPlaying());
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
    public interface OnClickListener {
        void onClick(int position);
    }
}
