/*
 * Builds Translation objects for dependency injection from providers of AIUIWrapper, ChatRepo and
 * AIUIConfigCenter. Every get() call reads each provider at that moment and constructs a new
 * Translation; create() only stores the three providers, and newInstance() goes straight to the
 * constructor.
 */
package com.weltanix.myapplication.chat.repository.translation;

import com.weltanix.myapplication.chat.repository.AIUIWrapper;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Translation_Factory implements Factory<Translation> {
  private final Provider<AIUIWrapper> wrapperProvider;

  private final Provider<ChatRepo> chatRepoProvider;

  private final Provider<AIUIConfigCenter> configManagerProvider;

  public Translation_Factory(Provider<AIUIWrapper> wrapperProvider, Provider<ChatRepo> chatRepoProvider, Provider<AIUIConfigCenter> configManagerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.chatRepoProvider = chatRepoProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public Translation get() {
    // The providers are read in constructor-argument order: wrapper, chat repo, config center.
    return newInstance(wrapperProvider.get(), chatRepoProvider.get(), configManagerProvider.get());
  }

  public static Translation_Factory create(Provider<AIUIWrapper> wrapperProvider, Provider<ChatRepo> chatRepoProvider, Provider<AIUIConfigCenter> configManagerProvider) {
    return new Translation_Factory(wrapperProvider, chatRepoProvider, configManagerProvider);
  }

  /**
   * For callers that already hold the three objects and need no providers.
   */
  public static Translation newInstance(AIUIWrapper wrapper, ChatRepo chatRepo, AIUIConfigCenter configManager) {
    return new Translation(wrapper, chatRepo, configManager);
  }
}
