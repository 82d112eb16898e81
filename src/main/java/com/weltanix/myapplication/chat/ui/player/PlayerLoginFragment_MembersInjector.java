/*
 * Sets the ViewModelFactory field of PlayerLoginFragment: injectMembers takes a factory from the
 * provider on each call and assigns it through the static helper, which other code can also call
 * with a factory in hand.
 */
package com.weltanix.myapplication.chat.ui.player;

import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerLoginFragment_MembersInjector implements MembersInjector<PlayerLoginFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PlayerLoginFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerLoginFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PlayerLoginFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerLoginFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(PlayerLoginFragment instance,
      ViewModelFactory mViewModelFactory) {
    // The direct field write works because the field is package-private and this class shares its
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
