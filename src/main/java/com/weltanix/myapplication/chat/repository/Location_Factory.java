/*
 * Builds Location objects for the injector. get() asks each Provider for its dependency at call
 * time and passes the results to newInstance, which calls the constructor. The factory caches
 * nothing, so every get() call builds a new Location. create and newInstance are the static entry
 * points for building the factory and the object.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.chat.ChatRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Location_Factory implements Factory<Location> {
  private final Provider<Context> contextProvider;

  private final Provider<AIUIWrapper> wrapperProvider;

  private final Provider<ChatRepo> chatRepoProvider;

  public Location_Factory(Provider<Context> contextProvider, Provider<AIUIWrapper> wrapperProvider, Provider<ChatRepo> chatRepoProvider) {
    this.contextProvider = contextProvider;
    this.wrapperProvider = wrapperProvider;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public Location get() {
    // Providers are read in constructor order: context, wrapper, then chat repository.
    return newInstance(contextProvider.get(), wrapperProvider.get(), chatRepoProvider.get());
  }

  public static Location_Factory create(Provider<Context> contextProvider, Provider<AIUIWrapper> wrapperProvider, Provider<ChatRepo> chatRepoProvider) {
    return new Location_Factory(contextProvider, wrapperProvider, chatRepoProvider);
  }

  public static Location newInstance(Context context, AIUIWrapper wrapper, ChatRepo chatRepo) {
    return new Location(context, wrapper, chatRepo);
  }
}
