/*
 * Base for screens with an injected presenter. Subclasses supply a layout id and fill mPresenter
 * in initInject, which can use the component built by getActivityComponent. From onCreate until
 * onDestroy, the presenter's view is this activity.
 */
package com.jalvivan.diary.base;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.jalvivan.diary.MyApplication;
import com.jalvivan.diary.dragger.component.ActivityComponent;
import com.jalvivan.diary.dragger.component.DaggerActivityComponent;
import com.jalvivan.diary.dragger.module.ActivityModule;

import javax.inject.Inject;

/**
 * Sets the layout, binds the views and injects the presenter before initViewAndData runs.
 */
public abstract class BaseMvpActivity<T extends BaseMvpPresenter> extends BaseActivity {

    @Inject
    protected T mPresenter;

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        // initInject must fill mPresenter; otherwise the next line throws a NullPointerException.
        initInject();
        mPresenter.attachView(this);
        initViewAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    protected ActivityComponent getActivityComponent() {
        // Each call builds a new component, tied to this activity through ActivityModule and to
        // the app-wide component.
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }
}
