/*
 * Builds signed request parameters in one static sorted map. putParams and noParams add entries
 * plus a private key and a fresh timestamp, getSign adds the login token and hashes the map, and
 * resetParams clears the map between requests. The signature joins keys and values in key order
 * with "|" and passes the joined text to MD5Utils.encrypt.
 */
package com.sc.wxyk.util;

import android.text.TextUtils;

import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.constant.Address;

import java.util.Iterator;
import java.util.TreeMap;

public class ParameterUtils {
	/**
	 * One map shared by every caller; it is null until the first putParams or noParams call, and
	 * getParamsMap returns it directly.
	 */
	private static TreeMap<String, String> paramsMap = null;
	
	/** 
	 * @Description: 组装参数成md5加密 ，并且加入token值
	 * @return String
	 */
	public static String getSign(TreeMap<String, String> params){
		// Writes the token into the caller's map, so the token is signed and stays in the map
		// afterwards.
		if(!TextUtils.isEmpty(DemoApplication.userLoginToken)){
			params.put("token", DemoApplication.userLoginToken);
		}
		String value = generateSignature(params);
		return value;
	}
	
	/** 
	 * @Description: 签名加密
	 * @return String
	 */
	public static String generateSignature(TreeMap<String, String> params) {
		// 排序参数
		Iterator<String> iterator = params.keySet().iterator();

		String key = null;
		StringBuilder builder = new StringBuilder();

		// TreeMap walks keys in ascending order, so {b=2, a=1} builds "a|1|b|2|", and the trailing
		// bar is then cut off to give "a|1|b|2". The map needs at least one entry, because with
		// none the delete starts at -1.
		while (iterator.hasNext()) {
			key = iterator.next().trim();
			builder.append(key).append("|");
			builder.append(params.get(key)).append("|");
		}
		// 删除多余结尾字符|
		builder.delete(builder.length() - 1, builder.length());
		String value = builder.toString();
		// md5加密
		value = MD5Utils.encrypt(value);
		return value;
	}

	public static void resetParams(){
		if (null != paramsMap) {
			paramsMap.clear();
		}
	}
	
	/** 
	 * @Description: (组装参数)
	 */
	public static void putParams(String key, String value) {
		if (null == paramsMap ) {
			paramsMap = new TreeMap<String, String>();
		}
		paramsMap.put(key, value);

		if(!paramsMap.containsKey(Constant.PRIVATEKEY)){
			paramsMap.put(Constant.PRIVATEKEY, Address.AUTHORIZATION_CODE);
		}

		// The timestamp is replaced on every put, so the signed time is taken when the last
		// parameter is added.
		if (paramsMap.containsKey(Constant.TIME_STAMP)) {
			paramsMap.remove(Constant.TIME_STAMP);
		}
		paramsMap.put(Constant.TIME_STAMP,
				TimeUtils.getCurrentTimeString());
	}
	
	/** 
	 * @Description: (没有参数) 
	 */
	public static void noParams(){
		if (null == paramsMap ) {
			paramsMap = new TreeMap<String, String>();
		}

		if(!paramsMap.containsKey(Constant.PRIVATEKEY)){
			paramsMap.put(Constant.PRIVATEKEY, Address.AUTHORIZATION_CODE);
		}
		
		if (paramsMap.containsKey(Constant.TIME_STAMP)) {
			paramsMap.remove(Constant.TIME_STAMP);
		}
		paramsMap.put(Constant.TIME_STAMP,
				TimeUtils.getCurrentTimeString());
	}
	
	public static TreeMap<String, String> getParamsMap() {
		return paramsMap;
	}


    /**
     * 将当前时间（long）用md5加密后的值传给第三方
     */
    public static String getThirdParmas(){
        long timestamps = TimeUtils.getCurrentTimeInLong();
        return MD5Utils.encrypt(String.valueOf(timestamps));
    }
}
