/*
 * Supplies Context as the Application itself, plus one scheduled executor. @Singleton keeps one of
 * each per component.
 */
package com.weltanix.myapplication.chat.di;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    @Provides
    @Singleton
    public Context providesContext(Application application) {
        return application;
    }

    @Provides
    @Singleton
    public ScheduledExecutorService provideExecutor() {
        // A single worker thread, so tasks scheduled on it never run at the same time.
        return Executors.newSingleThreadScheduledExecutor();
    }
}
