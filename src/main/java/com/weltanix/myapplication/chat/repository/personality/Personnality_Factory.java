/*
 * Builds Personnality objects for Dagger from an AIUIWrapper provider and a ChatRepo provider. It
 * resolves both only when get() is called and passes them to the constructor through newInstance.
 */
package com.weltanix.myapplication.chat.repository.personality;

import com.weltanix.myapplication.chat.repository.AIUIWrapper;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Personnality_Factory implements Factory<Personnality> {
  private final Provider<AIUIWrapper> wrapperProvider;

  private final Provider<ChatRepo> chatRepoProvider;

  public Personnality_Factory(Provider<AIUIWrapper> wrapperProvider,
      Provider<ChatRepo> chatRepoProvider) {
    this.wrapperProvider = wrapperProvider;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public Personnality get() {
    // Nothing is cached: every call asks both providers again and constructs a fresh Personnality.
    return newInstance(wrapperProvider.get(), chatRepoProvider.get());
  }

  public static Personnality_Factory create(Provider<AIUIWrapper> wrapperProvider,
      Provider<ChatRepo> chatRepoProvider) {
    return new Personnality_Factory(wrapperProvider, chatRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static Personnality newInstance(AIUIWrapper wrapper, ChatRepo chatRepo) {
    return new Personnality(wrapper, chatRepo);
  }
}
