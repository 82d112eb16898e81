/*
 * Puts the ChatActivity subcomponent's factory into the injector map under ChatActivity.class,
 * where AndroidInjection.inject looks it up when ChatActivity is created. The subcomponent
 * installs FragmentBuildersModule, so the fragment injectors live inside the ChatActivity graph.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatActivityModule_ContributesChatActivity.ChatActivitySubcomponent.class)
public abstract class ChatActivityModule_ContributesChatActivity {
  private ChatActivityModule_ContributesChatActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatActivity> {
    }
  }
}
