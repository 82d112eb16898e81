/*
 * Membership payment page: two radio groups pick a product and a pay method, labels echo the
 * picks, and the pay button sends the text of both picks to PlayerViewModel. Its Boolean answer
 * switches the page into a paid or unpaid state, and any change of pick puts the button back to
 * its plain pay state.
 */
package com.weltanix.myapplication.chat.ui.player;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerLogin;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;
import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;
import com.weltanix.myapplication.databinding.FragmentPlayerPayBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * 播放器会员支付：选择产品和支付方式，支付后显示订单是否已支付。
 */
public class PlayerPayFragment extends Fragment {
    @Inject
    ViewModelFactory mViewModelFactory;

    private FragmentPlayerPayBinding mBinding;
    private PlayerViewModel mPlayerViewModel;

    public PlayerPayFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes first so mViewModelFactory is ready by onViewCreated.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPlayerPayBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPlayerViewModel = new ViewModelProvider(this, mViewModelFactory).get(PlayerViewModel.class);
        mBinding.rgProductType.setOnCheckedChangeListener((group, checkedId) -> showChoice());
        mBinding.rgPayType.setOnCheckedChangeListener((group, checkedId) -> showChoice());
        mBinding.btnPay.setOnClickListener(v -> pay());
        // Called once by hand because the listeners fire only on later changes, so the labels
        // would otherwise not show the buttons checked at start.
        showChoice();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so that pay callbacks landing after the view is destroyed return early.
        mBinding = null;
    }

    private void showChoice() {
        mBinding.tvProductType.setText(getString(R.string.player_product_chosen, checkedText(mBinding.rgProductType)));
        mBinding.tvPayType.setText(getString(R.string.player_pay_type_chosen, checkedText(mBinding.rgPayType)));
        // A new choice is paid with a new order.
        mBinding.ivPay.setVisibility(View.GONE);
        mBinding.btnPay.setText(R.string.player_pay);
        mBinding.btnPay.setEnabled(true);
    }

    private void pay() {
        // Sends the button labels, not ids; a group with nothing checked sends "".
        mPlayerViewModel.pay(checkedText(mBinding.rgProductType), checkedText(mBinding.rgPayType),
                new AIUIPlayerLogin.Callback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean paid) {
                        if (mBinding == null) return;
                        showPayState(paid);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (mBinding == null) return;
                        // A failure leaves the current pay state as it was and only shows a toast.
                        Toast.makeText(requireContext(), R.string.player_pay_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Paid shows the paid icon, labels the button paid and disables it. Unpaid labels the button
     * as a check-paid action and keeps it enabled, so pressing it calls pay again with the same
     * picks.
     */
    private void showPayState(boolean paid) {
        mBinding.ivPay.setVisibility(View.VISIBLE);
        mBinding.ivPay.setImageResource(paid ? R.drawable.ic_pay_paid : R.drawable.ic_pay_unpaid);
        mBinding.ivPay.setContentDescription(getString(paid ? R.string.player_paid : R.string.player_unpaid));
        mBinding.btnPay.setText(paid ? R.string.player_paid : R.string.player_check_paid);
        mBinding.btnPay.setEnabled(!paid);
    }

    private String checkedText(RadioGroup group) {
        // With nothing checked the id is -1, findViewById returns null and the method returns "".
        RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked == null ? "" : checked.getText().toString();
    }
}
