/*
 * Builds VoiceManager objects for Dagger dependency injection. It holds one Provider per
 * constructor dependency and resolves them only when an instance is requested. create wraps the
 * providers, and get pulls a current value from each and hands them to newInstance, which calls
 * the VoiceManager constructor directly. Nothing is cached here, so whether dependencies are
 * shared depends on what each Provider returns.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceManager_Factory implements Factory<VoiceManager> {
  /**
   * The providers are stored without checks, so a null one only fails, with a
   * NullPointerException, when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AIUIWrapper> wrapperProvider;

  private final Provider<ChatRepo> chatRepoProvider;

  private final Provider<AIUIConfigCenter> configManagerProvider;

  private final Provider<TTSManager> ttsManagerProvider;

  private final Provider<AIUIPlayerWrapper> aiuiPlayerProvider;

  public VoiceManager_Factory(
      Provider<Context> contextProvider,
      Provider<AIUIWrapper> wrapperProvider,
      Provider<ChatRepo> chatRepoProvider,
      Provider<AIUIConfigCenter> configManagerProvider,
      Provider<TTSManager> ttsManagerProvider,
      Provider<AIUIPlayerWrapper> aiuiPlayerProvider) {
    this.contextProvider = contextProvider;
    this.wrapperProvider = wrapperProvider;
    this.chatRepoProvider = chatRepoProvider;
    this.configManagerProvider = configManagerProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.aiuiPlayerProvider = aiuiPlayerProvider;
  }

  @Override
  public VoiceManager get() {
    // Each call invokes all six providers once, in constructor-argument order, and constructs a
    // fresh VoiceManager.
    return newInstance(contextProvider.get(), wrapperProvider.get(), chatRepoProvider.get(), configManagerProvider.get(), ttsManagerProvider.get(), aiuiPlayerProvider.get());
  }

  public static VoiceManager_Factory create(
      Provider<Context> contextProvider,
      Provider<AIUIWrapper> wrapperProvider,
      Provider<ChatRepo> chatRepoProvider,
      Provider<AIUIConfigCenter> configManagerProvider,
      Provider<TTSManager> ttsManagerProvider,
      Provider<AIUIPlayerWrapper> aiuiPlayerProvider) {
    return new VoiceManager_Factory(contextProvider, wrapperProvider, chatRepoProvider, configManagerProvider, ttsManagerProvider, aiuiPlayerProvider);
  }

  /**
   * Lets callers build a VoiceManager from dependencies they already hold, without going through
   * any Provider.
   */
  public static VoiceManager newInstance(Context context, AIUIWrapper wrapper, ChatRepo chatRepo,
      AIUIConfigCenter configManager, TTSManager ttsManager, AIUIPlayerWrapper aiuiPlayer) {
    return new VoiceManager(context, wrapper, chatRepo, configManager, ttsManager, aiuiPlayer);
  }
}
