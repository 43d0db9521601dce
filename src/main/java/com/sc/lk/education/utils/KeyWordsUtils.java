/*
 * Keeps a local list of filter keywords and checks or masks text against it. getKeyWords requests
 * page 1 with 1000 rows from the server asynchronously and hands the rows to KeyWordsManager for
 * storage. isMatchKeyWord and matchKeyWord read the stored list on every call, so they see only
 * what an earlier fetch saved. An empty list means nothing matches and text comes back unchanged.
 * Every keyword is compiled as a regular expression, so metacharacters change what a keyword
 * matches, and an invalid pattern throws.
 */
package com.sc.lk.education.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.db.user.utils.KeyWordsManager;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.request.RequestKeyWords;
import com.sc.lk.education.model.http.response.ResponseKeyWords;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.presenter.CommonSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class KeyWordsUtils {
    //关键字匹配
    public static boolean  isMatchKeyWord(String match){
        // Copies the stored list into a new one, so the loop works on that copy.
        List<String> keyword = new ArrayList<>();
        keyword.addAll(KeyWordsManager.getInstance().queryKeyWordsList());
        boolean isContainKeyWords = false;
            for (int inde = 0; inde<keyword.size(); inde++){
                // 使用正则表达式比较判断
                Pattern p = Pattern.compile(keyword.get(inde));
                Matcher m = p.matcher(match);
                // The loops never break early, so the result is true once any keyword is found
                // anywhere, and the work grows with keyword count times text length.
                while(m.find()){
                    isContainKeyWords = true;
                }
            }

        return isContainKeyWords;
    }

    //关键字匹配
    public static String  matchKeyWord(String match){
        List<String> keyword = new ArrayList<>();
        keyword.addAll(KeyWordsManager.getInstance().queryKeyWordsList());
        for (int inde = 0; inde<keyword.size(); inde++){
            // 使用正则表达式比较判断
            Pattern p = Pattern.compile(keyword.get(inde));
            Matcher m = p.matcher(match);
            // Matching is by pattern, but replacement is by literal text: every literal occurrence
            // of the keyword becomes a run of stars as long as the current match. For keyword abc
            // and input xabcyabc, the first match spans 1 to 4, giving *** and x***y***. The
            // second match is still found on the original text, so it repeats the replace with no
            // further change.
            while(m.find()){
                int i = m.start();
                int k = m.end();
                StringBuilder stringBuilder = new StringBuilder("");
                for (int n = 0; n< (k-i); n++){
                    stringBuilder.append("*");
                }
                match = match.replace(keyword.get(inde),stringBuilder);

            }

        }
        return match;
    }

    //关键字过滤词汇获取
    public static void getKeyWords(){
        RequestKeyWords requestKeyWords = new RequestKeyWords();
        // The sign is derived from the map built below, so the map must carry exactly these four
        // values. The sign is set last and is then serialized with them into the JSON body.
        requestKeyWords.setFlag("2");
        requestKeyWords.setSkStatus("1");
        requestKeyWords.setPage("1");
        requestKeyWords.setRows("1000");
        Map<String,String> map = new HashMap<>();
        map.put("flag",requestKeyWords.getFlag());
        map.put("skStatus",requestKeyWords.getSkStatus());
        map.put("page",requestKeyWords.getPage());
        map.put("rows",requestKeyWords.getRows());
        String data = MD5Utils.MD5Order(map,"key=AAS");
        requestKeyWords.setSign((MD5Utils.MD5Sign(data).toUpperCase()));
        String params = new Gson().toJson(requestKeyWords).toString();
        // A new Retrofit instance is built on every call, with the RxJava 2 adapter so UserWork
        // yields a Flowable for the transformers below.
        Retrofit mRetrofit = new Retrofit.Builder().baseUrl(ApiService.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        CompositeDisposable mCompositeDisposable = new CompositeDisposable();

        ApiService apiService = mRetrofit.create(ApiService.class);
        Disposable disposable  = apiService.UserWork("keywords","queryList",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>() {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        // This runs on the main thread because of rxSchedulerHelper, and
                        // handleResult has already unwrapped the body from its envelope.
                        ResponseKeyWords responseKeyWords = GsonParseUtils.parseJSON(jsonElement.toString(), ResponseKeyWords.class);
                        KeyWordsManager.getInstance().saveKeyWordsInfo(responseKeyWords.getRows());
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("getKeyWords-onError",t.toString());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
