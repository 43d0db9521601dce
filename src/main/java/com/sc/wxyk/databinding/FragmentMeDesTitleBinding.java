/*
 * Binds the fragment_me_des_title layout, a FrameLayout root with two ImageViews and a TextView,
 * into a holder with final typed fields. Both inflate overloads finish in bind. bind looks up the
 * three children in order and either returns the holder or throws, naming the first missing id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentMeDesTitleBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView meCheckIn;

    @NonNull
    public final ImageView meMessage;

    @NonNull
    public final TextView meMessageNumTv;

    /**
     * Private; bind calls it only after every child reference has been checked for null.
     */
    private FragmentMeDesTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView meCheckIn,
            @NonNull ImageView meMessage, @NonNull TextView meMessageNumTv) {
        this.rootView = rootView;
        this.meCheckIn = meCheckIn;
        this.meMessage = meMessage;
        this.meMessageNumTv = meMessageNumTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeDesTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching and added to parent only when attachToParent is true,
     * so that case needs a non-null parent. Otherwise parent just supplies layout parameters.
     */
    @NonNull
    public static FragmentMeDesTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_me_des_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeDesTitleBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // With me_check_in present but me_message missing, the block is left with id set to
            // me_message, so that name appears in the exception and me_message_num_tv is not
            // searched.
            id = R.id.me_check_in;
            ImageView meCheckIn = rootView.findViewById(id);
            if (meCheckIn == null) {
                break missingId;
            }

            id = R.id.me_message;
            ImageView meMessage = rootView.findViewById(id);
            if (meMessage == null) {
                break missingId;
            }

            id = R.id.me_message_num_tv;
            TextView meMessageNumTv = rootView.findViewById(id);
            if (meMessageNumTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentMeDesTitleBinding((FrameLayout) rootView, meCheckIn, meMessage,
                meMessageNumTv);
        }
        // id is the last id tried before the break, and getResourceName gives its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
