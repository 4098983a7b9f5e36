/*
 * Binds CommonlyUsedBean items to rows that show a text and an image resource. A tap anywhere on a
 * row is reported by adapter position to an optional listener.
 */
package com.jalvivan.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.bean.CommonlyUsedBean;

public class CommentUsedAdapter extends BaseQuickAdapter<CommonlyUsedBean, BaseViewHolder> {
    /**
     * The caller supplies the layout, which must contain tv_content and an ImageView with id
     * fl_inner.
     */
    public CommentUsedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonlyUsedBean item) {
        View itemView = helper.itemView;
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView imageView = helper.getView(R.id.fl_inner);

        tvContent.setText(item.getText());
        imageView.setImageResource(item.getImg());

        // Taps are ignored while no listener is set. getAdapterPosition is read when the tap
        // happens, so the position includes any inserts or removals made after the row was bound.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

}
