/*
 * An EditText that, whichever constructor builds it, accepts only digits, shows them masked, and
 * keeps at most four.
 */
package com.jalvivan.diary.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A masked field for a 4-digit password; getText() gives the digits typed.
 */
public class PasswordView extends AppCompatEditText {

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform's EditText look when the view is inflated
        // without a style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces every filter already set, including a maxLength given in XML, so the
        // limit is always four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }
}
