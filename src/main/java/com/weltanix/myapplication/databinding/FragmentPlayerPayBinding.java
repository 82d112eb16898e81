/*
 * Gives typed access to the views of the player payment layout: a pay button, an image, two radio
 * groups and their two labels. The inflate overloads create the layout and hand its root to bind.
 * bind finds each child by ID and builds the binding only when all six are present; otherwise it
 * throws, naming the first ID it could not find.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

public final class FragmentPlayerPayBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ScrollView, so this layout must have a ScrollView at its
     * top.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ImageView ivPay;

    @NonNull
    public final RadioGroup rgPayType;

    @NonNull
    public final RadioGroup rgProductType;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvProductType;

    /**
     * Reached only through bind, which guarantees that none of these arguments is null.
     */
    private FragmentPlayerPayBinding(@NonNull ScrollView rootView, @NonNull Button btnPay,
            @NonNull ImageView ivPay, @NonNull RadioGroup rgPayType,
            @NonNull RadioGroup rgProductType, @NonNull TextView tvPayType,
            @NonNull TextView tvProductType) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivPay = ivPay;
        this.rgPayType = rgPayType;
        this.rgProductType = rgProductType;
        this.tvPayType = tvPayType;
        this.tvProductType = tvProductType;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by inflate itself. When attachToParent is true the root is
        // added to parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_player_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerPayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and each one records its ID before searching. If ivPay
        // is absent, btn_pay succeeds and the second check breaks with id equal to R.id.ivPay, and
        // the error reports that name.
        missingId: {
            id = R.id.btn_pay;
            Button btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.ivPay;
            ImageView ivPay = rootView.findViewById(id);
            if (ivPay == null) {
                break missingId;
            }

            id = R.id.rgPayType;
            RadioGroup rgPayType = rootView.findViewById(id);
            if (rgPayType == null) {
                break missingId;
            }

            id = R.id.rgProductType;
            RadioGroup rgProductType = rootView.findViewById(id);
            if (rgProductType == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = rootView.findViewById(id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvProductType;
            TextView tvProductType = rootView.findViewById(id);
            if (tvProductType == null) {
                break missingId;
            }

            return new FragmentPlayerPayBinding((ScrollView) rootView, btnPay, ivPay, rgPayType,
                    rgProductType, tvPayType, tvProductType);
        }
        // Reached only after a break, so id is the first required view that findViewById could not
        // locate under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
