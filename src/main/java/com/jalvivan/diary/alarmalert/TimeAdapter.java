/*
 * Binds stored Clock rows into a RecyclerView. One clock_item layout is inflated per holder, and
 * each bind only sets the two texts. The ViewHolder looks up the views once, so they are not
 * searched again on rebinding.
 */
package com.jalvivan.diary.alarmalert;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivan.diary.R;

import java.util.List;

/**
 * One row per clock, hour:minute and its text. It keeps the list it is given, so callers refill
 * that list in place and notify.
 */
public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    private final List<Clock> mList;
    private final Context mContext;

    public TimeAdapter(List<Clock> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the layout params from the XML still apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.clock_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Clock clock = mList.get(position);
        // Hour and minute are joined as stored. Two-digit strings such as "07" and "05" show as
        // "07:05"; unpadded values would show as "7:5".
        holder.tvTime.setText(clock.getHour() + ":" + clock.getMinute());
        holder.tvContent.setText(clock.getContent());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_clock_time);
            tvContent = itemView.findViewById(R.id.tv_clock_content);
        }
    }
}
