/*
 * Binds a SettingsFragment subcomponent factory into ChatActivity's injector map, keyed by
 * SettingsFragment.class. When the settings menu item shows a SettingsFragment, its injection
 * resolves through this entry.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ui.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSettingFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSettingFragment {
  private FragmentBuildersModule_ContributeSettingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent takes its bindings from the ChatActivity graph and the application graph
   * above it.
   */
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}
