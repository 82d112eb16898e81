/*
 * Supplies UserPreference objects to the injector. get() reads the Context provider and calls the
 * constructor, which opens the preferences file, so each get() yields a fresh wrapper over the
 * same stored settings.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreference_Factory implements Factory<UserPreference> {
  private final Provider<Context> contextProvider;

  public UserPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreference get() {
    return newInstance(contextProvider.get());
  }

  public static UserPreference_Factory create(Provider<Context> contextProvider) {
    return new UserPreference_Factory(contextProvider);
  }

  public static UserPreference newInstance(Context context) {
    return new UserPreference(context);
  }
}
