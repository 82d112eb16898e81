/*
 * Shows the raw result of one reply as highlighted JSON: newInstance decodes the message bytes as
 * UTF-8 into the fragment's arguments, and onCreateView reads them back, re-indents them when they
 * form a JSON object and hands the text to the highlighting view.
 */
package com.weltanix.myapplication.chat.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pddstudio.highlightjs.models.Language;
import com.weltanix.myapplication.chat.repository.chat.RawMessage;
import com.weltanix.myapplication.databinding.DetailFragmentBinding;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.support.AndroidSupportInjection;

/**
 * 回复详情：以高亮的JSON展示一条回复的原始结果
 */
public class DetailFragment extends Fragment {
    private static final String KEY_JSON = "json";

    public DetailFragment() {
    }

    public static DetailFragment newInstance(RawMessage message) {
        Bundle args = new Bundle();
        // Stored as a string in the arguments bundle so the fragment can be rebuilt after
        // recreation without the RawMessage.
        args.putString(KEY_JSON, new String(message.msgData, StandardCharsets.UTF_8));
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DetailFragmentBinding binding = DetailFragmentBinding.inflate(inflater, container, false);
        // Missing arguments or a missing key fall back to "", which fails the parse below and is
        // shown as is.
        String json = getArguments() == null ? "" : getArguments().getString(KEY_JSON, "");
        try {
            // Uses a two-space indent, so {"a":1,"b":[2]} comes out with one key per line; a
            // top-level array or plain text throws here and keeps the original string.
            json = new JSONObject(json).toString(2);
        } catch (JSONException e) {
            // 非JSON内容按原文展示
        }
        binding.detailJsView.setHighlightLanguage(Language.JSON);
        binding.detailJsView.setSource(json);
        return binding.getRoot();
    }
}
