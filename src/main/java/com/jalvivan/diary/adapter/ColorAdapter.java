/*
 * Shows colour swatches built from DiaryColorBean items. Each row paints its inner frame with the
 * item's colour, and paints the outer ring grey when isSelect is true or transparent otherwise. A
 * tap on a swatch is passed, as the row position, to the one listener given to setOnClickListener.
 */
package com.jalvivan.diary.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.bean.DiaryColorBean;

public class ColorAdapter extends BaseQuickAdapter<DiaryColorBean, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryColorBean item) {
        FrameLayout flInner = helper.getView(R.id.fl_inner);
        ((GradientDrawable) flInner.getBackground()).setColor(item.getColor());
        FrameLayout fl = helper.getView(R.id.fl);
        // The else branch resets the ring, so a recycled view that was selected before does not
        // stay grey.
        if (item.isSelect) {
            ((GradientDrawable) fl.getBackground()).setColor(Color.parseColor("#FF707070"));
        } else {
            ((GradientDrawable) fl.getBackground()).setColor(mContext.getColor(R.color.transparent));
        }
        // mOnClickListener must be set before any swatch is tapped, because the click calls it
        // directly.
        flInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(helper.getLayoutPosition());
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
