/*
 * Fragment counterpart of the activity base. onCreateView inflates the layout, binds views, stores
 * the host activity, injects, attaches the presenter and then calls initViewAndData. Fragments
 * switched by show and hide stay resumed while hidden. For that reason, onResume and
 * onHiddenChanged both check visibility before calling onSupportVisible, which subclasses override
 * to refresh.
 */
package com.jalvivan.diary.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalvivan.diary.MyApplication;
import com.jalvivan.diary.dragger.component.DaggerFragmentComponent;
import com.jalvivan.diary.dragger.component.FragmentComponent;
import com.jalvivan.diary.dragger.module.FragmentModule;

import javax.inject.Inject;

/**
 * Inflates the layout, binds the views and injects the presenter before initViewAndData runs;
 * onSupportVisible runs each time the fragment becomes the one shown.
 */
public abstract class BaseMvpFragment<T extends BaseMvpPresenter> extends Fragment {

    @Inject
    protected T mPresenter;

    protected View mRootView;

    protected Context mContext;

    protected FragmentActivity _mActivity;

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, mRootView);
        // Set before initInject and initViewAndData so both can use the context. getActivity is
        // non-null while the view is being created.
        mContext = _mActivity = getActivity();
        initInject();
        // Runs on every view creation, while detachView runs only in onDestroy, not in
        // onDestroyView.
        mPresenter.attachView(this);
        initViewAndData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes with its host. This check keeps a hidden fragment from
        // refreshing.
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isResumed keeps this from firing when the fragment is shown before it resumes, because
        // onResume covers that case.
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    public void onSupportVisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    protected BaseActivity getBindingActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * getActivity returns null once the fragment is detached, so this call throws if made then.
     */
    protected Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }
}
