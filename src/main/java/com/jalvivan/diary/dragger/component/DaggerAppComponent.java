/*
 * Builds an AppComponent whose getContext returns the MyApplication held by the AppModule given to
 * its Builder. The Builder must receive a non-null AppModule before build. Then initialize wraps
 * the module's factory in DoubleCheck.provider, so the application is fetched from the module once
 * and the same object is returned on every later getContext call.
 */
package com.jalvivan.diary.dragger.component;

import com.jalvivan.diary.MyApplication;
import com.jalvivan.diary.dragger.module.AppModule;
import com.jalvivan.diary.dragger.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Assigned once in initialize during construction and read by getContext.
     */
    private Provider<MyApplication> provideApplicationContextProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.provideApplicationContextProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    }

    @Override
    public MyApplication getContext() {
        return provideApplicationContextProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;
        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule,AppModule.class);
            return new DaggerAppComponent(this);
        }

    }
}
