/*
 * Fills the view-model factory field of an AboutFragment from a Dagger provider. The field is
 * written directly from this class, so it cannot be private, and the fragment must not read it
 * before injectMembers has run.
 */
package com.weltanix.myapplication.chat.ui.about;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AboutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AboutFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The provider is asked for a factory on every injection call, so the binding's scope decides
    // whether fragments share one factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      AboutFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
