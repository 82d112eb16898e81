/*
 * Keys the ChatService subcomponent's factory by ChatService.class in the injector map, so that
 * injecting the service finds it. The subcomponent adds no modules and draws only on bindings from
 * its parent component.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ChatService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatActivityModule_ContributesChatService.ChatServiceSubcomponent.class)
public abstract class ChatActivityModule_ContributesChatService {
  private ChatActivityModule_ContributesChatService() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChatService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatServiceSubcomponent extends AndroidInjector<ChatService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatService> {
    }
  }
}
