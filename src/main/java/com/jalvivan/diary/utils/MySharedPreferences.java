package com.jalvivan.diary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preferences file. Values are read back in the type of the default given.
 */
public class MySharedPreferences {

    private final SharedPreferences mPreferences;

    public MySharedPreferences(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * A String default turns any stored value into text; a stored value of another type than a
     * non-String default gives the default.
     */
    public Object getValue(String key, Object defaultValue) {
        Object value = mPreferences.getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue instanceof String) {
            return String.valueOf(value);
        }
        return defaultValue.getClass().isInstance(value) ? value : defaultValue;
    }

    /**
     * Stores by runtime type; other types are stored as their text, and null removes the key.
     */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
