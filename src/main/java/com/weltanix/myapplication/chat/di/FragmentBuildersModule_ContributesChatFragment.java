/*
 * Registers ChatFragment's subcomponent factory in ChatActivity's injector map under
 * ChatFragment.class. This entry is what lets the fragment that ChatActivity places at start be
 * injected.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ui.chat.ChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributesChatFragment.ChatFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesChatFragment {
  private FragmentBuildersModule_ContributesChatFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is an AndroidInjector for ChatFragment that can only be created through its
   * Factory.
   */
  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {
    }
  }
}
