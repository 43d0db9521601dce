/*
 * Builds the request Observable for a room-related HTTP call from a Message. msg.what picks the
 * endpoint, and the Bundle strings inside the ParcelablePoolObject become fields of a JSONObject.
 * ParamCheckUtils.getSign is then run over that JSON text with a per-case tag, and its result is
 * added as "sign". The final text goes, together with a service name and a method name, to one
 * method of getInstence().getSrevice(). Every case keeps this build, sign, add-sign, serialize
 * order, so the sign never covers itself. Codes with no case and any JSONException return null, so
 * callers must check for null.
 */
package com.sc.lk.education.model.httproom;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.sc.lk.education.parcelabledata.ParcelablePoolObject;
import com.sc.lk.education.utils.ParamCheckUtils;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestApi extends Retrofit implements HttpApiHelp {
    /**
     * msg.obj must be a ParcelablePoolObject, or the cast throws ClassCastException before any
     * case runs. A key missing from the Bundle comes back null from getString, and JSONObject.put
     * with a null value removes the key. Absent inputs are therefore left out of the JSON rather
     * than sent as null.
     */
    @Override
    public Observable getObservable(Message msg) {
        ParcelablePoolObject poolObject= (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        JSONObject object;
        String params;
        String sign;
        // Codes are matched as plain ints from 262145 to 262160; any other value, for example
        // 262161, reaches default and gets null.
        switch (msg.what) {
            case 262145:
                String gid=bundle.getString("uiId");
                String roomId=bundle.getString("ciId");
                try {
                    object =new JSONObject();
                    object.put("ciId",roomId);
                    object.put("uiId",gid);
                    // The signed text is the JSON before "sign" exists. Android's org.json keeps
                    // insertion order, so reordering, adding or removing put calls above this line
                    // changes the string that is signed.
                    sign = ParamCheckUtils.getSign(object.toString(), "RMS");
                    object.put("sign",sign);
                    params=object.toString();
                    // The whole JSON text travels as one params argument beside the service name
                    // "course" and method name "joinClass".
                    return  getInstence().getSrevice().joinRoomRequest("course","joinClass",params);
                } catch (JSONException e) {
                    // On JSONException this case returns null instead of an Observable, and
                    // nothing is logged; each case below does the same.
                    return null;
                }
            case 262149:
                //获取用户云盘
                String uiId=bundle.getString("uiId");
                String rows=bundle.getString("rows");
                String page=bundle.getString("page");
                try {
                    object =new JSONObject();
                    // The JSON key is "uiIds" although the Bundle key is "uiId". For a null or
                    // empty uiId the field is left out entirely, and the request carries only
                    // rows, page and flag.
                    if (!TextUtils.isEmpty(uiId)){
                        object.put("uiIds",uiId);
                    }
                    object.put("rows",rows);
                    object.put("page",page);
                    // flag is fixed at "2" here, whatever the Bundle holds; the picture-page case
                    // 262159 fixes it at "1".
                    object.put("flag","2");
                    sign = ParamCheckUtils.getSign(object.toString(), "FMS");
                    object.put("sign",sign);
                    params=object.toString();
                    // Logs the full query, sign included, at error level under the tag
                    // "ReuqestApi" on every call of this case.
                    Log.e("ReuqestApi","service=fileResource&method=queryCloudList&params="+params);
                    return getInstence().getSrevice().getUserYunFile("fileResource","queryCloudList",params);

                } catch (JSONException e) {
                    return null;
                }
            // Codes 262147 and 262155 fall through to the same body, so both send identical
            // queryUserListByCiId requests built from ciId, cjuUiId and flag.
            case 262147:
            case 262155:
                //查询房间内指定成员信息
                String  ciId=bundle.getString("ciId");
                String  cjuUiId=bundle.getString("cjuUiId");
                String  flag=bundle.getString("flag");
                try {
                    object =new JSONObject();
                    object.put("cjuUiId",cjuUiId);
                    object.put("ciId",ciId);
                    object.put("flag",flag);
                    sign = ParamCheckUtils.getSign(object.toString(), "RMS");
                    object.put("sign",sign);
                    params=object.toString();
                    return getInstence().getSrevice().getUserInfoToAddList("courseJoinUser","queryUserListByCiId",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262160:
                //获取服务器上的最大id值
                String  flage=bundle.getString("flag");
                String  ciid=bundle.getString("ciId");
                String  msgId=bundle.getString("uiId");
                String  reviceUiId=bundle.getString("reviceUiId");
                try {
                    object =new JSONObject();
                    // The JSON takes one of two shapes. A non-empty ciId gives {ciId, flag}, while
                    // a null or empty ciId gives {uiId, reviceUiId, flag}, so the ciId form wins
                    // when both are present. msgId holds the Bundle's "uiId" value.
                    if (!TextUtils.isEmpty(ciid)){
                        object.put("ciId",ciid);
                    }else{
                        object.put("uiId",msgId);
                        object.put("reviceUiId",reviceUiId);
                    }
                    object.put("flag",flage);
                    // Signed with the "CS" tag, as the chat cases 262154 and 262150 are, while the
                    // member and room cases use "RMS".
                    sign = ParamCheckUtils.getSign(object.toString(), "CS");
                    object.put("sign",sign);
                    params=object.toString();
                    return getInstence().getSrevice().lastMsgId("friendChat","queryMaxMsgId",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262159:
                //获取云文件转换后的图片分页数据
                String  ciidFile=bundle.getString("ciId");
                String  nfrIdFile=bundle.getString("nfrId");
                String  rowss=bundle.getString("rows");
                String  pagee=bundle.getString("page");
                try {
                    object =new JSONObject();
                    object.put("ciId",ciidFile);
                    object.put("nfrId",nfrIdFile);
                    object.put("rows",rowss);
                    object.put("page",pagee);
                    // flag is fixed at "1" regardless of the Bundle contents.
                    object.put("flag","1");
                    sign = ParamCheckUtils.getSign(object.toString(), "FMS");
                    object.put("sign",sign);
                    params=object.toString();
                    return getInstence().getSrevice().yunfileToPic("transform","queryPageData",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262157:
                //扣除会议的点数
                String  nfrid=bundle.getString("nfrId");
                String  uiwid=bundle.getString("uiId");
                // The duration is read with getString. A value stored in the Bundle as a number
                // rather than text reads back as null, and the "seconds" field is then dropped
                // from the request.
                String  time=bundle.getString("seconds");
                try {
                    object =new JSONObject();
                    object.put("uiId",uiwid);
                    object.put("nfrId",nfrid);
                    object.put("seconds",time);
                    sign = ParamCheckUtils.getSign(object.toString(), "AAS");
                    object.put("sign",sign);
                    params=object.toString();
                    return  getInstence().getSrevice().demandBilling("organization","chargingPoint",params);
                } catch (JSONException e) {
                    return null;
                }
            // This case, 262151, 262152 and 262156 all send courseJoinUser/saveOrUpdate and differ
            // only in the fields they carry, here just ciId and flag.
            case 262158:
                //全员禁言老的服务
                String  ciid2=bundle.getString("ciId");
                String  flag2=bundle.getString("flag");
                try {
                    object =new JSONObject();
                    object.put("ciId",ciid2);
                    object.put("flag",flag2);
                    sign = ParamCheckUtils.getSign(object.toString(), "RMS");
                    object.put("sign",sign);
                    params=object.toString();
                    // awardTrophy takes the service and method names as arguments. That lets this
                    // one Java method serve mute-all, trophies, single mute, role changes and the
                    // blacklist call in 262153.
                    return getInstence().getSrevice().awardTrophy("courseJoinUser","saveOrUpdate",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262151:
                //学生颁发奖杯
                String  cjuId5=bundle.getString("cjuId");
                String awardTotal=bundle.getString("awardTotal");
                String  flag5=bundle.getString("flag");
                try {
                    object =new JSONObject();
                    object.put("cjuId",cjuId5);
                    object.put("awardTotal",awardTotal);
                    object.put("flag",flag5);
                    sign = ParamCheckUtils.getSign(object.toString(), "RMS");
                    object.put("sign",sign);
                    params=object.toString();
                    return getInstence().getSrevice().awardTrophy("courseJoinUser","saveOrUpdate",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262148:
                //获取验证码
                String  phone6=bundle.getString("globalId");
                String  type6=bundle.getString("roomId");
                try {
                    object =new JSONObject();
                    object.put("phone",phone6);
                    object.put("type",type6);
                    sign = ParamCheckUtils.getSign(object.toString(), "CDS");
                    object.put("sign",sign);
                    params=object.toString();
                    return getInstence().getSrevice().sysCodeputCode("sysCode","putCode",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262154:
                //删除或者撤回接口
                String  uuid7=bundle.getString("uuid");
                String  flag7=bundle.getString("flag");
                try {
                    object =new JSONObject();
                    object.put("uuid",uuid7);
                    object.put("flag",flag7);
                    sign = ParamCheckUtils.getSign(object.toString(), "CS");
                    object.put("sign",sign);
                    params=object.toString();
                    // Sent with service "courseChat" and method "saveOrUpdate", carrying only uuid
                    // and flag, signed with the "CS" tag.
                    return getInstence().getSrevice().revocationDeleteChatMsg("courseChat","saveOrUpdate",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262150:
                //获取聊天历史记录接口
                String  ciface=bundle.getString("ciId");
                String pagee8=bundle.getString("page");
                String raw8=bundle.getString("rows");
                try {
                    object =new JSONObject();
                    object.put("ciId",ciface);
                    object.put("rows",raw8);
                    object.put("page",pagee8);
                    sign = ParamCheckUtils.getSign(object.toString(), "CS");
                    object.put("sign",sign);
                    params=object.toString();
                    return getInstence().getSrevice().historyChatMsg("courseChat","queryChatRecordByTime",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262152:
                //赋予会议成员禁言接口（单个）
                String  cajuId9=bundle.getString("cjuId");
                String  isShutup9=bundle.getString("isShutup");
                String  flag9=bundle.getString("flag");
                try {
                    object =new JSONObject();
                    object.put("cjuId",cajuId9);
                    object.put("isShutup",isShutup9);
                    object.put("flag",flag9);
                    sign = ParamCheckUtils.getSign(object.toString(), "RMS");
                    object.put("sign",sign);
                    params=object.toString();
                    return getInstence().getSrevice().awardTrophy("courseJoinUser","saveOrUpdate",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262153:
                //将成员加入会议黑名单
                String  ciid10=bundle.getString("ciId");
                String  uiid10=bundle.getString("uiId");
                try {
                    object =new JSONObject();
                    object.put("ciId",ciid10);
                    object.put("uiId",uiid10);
                    sign = ParamCheckUtils.getSign(object.toString(), "RMS");
                    object.put("sign",sign);
                    params=object.toString();
                    // The blacklist uses service "course" with method "saveOrUpdateCourseBlack",
                    // yet goes through the same awardTrophy service method as the member updates.
                    return getInstence().getSrevice().awardTrophy("course","saveOrUpdateCourseBlack",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262156:
                //学生在会议中的标识（主席，主持人，分享人）
                String  cajuId11=bundle.getString("cjuId");
                String  cjuType11=bundle.getString("cjuType");
                String  flag11=bundle.getString("flag");
                try {
                    object =new JSONObject();
                    object.put("cjuId",cajuId11);
                    object.put("cjuType",cjuType11);
                    object.put("flag",flag11);
                    sign = ParamCheckUtils.getSign(object.toString(), "RMS");
                    object.put("sign",sign);
                    params=object.toString();
                    return getInstence().getSrevice().awardTrophy("courseJoinUser","saveOrUpdate",params);
                } catch (JSONException e) {
                    return null;
                }
            case 262146:
                //获取房间成员列表
                String  ciId12=bundle.getString("ciId");
                String  uiId12=bundle.getString("uiId");
                String  flag12=bundle.getString("flag");
                String  rows12=bundle.getString("rows");
                String  page12=bundle.getString("page");
                try {
                    object =new JSONObject();
                    object.put("ciId",ciId12);
                    object.put("uiId",uiId12);
                    object.put("flag",flag12);
                    object.put("rows",rows12);
                    object.put("page",page12);
                    sign = ParamCheckUtils.getSign(object.toString(), "RMS");
                    object.put("sign",sign);
                    params=object.toString();
                    // This is the same courseJoinUser/queryUserListByCiId endpoint as 262147 and
                    // 262155, but it adds uiId, rows and page and goes through
                    // getRoomUserListRequest.
                    return getInstence().getSrevice().getRoomUserListRequest("courseJoinUser","queryUserListByCiId",params);
                } catch (JSONException e) {
                    return null;
                }
            // Any unmatched code returns null without building JSON or touching the service.
            default:
                return null;
        }
    }

}
