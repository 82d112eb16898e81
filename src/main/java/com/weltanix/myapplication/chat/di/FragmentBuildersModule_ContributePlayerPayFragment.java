/*
 * Supplies the injector for PlayerPayFragment inside ChatActivity's subcomponent. The factory is
 * stored in the injector map keyed by PlayerPayFragment.class, so a PlayerPayFragment hosted in
 * ChatActivity can have its fields injected.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ui.player.PlayerPayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePlayerPayFragment.PlayerPayFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlayerPayFragment {
  /**
   * The class holds only declarations and has no instances.
   */
  private FragmentBuildersModule_ContributePlayerPayFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlayerPayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerPayFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerPayFragmentSubcomponent extends AndroidInjector<PlayerPayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerPayFragment> {
    }
  }
}
