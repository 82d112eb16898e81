/*
 * Sets the ViewModelFactory field of PlayerPayFragment: injectMembers takes a factory from the
 * provider on each call and assigns it through the static helper, which other code can also call
 * directly.
 */
package com.weltanix.myapplication.chat.ui.player;

import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerPayFragment_MembersInjector implements MembersInjector<PlayerPayFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PlayerPayFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerPayFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PlayerPayFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerPayFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(PlayerPayFragment instance,
      ViewModelFactory mViewModelFactory) {
    // The direct field write works because the field is package-private and this class shares its
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
