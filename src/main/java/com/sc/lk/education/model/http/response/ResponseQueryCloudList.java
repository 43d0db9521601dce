/*
 * Holds one page of cloud-file results and sends a chosen item to the screen that opens it. The
 * outer object carries paging values as strings plus a rows list of QueryCloudBean items.
 * filterVideo narrows such a list. formatAliPath turns a stored JSON path into a URL string.
 * sourceJump reads an item's nfrType and starts PhotoPreviewActivity, PlayOfficeActivity or
 * PlayVideoActivity. For types 7 to 9 it relies on formatAliPath for the player URL, and it reads
 * the file-server host from UserInfoManager on each call.
 */
package com.sc.lk.education.model.http.response;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.bean.ResponseDownLoadVideo;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.ui.activity.PhotoPreviewActivity;
import com.sc.lk.education.ui.activity.PlayOfficeActivity;
import com.sc.lk.education.ui.activity.PlayVideoActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ResponseQueryCloudList implements Serializable {

    /**
     * Paging values are kept as the received text, so callers must parse them before doing
     * arithmetic; a null or non-numeric value makes Integer.parseInt throw.
     */
    private String pageNo;
    private String pageSize;
    private String total;
    private String totalCount;
    private String totalPages;
    /**
     * Starts as an empty list, so a fresh instance whose rows were never set gives an empty list
     * rather than null from getRows.
     */
    private List<QueryCloudBean> rows = new ArrayList<>();

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<QueryCloudBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRows, and passing null makes getRows return null.
     */
    public void setRows(List<QueryCloudBean> rows) {
        this.rows = rows;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One cloud resource row. Being a non-static inner class, each instance keeps a reference to
     * an enclosing ResponseQueryCloudList, and Java serialization writes that outer object along
     * with the row.
     */
    public class QueryCloudBean implements Serializable{

        private String ciId; //班级id
        private String cpiId;//课程id
        private String isFree;//是否免费
        private String nfrSource;//来源

        private String niId;//机构id
        private String niLinkName;//联系人
        private String niName;//机构名称
        private String teacherName;//老师姓名
        private String updateTime;//更新时间
        private String videoId;//视频id
        private String isSync;//是否同步
        private String createTime;
        /**
         * Public int, unlike the private String fields around it, so it reads 0 rather than null
         * when never assigned.
         */
        public int enableDownload;//视频是否可以下载
        private String isGrant;//文件是否经过授权

        private String downCount;//下载次数
        private String nfrDesc;
        private String nfrFdfsPath;
        private String nfrId;
        private String nfrName;
        /**
         * sourceJump shows this for video items with 元 appended, or as "0" when it is empty.
         */
        private String nfrPrice; //价格
        private String nfrSize;
        private String nfrStatus;
        /**
         * filterVideo checks this for .mp3 or .mp4 on types 7 to 9. sourceJump passes it unchanged
         * to PlayOfficeActivity for documents and prefixes the server URL for type 10.
         */
        private String nfrTempPath;  //文件url地址
        private String nfrType;     //资源类型，决定 sourceJump 中的打开方式
        private String nrfParentId;
        private String uiId;
        private String watchCount; //观看次数

        private String noId;
        private String progress;//转码进度
        /**
         * sourceJump parses this with Integer.parseInt for document types and uses 0 when it is
         * null or empty; any other non-numeric text throws NumberFormatException.
         */
        private String convertStatus;//转码状态
        private String resourceState;//资源状态
        public String getConvertStatus() {
            return convertStatus;
        }
        public void setConvertStatus(String convertStatus) {
            this.convertStatus = convertStatus;
        }

        public String getCiId() {
            return ciId;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }

        public String getCpiId() {
            return cpiId;
        }

        public void setCpiId(String cpiId) {
            this.cpiId = cpiId;
        }

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public String getNfrSource() {
            return nfrSource;
        }

        public void setNfrSource(String nfrSource) {
            this.nfrSource = nfrSource;
        }

        public String getNiId() {
            return niId;
        }

        public void setNiId(String niId) {
            this.niId = niId;
        }

        public String getNiLinkName() {
            return niLinkName;
        }

        public void setNiLinkName(String niLinkName) {
            this.niLinkName = niLinkName;
        }

        public String getNiName() {
            return niName;
        }

        public void setNiName(String niName) {
            this.niName = niName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getIsSync() {
            return isSync;
        }

        public void setIsSync(String isSync) {
            this.isSync = isSync;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDownCount() {
            return downCount;
        }

        public void setDownCount(String downCount) {
            this.downCount = downCount;
        }

        public String getIsGrant() {
            return isGrant;
        }

        public void setIsGrant(String isGrant) {
            this.isGrant = isGrant;
        }

        public String getNfrDesc() {
            return nfrDesc;
        }

        public void setNfrDesc(String nfrDesc) {
            this.nfrDesc = nfrDesc;
        }

        public String getNfrFdfsPath() {
            return nfrFdfsPath;
        }

        public void setNfrFdfsPath(String nfrFdfsPath) {
            this.nfrFdfsPath = nfrFdfsPath;
        }

        public String getNfrId() {
            return nfrId;
        }

        public void setNfrId(String nfrId) {
            this.nfrId = nfrId;
        }

        public String getNfrName() {
            return nfrName;
        }

        public void setNfrName(String nfrName) {
            this.nfrName = nfrName;
        }

        public String getNfrPrice() {
            return nfrPrice;
        }

        public void setNfrPrice(String nfrPrice) {
            this.nfrPrice = nfrPrice;
        }

        public String getNfrSize() {
            return nfrSize;
        }

        public void setNfrSize(String nfrSize) {
            this.nfrSize = nfrSize;
        }

        public String getNfrStatus() {
            return nfrStatus;
        }

        public void setNfrStatus(String nfrStatus) {
            this.nfrStatus = nfrStatus;
        }

        public String getNfrTempPath() {
            return nfrTempPath;
        }

        public void setNfrTempPath(String nfrTempPath) {
            this.nfrTempPath = nfrTempPath;
        }

        public String getNfrType() {
            return nfrType;
        }

        public void setNfrType(String nfrType) {
            this.nfrType = nfrType;
        }

        public String getNrfParentId() {
            return nrfParentId;
        }

        public void setNrfParentId(String nrfParentId) {
            this.nrfParentId = nrfParentId;
        }

        public String getUiId() {
            return uiId;
        }

        public void setUiId(String uiId) {
            this.uiId = uiId;
        }

        public String getWatchCount() {
            return watchCount;
        }

        public void setWatchCount(String watchCount) {
            this.watchCount = watchCount;
        }

        public String getNoId() {
            return noId;
        }

        public void setNoId(String noId) {
            this.noId = noId;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getResourceState() {
            return resourceState;
        }

        public void setResourceState(String resourceState) {
            this.resourceState = resourceState;
        }
    }




    /**
     * Builds a new list and leaves the input untouched. Rows with a null or empty nfrType are
     * dropped. Rows of type "7", "8" or "9" stay only if nfrTempPath contains ".mp3" or ".mp4".
     * Every other non-empty type stays. Example: type "8" with x/a.mp4 stays, type "8" with
     * x/a.flv goes, and type "5" stays whatever its path. The match is by substring, so a.mp4.tmp
     * also passes. A null list throws NullPointerException.
     */
    public static List<QueryCloudBean> filterVideo(List<QueryCloudBean> queryCloudBeans){
        List<QueryCloudBean> queryCloudBeans1 = new ArrayList<>();
        for (QueryCloudBean queryCloudBean : queryCloudBeans) {
            if (!TextUtils.isEmpty(queryCloudBean.getNfrType())){
                if (TextUtils.equals("7", queryCloudBean.getNfrType()) || TextUtils.equals("8", queryCloudBean.getNfrType()) || TextUtils.equals("9", queryCloudBean.getNfrType())){
                    if (!TextUtils.isEmpty(queryCloudBean.getNfrTempPath()) && (queryCloudBean.getNfrTempPath().contains(".mp3") || queryCloudBean.getNfrTempPath().contains(".mp4"))){
                        queryCloudBeans1.add(queryCloudBean);
                    }
                }else{
                    queryCloudBeans1.add(queryCloudBean);
                }
            }
        }
        return queryCloudBeans1;
    }



    /**
     * Pulls the FileUrl string out of a JSON object, which may be wrapped in square brackets. Any
     * exception is caught and logged, including one from a null or empty argument or malformed
     * JSON. In that case the fixed text "android parse url error" is returned in place of a URL,
     * so the result is never null.
     */
    public static String formatAliPath(String fdfsPath) {
        String result;
        try {
            // A leading '[' is handled as a one-element array by cutting the first and last
            // characters, so [{"FileUrl":"u"}] becomes {"FileUrl":"u"}; the last character is cut
            // without checking that it is ']'.
            if(fdfsPath.substring(0, 1).equals("[")){
                Log.e("formatAliPath","包含数组");
                fdfsPath = fdfsPath.substring(1,fdfsPath.length()-1);
            }
            JSONObject jsonObject = new JSONObject(fdfsPath);
            // A top-level FileUrl key is returned directly and the bean mapping below is skipped.
            if(jsonObject.has("FileUrl")){
                Log.e("formatAliPath","包含FileUrl");
                result = jsonObject.getString("FileUrl");
            }else{
                // Otherwise GsonParseUtils maps the object onto PlayInfoListBean, and that bean's
                // getFileUrl value becomes the result.
                ResponseDownLoadVideo.VideoBean.CrvPathBean.PlayInfoListBean playInfoListBean = GsonParseUtils.parseJSON(jsonObject.toString(), ResponseDownLoadVideo.VideoBean.CrvPathBean.PlayInfoListBean.class);
                if(playInfoListBean!=null){
                    Log.e("formatAliPath","不为空");
                    result = playInfoListBean.getFileUrl();
                }else{
                    Log.e("formatAliPath","为空");
                    // has("FileUrl") was already false here, so getString throws JSONException and
                    // control goes to the catch, which returns the error text.
                    result = jsonObject.getString("FileUrl");
                }
            }
        } catch (Exception e) {
            Log.e("formatAliPath","formatAliPath，err:"+e.toString());
            result = "android parse url error";
        }
        return result;
    }




    //文件资源跳转
    public static void sourceJump(Activity context, QueryCloudBean queryCloudBean, String playnikName, String playNetClassName) {
        // Nothing happens when nfrType is null or empty, and an unlisted numeric type falls to
        // default and also does nothing. A non-numeric nfrType makes Integer.parseInt throw
        // NumberFormatException out of this method.
        if (!TextUtils.isEmpty(queryCloudBean.getNfrType())) {
            String fileUrlStart = "http" + "://" + UserInfoManager.getInstance().queryFdfs_server() + "/";
            // Built before the switch even when nfrFdfsPath is null, which gives a URL ending in
            // "null". Only the image case uses it, and that case checks the path first.
            final String itemUrl = fileUrlStart + queryCloudBean.getNfrFdfsPath();
            Log.e("sourceJump",itemUrl);
            switch (Integer.parseInt(queryCloudBean.getNfrType())) {
                case 2:
                case 3:
                case 4:
                case 11: //文档
                    String htName = queryCloudBean.getNfrName();
                    // A null or empty convert status opens the document with 0; otherwise its
                    // parsed integer is passed on.
                    if (queryCloudBean.getConvertStatus() == null || queryCloudBean.getConvertStatus().equals("")) {
                        PlayOfficeActivity.start(
                                context, queryCloudBean.getNfrId(),
                                Integer.parseInt(queryCloudBean.getNfrType()),
                                queryCloudBean.getNfrTempPath(), htName,
                                0);
                    } else {
                        PlayOfficeActivity.start(
                                context, queryCloudBean.getNfrId(),
                                Integer.parseInt(queryCloudBean.getNfrType()),
                                queryCloudBean.getNfrTempPath(), htName,
                                Integer.parseInt(queryCloudBean.getConvertStatus()));
                    }
                    break;
                case 5://图片
                    // The image preview gets the full server URL with mode 1. Case 10 instead uses
                    // nfrTempPath with mode 2.
                    if (!TextUtils.isEmpty(queryCloudBean.getNfrFdfsPath())) {
                        //图片预览
                        PhotoPreviewActivity.start(context, null, itemUrl, 1);
                    }
                    break;
                case 6:
                    if (!TextUtils.isEmpty(queryCloudBean.getNfrFdfsPath())) {
                        //名称去掉扩展名
                        String fileName = "";
                        if (!TextUtils.isEmpty(queryCloudBean.getNfrName())) {
                            // Cuts the name at the first dot, so unit1.v2.pdf becomes unit1. A
                            // name without a dot is kept whole, and an empty name leaves "".
                            fileName = queryCloudBean.getNfrName().contains(".")
                                    ? queryCloudBean.getNfrName().substring(0, queryCloudBean.getNfrName().indexOf("."))
                                    : queryCloudBean.getNfrName();
                        }
                        // This overload gets the raw nfrFdfsPath, not the server-prefixed itemUrl.
                        PlayOfficeActivity.start(context, Integer.parseInt(queryCloudBean.getNfrType()),
                                queryCloudBean.getNfrFdfsPath(), fileName);
                    }
                    break;
                case 10: //板书
                    // Only null is checked, so an empty nfrTempPath still opens a preview of the
                    // bare base URL.
                    if (queryCloudBean.getNfrTempPath() != null) {
                        String boardBookPhotoUrl = fileUrlStart + queryCloudBean.getNfrTempPath();
                        Log.e(" type 2板书图片地址", boardBookPhotoUrl);
                        PhotoPreviewActivity.start(context, null, boardBookPhotoUrl, 2);
                    }
                    break;
                case 7:
                case 8:
                case 9: //视频
                    if (!TextUtils.isEmpty(queryCloudBean.getNfrFdfsPath())) {
                        // An empty price gives "0" with no unit; otherwise 元 is appended, so "12"
                        // gives "12元".
                        String price = TextUtils.isEmpty(queryCloudBean.getNfrPrice()) ? "0" : queryCloudBean.getNfrPrice()+"元";
                        // The player receives whatever formatAliPath returns, which is the error
                        // text rather than a URL when the path is not the expected JSON. The call
                        // also passes false, the whole bean and the two caller-supplied names.
                        PlayVideoActivity.startForResult(context, formatAliPath(queryCloudBean.getNfrFdfsPath()),
                                TextUtils.isEmpty(queryCloudBean.getNfrName()) ? "" : queryCloudBean.getNfrName(),price,
                                false, queryCloudBean.getNfrId(), queryCloudBean,playnikName,playNetClassName);
                    }
                    break;
                default:
                    break;
            }
        }
    }




}
