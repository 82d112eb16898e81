/*
 * Lists the seven fragment types that can be injected inside ChatActivity's subcomponent. Each
 * method yields a per-fragment subcomponent keyed by the fragment's class. A fragment missing from
 * this list gets no injector from ChatActivity.androidInjector, so its injection fails at runtime.
 */
package com.weltanix.myapplication.chat.di;

import com.weltanix.myapplication.chat.ui.about.AboutFragment;
import com.weltanix.myapplication.chat.ui.chat.ChatFragment;
import com.weltanix.myapplication.chat.ui.detail.DetailFragment;
import com.weltanix.myapplication.chat.ui.player.PlayerLoginFragment;
import com.weltanix.myapplication.chat.ui.player.PlayerPayFragment;
import com.weltanix.myapplication.chat.ui.settings.SettingsFragment;
import com.weltanix.myapplication.chat.ui.test.HttpTestFragement;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {
    /**
     * ChatFragment, which ChatActivity places on a fresh start, needs its entry here just like the
     * fragments opened from the menu.
     */
    @ContributesAndroidInjector
    abstract ChatFragment contributesChatFragment();

    @ContributesAndroidInjector
    abstract DetailFragment contributeDetailFragment();

    @ContributesAndroidInjector
    abstract AboutFragment contributeAboutFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingFragment();

    @ContributesAndroidInjector
    abstract HttpTestFragement contributeHttpTestFragment();

    @ContributesAndroidInjector
    abstract PlayerLoginFragment contributePlayerLoginFragment();

    @ContributesAndroidInjector
    abstract PlayerPayFragment contributePlayerPayFragment();
}
