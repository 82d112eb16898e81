/*
 * Supplies HttpTestRepo objects to the injector. get() takes a Context from its provider and
 * builds a new repo on every call, each with its own main-thread handler and HTTP client.
 */
package com.weltanix.myapplication.chat.repository.ping;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpTestRepo_Factory implements Factory<HttpTestRepo> {
  private final Provider<Context> contextProvider;

  public HttpTestRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpTestRepo get() {
    return newInstance(contextProvider.get());
  }

  public static HttpTestRepo_Factory create(Provider<Context> contextProvider) {
    return new HttpTestRepo_Factory(contextProvider);
  }

  public static HttpTestRepo newInstance(Context context) {
    return new HttpTestRepo(context);
  }
}
