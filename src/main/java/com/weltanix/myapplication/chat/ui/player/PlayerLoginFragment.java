/*
 * Phone login for the player account: the code button checks the phone field and asks
 * PlayerViewModel to send a code, the login button sends phone and code, and a successful login
 * replaces this page with the payment page on the back stack. Both requests answer through
 * callbacks that may arrive after the view is gone, so each callback first checks the binding that
 * onDestroyView clears.
 */
package com.weltanix.myapplication.chat.ui.player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerLogin;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;
import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;
import com.weltanix.myapplication.databinding.FragmentPlayerLoginBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * 播放器账号登录：手机号获取验证码，验证码登录，成功后进入支付页。
 */
public class PlayerLoginFragment extends Fragment {
    @Inject
    ViewModelFactory mViewModelFactory;

    private FragmentPlayerLoginBinding mBinding;
    private PlayerViewModel mPlayerViewModel;

    public PlayerLoginFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so mViewModelFactory is set before onViewCreated
        // needs it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPlayerLoginBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is stored with this fragment as its owner, so it survives configuration
        // changes of this page.
        mPlayerViewModel = new ViewModelProvider(this, mViewModelFactory).get(PlayerViewModel.class);
        mBinding.btnGetCode.setOnClickListener(v -> getCode());
        mBinding.btnLogin.setOnClickListener(v -> login());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks can tell the view is gone and skip touching it.
        mBinding = null;
    }

    private void getCode() {
        String phone = text(mBinding.username);
        // Clears an earlier error first so a valid retry does not keep the old message.
        mBinding.username.setError(null);
        // The text is trimmed, so a phone of only spaces counts as empty and never reaches the
        // view model.
        if (TextUtils.isEmpty(phone)) {
            mBinding.username.setError(getString(R.string.player_phone_empty));
            return;
        }
        mPlayerViewModel.getCode(phone, new AIUIPlayerLogin.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (mBinding == null) return;
                Toast.makeText(requireContext(), R.string.player_code_sent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                if (mBinding == null) return;
                mBinding.username.setError(getString(R.string.player_code_failed));
            }
        });
    }

    private void login() {
        String phone = text(mBinding.username);
        String code = text(mBinding.password);
        // Unlike getCode, there is no emptiness check here: an empty phone or code is passed on as
        // is.
        mBinding.password.setError(null);
        mPlayerViewModel.login(phone, code, new AIUIPlayerLogin.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (mBinding == null) return;
                // addToBackStack lets Back return from the payment page to this login page.
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.container, new PlayerPayFragment())
                        .addToBackStack(null)
                        .commit();
            }

            @Override
            public void onFailure(String message) {
                if (mBinding == null) return;
                mBinding.password.setError(getString(R.string.player_login_failed));
            }
        });
    }

    /**
     * Returns "" when the layout has no edit text, so callers never handle null.
     */
    private static String text(TextInputLayout layout) {
        return layout.getEditText() == null ? "" : layout.getEditText().getText().toString().trim();
    }
}
