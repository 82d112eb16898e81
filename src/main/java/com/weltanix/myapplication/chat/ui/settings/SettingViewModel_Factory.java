/*
 * Supplies SettingViewModel instances: each get() takes the config center from the provider and
 * passes it to the constructor, while create and newInstance are the static entry points for
 * building the factory or the model directly.
 */
package com.weltanix.myapplication.chat.ui.settings;

import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<AIUIConfigCenter> configManagerProvider;

  public SettingViewModel_Factory(Provider<AIUIConfigCenter> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(configManagerProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<AIUIConfigCenter> configManagerProvider) {
    return new SettingViewModel_Factory(configManagerProvider);
  }

  public static SettingViewModel newInstance(AIUIConfigCenter configManager) {
    return new SettingViewModel(configManager);
  }
}
