// Stand-in for NiceDialog: a BaseNiceDialog set up in a chain with a layout id and a ViewConvertListener.
package com.othershe.nicedialog;

public class NiceDialog extends BaseNiceDialog {

    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    protected int layoutId() {
        return layoutId;
    }

    /** After the activity is recreated the layout id and listener are gone; the dialog then closes. */
    @Override
    protected boolean convertView(ViewHolder holder) {
        if (convertListener == null) {
            return false;
        }
        convertListener.convertView(holder, this);
        return true;
    }
}
