/*
 * Verifies request signatures. checkSign reads the sign field from a JSON string, recomputes a
 * signature over the whole parsed object with getSign, and requires an exact string match. getSign
 * copies the parsed map into a TreeMap so the keys reach MD5Util.createSign in ascending order.
 */
package com.sc.lk.education.utils;

import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class ParamCheckUtils {

    public static Boolean checkSign(String params,String key){
         Boolean isSign = false;
        try {
            JSONObject json = new JSONObject(params);
            String p_sign = json.getString("sign");

            String sign = getSign(params, key);

            if (p_sign.equals(sign)){
                isSign = true;
            }


        }catch (Exception e){

        }

        return isSign;
    }

    public static String getSign(String params,String key){
        Map<String,String > map = new Gson().fromJson(params, Map.class);

        SortedMap<Object,Object> paramMap = changeMapStyle(map);

        String sign = MD5Util.createSign(paramMap, key);

        return sign;
    }

    private static SortedMap<Object,Object> changeMapStyle(Map<String,String> map){
        SortedMap<Object,Object> paramMap  = new TreeMap<>();

        for (Map.Entry<String,String> entry: map.entrySet()){
            paramMap.put(entry.getKey(),entry.getValue());
        }

        return paramMap;
    }
}
