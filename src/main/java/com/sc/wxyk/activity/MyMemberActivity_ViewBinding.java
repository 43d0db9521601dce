/*
 * Fills MyMemberActivity's view fields and click handling from the inflated layout. The
 * constructor looks up each required view, casts the typed ones, and sends clicks on four views to
 * the activity's onViewClicked through debouncing listeners. unbind undoes all of this and may
 * succeed only once. The constructor has to finish before the activity's initView reads these
 * fields.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

/**
 * The type parameter lets the same binding write fields on MyMemberActivity or any subclass.
 */
public class MyMemberActivity_ViewBinding<T extends MyMemberActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131296400;

    private View view2131297772;

    private View view2131297377;

    private View view2131296817;

    public MyMemberActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // only goes into that error message.
        view = Utils.findRequiredView(source, R.id.applyBuy, "field 'applyBuy' and method 'onViewClicked'");
        target.applyBuy = Utils.castView(view, R.id.applyBuy, "field 'applyBuy'", TextView.class);
        view2131296400 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap cannot open two orders or two panels.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'avatarView'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.desTxt = Utils.findRequiredViewAsType(source, R.id.desTxt, "field 'desTxt'", TextView.class);
        target.memberOpened = Utils.findRequiredView(source, R.id.memberOpened, "field 'memberOpened'");
        target.memberNoOpen = Utils.findRequiredView(source, R.id.memberNoOpen, "field 'memberNoOpen'");
        target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recordRecyclerView, "field 'recordRecyclerView'", RecyclerView.class);
        target.priceRecyclerView = Utils.findRequiredViewAsType(source, R.id.priceRecyclerView, "field 'priceRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.priceApplyBuy, "field 'priceApplyBuy' and method 'onViewClicked'");
        target.priceApplyBuy = Utils.castView(view, R.id.priceApplyBuy, "field 'priceApplyBuy'", TextView.class);
        view2131297772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.coverView = Utils.findRequiredView(source, R.id.coverView, "field 'coverView'");
        // mainTopBack and dismissView get a click listener only; the activity holds no field for
        // them.
        view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
        view2131297377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dismissView, "method 'onViewClicked'");
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field and detaches every listener; a second call finds target cleared and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.applyBuy = null;
        target.avatarView = null;
        target.userName = null;
        target.desTxt = null;
        target.memberOpened = null;
        target.memberNoOpen = null;
        target.recordRecyclerView = null;
        target.priceRecyclerView = null;
        target.priceApplyBuy = null;
        target.coverView = null;

        view2131296400.setOnClickListener(null);
        view2131296400 = null;
        view2131297772.setOnClickListener(null);
        view2131297772 = null;
        view2131297377.setOnClickListener(null);
        view2131297377 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;

        // Clearing target is what marks the bindings as already cleared for any later call.
        this.target = null;
    }
}
