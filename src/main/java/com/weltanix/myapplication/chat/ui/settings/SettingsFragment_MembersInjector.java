/*
 * Fills the mViewModelFactory field of a SettingsFragment that already exists. injectMembers asks
 * the provider for one ViewModelFactory on each call and hands it to the static
 * injectMViewModelFactory, which a caller holding a factory can also use directly.
 */
package com.weltanix.myapplication.chat.ui.settings;

import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is asked again for every fragment injected, so whether fragments share one
    // factory depends on how that provider is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SettingsFragment instance,
      ViewModelFactory mViewModelFactory) {
    // The field is assigned directly, so mViewModelFactory must not be private and
    // SettingsFragment must stay in this package for this line to compile.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
