/*
 * Factory for AIUIWrapper. It holds one provider per constructor argument and, on each get,
 * resolves all three and calls the constructor through newInstance. This class never caches, so
 * reuse of a single wrapper depends on the component's @Singleton scoping.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class AIUIWrapper_Factory implements Factory<AIUIWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AIUIConfigCenter> configManagerProvider;

  private final Provider<ScheduledExecutorService> executorProvider;

  public AIUIWrapper_Factory(Provider<Context> contextProvider, Provider<AIUIConfigCenter> configManagerProvider, Provider<ScheduledExecutorService> executorProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AIUIWrapper get() {
    // Each call builds a new AIUIWrapper, which in turn creates a new agent and registers another
    // scene observer.
    return newInstance(contextProvider.get(), configManagerProvider.get(), executorProvider.get());
  }

  public static AIUIWrapper_Factory create(Provider<Context> contextProvider, Provider<AIUIConfigCenter> configManagerProvider, Provider<ScheduledExecutorService> executorProvider) {
    return new AIUIWrapper_Factory(contextProvider, configManagerProvider, executorProvider);
  }

  /**
   * Can also be called directly with ready arguments, bypassing the providers.
   */
  public static AIUIWrapper newInstance(Context context, AIUIConfigCenter configManager, ScheduledExecutorService executor) {
    return new AIUIWrapper(context, configManager, executor);
  }
}
