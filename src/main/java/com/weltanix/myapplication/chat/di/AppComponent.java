/*
 * The singleton-scoped root graph. Its builder takes the Application as an instance, AppModule
 * derives the Context and the executor from it, and inject(MyApp) fills the app's fields.
 */
package com.weltanix.myapplication.chat.di;

import android.app.Application;

import com.weltanix.myapplication.base.MyApp;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ChatActivityModule.class})
public interface AppComponent {
    void inject(MyApp myApp);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
