/*
 * Binds the fragment_micro_room_list layout, whose root is itself a SwipeRefreshLayout, and holds
 * its RecyclerView child. Both inflate overloads end in bind. bind treats the root as the refresh
 * layout and looks the recycler up by id, throwing with the id's name if it is absent.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.sc.wxyk.R;

public final class FragmentMicroRoomListBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * This field refers to the same object as rootView; bind fills both from a single cast of the
     * root.
     */
    @NonNull
    public final SwipeRefreshLayout freshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMicroRoomListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull SwipeRefreshLayout freshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.freshLayout = freshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMicroRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Otherwise parent only lends layout parameters to the inflated root.
     */
    @NonNull
    public static FragmentMicroRoomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_micro_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMicroRoomListBinding bind(@NonNull View rootView) {
        // The root itself is the refresh layout; a missing view breaks out to the error below.
        SwipeRefreshLayout freshLayout = (SwipeRefreshLayout) rootView;
        // The cast above runs before any lookup, so a root of another type throws
        // ClassCastException before the recycler is even searched.
        int id;
        missingId: {
            // The RecyclerView must have the recyclerView id somewhere in the tree under the root.
            // It is the only child this method checks.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // freshLayout and the cast root are the same instance, so refresh calls made through
            // either field affect one view.
            return new FragmentMicroRoomListBinding((SwipeRefreshLayout) rootView, freshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
