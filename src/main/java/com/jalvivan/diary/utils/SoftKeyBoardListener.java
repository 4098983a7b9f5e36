package com.jalvivan.diary.utils;

/**
 * Soft-keyboard show/hide listener; used only as a field type, never built.
 */
public class SoftKeyBoardListener {
}
