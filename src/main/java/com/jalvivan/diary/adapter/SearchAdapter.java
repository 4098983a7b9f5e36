/*
 * Shows each string of the list as the text of one item_search row, in its tv_search view; rows
 * get no click handling here.
 */
package com.jalvivan.diary.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.diary.R;

public class SearchAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public SearchAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvSearch = helper.getView(R.id.tv_search);
        tvSearch.setText(item.toString());

    }
}
