// Stand-in for NiceDialog's ViewConvertListener: wires the views of a NiceDialog's layout.
package com.othershe.nicedialog;

/**
 * Not Parcelable, unlike the library's listener, which NiceDialog saves and restores across
 * recreation.
 */
public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
