/*
 * Creates AIUIPlayerLogin objects for the injector. get() pulls a Context, an AIUIConfigCenter and
 * a ChatRepo from their providers and passes them to newInstance. AIUIPlayerLogin carries no
 * @Singleton annotation, and each get() here builds a distinct object with its own token and order
 * state.
 */
package com.weltanix.myapplication.chat.repository.player;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIUIPlayerLogin_Factory implements Factory<AIUIPlayerLogin> {
  private final Provider<Context> contextProvider;

  private final Provider<AIUIConfigCenter> configManagerProvider;

  private final Provider<ChatRepo> chatRepoProvider;

  public AIUIPlayerLogin_Factory(Provider<Context> contextProvider, Provider<AIUIConfigCenter> configManagerProvider, Provider<ChatRepo> chatRepoProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public AIUIPlayerLogin get() {
    // Provider order matches the constructor: context, config center, then chat repository.
    return newInstance(contextProvider.get(), configManagerProvider.get(), chatRepoProvider.get());
  }

  public static AIUIPlayerLogin_Factory create(Provider<Context> contextProvider, Provider<AIUIConfigCenter> configManagerProvider, Provider<ChatRepo> chatRepoProvider) {
    return new AIUIPlayerLogin_Factory(contextProvider, configManagerProvider, chatRepoProvider);
  }

  public static AIUIPlayerLogin newInstance(Context context, AIUIConfigCenter configManager, ChatRepo chatRepo) {
    return new AIUIPlayerLogin(context, configManager, chatRepo);
  }
}
