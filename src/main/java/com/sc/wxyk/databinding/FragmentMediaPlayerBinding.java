/*
 * Binds the fragment_media_player layout, a LinearLayout root with one SampleControlVideo child,
 * into a small holder. Either inflate overload passes the inflated root to bind. bind returns the
 * holder when the child with the videoPlayer id exists and throws with that id's name when it does
 * not.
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
import com.sc.wxyk.widget.SampleControlVideo;

public final class FragmentMediaPlayerBinding implements ViewBinding {
    /**
     * Private root, exposed only as a LinearLayout through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SampleControlVideo videoPlayer;

    private FragmentMediaPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull SampleControlVideo videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters unless attachToParent is true. In that case addView
     * is called on it, so it must not be null.
     */
    @NonNull
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_media_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMediaPlayerBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The element with this id must be a SampleControlVideo or a subclass. A different
            // class fails with ClassCastException at the assignment rather than with the
            // missing-view error.
            id = R.id.videoPlayer;
            SampleControlVideo videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so any other root type throws
            // ClassCastException.
            return new FragmentMediaPlayerBinding((LinearLayout) rootView, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
