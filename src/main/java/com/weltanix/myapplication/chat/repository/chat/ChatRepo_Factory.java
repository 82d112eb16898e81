/*
 * Supplies ChatRepo instances to Dagger; because ChatRepo takes no dependencies, the factory keeps
 * no state.
 */
package com.weltanix.myapplication.chat.repository.chat;

import dagger.internal.Factory;

public final class ChatRepo_Factory implements Factory<ChatRepo> {
  @Override
  public ChatRepo get() {
    return newInstance();
  }

  public static ChatRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatRepo newInstance() {
    return new ChatRepo();
  }

  /**
   * Creates the one shared factory lazily, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final ChatRepo_Factory INSTANCE = new ChatRepo_Factory();
  }
}
