/*
 * Gives HttpTestFragement an injector inside ChatActivity's graph. The subcomponent factory is
 * bound into the map under the fragment's class and is found when the fragment asks its activity
 * for injection.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ui.test.HttpTestFragement;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeHttpTestFragment.HttpTestFragementSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHttpTestFragment {
  private FragmentBuildersModule_ContributeHttpTestFragment() {
  }

  /**
   * The key is the exact class, so a subclass of HttpTestFragement would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HttpTestFragement.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HttpTestFragementSubcomponent.Factory builder);

  @Subcomponent
  public interface HttpTestFragementSubcomponent extends AndroidInjector<HttpTestFragement> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HttpTestFragement> {
    }
  }
}
