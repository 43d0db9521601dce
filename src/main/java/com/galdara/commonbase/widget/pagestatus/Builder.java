package com.galdara.commonbase.widget.pagestatus;

import android.content.Context;

/**
 * The layouts a PageStatusHelper shows for an empty list and for an error.
 */
public class Builder {
    final Context context;
    int emptyLayout;
    int errorLayout;

    public Builder(Context context) {
        this.context = context;
    }

    public Builder setEmptyLayout(int emptyLayout) {
        this.emptyLayout = emptyLayout;
        return this;
    }

    public Builder setErrorLayout(int errorLayout) {
        this.errorLayout = errorLayout;
        return this;
    }
}
