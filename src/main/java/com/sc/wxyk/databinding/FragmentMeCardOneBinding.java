/*
 * Turns the fragment_me_card_one layout into a holder of twelve typed child views (image, card,
 * frame, linear and text views) under a LinearLayout root. Callers either inflate through one of
 * the two overloads or pass an existing view tree to bind. Both paths end in bind, which looks the
 * children up in a fixed order and stops at the first one absent. Once built, the holder's fields
 * are final, so every reference stays tied to the tree that was bound.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentMeCardOneBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as LinearLayout, so callers can add it to a parent
     * without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarView;

    /**
     * Declared as the support CardView, so the layout element with the avatarViewCage id must be
     * that class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CardView avatarViewCage;

    @NonNull
    public final ImageView hasLiveImage;

    @NonNull
    public final LinearLayout llCoin;

    @NonNull
    public final FrameLayout meMyCourse;

    @NonNull
    public final FrameLayout meMyExam;

    @NonNull
    public final FrameLayout meMyPlayHistory;

    @NonNull
    public final FrameLayout meMyWork;

    @NonNull
    public final TextView meNickName;

    @NonNull
    public final LinearLayout mePersonalCenter;

    @NonNull
    public final TextView memberState;

    @NonNull
    public final TextView myCoin;

    /**
     * Private, so the only way to get an instance is bind, which has already confirmed that all
     * twelve children are non-null.
     */
    private FragmentMeCardOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
            @NonNull CardView avatarViewCage, @NonNull ImageView hasLiveImage,
            @NonNull LinearLayout llCoin, @NonNull FrameLayout meMyCourse,
            @NonNull FrameLayout meMyExam, @NonNull FrameLayout meMyPlayHistory,
            @NonNull FrameLayout meMyWork, @NonNull TextView meNickName,
            @NonNull LinearLayout mePersonalCenter, @NonNull TextView memberState,
            @NonNull TextView myCoin) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.avatarViewCage = avatarViewCage;
        this.hasLiveImage = hasLiveImage;
        this.llCoin = llCoin;
        this.meMyCourse = meMyCourse;
        this.meMyExam = meMyExam;
        this.meMyPlayHistory = meMyPlayHistory;
        this.meMyWork = meMyWork;
        this.meNickName = meNickName;
        this.mePersonalCenter = mePersonalCenter;
        this.memberState = memberState;
        this.myCoin = myCoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeCardOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters to the inflated root. Attachment happens separately and
     * only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentMeCardOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout's root, not parent. That is the
        // view bind expects to receive.
        View root = inflater.inflate(R.layout.fragment_me_card_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeCardOneBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The checks run in this order, and it decides which id is reported when several are
            // missing. For example, with both me_my_exam and myCoin absent, the block is left at
            // me_my_exam, so that id is named and the remaining lookups never run.
            id = R.id.avatarView;
            ImageView avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.avatarViewCage;
            // The generic findViewById result is cast at this assignment. A view with this id but
            // a different class raises ClassCastException here instead of reaching the missing-id
            // error.
            CardView avatarViewCage = rootView.findViewById(id);
            if (avatarViewCage == null) {
                break missingId;
            }

            id = R.id.has_live_image;
            ImageView hasLiveImage = rootView.findViewById(id);
            if (hasLiveImage == null) {
                break missingId;
            }

            id = R.id.llCoin;
            // Looked up as a LinearLayout, so the coin row must be declared as one (or a subclass)
            // in the layout for the assignment to succeed.
            LinearLayout llCoin = rootView.findViewById(id);
            if (llCoin == null) {
                break missingId;
            }

            id = R.id.me_my_course;
            FrameLayout meMyCourse = rootView.findViewById(id);
            if (meMyCourse == null) {
                break missingId;
            }

            id = R.id.me_my_exam;
            FrameLayout meMyExam = rootView.findViewById(id);
            if (meMyExam == null) {
                break missingId;
            }

            id = R.id.me_my_playHistory;
            FrameLayout meMyPlayHistory = rootView.findViewById(id);
            if (meMyPlayHistory == null) {
                break missingId;
            }

            id = R.id.me_my_work;
            FrameLayout meMyWork = rootView.findViewById(id);
            if (meMyWork == null) {
                break missingId;
            }

            id = R.id.me_nickName;
            TextView meNickName = rootView.findViewById(id);
            if (meNickName == null) {
                break missingId;
            }

            id = R.id.me_personal_center;
            LinearLayout mePersonalCenter = rootView.findViewById(id);
            if (mePersonalCenter == null) {
                break missingId;
            }

            id = R.id.memberState;
            TextView memberState = rootView.findViewById(id);
            if (memberState == null) {
                break missingId;
            }

            id = R.id.myCoin;
            TextView myCoin = rootView.findViewById(id);
            if (myCoin == null) {
                break missingId;
            }

            // This point is reached only after all twelve lookups succeed. The cast to
            // LinearLayout throws ClassCastException if the layout root is a different type.
            return new FragmentMeCardOneBinding((LinearLayout) rootView, avatarView, avatarViewCage,
                hasLiveImage, llCoin, meMyCourse, meMyExam, meMyPlayHistory, meMyWork, meNickName,
                mePersonalCenter, memberState, myCoin);
        }
        // getResourceName turns the numeric id into its package, type and entry form, so the
        // message shows a readable resource name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
