/*
 * Callback contract a resource-list host implements so SourceDialogUtils can reach its screen,
 * paging, reload and file requests without knowing the host type.
 */
package com.sc.lk.education.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * 我的资源以及 我的频道操作接口
 */

public interface SourceOperator {
    void batchDeleteFile(String nfrId, String nfrStatus, String mynfrStatus, String adminNfrStatus);

    void setPage(int page);

    void httpRenameFile(String nfrId, String text);

    FragmentActivity getFragmentActivity();

    Fragment getFragment();

    void getSourceData();

    String getParentId();
}
