/*
 * Adapts RxJava's Observer to a success/failure pair. Each onNext item goes to onSuccess. Stream
 * errors and exceptions thrown by onSuccess both reach onFailure with a message from
 * RxExceptionUtil.exceptionHandler.
 */
package com.jalvivan.diary.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            onFailure(e, RxExceptionUtil.exceptionHandler(e));
        }
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onComplete() {

    }
}
