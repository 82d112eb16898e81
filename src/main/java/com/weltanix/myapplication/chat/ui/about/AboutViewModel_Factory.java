/*
 * Builds AboutViewModel instances for Dagger from a provider of AIUIWrapper. get() pulls a wrapper
 * and hands it to newInstance, which calls the constructor.
 */
package com.weltanix.myapplication.chat.ui.about;

import com.weltanix.myapplication.chat.repository.AIUIWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<AIUIWrapper> wrapperProvider;

  public AboutViewModel_Factory(Provider<AIUIWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AboutViewModel get() {
    // The provider is queried on each call, so every view model gets whatever wrapper the binding
    // yields at that moment.
    return newInstance(wrapperProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<AIUIWrapper> wrapperProvider) {
    return new AboutViewModel_Factory(wrapperProvider);
  }

  public static AboutViewModel newInstance(AIUIWrapper wrapper) {
    return new AboutViewModel(wrapper);
  }
}
