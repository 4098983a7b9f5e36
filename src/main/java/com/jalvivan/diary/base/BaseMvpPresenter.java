package com.jalvivan.diary.base;

/**
 * Holds the view between attachView and detachView; the base activity and fragment call both.
 */
public abstract class BaseMvpPresenter<V> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
