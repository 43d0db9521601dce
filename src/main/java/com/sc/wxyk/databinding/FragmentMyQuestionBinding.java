/*
 * Binds the fragment_my_question layout, a LinearLayout root containing a RecyclerView and a
 * BGARefreshLayout, into a holder with final typed fields. Inflation through either overload leads
 * to bind. bind finds both children by id, the recycler first, and throws with the first missing
 * id's name if either is absent.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class FragmentMyQuestionBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView myQuestionRecyclerView;

    @NonNull
    public final BGARefreshLayout myQuestionRefresh;

    /**
     * Private; bind calls it only after confirming that both children exist.
     */
    private FragmentMyQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView myQuestionRecyclerView,
            @NonNull BGARefreshLayout myQuestionRefresh) {
        this.rootView = rootView;
        this.myQuestionRecyclerView = myQuestionRecyclerView;
        this.myQuestionRefresh = myQuestionRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView is called on parent only when attachToParent is true, which then requires parent to
     * be non-null. Otherwise parent just shapes the layout parameters.
     */
    @NonNull
    public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyQuestionBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The recycler is searched first. If both children are missing, the error names
            // my_question_recyclerView, and my_question_refresh is never looked up.
            id = R.id.my_question_recyclerView;
            RecyclerView myQuestionRecyclerView = rootView.findViewById(id);
            if (myQuestionRecyclerView == null) {
                break missingId;
            }

            id = R.id.my_question_refresh;
            // Unlike the recycler, the refresh layout here is a separate child found by id, not
            // the root.
            BGARefreshLayout myQuestionRefresh = rootView.findViewById(id);
            if (myQuestionRefresh == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentMyQuestionBinding((LinearLayout) rootView, myQuestionRecyclerView,
                myQuestionRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
