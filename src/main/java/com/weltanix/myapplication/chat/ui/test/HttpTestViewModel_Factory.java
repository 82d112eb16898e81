/*
 * Builds HttpTestViewModel instances for Dagger. get() asks the injected provider for an
 * HttpTestRepo on every call and passes it to newInstance, so each view model gets whatever repo
 * the provider returns at that moment.
 */
package com.weltanix.myapplication.chat.ui.test;

import com.weltanix.myapplication.chat.repository.ping.HttpTestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpTestViewModel_Factory implements Factory<HttpTestViewModel> {
  private final Provider<HttpTestRepo> repoProvider;

  public HttpTestViewModel_Factory(Provider<HttpTestRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HttpTestViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only wraps the provider; no repo is fetched until get() runs.
   */
  public static HttpTestViewModel_Factory create(Provider<HttpTestRepo> repoProvider) {
    return new HttpTestViewModel_Factory(repoProvider);
  }

  public static HttpTestViewModel newInstance(HttpTestRepo repo) {
    return new HttpTestViewModel(repo);
  }
}
