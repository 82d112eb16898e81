/*
 * Fills the four injected view-model fields of ChatService. The providers are captured once, at
 * construction or through create. Each injectMembers call takes one value from each provider and
 * assigns it through a static setter, in the order voice, message, player, translation. The static
 * setters write the service's fields directly, so those fields must stay package-visible, and each
 * setter can also be called alone with a value already in hand.
 */
package com.weltanix.myapplication.chat;

import com.weltanix.myapplication.chat.ui.chat.ChatViewModel;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;
import com.weltanix.myapplication.chat.ui.chat.TranslationViewModel;
import com.weltanix.myapplication.chat.ui.chat.VoiceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatService_MembersInjector implements MembersInjector<ChatService> {
  private final Provider<VoiceViewModel> mVoiceViewModelProvider;

  private final Provider<ChatViewModel> mMessageModelProvider;

  private final Provider<PlayerViewModel> mPlayerViewModelProvider;

  private final Provider<TranslationViewModel> mTransCfgViewModelProvider;

  public ChatService_MembersInjector(
      Provider<VoiceViewModel> mVoiceViewModelProvider,
      Provider<ChatViewModel> mMessageModelProvider,
      Provider<PlayerViewModel> mPlayerViewModelProvider,
      Provider<TranslationViewModel> mTransCfgViewModelProvider) {
    this.mVoiceViewModelProvider = mVoiceViewModelProvider;
    this.mMessageModelProvider = mMessageModelProvider;
    this.mPlayerViewModelProvider = mPlayerViewModelProvider;
    this.mTransCfgViewModelProvider = mTransCfgViewModelProvider;
  }

  public static MembersInjector<ChatService> create(
      Provider<VoiceViewModel> mVoiceViewModelProvider,
      Provider<ChatViewModel> mMessageModelProvider,
      Provider<PlayerViewModel> mPlayerViewModelProvider,
      Provider<TranslationViewModel> mTransCfgViewModelProvider) {
    return new ChatService_MembersInjector(mVoiceViewModelProvider, mMessageModelProvider,
        mPlayerViewModelProvider, mTransCfgViewModelProvider);
  }

  @Override
  public void injectMembers(ChatService instance) {
    // Each provider is asked once per call, so injecting the same service again overwrites all
    // four fields with whatever the providers return the second time.
    injectMVoiceViewModel(instance, mVoiceViewModelProvider.get());
    injectMMessageModel(instance, mMessageModelProvider.get());
    injectMPlayerViewModel(instance, mPlayerViewModelProvider.get());
    injectMTransCfgViewModel(instance, mTransCfgViewModelProvider.get());
  }

  public static void injectMVoiceViewModel(ChatService instance,
      VoiceViewModel mVoiceViewModel) {
    // Stores the given value as is, with no check, so whatever the provider returned becomes the
    // service's field.
    instance.mVoiceViewModel = mVoiceViewModel;
  }

  public static void injectMMessageModel(ChatService instance, ChatViewModel mMessageModel) {
    instance.mMessageModel = mMessageModel;
  }

  public static void injectMPlayerViewModel(ChatService instance,
      PlayerViewModel mPlayerViewModel) {
    instance.mPlayerViewModel = mPlayerViewModel;
  }

  public static void injectMTransCfgViewModel(ChatService instance,
      TranslationViewModel mTransCfgViewModel) {
    instance.mTransCfgViewModel = mTransCfgViewModel;
  }
}
