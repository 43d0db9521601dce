/*
 * Wraps the fragment_me_card_four layout, a ConstraintLayout root with one divider view and two
 * text views, so callers use typed fields instead of repeated lookups. Both inflate overloads end
 * in bind. bind checks every required child and then either builds the holder, whose fields are
 * final, or throws with the name of the first absent id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentMeCardFourBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a ConstraintLayout rather
     * than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerFeedBack;

    @NonNull
    public final TextView meMyFeedback;

    @NonNull
    public final TextView meMySetting;

    /**
     * Private, so instances come only from bind, which passes a non-null reference for each
     * argument.
     */
    private FragmentMeCardFourBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerFeedBack, @NonNull TextView meMyFeedback,
            @NonNull TextView meMySetting) {
        this.rootView = rootView;
        this.dividerFeedBack = dividerFeedBack;
        this.meMyFeedback = meMyFeedback;
        this.meMySetting = meMySetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeCardFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it only supplies layout parameters during inflation. The view is
     * attached afterwards only if attachToParent is true, so parent must then be non-null.
     */
    @NonNull
    public static FragmentMeCardFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is why the result can go straight to bind.
        View root = inflater.inflate(R.layout.fragment_me_card_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeCardFourBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.dividerFeedBack;
            View dividerFeedBack = rootView.findViewById(id);
            if (dividerFeedBack == null) {
                break missingId;
            }

            id = R.id.me_my_feedback;
            TextView meMyFeedback = rootView.findViewById(id);
            if (meMyFeedback == null) {
                break missingId;
            }

            id = R.id.me_my_setting;
            TextView meMySetting = rootView.findViewById(id);
            if (meMySetting == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even when all three children were found.
            return new FragmentMeCardFourBinding((ConstraintLayout) rootView, dividerFeedBack,
                meMyFeedback, meMySetting);
        }
        // id still holds the last id tried. If dividerFeedBack exists but me_my_feedback does not,
        // the message names me_my_feedback, and me_my_setting is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
