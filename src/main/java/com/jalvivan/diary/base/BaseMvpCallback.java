package com.jalvivan.diary.base;

/**
 * Marker for the view side of every contract.
 */
public interface BaseMvpCallback {
}
