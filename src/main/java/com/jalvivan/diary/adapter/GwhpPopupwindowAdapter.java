/*
 * Supplies a list or grid with one centered TextView per package in the given list. Each package's
 * label and launcher icon are looked up through PackageManager every time a cell is bound, not
 * stored. Cells are built in code and reused through convertView, so every bind must set both the
 * drawable and the text again.
 */
package com.jalvivan.diary.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivan.diary.bean.MarketPkgsBean;

import java.util.ArrayList;

/**
 * One cell per installed app store: its icon above its name, both looked up from the package.
 */
public class GwhpPopupwindowAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<MarketPkgsBean> mList;

    public GwhpPopupwindowAdapter(Context context, ArrayList<MarketPkgsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every recycled view came from this method. Gravity and padding are set
        // only on new cells because a reused cell keeps them.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(mContext);
            cell.setGravity(Gravity.CENTER);
            // 12dp in pixels. At density 3.0 this gives 36 px above and below the content, and 18
            // px between icon and text.
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            cell.setPadding(0, padding, 0, padding);
            cell.setCompoundDrawablePadding(padding / 2);
        }
        String pkgName = mList.get(position).getPkgName();
        PackageManager manager = mContext.getPackageManager();
        try {
            ApplicationInfo info = manager.getApplicationInfo(pkgName, 0);
            Drawable icon = manager.getApplicationIcon(info);
            // setCompoundDrawables draws the drawable at its current bounds, so the icon is sized
            // here to 48dp square, for example 144 px at density 3.0.
            int size = (int) (48 * mContext.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            cell.setCompoundDrawables(null, icon, null, null);
            cell.setText(manager.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            // Uninstalled since the list was made: the package name stands in.
            cell.setCompoundDrawables(null, null, null, null);
            cell.setText(pkgName);
        }
        return cell;
    }
}
