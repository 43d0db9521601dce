/*
 * Binds the fragment_mycourse layout, whose root is a BGARefreshLayout, and holds its RecyclerView
 * child. Both inflate overloads pass the inflated root to bind. bind finds the recycler by id,
 * then reuses the root itself as the refresh field, or throws with the recycler id's name if the
 * recycler is missing.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class FragmentMycourseBinding implements ViewBinding {
    /**
     * Private root, typed as BGARefreshLayout through getRoot.
     */
    @NonNull
    private final BGARefreshLayout rootView;

    @NonNull
    public final RecyclerView mycourseRecycler;

    /**
     * Refers to the same object as rootView, since bind fills both from the root.
     */
    @NonNull
    public final BGARefreshLayout mycourseRefresh;

    private FragmentMycourseBinding(@NonNull BGARefreshLayout rootView,
            @NonNull RecyclerView mycourseRecycler, @NonNull BGARefreshLayout mycourseRefresh) {
        this.rootView = rootView;
        this.mycourseRecycler = mycourseRecycler;
        this.mycourseRefresh = mycourseRefresh;
    }

    @Override
    @NonNull
    public BGARefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMycourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     * Otherwise it only supplies layout parameters.
     */
    @NonNull
    public static FragmentMycourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mycourse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMycourseBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below; the root itself is the refresh layout.
        int id;
        missingId: {
            // This is the only id checked, so any failure message from this method names
            // mycourse_recycler.
            id = R.id.mycourse_recycler;
            RecyclerView mycourseRecycler = rootView.findViewById(id);
            if (mycourseRecycler == null) {
                break missingId;
            }

            // The cast happens after the recycler lookup, so a missing recycler is reported before
            // a wrong root type would raise ClassCastException.
            BGARefreshLayout mycourseRefresh = (BGARefreshLayout) rootView;

            return new FragmentMycourseBinding((BGARefreshLayout) rootView, mycourseRecycler,
                mycourseRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
