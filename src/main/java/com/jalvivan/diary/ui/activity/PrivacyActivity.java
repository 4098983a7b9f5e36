/*
 * Shows the privacy layout and adds no behaviour of its own.
 */
package com.jalvivan.diary.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalvivan.diary.R;

public class PrivacyActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

    }
}
