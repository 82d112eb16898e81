/*
 * Creates ChatViewModel objects for Dagger from eight providers: context, scheduled executor, chat
 * repository, AIUIConfigCenter, storage, contacts, location and Personnality. Each get() call
 * takes one value from every provider and passes them through newInstance to the ChatViewModel
 * constructor. The eight parameter types all differ, so if the argument order in get(),
 * newInstance and the constructor drifts apart, compilation fails instead of values being silently
 * swapped.
 */
package com.weltanix.myapplication.chat.ui.chat;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.Contacts;
import com.weltanix.myapplication.chat.repository.Location;
import com.weltanix.myapplication.chat.repository.Storage;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;
import com.weltanix.myapplication.chat.repository.personality.Personnality;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ScheduledExecutorService> executorProvider;

  private final Provider<ChatRepo> chatRepoProvider;

  /**
   * Holds the AIUIConfigCenter binding; newInstance names the same value configManager.
   */
  private final Provider<AIUIConfigCenter> configManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Contacts> contactRepositoryProvider;

  private final Provider<Location> locationRepoProvider;

  private final Provider<Personnality> personalRepoProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency; each one is looked
   * up when get() runs.
   */
  public ChatViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<ScheduledExecutorService> executorProvider,
      Provider<ChatRepo> chatRepoProvider,
      Provider<AIUIConfigCenter> configManagerProvider,
      Provider<Storage> storageProvider,
      Provider<Contacts> contactRepositoryProvider,
      Provider<Location> locationRepoProvider,
      Provider<Personnality> personalRepoProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.chatRepoProvider = chatRepoProvider;
    this.configManagerProvider = configManagerProvider;
    this.storageProvider = storageProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.personalRepoProvider = personalRepoProvider;
  }

  @Override
  public ChatViewModel get() {
    // Each provider is queried once per call, in constructor-parameter order. If any provider
    // throws, the call ends before a ChatViewModel exists, and the values already fetched are not
    // used.
    return newInstance(
        contextProvider.get(),
        executorProvider.get(),
        chatRepoProvider.get(),
        configManagerProvider.get(),
        storageProvider.get(),
        contactRepositoryProvider.get(),
        locationRepoProvider.get(),
        personalRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static ChatViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<ScheduledExecutorService> executorProvider,
      Provider<ChatRepo> chatRepoProvider,
      Provider<AIUIConfigCenter> configManagerProvider,
      Provider<Storage> storageProvider,
      Provider<Contacts> contactRepositoryProvider,
      Provider<Location> locationRepoProvider,
      Provider<Personnality> personalRepoProvider) {
    return new ChatViewModel_Factory(
        contextProvider,
        executorProvider,
        chatRepoProvider,
        configManagerProvider,
        storageProvider,
        contactRepositoryProvider,
        locationRepoProvider,
        personalRepoProvider);
  }

  /**
   * Lets code outside Dagger build a view model from objects it already holds, bypassing the
   * providers. The executor parameter is called singleThreadExecutor, but its type only requires a
   * ScheduledExecutorService, so the thread count depends on whatever instance is passed in.
   */
  public static ChatViewModel newInstance(
      Context context,
      ScheduledExecutorService singleThreadExecutor,
      ChatRepo chatRepo,
      AIUIConfigCenter configManager,
      Storage localStorage,
      Contacts contactRepository,
      Location locationRepo,
      Personnality personalRepo) {
    return new ChatViewModel(
        context,
        singleThreadExecutor,
        chatRepo,
        configManager,
        localStorage,
        contactRepository,
        locationRepo,
        personalRepo);
  }
}
