/*
 * Wraps AppModule.provideExecutor as a Factory. get calls the module through the static
 * provideExecutor, which can also be called directly with a module.
 */
package com.weltanix.myapplication.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class AppModule_ProvideExecutorFactory implements Factory<ScheduledExecutorService> {
  private final AppModule module;

  public AppModule_ProvideExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScheduledExecutorService get() {
    return provideExecutor(module);
  }

  public static AppModule_ProvideExecutorFactory create(AppModule module) {
    return new AppModule_ProvideExecutorFactory(module);
  }

  public static ScheduledExecutorService provideExecutor(AppModule instance) {
    // Throws if the module returns null, since a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}
