/*
 * Looks up the five title-bar views once, in the constructor, and afterwards only sets their text,
 * images and click listeners on the views found then. The activity must have set its content view
 * before construction, since findViewById runs at once. A layout lacking one of these ids leaves
 * that field null, and its setter then throws.
 */
package com.jalvivan.diary.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.diary.R;

/**
 * Drives the title bar of the activity's layout: left_imageview, left_textview, middle_textview,
 * right_imageview and right_textview.
 */
public class TitleBarUtils {

    private final ImageView mLeftImage;
    private final TextView mLeftText;
    private final TextView mMiddleTitle;
    private final ImageView mRightImage;
    private final TextView mRightText;

    public TitleBarUtils(Activity activity) {
        mLeftImage = activity.findViewById(R.id.left_imageview);
        mLeftText = activity.findViewById(R.id.left_textview);
        mMiddleTitle = activity.findViewById(R.id.middle_textview);
        mRightImage = activity.findViewById(R.id.right_imageview);
        mRightText = activity.findViewById(R.id.right_textview);
    }

    public void setMiddleTitleText(String text) {
        mMiddleTitle.setText(text);
    }

    public void setLeftImageRes(int resId) {
        mLeftImage.setImageResource(resId);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }

    public void setLeftText(String text) {
        mLeftText.setText(text);
    }

    public void setRightImageRes(int resId) {
        mRightImage.setImageResource(resId);
    }

    public void setRightImageListener(View.OnClickListener listener) {
        mRightImage.setOnClickListener(listener);
    }

    /**
     * The right text view has no setter, so callers take the view itself to change its text or
     * listener.
     */
    public TextView getRight_textview() {
        return mRightText;
    }
}
