/*
 * Supplies PlayerViewModel instances to Dagger, combining a context, an AIUIPlayerWrapper, an
 * AIUIPlayerLogin and a TTSManager. Each get() call takes one of each from its provider and passes
 * them, in a fixed order, to newInstance, which calls the PlayerViewModel constructor. The static
 * create and newInstance methods build the factory or a view model without calling either
 * constructor directly.
 */
package com.weltanix.myapplication.chat.ui.chat;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.TTSManager;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerLogin;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AIUIPlayerWrapper> playerProvider;

  private final Provider<AIUIPlayerLogin> playerLoginProvider;

  private final Provider<TTSManager> ttsManagerProvider;

  /**
   * Only stores the four providers; no dependency is resolved until get() is called.
   */
  public PlayerViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<AIUIPlayerWrapper> playerProvider,
      Provider<AIUIPlayerLogin> playerLoginProvider,
      Provider<TTSManager> ttsManagerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.playerLoginProvider = playerLoginProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Arguments follow the order of the provider fields. Because the four types differ, a change
    // to the constructor's order that is not made here fails to compile.
    return newInstance(contextProvider.get(), playerProvider.get(), playerLoginProvider.get(), ttsManagerProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<AIUIPlayerWrapper> playerProvider,
      Provider<AIUIPlayerLogin> playerLoginProvider,
      Provider<TTSManager> ttsManagerProvider) {
    return new PlayerViewModel_Factory(contextProvider, playerProvider, playerLoginProvider, ttsManagerProvider);
  }

  public static PlayerViewModel newInstance(Context context,
      AIUIPlayerWrapper playerWrapper,
      AIUIPlayerLogin playerLogin, TTSManager ttsManager) {
    return new PlayerViewModel(context, playerWrapper, playerLogin, ttsManager);
  }
}
