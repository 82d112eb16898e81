/*
 * Sets the ViewModelFactory field of HttpTestFragement: injectMembers takes a factory from the
 * provider on each call and assigns it through the static helper, which other code can also call
 * directly.
 */
package com.weltanix.myapplication.chat.ui.test;

import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HttpTestFragement_MembersInjector implements MembersInjector<HttpTestFragement> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public HttpTestFragement_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HttpTestFragement> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new HttpTestFragement_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HttpTestFragement instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(HttpTestFragement instance,
      ViewModelFactory mViewModelFactory) {
    // The direct field write works because the field is package-private and this class shares its
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
