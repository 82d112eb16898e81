/*
 * Dagger members injector for MyApp: it keeps a provider and, on injectMembers, asks it for a
 * DispatchingAndroidInjector and writes it straight into MyApp's field. That field is
 * package-private, so this class must share MyApp's package.
 */
package com.weltanix.myapplication.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    public MyApp_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<MyApp> create(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
        return new MyApp_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(MyApp instance) {
        // The provider is queried on each call, so injecting twice may yield a different instance
        // depending on its scope.
        injectDispatchingAndroidInjector(
                instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(
            MyApp instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
