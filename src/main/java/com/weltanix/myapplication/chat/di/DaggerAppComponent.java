/*
 * Builds and wires the app's object graph for dependency injection. A Builder takes the
 * Application, and the constructor runs initialize, which creates one provider per dependency in
 * an order that makes each provider exist before any later factory that needs it. Repository-level
 * objects are mostly wrapped in DoubleCheck and shared, while view models are built anew on each
 * request. MyApp receives a dispatching injector keyed by ChatActivity and ChatService. The
 * activity subcomponent adds seven fragment classes to that map and hands the result to the
 * activity, and fragments then reach their view models through one shared ViewModelFactory backed
 * by a seven-entry class map.
 */
package com.weltanix.myapplication.chat.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.weltanix.myapplication.base.MyApp;
import com.weltanix.myapplication.base.MyApp_MembersInjector;
import com.weltanix.myapplication.chat.ChatActivity;
import com.weltanix.myapplication.chat.ChatActivity_MembersInjector;
import com.weltanix.myapplication.chat.ChatService;
import com.weltanix.myapplication.chat.ChatService_MembersInjector;
import com.weltanix.myapplication.chat.repository.AIUIWrapper;
import com.weltanix.myapplication.chat.repository.AIUIWrapper_Factory;
import com.weltanix.myapplication.chat.repository.Contacts;
import com.weltanix.myapplication.chat.repository.Contacts_Factory;
import com.weltanix.myapplication.chat.repository.Location;
import com.weltanix.myapplication.chat.repository.Location_Factory;
import com.weltanix.myapplication.chat.repository.Storage;
import com.weltanix.myapplication.chat.repository.Storage_Factory;
import com.weltanix.myapplication.chat.repository.TTSManager;
import com.weltanix.myapplication.chat.repository.TTSManager_Factory;
import com.weltanix.myapplication.chat.repository.UserPreference;
import com.weltanix.myapplication.chat.repository.UserPreference_Factory;
import com.weltanix.myapplication.chat.repository.VoiceManager;
import com.weltanix.myapplication.chat.repository.VoiceManager_Factory;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo_Factory;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter_Factory;
import com.weltanix.myapplication.chat.repository.personality.Personnality;
import com.weltanix.myapplication.chat.repository.personality.Personnality_Factory;
import com.weltanix.myapplication.chat.repository.ping.HttpTestRepo;
import com.weltanix.myapplication.chat.repository.ping.HttpTestRepo_Factory;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerLogin;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerLogin_Factory;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerWrapper;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerWrapper_Factory;
import com.weltanix.myapplication.chat.repository.translation.Translation;
import com.weltanix.myapplication.chat.repository.translation.Translation_Factory;
import com.weltanix.myapplication.chat.ui.about.AboutFragment;
import com.weltanix.myapplication.chat.ui.about.AboutFragment_MembersInjector;
import com.weltanix.myapplication.chat.ui.about.AboutViewModel;
import com.weltanix.myapplication.chat.ui.about.AboutViewModel_Factory;
import com.weltanix.myapplication.chat.ui.chat.ChatFragment;
import com.weltanix.myapplication.chat.ui.chat.ChatFragment_MembersInjector;
import com.weltanix.myapplication.chat.ui.chat.ChatViewModel;
import com.weltanix.myapplication.chat.ui.chat.ChatViewModel_Factory;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel_Factory;
import com.weltanix.myapplication.chat.ui.chat.TranslationViewModel;
import com.weltanix.myapplication.chat.ui.chat.TranslationViewModel_Factory;
import com.weltanix.myapplication.chat.ui.chat.VoiceViewModel;
import com.weltanix.myapplication.chat.ui.chat.VoiceViewModel_Factory;
import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;
import com.weltanix.myapplication.chat.ui.common.ViewModelFactory_Factory;
import com.weltanix.myapplication.chat.ui.detail.DetailFragment;
import com.weltanix.myapplication.chat.ui.player.PlayerLoginFragment;
import com.weltanix.myapplication.chat.ui.player.PlayerLoginFragment_MembersInjector;
import com.weltanix.myapplication.chat.ui.player.PlayerPayFragment;
import com.weltanix.myapplication.chat.ui.player.PlayerPayFragment_MembersInjector;
import com.weltanix.myapplication.chat.ui.settings.SettingViewModel;
import com.weltanix.myapplication.chat.ui.settings.SettingViewModel_Factory;
import com.weltanix.myapplication.chat.ui.settings.SettingsFragment;
import com.weltanix.myapplication.chat.ui.settings.SettingsFragment_MembersInjector;
import com.weltanix.myapplication.chat.ui.test.HttpTestFragement;
import com.weltanix.myapplication.chat.ui.test.HttpTestFragement_MembersInjector;
import com.weltanix.myapplication.chat.ui.test.HttpTestViewModel;
import com.weltanix.myapplication.chat.ui.test.HttpTestViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * The raw (Provider) casts below put a Provider of a concrete type where a map expects a Provider
 * of ViewModel or of a wildcard factory, because Java generics do not accept
 * Provider<ChatViewModel> as a Provider<ViewModel>; this annotation silences the unchecked
 * warnings those casts raise.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application given to the Builder so that every get() returns that same object; the
   * context provider is derived from it, so nearly the whole graph depends on it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached after first use, so ChatActivity and ChatFragment both receive this one UserPreference
   * instance, and the config center reads the same one.
   */
  private Provider<UserPreference> userPreferenceProvider;

  /**
   * One Context from AppModule, shared by most repositories and by ChatViewModel, PlayerViewModel
   * and HttpTestRepo.
   */
  private Provider<Context> providesContextProvider;

  /**
   * A single executor for the component's lifetime, handed both to AIUIWrapper and to every
   * ChatViewModel.
   */
  private Provider<ScheduledExecutorService> provideExecutorProvider;

  /**
   * ChatRepo needs no inputs and is cached, so the config center, location, personality, voice
   * manager, player login, translation and chat view models all share one repository.
   */
  private Provider<ChatRepo> chatRepoProvider;

  /**
   * Built from storage, user preference and the chat repo; the cached instance feeds the wrapper,
   * TTS, player wrapper, voice, login, translation and settings objects.
   */
  private Provider<AIUIConfigCenter> aIUIConfigCenterProvider;

  private Provider<Storage> storageProvider;

  private Provider<Contacts> contactsProvider;

  /**
   * Built from context, config center and executor; cached and shared by location, personality,
   * TTS, voice manager, translation and the about view model.
   */
  private Provider<AIUIWrapper> aIUIWrapperProvider;

  private Provider<Location> locationProvider;

  private Provider<Personnality> personnalityProvider;

  /**
   * Not cached: each get() constructs a new ChatViewModel. This field is read only when the view
   * model map is built; ChatService uses chatViewModel() instead.
   */
  private Provider<ChatViewModel> chatViewModelProvider;

  /**
   * Read lazily by the top-level injector map; each get() returns a new factory object, which in
   * turn builds one subcomponent per activity.
   */
  private Provider<ChatActivityModule_ContributesChatActivity.ChatActivitySubcomponent.Factory>
      chatActivitySubcomponentFactoryProvider;

  private Provider<ChatActivityModule_ContributesChatService.ChatServiceSubcomponent.Factory>
      chatServiceSubcomponentFactoryProvider;

  /**
   * Shared by the voice manager and by every PlayerViewModel, so speech output runs through one
   * TTSManager.
   */
  private Provider<TTSManager> tTSManagerProvider;

  private Provider<AIUIPlayerWrapper> aIUIPlayerWrapperProvider;

  /**
   * Combines wrapper, repo, config, TTS and player wrapper; cached, so every VoiceViewModel,
   * whether made for the service or through the factory, drives the same manager.
   */
  private Provider<VoiceManager> voiceManagerProvider;

  private Provider<VoiceViewModel> voiceViewModelProvider;

  private Provider<AIUIPlayerLogin> aIUIPlayerLoginProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<SettingViewModel> settingViewModelProvider;

  private Provider<AboutViewModel> aboutViewModelProvider;

  private Provider<Translation> translationProvider;

  private Provider<TranslationViewModel> translationViewModelProvider;

  /**
   * Unlike the other repositories this provider is not wrapped in DoubleCheck, so each
   * HttpTestViewModel receives its own HttpTestRepo.
   */
  private Provider<HttpTestRepo> httpTestRepoProvider;

  private Provider<HttpTestViewModel> httpTestViewModelProvider;

  /**
   * Maps seven view model classes to their providers; ViewModelFactory is built from this and
   * resolves a requested class through it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so every fragment injected by this component receives the same ViewModelFactory
   * instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private so instances come only from the Builder, which has already checked the Application;
   * all providers are assigned before the constructor returns, so inject can be called right after
   * build.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);
  }

  /**
   * Set the Application on the returned builder, then call build to get a ready component.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Two keys only, ChatActivity and ChatService; fragment classes are missing here and appear only
   * in the activity subcomponent's larger map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider, ChatService.class, (Provider) chatServiceSubcomponentFactoryProvider);
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The string-keyed map is empty, so lookup depends on the class keys alone; a new injector
    // object is built on every call.
    return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Builds a fresh VoiceViewModel on each call around the shared VoiceManager; the service uses
   * these helpers instead of going through ViewModelFactory.
   */
  private VoiceViewModel voiceViewModel() {
    return new VoiceViewModel(voiceManagerProvider.get());
  }

  /**
   * Reads the same eight cached dependencies, in the same order, as chatViewModelProvider, so a
   * service-made instance starts from the same shared objects as a factory-made one.
   */
  private ChatViewModel chatViewModel() {
    return new ChatViewModel(providesContextProvider.get(), provideExecutorProvider.get(), chatRepoProvider.get(), aIUIConfigCenterProvider.get(), storageProvider.get(), contactsProvider.get(), locationProvider.get(), personnalityProvider.get());
  }

  /**
   * Passes the shared context, player wrapper, player login and TTS manager, matching the inputs
   * of playerViewModelProvider.
   */
  private PlayerViewModel playerViewModel() {
    return new PlayerViewModel(providesContextProvider.get(), aIUIPlayerWrapperProvider.get(), aIUIPlayerLoginProvider.get(), tTSManagerProvider.get());
  }

  /**
   * Wraps the shared Translation object, which carries the translation settings the service
   * applies.
   */
  private TranslationViewModel translationViewModel() {
    return new TranslationViewModel(translationProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // The two subcomponent factory providers come first and depend on nothing. They are anonymous
    // inner classes, so each factory they return can read this component's fields.
    this.chatActivitySubcomponentFactoryProvider =
        new Provider<ChatActivityModule_ContributesChatActivity.ChatActivitySubcomponent.Factory>() {
          @Override
          public ChatActivityModule_ContributesChatActivity.ChatActivitySubcomponent.Factory get() {
            return new ChatActivitySubcomponentFactory();
          }
        };
    this.chatServiceSubcomponentFactoryProvider =
        new Provider<ChatActivityModule_ContributesChatService.ChatServiceSubcomponent.Factory>() {
          @Override
          public ChatActivityModule_ContributesChatService.ChatServiceSubcomponent.Factory get() {
            return new ChatServiceSubcomponentFactory();
          }
        };
    // The order of the assignments below matters. Each factory keeps the provider references it is
    // handed at creation, so a provider has to be assigned before it is passed on. For example
    // storageProvider, userPreferenceProvider and chatRepoProvider are all set before the config
    // center factory that takes them, and moving that factory earlier would hand it null fields.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck caches the first object produced, so later get() calls return that same
    // instance; this is what makes the context and the repositories below shared across the
    // component.
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam, applicationProvider));
    this.userPreferenceProvider = DoubleCheck.provider(UserPreference_Factory.create(providesContextProvider));
    this.provideExecutorProvider = DoubleCheck.provider(AppModule_ProvideExecutorFactory.create(appModuleParam));
    this.chatRepoProvider = DoubleCheck.provider(ChatRepo_Factory.create());
    this.storageProvider = DoubleCheck.provider(Storage_Factory.create(providesContextProvider));
    this.aIUIConfigCenterProvider = DoubleCheck.provider(AIUIConfigCenter_Factory.create(storageProvider, userPreferenceProvider, chatRepoProvider));
    this.contactsProvider = DoubleCheck.provider(Contacts_Factory.create(providesContextProvider));
    this.aIUIWrapperProvider = DoubleCheck.provider(AIUIWrapper_Factory.create(providesContextProvider, aIUIConfigCenterProvider, provideExecutorProvider));
    this.locationProvider = DoubleCheck.provider(Location_Factory.create(providesContextProvider, aIUIWrapperProvider, chatRepoProvider));
    this.personnalityProvider = DoubleCheck.provider(Personnality_Factory.create(aIUIWrapperProvider, chatRepoProvider));
    // View model providers are left unwrapped, so each get() creates a new instance and its
    // lifetime is up to whoever requested it.
    this.chatViewModelProvider = ChatViewModel_Factory.create(providesContextProvider, provideExecutorProvider, chatRepoProvider, aIUIConfigCenterProvider, storageProvider, contactsProvider, locationProvider, personnalityProvider);
    this.tTSManagerProvider = DoubleCheck.provider(TTSManager_Factory.create(aIUIWrapperProvider, aIUIConfigCenterProvider));
    this.aIUIPlayerWrapperProvider = DoubleCheck.provider(AIUIPlayerWrapper_Factory.create(providesContextProvider, aIUIConfigCenterProvider));
    this.voiceManagerProvider = DoubleCheck.provider(VoiceManager_Factory.create(providesContextProvider, aIUIWrapperProvider, chatRepoProvider, aIUIConfigCenterProvider, tTSManagerProvider, aIUIPlayerWrapperProvider));
    this.voiceViewModelProvider = VoiceViewModel_Factory.create(voiceManagerProvider);
    this.aIUIPlayerLoginProvider = DoubleCheck.provider(AIUIPlayerLogin_Factory.create(providesContextProvider, aIUIConfigCenterProvider, chatRepoProvider));
    this.playerViewModelProvider = PlayerViewModel_Factory.create(providesContextProvider, aIUIPlayerWrapperProvider, aIUIPlayerLoginProvider, tTSManagerProvider);
    this.settingViewModelProvider = SettingViewModel_Factory.create(aIUIConfigCenterProvider);
    this.aboutViewModelProvider = AboutViewModel_Factory.create(aIUIWrapperProvider);
    this.translationProvider = DoubleCheck.provider(Translation_Factory.create(aIUIWrapperProvider, chatRepoProvider, aIUIConfigCenterProvider));
    this.translationViewModelProvider = TranslationViewModel_Factory.create(translationProvider);
    // Unscoped on purpose of this wiring: the repo is rebuilt on every get(), so HttpTestViewModel
    // instances do not share it.
    this.httpTestRepoProvider = HttpTestRepo_Factory.create(providesContextProvider);
    this.httpTestViewModelProvider = HttpTestViewModel_Factory.create(httpTestRepoProvider);
    // The size argument matches the seven put calls; a new view model class needs its own put here
    // to become reachable through ViewModelFactory.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
        .put(ChatViewModel.class, (Provider) chatViewModelProvider)
        .put(VoiceViewModel.class, (Provider) voiceViewModelProvider)
        .put(PlayerViewModel.class, (Provider) playerViewModelProvider)
        .put(SettingViewModel.class, (Provider) settingViewModelProvider)
        .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
        .put(TranslationViewModel.class, (Provider) translationViewModelProvider)
        .put(HttpTestViewModel.class, (Provider) httpTestViewModelProvider)
        .build();
    // Assigned last because it needs the finished map provider; its cached instance is what all
    // fragments receive.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Call once the Application exists; it fills MyApp with the dispatching injector that covers
   * ChatActivity and ChatService.
   */
  @Override
  public void inject(MyApp myApp) {
    injectMyApp(myApp);
  }

  private MyApp injectMyApp(MyApp instance) {
    MyApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Subcomponent for one ChatService; as a non-static inner class it reaches the outer component's
   * providers and helper methods directly.
   */
  private final class ChatServiceSubcomponentImpl implements ChatActivityModule_ContributesChatService.ChatServiceSubcomponent {
    private ChatServiceSubcomponentImpl(ChatService service) {
    }

    @Override
    public void inject(ChatService service) {
      injectChatService(service);
    }

    /**
     * Each injection creates four new view models through the outer helpers, so two services never
     * share view model objects, although the cached repositories beneath them are shared.
     */
    private ChatService injectChatService(ChatService instance) {
      ChatService_MembersInjector.injectMVoiceViewModel(instance, voiceViewModel());
      ChatService_MembersInjector.injectMMessageModel(instance, chatViewModel());
      ChatService_MembersInjector.injectMPlayerViewModel(instance, playerViewModel());
      ChatService_MembersInjector.injectMTransCfgViewModel(instance, translationViewModel());
      return instance;
    }
  }

  /**
   * Returned fresh by chatServiceSubcomponentFactoryProvider; create throws on a null service
   * before building the subcomponent.
   */
  private final class ChatServiceSubcomponentFactory implements ChatActivityModule_ContributesChatService.ChatServiceSubcomponent.Factory {
    @Override
    public ChatActivityModule_ContributesChatService.ChatServiceSubcomponent create(ChatService service) {
      Preconditions.checkNotNull(service);
      return new ChatServiceSubcomponentImpl(service);
    }
  }

  /**
   * Per-activity subcomponent that owns seven fragment factory providers and, through its own
   * injector map, lets the activity inject its fragments with the outer component's shared
   * objects.
   */
  private final class ChatActivitySubcomponentImpl implements ChatActivityModule_ContributesChatActivity.ChatActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributesChatFragment.ChatFragmentSubcomponent.Factory>
        chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory>
        detailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingFragment.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHttpTestFragment.HttpTestFragementSubcomponent.Factory>
        httpTestFragementSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePlayerLoginFragment.PlayerLoginFragmentSubcomponent.Factory>
        playerLoginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePlayerPayFragment.PlayerPayFragmentSubcomponent.Factory>
        playerPayFragmentSubcomponentFactoryProvider;

    /**
     * The constructor fills the fragment providers, so they are already set when the activity's
     * injector map is built during injection.
     */
    private ChatActivitySubcomponentImpl(ChatActivity activity) {
      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Nine entries, the two outer keys plus seven fragment classes, so the injector given to the
      // activity can serve any of these fragments as well as the activity and service classes.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(9).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(ChatService.class, (Provider) chatServiceSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(DetailFragment.class, (Provider) detailFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(HttpTestFragement.class, (Provider) httpTestFragementSubcomponentFactoryProvider).put(PlayerLoginFragment.class, (Provider) playerLoginFragmentSubcomponentFactoryProvider).put(PlayerPayFragment.class, (Provider) playerPayFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Like the outer version, this builds a new injector on each call with an empty string-keyed
      // map; injectChatActivity calls it once per activity injection.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatActivity activity) {
      // Each get() returns a new fragment factory; the factories are inner classes of this
      // activity subcomponent and reach both its fields and the outer component's.
      this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributesChatFragment.ChatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributesChatFragment.ChatFragmentSubcomponent.Factory get() {
          return new ChatFragmentSubcomponentFactory();
        }
      };
      this.detailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory get() {
          return new DetailFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Factory get(
            ) {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.httpTestFragementSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHttpTestFragment.HttpTestFragementSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHttpTestFragment.HttpTestFragementSubcomponent.Factory get(
            ) {
          return new HttpTestFragementSubcomponentFactory();
        }
      };
      this.playerLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePlayerLoginFragment.PlayerLoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributePlayerLoginFragment.PlayerLoginFragmentSubcomponent.Factory get(
            ) {
          return new PlayerLoginFragmentSubcomponentFactory();
        }
      };
      this.playerPayFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePlayerPayFragment.PlayerPayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributePlayerPayFragment.PlayerPayFragmentSubcomponent.Factory get(
            ) {
          return new PlayerPayFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * The activity receives the fragment injector built from this subcomponent's nine-entry map,
     * plus the shared UserPreference.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      ChatActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      ChatActivity_MembersInjector.injectMUserPreference(instance, userPreferenceProvider.get());
      return instance;
    }

    /**
     * Injects the shared ViewModelFactory and UserPreference; the fragment then gets ChatViewModel
     * and others by class lookup in the factory's map rather than by direct construction.
     */
    private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributesChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {
      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        ChatFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        ChatFragment_MembersInjector.injectMUserPreference(instance, userPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Each create call throws on a null fragment and otherwise returns a new subcomponent, so each
     * fragment injection uses its own short-lived object.
     */
    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributesChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributesChatFragment.ChatFragmentSubcomponent create(
          ChatFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChatFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent {

      private DetailFragmentSubcomponentImpl(DetailFragment fragment) {

      }

      @Override
      public void inject(DetailFragment fragment) {
      }
    }

    /**
     * Same pattern as the other fragment factories: a null check, then a new subcomponent per
     * fragment.
     */
    private final class DetailFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent create(
          DetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Only the ViewModelFactory is injected; its map's AboutViewModel entry is built around the
     * shared AIUIWrapper.
     */
    private final class AboutFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent create(
          AboutFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Only the ViewModelFactory is injected; the SettingViewModel entry in its map takes the
     * shared config center, so settings edits reach the same object the other repositories read.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingFragment.SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Only the ViewModelFactory is injected; the HttpTestViewModel it builds gets a new
     * HttpTestRepo each time because that repo is not cached.
     */
    private final class HttpTestFragementSubcomponentImpl implements FragmentBuildersModule_ContributeHttpTestFragment.HttpTestFragementSubcomponent {
      private HttpTestFragementSubcomponentImpl(HttpTestFragement fragment) {
      }

      @Override
      public void inject(HttpTestFragement fragment) {
        injectHttpTestFragement(fragment);
      }

      private HttpTestFragement injectHttpTestFragement(HttpTestFragement instance) {
        HttpTestFragement_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HttpTestFragementSubcomponentFactory implements FragmentBuildersModule_ContributeHttpTestFragment.HttpTestFragementSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHttpTestFragment.HttpTestFragementSubcomponent create(
          HttpTestFragement fragment) {
        Preconditions.checkNotNull(fragment);
        return new HttpTestFragementSubcomponentImpl(fragment);
      }
    }

    /**
     * Only the ViewModelFactory is injected; its PlayerViewModel entry builds a new view model
     * over the shared player wrapper, player login and TTS manager.
     */
    private final class PlayerLoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePlayerLoginFragment.PlayerLoginFragmentSubcomponent {
      private PlayerLoginFragmentSubcomponentImpl(PlayerLoginFragment fragment) {
      }

      @Override
      public void inject(PlayerLoginFragment fragment) {
        injectPlayerLoginFragment(fragment);
      }

      private PlayerLoginFragment injectPlayerLoginFragment(PlayerLoginFragment instance) {
        PlayerLoginFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PlayerLoginFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePlayerLoginFragment.PlayerLoginFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributePlayerLoginFragment.PlayerLoginFragmentSubcomponent create(
          PlayerLoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlayerLoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Receives the same ViewModelFactory as the login fragment, so both player fragments resolve
     * view models through one map.
     */
    private final class PlayerPayFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePlayerPayFragment.PlayerPayFragmentSubcomponent {
      private PlayerPayFragmentSubcomponentImpl(PlayerPayFragment fragment) {
      }

      @Override
      public void inject(PlayerPayFragment fragment) {
        injectPlayerPayFragment(fragment);
      }

      private PlayerPayFragment injectPlayerPayFragment(PlayerPayFragment instance) {
        PlayerPayFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PlayerPayFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePlayerPayFragment.PlayerPayFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributePlayerPayFragment.PlayerPayFragmentSubcomponent create(
          PlayerPayFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlayerPayFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Each create call makes a new ChatActivitySubcomponentImpl, so every activity instance gets its
   * own fragment factory providers while the cached objects stay on the outer component.
   */
  private final class ChatActivitySubcomponentFactory implements ChatActivityModule_ContributesChatActivity.ChatActivitySubcomponent.Factory {
    @Override
    public ChatActivityModule_ContributesChatActivity.ChatActivitySubcomponent create(
        ChatActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChatActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Collects the one required input, the Application, before the component can be built.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here immediately rather than surfacing later during build or
      // injection.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application was never called, since the context provider and everything built on
      // it derive from that value.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule is created on each build, and each component built caches its own
      // instances, so two components would not share repositories.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
