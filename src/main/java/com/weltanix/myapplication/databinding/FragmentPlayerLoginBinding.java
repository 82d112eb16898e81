/*
 * Binds the views of the player login layout to typed fields so callers reach each child without
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up the six required children by ID in a fixed order and builds the binding only when all are
 * found. The first child that cannot be found stops the lookup and raises an exception naming its
 * resource ID, so a finished binding never holds a null view.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weltanix.myapplication.R;

public final class FragmentPlayerLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's root
     * must be of that type or the cast fails.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final LinearLayout emailLoginForm;

    @NonNull
    public final ScrollView loginForm;

    @NonNull
    public final TextInputLayout password;

    @NonNull
    public final TextInputLayout username;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private FragmentPlayerLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
            @NonNull Button btnLogin, @NonNull LinearLayout emailLoginForm,
            @NonNull ScrollView loginForm, @NonNull TextInputLayout password,
            @NonNull TextInputLayout username) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.emailLoginForm = emailLoginForm;
        this.loginForm = loginForm;
        this.password = password;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand afterwards, so passing
        // attachToParent true requires a non-null parent. Passing parent still lets its layout
        // params apply to the root.
        View root = inflater.inflate(R.layout.fragment_player_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup a single exit. Each step stores its ID in
        // id before searching, so after a break id holds the ID that was missing. For example, a
        // layout without btn_login passes the first check and breaks at the second, with id set to
        // R.id.btn_login.
        missingId: {
            id = R.id.btn_get_code;
            Button btnGetCode = rootView.findViewById(id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.email_login_form;
            LinearLayout emailLoginForm = rootView.findViewById(id);
            if (emailLoginForm == null) {
                break missingId;
            }

            id = R.id.login_form;
            ScrollView loginForm = rootView.findViewById(id);
            if (loginForm == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputLayout password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.username;
            TextInputLayout username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            return new FragmentPlayerLoginBinding((LinearLayout) rootView, btnGetCode, btnLogin,
                    emailLoginForm, loginForm, password, username);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws its own exception if the resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
