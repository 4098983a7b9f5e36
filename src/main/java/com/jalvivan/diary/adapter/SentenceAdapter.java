/*
 * Lists sentences, one per item_sentence row, each with a copy icon; tapping the icon passes that
 * row's text to MyTextUtils.copy, built on the adapter's context.
 */
package com.jalvivan.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;
import com.jalvivan.diary.utils.MyTextUtils;

public class SentenceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SentenceAdapter() {
        super(R.layout.item_sentence);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView imgCopy = helper.getView(R.id.iv_copy);
        tvContent.setText(item);
        // The listener captures the final item, and each rebind sets a new listener, so a recycled
        // row always copies its current text.
        imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyTextUtils(mContext).copy(item);
            }
        });
    }
}
