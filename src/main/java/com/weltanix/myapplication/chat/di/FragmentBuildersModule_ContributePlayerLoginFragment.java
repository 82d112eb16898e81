/*
 * Makes PlayerLoginFragment injectable within ChatActivity. The factory of a small subcomponent is
 * bound into the activity's injector map under PlayerLoginFragment.class, and that map is reached
 * through ChatActivity.androidInjector.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ui.player.PlayerLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePlayerLoginFragment.PlayerLoginFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlayerLoginFragment {
  private FragmentBuildersModule_ContributePlayerLoginFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlayerLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerLoginFragmentSubcomponent extends AndroidInjector<PlayerLoginFragment> {
    /**
     * Only a factory is declared; each injection builds a fresh subcomponent from it for that
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerLoginFragment> {
    }
  }
}
