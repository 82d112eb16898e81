/*
 * Builds TranslationViewModel objects for Dagger from a provider of the Translation repository.
 * get() takes one repository per call and passes it through newInstance to the constructor.
 */
package com.weltanix.myapplication.chat.ui.chat;

import com.weltanix.myapplication.chat.repository.translation.Translation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationViewModel_Factory implements Factory<TranslationViewModel> {
  private final Provider<Translation> translationRepoProvider;

  public TranslationViewModel_Factory(Provider<Translation> translationRepoProvider) {
    this.translationRepoProvider = translationRepoProvider;
  }

  @Override
  public TranslationViewModel get() {
    // The provider is consulted on every call rather than when the factory is built, so the
    // binding's scope decides whether view models share one repository.
    return newInstance(translationRepoProvider.get());
  }

  public static TranslationViewModel_Factory create(
      Provider<Translation> translationRepoProvider) {
    return new TranslationViewModel_Factory(translationRepoProvider);
  }

  public static TranslationViewModel newInstance(Translation translationRepo) {
    return new TranslationViewModel(translationRepo);
  }
}
