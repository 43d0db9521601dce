/*
 * Builds a small context menu for one cloud resource item, placed next to the tapped view, whose
 * entries depend on ownership, item type, grant state and download permission. A chosen entry goes
 * through DialogClickListener, which opens a confirm or edit dialog and then calls back into the
 * SourceOperator to delete, change the grant or rename, or resolves a URL and hands it to the
 * system DownloadManager. The host must forward its activity results to onActivityResult, which
 * copies picked media into a per-user folder and opens the upload screen, reloads the list after
 * an upload succeeds, and writes authorization changes back into the adapter row.
 */
package com.sc.lk.education.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.ui.activity.SourceAuthorizeActivity;
import com.sc.lk.education.ui.activity.UploadSourceActivity;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.ui.fragment.SureCancelEditDialogFragment;
import com.sc.lk.education.utils.FileUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.room.utils.ToolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SourceDialogUtils {
    private static final String TAG = "SourceDialogUtils";


    /**
     * The position passed in is carried through to the listener so that later operations and
     * results can refer back to the same adapter row.
     */
    public static void showDialog(final ResponseQueryCloudList.QueryCloudBean bean, View view, final int position, final SourceOperator operator) {
        // Despite its name, this array receives both screen coordinates of the view: index 0 is x
        // and index 1 is y.
        final int[] x = new int[2];
        view.getLocationOnScreen(x);
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        final List<String> columns = new ArrayList<>();
        // Only the item's owner gets rename; authorization entries are also left out when the type
        // is "1" or "10", and cancel-authorization needs isGrant to be "1".
        if (UserInfoManager.getInstance().queryUserID().equals(bean.getUiId())) {
            columns.add("重命名");
            if(!"1".equals(bean.getNfrType()) && !"10".equals(bean.getNfrType())) {
                columns.add("设置授权");
                if ("1".equals(bean.getIsGrant())) columns.add("取消授权");
            }
        }
        //分享到频道只能下载授权了的
        if (bean.enableDownload == 1 && !bean.getUiId().equals(UserInfoManager.getInstance().queryUserID())
                && !"1".equals(bean.getNfrType())) columns.add("下载");
        // Delete is always added last, so every user sees at least this entry.
        columns.add("删除");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(view.getContext(), R.layout.simple_list_item_layout, columns);
        // The listener gets the same list as the adapter, so the clicked index maps straight back
        // to the label it shows.
        builder.setAdapter(arrayAdapter, new DialogClickListener(columns, bean, operator, position));
        AlertDialog dialog = builder.create();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int widthScreen = ScreenUtils.getScreenWidth(operator.getFragmentActivity());
        int heightScreen = ScreenUtils.getScreenHeight(operator.getFragmentActivity());
        // Dialog offsets count from the screen centre, so half the screen size is taken off the
        // view's position; on a 1080-wide screen a view at x=900 gives 900-540-180=180.
        params.x = x[0] - widthScreen / 2 - 180;
        params.y = x[1] - heightScreen / 2 + 80;
        dialog.getWindow().setAttributes(params);
        dialog.show();
        // Width is fixed at 100dp once the dialog is shown, and a dim amount of 0 leaves the
        // screen behind it undarkened.
        dialog.getWindow().setLayout(ScreenUtils.dip2px(operator.getFragmentActivity(), 100), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setDimAmount(0);
    }

    /**
     * Each instance is bound to one item and one menu; its fields are set once in the constructor
     * and never change.
     */
    private static class DialogClickListener implements DialogInterface.OnClickListener {
        private final List<String> columns;
        private final ResponseQueryCloudList.QueryCloudBean bean;
        private final SourceOperator operator;
        private final int position;

        private DialogClickListener(List<String> columns, ResponseQueryCloudList.QueryCloudBean bean, SourceOperator operator, int position) {
            this.columns = columns;
            this.bean = bean;
            this.operator = operator;
            this.position = position;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Dispatch is by label text, so a menu label and its case string must match exactly or
            // the click does nothing.
            switch (columns.get(i)) {
                case "设置授权":
                    // A Fragment host launches through its fragment so the result comes back to
                    // the fragment's onActivityResult rather than the activity's.
                    if (operator instanceof Fragment)
                        SourceAuthorizeActivity.start(operator.getFragment(), position, bean.getNfrId(), bean.enableDownload, 1);
                    else
                        SourceAuthorizeActivity.start(operator.getFragmentActivity(), position, bean.getNfrId(), bean.enableDownload, 1);
                    break;
                case "取消授权":
                    SureCancelDialogFragment dialogFragment = new SureCancelDialogFragment();
                    // The message text and the status sent both follow the current isGrant: "1"
                    // sends "0" as the second status, anything else sends "1".
                    dialogFragment.setMessageText(bean.getIsGrant() != null && bean.getIsGrant().equals("1") ? "取消授权后学生不可以观看" : "授权后学生可以观看");
                    dialogFragment.setSureButton("确定", new SureCancelDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogFragment dialog, TextView view) {
                            if (bean.getIsGrant() != null && bean.getIsGrant().equals("1"))
                                operator.batchDeleteFile(bean.getNfrId(), "2", "0", "0");
                            else operator.batchDeleteFile(bean.getNfrId(), "2", "1", "0");
                        }
                    });
                    dialogFragment.setCancelButton("取消", null);
                    dialogFragment.showNow(operator.getFragmentActivity().getSupportFragmentManager(), "permission2");
                    break;
                case "删除":
                    dialogFragment = new SureCancelDialogFragment();
                    // The prompt differs when the type is "1"; the delete request itself is the
                    // same for every type.
                    dialogFragment.setMessageText(bean.getNfrType() != null && bean.getNfrType().equals("1") ? "是否删除该文件夹？" : "是否删除该文件？");
                    dialogFragment.setSureButton("确定", new SureCancelDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogFragment dialog, TextView view) {
                            operator.batchDeleteFile(bean.getNfrId(), "1", "", "0");
                        }
                    });
                    dialogFragment.setCancelButton("取消", null);
                    dialogFragment.showNow(operator.getFragmentActivity().getSupportFragmentManager(), "DeleteFile");
                    break;
                case "重命名":
                    final SureCancelEditDialogFragment dialogEditFragment = new SureCancelEditDialogFragment();
                    dialogEditFragment.setMessageText("设置新名称");
                    // The extension is split off so only the base name is edited: "notes.pdf"
                    // prefills "notes", and typing "summary" sends "summary.pdf".
                    int lastIndex = bean.getNfrName().lastIndexOf(".");
                    String s;
                    if (lastIndex == -1) s = bean.getNfrName();
                    else s = bean.getNfrName().substring(0, lastIndex);
                    dialogEditFragment.setEditTextContent(s);
                    dialogEditFragment.setSureButton("确定", new SureCancelEditDialogFragment.OnButtonClickListener() {

                        @Override
                        public void onClick(SureCancelEditDialogFragment dialog, TextView view) {
                            String fileName = dialog.getEditTextContent();
                            // Nothing is sent when the field is empty or still equals the
                            // prefilled base name; a name with no dot gets an empty suffix.
                            if (!TextUtils.isEmpty(fileName) && !s.equals(fileName)) {
                                String suffix;
                                if (lastIndex == -1) suffix = "";
                                else suffix = bean.getNfrName().substring(lastIndex);
                                Log.e(TAG, "suffix=" + suffix);
                                operator.httpRenameFile(bean.getNfrId(), dialog.getEditTextContent() + suffix);
                            }
                        }
                    });
                    dialogEditFragment.setCancelButton("取消", null);
                    dialogEditFragment.showNow(operator.getFragmentActivity().getSupportFragmentManager(), "RenameFile");
                    break;
                case "下载":
                    String downUrl = getDownloadUrl(bean);
                    Log.e(TAG, "downUrl=" + downUrl);
                    // A null URL stops here with a toast, before DownloadManager is ever given a
                    // request.
                    if (downUrl == null) {
                        Toast.makeText(operator.getFragmentActivity(), "无法获取下载地址", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    download(operator.getFragmentActivity(), downUrl, bean.getNfrName());
                    break;
            }
        }
    }

    /**
     * Returns null when the stored path is not a JSON array or has no usable FileUrl, so callers
     * must check for null.
     */
    public static String getDownloadUrl(ResponseQueryCloudList.QueryCloudBean bean) {
        String downUrl = null;
        switch (bean.getNfrType()) {
            // Placing default first does not change matching: "9", "7" and "8" still reach their
            // own cases, and any other type takes the plain stored path.
            default:
                downUrl = ToolUtils.getIntegralUrl(bean.getNfrFdfsPath());
                break;
            case "9": //优先取mp4视频路径，否则取第一个文件路径
                JSONArray array = JSONArray.parseArray(bean.getNfrFdfsPath());
                if (array != null && !array.isEmpty()) {
                    // With [{Format:"m3u8",FileUrl:a},{Format:"mp4",FileUrl:b}] this first pass
                    // picks b; without an mp4 entry, the second pass takes the first non-null
                    // FileUrl, which is a.
                    for (int j = 0; j < array.size(); j++) {
                        JSONObject object = array.getJSONObject(j);
                        String t = object.getString("Format");
                        if ("mp4".equals(t)) {
                            downUrl = object.getString("FileUrl");
                            break;
                        }
                    }
                    if (downUrl == null) {
                        for (int j = 0; j < array.size(); j++) {
                            JSONObject object = array.getJSONObject(j);
                            downUrl = object.getString("FileUrl");
                            if (downUrl != null) break;
                        }
                    }
                }
                break;
            case "7":
            case "8":
                array = JSONArray.parseArray(bean.getNfrFdfsPath());
                if (array != null && !array.isEmpty()) {
                    // Only the first array entry is read here, and its FileUrl may itself be null.
                    JSONObject object = array.getJSONObject(0);
                    downUrl = object.getString("FileUrl");
                }
                break;
        }
        return downUrl;
    }

    /**
     * The file is saved under the public Downloads folder with the item name, over mobile data or
     * Wi-Fi, with a notification both while running and when complete.
     */
    private static void download(Context ctx, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //创建下载任务
        DownloadManager downloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        // The toast only appears when a DownloadManager service was obtained and the request was
        // queued.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
            Toast.makeText(ctx, "下载开始，请在通知栏中查看进度", Toast.LENGTH_SHORT).show();
        }
    }

    public static final int REQUEST_CODE_AUTHORIZE = 1;

    /**
     * A null Intent ends the method at once for every request code, so results with no data are
     * ignored.
     */
    public static void onActivityResult(BaseQuickAdapter<?, ?> adapter, Integer fileType, SourceOperator operator, PopupWindow mPopupWindow, int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // Request 2 returns the picked items under "key_bean", and each one is copied to a fresh
        // UUID name under SDPATH plus the user id before upload.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Object object = data.getExtras().get("key_bean");
            ArrayList<AlbumBean> mCurrentPhotoPath = (ArrayList) object;
            ArrayList<ResponseQueryCloudList.QueryCloudBean> queryCloudBeans = new ArrayList<>();
            ArrayList<String> basePathList = new ArrayList<>();
            for (AlbumBean albumBean : mCurrentPhotoPath) {
                if (albumBean == null) {
                    continue;
                }
                File file = new File(albumBean.getAlbum_path());
                if (!file.exists()) {
                    continue;
                }
                String timeStamp = UUID.randomUUID().toString();
                String basePath = "";
                // fileType picks the extension here and the nfrType below: 0 gives ".jpg" and "5",
                // 1 gives ".mp3" and "7", 2 gives ".mp4" and "8".
                if (fileType == 0) {
                    basePath = FileUtils.SDPATH + UserInfoManager.getInstance().queryUserID() + "/" + timeStamp + ".jpg";
                } else if (fileType == 1) {
                    basePath = FileUtils.SDPATH + UserInfoManager.getInstance().queryUserID() + "/" + timeStamp + ".mp3";
                } else if (fileType == 2) {
                    basePath = FileUtils.SDPATH + UserInfoManager.getInstance().queryUserID() + "/" + timeStamp + ".mp4";
                }
                // The per-user folder is created before each copy so the copy has a parent
                // directory to write into.
                FileUtils.creatFileToFullPath(FileUtils.SDPATH + UserInfoManager.getInstance().queryUserID());
                boolean copyState = FileUtils.copyFile(albumBean.getAlbum_path(), basePath);
                String name = albumBean.getAlbum_name();
                long fileSize = albumBean.getAlbum_size();
                // Both lists grow only on a successful copy, so index k in basePathList and
                // queryCloudBeans always describes the same file; failed items are only reported
                // by a toast.
                if (copyState) {
                    basePathList.add(basePath);
                    ResponseQueryCloudList responseQueryCloudList = new ResponseQueryCloudList();
                    ResponseQueryCloudList.QueryCloudBean queryCloudBean = responseQueryCloudList.new QueryCloudBean();
                    queryCloudBean.setNfrName(name);
                    queryCloudBean.setNfrSize(String.valueOf(fileSize));
                    if (fileType == 0) {
                        queryCloudBean.setNfrType("5");
                    } else if (fileType == 1) {
                        queryCloudBean.setNfrType("7");
                    } else if (fileType == 2) {
                        queryCloudBean.setNfrType("8");
                    }
                    // This second call overwrites the size taken from the album entry with the
                    // size measured on the copied file.
                    queryCloudBean.setNfrSize(String.valueOf(FileUtils.getFileOrFilesSize(basePath, 2)));
                    queryCloudBeans.add(queryCloudBean);
                } else {
                    ToastUtils.getToastUtils().showToast(operator.getFragmentActivity(), "所选图片有问题请重新选择");
                }
            }
            Intent intent = new Intent(operator.getFragmentActivity(), UploadSourceActivity.class);
            intent.putExtra("basePathList", basePathList);
            intent.putExtra("queryCloudBeans", queryCloudBeans);
            intent.putExtra("parentId", operator.getParentId());
            // Request code 9 brings the upload result back to this method, through the fragment
            // when the operator is one.
            if (operator instanceof Fragment)
                operator.getFragment().startActivityForResult(intent, 9);
            else operator.getFragmentActivity().startActivityForResult(intent, 9);
        } else if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            String uploadSuccess = data.getStringExtra("uploadSuccess");
            // Only a "1" flag resets to page 1, closes the popup and reloads; any other value
            // leaves the list as it is.
            if ("1".equals(uploadSuccess)) {
                operator.setPage(1);
                mPopupWindow.dismiss();
                operator.getSourceData();
            }
        } else if (requestCode == REQUEST_CODE_AUTHORIZE && resultCode == Activity.RESULT_OK) {
            // A missing "index" gives -1 and skips the update; otherwise the row is updated in
            // place with enableDownload defaulting to 0 and isGrant to "0".
            int position = data.getIntExtra("index", -1);
            if (position != -1) {
                ResponseQueryCloudList.QueryCloudBean bean = (ResponseQueryCloudList.QueryCloudBean) adapter.getData().get(position);
                String isGrant = data.getStringExtra("isGrant");
                bean.enableDownload = data.getIntExtra("enableDownload", 0);
                bean.setIsGrant(isGrant == null ? "0" : isGrant);
                adapter.notifyItemChanged(position);
            }
        }
    }
}
