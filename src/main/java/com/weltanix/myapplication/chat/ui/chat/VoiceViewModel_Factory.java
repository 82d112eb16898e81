/*
 * Creates VoiceViewModel instances for Dagger, each wrapping a VoiceManager taken from the
 * injected provider when get() is called.
 */
package com.weltanix.myapplication.chat.ui.chat;

import com.weltanix.myapplication.chat.repository.VoiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceViewModel_Factory implements Factory<VoiceViewModel> {
  private final Provider<VoiceManager> voiceManagerProvider;

  public VoiceViewModel_Factory(Provider<VoiceManager> voiceManagerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
  }

  @Override
  public VoiceViewModel get() {
    return newInstance(voiceManagerProvider.get());
  }

  public static VoiceViewModel_Factory create(Provider<VoiceManager> voiceManagerProvider) {
    return new VoiceViewModel_Factory(voiceManagerProvider);
  }

  /**
   * Static entry point that builds a view model from a given manager without going through the
   * provider, for example with a substitute object.
   */
  public static VoiceViewModel newInstance(VoiceManager voiceManager) {
    return new VoiceViewModel(voiceManager);
  }
}
