/*
 * Adds a DetailFragment entry, keyed by DetailFragment.class, to the injector map of
 * ChatActivity's subcomponent. Injecting a DetailFragment inside ChatActivity looks up this
 * factory, builds a subcomponent and injects the fragment's fields.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ui.detail.DetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDetailFragment {
  private FragmentBuildersModule_ContributeDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailFragmentSubcomponent.Factory builder);

  /**
   * No modules, so the fragment is injected only from bindings visible in the ChatActivity and
   * application graphs.
   */
  @Subcomponent
  public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailFragment> {
    }
  }
}
