/*
 * Builds AIUIConfigCenter objects for Dagger from three Providers: storage, user preference and
 * chat repository. get resolves all three and passes them to newInstance, which calls the
 * constructor; create only wraps the providers.
 */
package com.weltanix.myapplication.chat.repository.config;

import com.weltanix.myapplication.chat.repository.Storage;
import com.weltanix.myapplication.chat.repository.UserPreference;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIUIConfigCenter_Factory implements Factory<AIUIConfigCenter> {
  private final Provider<Storage> storageProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ChatRepo> chatRepoProvider;

  public AIUIConfigCenter_Factory(Provider<Storage> storageProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<ChatRepo> chatRepoProvider) {
    this.storageProvider = storageProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public AIUIConfigCenter get() {
    // The providers are resolved in argument order on every call, so each get() yields a new
    // AIUIConfigCenter. Whether its ChatRepo is shared with other objects depends on what
    // chatRepoProvider returns.
    return newInstance(storageProvider.get(), userPreferenceProvider.get(), chatRepoProvider.get());
  }

  public static AIUIConfigCenter_Factory create(Provider<Storage> storageProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<ChatRepo> chatRepoProvider) {
    return new AIUIConfigCenter_Factory(storageProvider, userPreferenceProvider, chatRepoProvider);
  }

  public static AIUIConfigCenter newInstance(Storage storage, UserPreference userPreference,
      ChatRepo chatRepo) {
    return new AIUIConfigCenter(storage, userPreference, chatRepo);
  }
}
