/*
 * Sets up the chat screen and swaps fragments in R.id.container from the options menu. Dagger
 * injects the activity first, and the activity then supplies the injector for its fragments
 * through androidInjector. ChatFragment is placed only on a fresh start; each menu pick replaces
 * the current fragment and goes onto the back stack.
 */
package com.weltanix.myapplication.chat;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.UserPreference;
import com.weltanix.myapplication.chat.ui.about.AboutFragment;
import com.weltanix.myapplication.chat.ui.chat.ChatFragment;
import com.weltanix.myapplication.chat.ui.player.PlayerLoginFragment;
import com.weltanix.myapplication.chat.ui.settings.SettingsFragment;
import com.weltanix.myapplication.chat.ui.test.HttpTestFragement;
import com.weltanix.myapplication.databinding.ChatActivityBinding;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The launcher: shows the chat screen and opens the other screens from its menu.
 */
public class ChatActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * Holds the fragment injectors from ChatActivity's subcomponent; androidInjector hands it to
     * fragments that ask for injection.
     */
    @Inject
    DispatchingAndroidInjector<Object> fragmentInjector;

    @Inject
    UserPreference mUserPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, which may restore fragments that ask for injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ChatActivityBinding binding = ChatActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the FragmentManager restores the current fragment itself. Replacing it
        // again here would throw away the restored fragment for a fresh ChatFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new ChatFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        // Each known menu id picks a new fragment instance. Any other id goes to the superclass,
        // whose result is returned.
        int id = item.getItemId();
        if (id == R.id.menu_settings) {
            fragment = new SettingsFragment();
        } else if (id == R.id.menu_about) {
            fragment = new AboutFragment();
        } else if (id == R.id.menu_http_test) {
            fragment = new HttpTestFragement();
        } else if (id == R.id.menu_player_login) {
            fragment = new PlayerLoginFragment();
        } else {
            return super.onOptionsItemSelected(item);
        }
        // addToBackStack lets Back undo the swap and show the previous fragment again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
        return true;
    }

    /**
     * Fragments injected through dagger.android get their injector from here.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentInjector;
    }
}
