/*
 * Maps the fragment_me_card_two layout, a LinearLayout root with six LinearLayout children, onto a
 * holder of final typed references. Inflation through either overload passes the new tree to bind,
 * which can also be called directly on an existing tree. bind resolves each child in a fixed
 * sequence and throws on the first one missing, so a returned holder always has all six fields
 * set.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class FragmentMeCardTwoBinding implements ViewBinding {
    /**
     * Kept private; getRoot hands it out typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout meMyCoach;

    @NonNull
    public final LinearLayout meMyDownload;

    @NonNull
    public final LinearLayout meMyPopularize;

    @NonNull
    public final LinearLayout meMyQuestion;

    @NonNull
    public final LinearLayout meMySelfStudy;

    @NonNull
    public final LinearLayout meMyTopic;

    /**
     * Private, so construction goes through bind, which verifies each child before calling this.
     */
    private FragmentMeCardTwoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout meMyCoach, @NonNull LinearLayout meMyDownload,
            @NonNull LinearLayout meMyPopularize, @NonNull LinearLayout meMyQuestion,
            @NonNull LinearLayout meMySelfStudy, @NonNull LinearLayout meMyTopic) {
        this.rootView = rootView;
        this.meMyCoach = meMyCoach;
        this.meMyDownload = meMyDownload;
        this.meMyPopularize = meMyPopularize;
        this.meMyQuestion = meMyQuestion;
        this.meMySelfStudy = meMySelfStudy;
        this.meMyTopic = meMyTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeCardTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only to build layout parameters during inflation. Attachment is a separate
     * step that runs only for attachToParent true, and that case requires parent to be non-null.
     */
    @NonNull
    public static FragmentMeCardTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout root, not parent, because attachToRoot is false.
        View root = inflater.inflate(R.layout.fragment_me_card_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeCardTwoBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The first failed check decides the reported id. For example, with me_my_download and
            // me_my_topic both absent, me_my_coach is found, the block is left at me_my_download,
            // and me_my_topic is never searched.
            id = R.id.me_my_coach;
            LinearLayout meMyCoach = rootView.findViewById(id);
            if (meMyCoach == null) {
                break missingId;
            }

            id = R.id.me_my_download;
            LinearLayout meMyDownload = rootView.findViewById(id);
            if (meMyDownload == null) {
                break missingId;
            }

            id = R.id.me_my_popularize;
            LinearLayout meMyPopularize = rootView.findViewById(id);
            if (meMyPopularize == null) {
                break missingId;
            }

            id = R.id.me_my_question;
            LinearLayout meMyQuestion = rootView.findViewById(id);
            if (meMyQuestion == null) {
                break missingId;
            }

            // Every child here is typed LinearLayout, so an element with one of these ids but of
            // an unrelated view class fails with ClassCastException at its assignment, not with
            // the missing-view error.
            id = R.id.me_my_self_study;
            LinearLayout meMySelfStudy = rootView.findViewById(id);
            if (meMySelfStudy == null) {
                break missingId;
            }

            id = R.id.me_my_topic;
            LinearLayout meMyTopic = rootView.findViewById(id);
            if (meMyTopic == null) {
                break missingId;
            }

            // Reached only after all six children are found. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new FragmentMeCardTwoBinding((LinearLayout) rootView, meMyCoach, meMyDownload,
                meMyPopularize, meMyQuestion, meMySelfStudy, meMyTopic);
        }
        // getResourceName converts the remembered id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
