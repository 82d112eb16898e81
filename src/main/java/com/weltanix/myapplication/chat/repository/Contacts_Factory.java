/*
 * Supplies Contacts by resolving the Context provider and passing the result to the constructor
 * through newInstance.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Contacts_Factory implements Factory<Contacts> {
  private final Provider<Context> contextProvider;

  public Contacts_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Contacts get() {
    // Reads the provider on every call and returns a fresh Contacts; any sharing comes from the
    // component's scope.
    return newInstance(contextProvider.get());
  }

  public static Contacts_Factory create(Provider<Context> contextProvider) {
    return new Contacts_Factory(contextProvider);
  }

  public static Contacts newInstance(Context context) {
    return new Contacts(context);
  }
}
