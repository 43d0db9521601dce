package com.sc.lk.education.ui.fragment;

/**
 * Answers of the dialogs shown by SureCancelDialogFragment.buyServiceDialog.
 */
public interface BuyServiceDialogListener {
    /**
     * Each method answers one of the dialogs that buyServiceDialog shows.
     */
    void buyService();

    void applyUser(int givenType);

    void identify8();

    void identify9();
}
