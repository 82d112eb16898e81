/*
 * Creates TTSManager objects for the injector. get() pulls an AIUIWrapper and an AIUIConfigCenter
 * from their providers and passes them to the constructor, building a new object on each call.
 */
package com.weltanix.myapplication.chat.repository;

import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTSManager_Factory implements Factory<TTSManager> {
  private final Provider<AIUIWrapper> wrapperProvider;

  private final Provider<AIUIConfigCenter> configManagerProvider;

  public TTSManager_Factory(Provider<AIUIWrapper> wrapperProvider, Provider<AIUIConfigCenter> configManagerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public TTSManager get() {
    // Provider order must match the constructor: the wrapper first, then the config center.
    return newInstance(wrapperProvider.get(), configManagerProvider.get());
  }

  public static TTSManager_Factory create(Provider<AIUIWrapper> wrapperProvider, Provider<AIUIConfigCenter> configManagerProvider) {
    return new TTSManager_Factory(wrapperProvider, configManagerProvider);
  }

  public static TTSManager newInstance(AIUIWrapper wrapper, AIUIConfigCenter configManager) {
    return new TTSManager(wrapper, configManager);
  }
}
