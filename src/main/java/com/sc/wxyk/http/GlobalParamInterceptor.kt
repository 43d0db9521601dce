/*
 * For POST requests whose body is empty or a form, rebuilds the body as a signed form. Form fields
 * and URL query parameters are merged into a key-sorted map, and the authorization code and
 * current timestamp are set. The signature that ParameterUtils computes over that map is appended
 * as "sign". Query parameters win over same-named fields in the map but stay out of the new body,
 * since they remain in the URL. Other requests pass through unchanged.
 */
package com.sc.wxyk.http

import android.text.TextUtils
import com.sc.wxyk.constant.Address
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.ParameterUtils
import com.sc.wxyk.util.TimeUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.LinkedHashMap
import java.util.TreeMap

//全局拦截器，用于拦截所有请求，把一定需要传的参数加入
class GlobalParamInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        //此处的map因需要进行排序且不能重复而使用的是TreeMap
        val dataMap = TreeMap<String, String>()
        val oldBody = request.body
        val oldFormBody = oldBody as? FormBody

        //如果body没有数据就设为true
        val isEmptyBody = request.body?.contentLength()?.let {
            // A missing body counts as empty, while an unknown length of -1 counts as non-empty.
            it == 0L
        }?: true

        val urlParamMap=LinkedHashMap<String,String>()

        //只处理body为空或者为表单的POST请求
        if ( request.method == "POST" && (isEmptyBody || oldFormBody!=null)) {
            //获取表单中的参数
            oldFormBody?.let {
                for( i in 0 until it.size){
                    val name = it.name(i)
                    val value = it.value(i)
                    dataMap[name]=value
                }
            }

            //为公共的请求构建请求体（参数）
            val privateKey=Address.AUTHORIZATION_CODE

            //生成sign;然后进行sign(签名)
            dataMap.remove(Constant.PRIVATEKEY)
            // Caller-supplied values for these keys, including any old sign, are discarded so they
            // are neither signed nor sent twice.
            dataMap.remove(Constant.TIME_STAMP)
            dataMap.remove("sign")
            dataMap[Constant.PRIVATEKEY] = privateKey  // 授权码
            dataMap[Constant.TIME_STAMP] = TimeUtils.getCurrentTimeString() //时间戳

            //添加新的参数
            //获取url中的参数，然后将参数添加到map，最后一起签名。相同时优先级为urlParam > formBody
            val urlParamNames=request.url.queryParameterNames
            for( key in urlParamNames){
                val value = request.url.queryParameter(key)?: continue
                urlParamMap[key]=value
                // Example: a form field a=1 with URL ?a=2 signs a=2, and a is then left out of the
                // rebuilt body.
                dataMap[key]=value
            }
            //通过上述url参数和表单参数生成新的签名
            val sign = ParameterUtils.generateSignature( dataMap)   // 对上面全部进行签名

            //url中已有的参数不再放入表单
            val requestBodyBuilder = FormBody.Builder()
            dataMap.forEach { (key,value) ->
                if(TextUtils.isEmpty(urlParamMap[key])){
                    requestBodyBuilder.add(key,value)
                }
            }
            requestBodyBuilder.add("sign",sign)

            val newBuilder = request.newBuilder()
            newBuilder.method(request.method,requestBodyBuilder.build())
            val newRequest= newBuilder.build()
            return chain.proceed(newRequest)
        } else{
            return chain.proceed(request)
        }
    }
}
