/*
 * Fills the two injected fields of a ChatActivity from Dagger providers. The providers are
 * captured at construction or through create, and each injectMembers call asks each provider for a
 * value and writes it onto the activity through the static setters, fragment injector first, then
 * the user preference.
 */
package com.weltanix.myapplication.chat;

import com.weltanix.myapplication.chat.repository.UserPreference;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<UserPreference> mUserPreferenceProvider;

  public ChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<UserPreference> mUserPreferenceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<UserPreference> mUserPreferenceProvider) {
    return new ChatActivity_MembersInjector(fragmentInjectorProvider, mUserPreferenceProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMUserPreference(instance, mUserPreferenceProvider.get());
  }

  public static void injectFragmentInjector(
      ChatActivity instance, DispatchingAndroidInjector<Object> fragmentInjector) {
    // Assigns the activity field directly, so that field must stay non-private and visible within
    // this package.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMUserPreference(
      ChatActivity instance, UserPreference mUserPreference) {
    instance.mUserPreference = mUserPreference;
  }
}
