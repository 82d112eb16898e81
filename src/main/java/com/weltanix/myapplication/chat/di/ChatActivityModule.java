/*
 * Declares injectors for ChatActivity and ChatService. ChatActivity's subcomponent includes
 * FragmentBuildersModule so its fragments can be injected; ChatService's subcomponent has no
 * modules.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ChatActivity;
import com.weltanix.myapplication.chat.ChatService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ChatActivityModule {
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract ChatActivity contributesChatActivity();

    @ContributesAndroidInjector
    abstract ChatService contributesChatService();
}
