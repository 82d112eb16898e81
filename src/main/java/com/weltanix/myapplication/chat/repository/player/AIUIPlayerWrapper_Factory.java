/*
 * Builds AIUIPlayerWrapper objects for dependency injection from a Context provider and an
 * AIUIConfigCenter provider. get() asks both providers for their current values and constructs a
 * new wrapper on every call.
 */
package com.weltanix.myapplication.chat.repository.player;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIUIPlayerWrapper_Factory implements Factory<AIUIPlayerWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AIUIConfigCenter> configManagerProvider;

  public AIUIPlayerWrapper_Factory(Provider<Context> contextProvider, Provider<AIUIConfigCenter> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public AIUIPlayerWrapper get() {
    return newInstance(contextProvider.get(), configManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static AIUIPlayerWrapper_Factory create(Provider<Context> contextProvider, Provider<AIUIConfigCenter> configManagerProvider) {
    return new AIUIPlayerWrapper_Factory(contextProvider, configManagerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both values instead of
   * providers.
   */
  public static AIUIPlayerWrapper newInstance(Context context, AIUIConfigCenter configManager) {
    return new AIUIPlayerWrapper(context, configManager);
  }
}
