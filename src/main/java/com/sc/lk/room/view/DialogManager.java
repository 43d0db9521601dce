/*
 * A process-wide singleton that caches dialog fragments by key and shows them on the RoomActivity
 * passed to init. The clean-board confirmation is built once and then reused. Each call attaches
 * the current ToolsContainer and file to it as tags, and the shared click listener reads them
 * back. destroy dismisses any added dialog, empties the cache and drops the singleton, so the next
 * getInstance returns a new manager that needs init again.
 */
package com.sc.lk.room.view;

import android.content.DialogInterface;

import com.sc.lk.education.model.bean.YunFileBean;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.fragment.BaseDialogFragment;
import com.sc.lk.room.view.board.ToolsContainer;

import java.util.HashMap;
import java.util.Map;

public class DialogManager {
    private static final String TAG = "DialogManager";
    private static final String DIALOG_CLEAN_BOARD = "DIALOG_CLEAN_BOARD";

    private static DialogManager instance;
    private RoomActivity act;
    private Map<String, BaseDialogFragment> dialogs;

    /**
     * The map is created together with the instance, so it is never null while an instance exists.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
            instance.dialogs = new HashMap<>();
        }
        return instance;
    }

    private DialogManager() {
    }

    /**
     * Must be called before a dialog is shown, because showing uses this activity's fragment
     * manager.
     */
    public void init(RoomActivity roomActivity) {
        this.act = roomActivity;
    }

    public void showCleanBoardDialog(ToolsContainer tc, YunFileBean bean) {
        BaseDialogFragment dialog = dialogs.get(DIALOG_CLEAN_BOARD);
        if (dialog == null) {
            dialog = new BaseDialogFragment.Builder()
                    .setMessage("是否清空已有板书内容？")
                    .setNegativeText("否")
                    .setPositiveText("是")
                    .setOnClickListener(new BaseDialogFragment.OnClickListener() {
                        @Override
                        public void onClick(BaseDialogFragment fragment, DialogInterface dialog, int which) {
                            // The listener is created only once, so it reads the target from the
                            // fragment's tags rather than from captured parameters, which would
                            // stay fixed at the first call.
                            ToolsContainer tc = (ToolsContainer) fragment.getTag(ToolsContainer.class.getName());
                            YunFileBean bean = (YunFileBean) fragment.getTag(YunFileBean.class.getName());
                            // true is passed only for the positive button; any other button passes
                            // false.
                            tc.showBoardFile(bean, which == DialogInterface.BUTTON_POSITIVE);
                        }
                    })
                    .create();
            dialogs.put(DIALOG_CLEAN_BOARD, dialog);
        }
        dialog.setTag(ToolsContainer.class.getName(), tc);
        dialog.setTag(YunFileBean.class.getName(), bean);
        // The tags are updated even when the dialog is already showing, but the fragment is not
        // added a second time.
        if (!dialog.isAdded()) dialog.show(act.getFragmentManager(), DIALOG_CLEAN_BOARD);
    }

    public void destroy(){
        for(BaseDialogFragment dialog:dialogs.values()){
            if(dialog.isAdded()){
                dialog.dismiss();
            }
        }
        dialogs.clear();
        instance=null;
    }
}
