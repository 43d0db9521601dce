/*
 * Binds the fragment_me_card_three layout, a LinearLayout root holding five LinearLayout rows and
 * one TextView, into a holder of final typed fields. Both inflate overloads delegate to bind. bind
 * searches the given tree for each required id in turn and either constructs the holder or throws,
 * naming the first id it could not find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentMeCardThreeBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot with its concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout meMyAccount;

    @NonNull
    public final LinearLayout meMyCredit;

    @NonNull
    public final LinearLayout meMyMember;

    @NonNull
    public final LinearLayout meMyOrder;

    @NonNull
    public final LinearLayout meMyTicket;

    @NonNull
    public final TextView myCreditTv;

    /**
     * Private constructor. bind is the only caller and passes only references it has checked for
     * null.
     */
    private FragmentMeCardThreeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout meMyAccount, @NonNull LinearLayout meMyCredit,
            @NonNull LinearLayout meMyMember, @NonNull LinearLayout meMyOrder,
            @NonNull LinearLayout meMyTicket, @NonNull TextView myCreditTv) {
        this.rootView = rootView;
        this.meMyAccount = meMyAccount;
        this.meMyCredit = meMyCredit;
        this.meMyMember = meMyMember;
        this.meMyOrder = meMyOrder;
        this.meMyTicket = meMyTicket;
        this.myCreditTv = myCreditTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeCardThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root to parent only if attachToParent is
     * true. A true flag therefore needs a non-null parent, or addView has nothing to call on.
     */
    @NonNull
    public static FragmentMeCardThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if non-null, shapes the root's layout parameters here even when the view is not
        // attached.
        View root = inflater.inflate(R.layout.fragment_me_card_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeCardThreeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Order matters for the error. If me_my_account is found but both me_my_credit and
            // me_my_ticket are missing, id equals me_my_credit when the block is left, so only
            // that name is reported.
            id = R.id.me_my_account;
            LinearLayout meMyAccount = rootView.findViewById(id);
            if (meMyAccount == null) {
                break missingId;
            }

            id = R.id.me_my_credit;
            LinearLayout meMyCredit = rootView.findViewById(id);
            if (meMyCredit == null) {
                break missingId;
            }

            id = R.id.me_my_member;
            LinearLayout meMyMember = rootView.findViewById(id);
            if (meMyMember == null) {
                break missingId;
            }

            id = R.id.me_my_order;
            LinearLayout meMyOrder = rootView.findViewById(id);
            if (meMyOrder == null) {
                break missingId;
            }

            id = R.id.me_my_ticket;
            LinearLayout meMyTicket = rootView.findViewById(id);
            if (meMyTicket == null) {
                break missingId;
            }

            // This is the one TextView among otherwise LinearLayout children, so the element with
            // this id must be a TextView or a subclass, or the assignment throws
            // ClassCastException.
            id = R.id.my_credit_tv;
            TextView myCreditTv = rootView.findViewById(id);
            if (myCreditTv == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root is then cast to LinearLayout,
            // which throws ClassCastException for any other root type.
            return new FragmentMeCardThreeBinding((LinearLayout) rootView, meMyAccount, meMyCredit,
                meMyMember, meMyOrder, meMyTicket, myCreditTv);
        }
        // id holds the last id assigned before the break, and getResourceName makes it
        // human-readable for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
