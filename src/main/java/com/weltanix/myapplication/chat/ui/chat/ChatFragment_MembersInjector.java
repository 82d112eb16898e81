/*
 * Injects two fields into a ChatFragment: its view-model factory and a UserPreference.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * and those setters can also be called on their own. Both fields are assigned directly, so they
 * cannot be private, and they hold injected values only after injectMembers has run.
 */
package com.weltanix.myapplication.chat.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import com.weltanix.myapplication.chat.repository.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserPreference> mUserPreferenceProvider;

  public ChatFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserPreference> mUserPreferenceProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserPreference> mUserPreferenceProvider) {
    return new ChatFragment_MembersInjector(mViewModelFactoryProvider, mUserPreferenceProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The factory is set before the preference, but neither setter reads the other field, so the
    // two writes do not depend on each other.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMUserPreference(instance, mUserPreferenceProvider.get());
  }

  public static void injectMViewModelFactory(
      ChatFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMUserPreference(
      ChatFragment instance, UserPreference mUserPreference) {
    instance.mUserPreference = mUserPreference;
  }
}
