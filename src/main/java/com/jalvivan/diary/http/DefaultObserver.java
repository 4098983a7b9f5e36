/*
 * Extends BaseObserver with an optional loading dialog tied to a Context. onSubscribe shows the
 * dialog when requested, and onComplete or onError dismisses it. When the context is a
 * LoginActivity or SplashActivity, the dialog is neither shown nor dismissed.
 */
package com.jalvivan.diary.http;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvivan.diary.R;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.SplashActivity;

import io.reactivex.disposables.Disposable;

public abstract class DefaultObserver<T> extends BaseObserver<T> {
    private Context mContext;
    private boolean mIsShowDialog;
    public AlertDialog alertDialog;
    public DefaultObserver(Context context,boolean isShowDialog){
        mIsShowDialog = isShowDialog;
        mContext = context;
    }
    /**
     * This constructor leaves mIsShowDialog false, so observers built from a fragment never show
     * the dialog. mContext becomes the fragment's activity.
     */
    public DefaultObserver(Fragment fragment){
        mContext = fragment.getActivity();
    }
    public void dialogShow() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common, null);
        alertDialog = new AlertDialog.Builder(mContext, R.style.loading_dialog_style)
                .setView(view)
                .create();
        alertDialog.show();
    }
    @Override
    public void onSubscribe(Disposable d) {
        // The dialog is shown only for a subscription that is still live when onSubscribe runs.
        if(!d.isDisposed()){
            if(!(mContext instanceof LoginActivity) && !(mContext instanceof SplashActivity)){
                if (mIsShowDialog){
                    dialogShow();
                }
            }
        }
    }

    @Override
    public void onComplete() {
        if(!(mContext instanceof LoginActivity) && !(mContext instanceof SplashActivity)){
            // alertDialog stays null when no dialog was shown, so this check skips dismissal in
            // that case.
            if(alertDialog!=null){
                alertDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first, so onFailure is called while the dialog is still visible and
        // is dismissed afterwards.
        super.onError(e);
        if(!(mContext instanceof LoginActivity) && !(mContext instanceof SplashActivity)){
            if(alertDialog!=null){
                alertDialog.dismiss();
            }
        }
    }
}
